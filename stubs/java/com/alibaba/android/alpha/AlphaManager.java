package com.alibaba.android.alpha;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Alpha start-up task library (com.alibaba.android.alpha, not served): start() runs the added projects, one after another, on a
 * background thread.
 */
public class AlphaManager {

    private static AlphaManager instance;
    private final List<Project> projects = new ArrayList<>();

    public static synchronized AlphaManager getInstance(Context context) {
        if (instance == null) {
            instance = new AlphaManager();
        }
        return instance;
    }

    public synchronized void addProject(Project project) {
        projects.add(project);
    }

    public void start() {
        final List<Project> toRun;
        synchronized (this) {
            toRun = new ArrayList<>(projects);
            projects.clear();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (Project project : toRun) {
                    project.run();
                }
            }
        }, "alpha").start();
    }
}
