/*
 * Static facade that passes each call unchanged to StatSdk. The event calls are dropped until
 * StatSdk.initialize has set an uploader, while onInitUser still stores the uid.
 */
package com.sollevia.stat.core;

import java.util.Map;

/**
 * The app's page statistics: page starts/ends and click events, recorded by StatSdk.
 */
public class PageStatistics {

    public static void onPageStart(String pageName) {
        StatSdk.onPageStart(pageName);
    }

    public static void onPageEnd(String pageName) {
        StatSdk.onPageEnd(pageName);
    }

    /**
     * Same as the three-argument form with extras set to null.
     */
    public static void onEvent(String page, String eventNum) {
        StatSdk.onEvent(page, eventNum, null);
    }

    public static void onEvent(String page, String eventNum, Map<String, String> extras) {
        StatSdk.onEvent(page, eventNum, extras);
    }

    public static void onInitUser(String uid) {
        StatSdk.onInitUser(uid);
    }
}
