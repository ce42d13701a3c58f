/*
 * Stand-in for the GrowingIO SDK's GrowingIO (GrowingIO is not served by a registry): the event
 * and user-attribute calls of the app's GrowingIOUtils. Nothing is collected or sent.
 */
package com.growingio.android.sdk.collection;

import android.view.View;

import java.util.List;

import org.json.JSONObject;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public void track(String eventId, JSONObject attributes) {
    }

    public void trackBanner(View banner, List<String> descriptions) {
    }

    public void setCS1(String key, String value) {
    }
}
