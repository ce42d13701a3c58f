/*
 * Sends one server stats event named playTime for each call, tagged with the page and whichever
 * course ids are known.
 */
package com.sollevia.module.utils.stats.server;

import android.text.TextUtils;

import com.sollevia.wybx.utils.stats.ServerStatsBuilderImpl;
import com.sollevia.wybx.utils.stats.StatsBuilder;

/**
 * Course statistics: how long a course's audio or video was played.
 */
public class CourseStatsUtils {

    /**
     * Empty ids are left out rather than sent blank, while the time is always added; itemId "" and
     * courseId "c1" send only courseId and time.
     */
    public static void recordMediaPlayTime(String page, String itemId, String contentId, String courseId, long playTime) {
        StatsBuilder builder = new ServerStatsBuilderImpl(page).eventNum("playTime");
        if (!TextUtils.isEmpty(itemId)) builder.add("itemId", itemId);
        if (!TextUtils.isEmpty(contentId)) builder.add("contentId", contentId);
        if (!TextUtils.isEmpty(courseId)) builder.add("courseId", courseId);
        builder.add("time", playTime);
        builder.send();
    }
}
