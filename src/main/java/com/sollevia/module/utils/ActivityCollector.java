/*
 * A static registry of live activities, kept in a LinkedHashMap so that getActivities returns them
 * in the order they were first added. Every method is synchronized on the class, so calls from
 * different threads are serialized. finishAll finishes each registered activity and then empties
 * the registry.
 */
package com.sollevia.module.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The activities that are alive, in the order they were created, with the class each was
 * registered under.
 */
public class ActivityCollector {
    private static final Map<Activity, Class<?>> activities = new LinkedHashMap<>();

    /**
     * Re-adding the same activity keeps its first position and replaces only its class.
     */
    public static synchronized void addActivity(Activity activity, Class<?> clazz) {
        activities.put(activity, clazz);
    }

    public static synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static synchronized List<Activity> getActivities() {
        return new ArrayList<>(activities.keySet());
    }

    public static synchronized boolean isActivityExist(Class<?> clazz) {
        // Compares each registered class in turn with equals, so the cost grows with the number of
        // activities.
        return activities.containsValue(clazz);
    }

    public static synchronized void finishAll() {
        // Iterates over a copy so that removeActivity calls made while finishing cannot change the
        // map being iterated. The clear afterwards drops every entry, even one whose own
        // removeActivity has not yet run.
        for (Activity activity : new ArrayList<>(activities.keySet())) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }
}
