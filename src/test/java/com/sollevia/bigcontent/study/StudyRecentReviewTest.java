/*
 * Robolectric tests that open the recent-review activity through the intent its static jumpTo
 * starts, against a local stub server whose address is passed in a system property. Each test
 * starts the activity, waits until its empty layout shows with error type 2, and then checks the
 * request or the layout. A fresh server is started before each test and stopped after it.
 */
package com.sollevia.bigcontent.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.activity.StudyRecentReviewActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.testing.Idle;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.StubServer;

/**
 * The past daily-reading list (the study history) opened by the intent the discover tab builds
 * (StudyTabJobsTest opens it from the tab's card): with no past reviews, or when the call fails, it
 * shows the empty view.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyRecentReviewTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer().start(0);
        // The property is set before any activity is built, so the activity's call goes to this
        // test's stub server.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property means a later test cannot pick up the address of this stopped
        // server.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    private StudyRecentReviewActivity open() throws Exception {
        // the discover tab calls jumpTo with the activity it sits in
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StudyRecentReviewActivity.jumpTo(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // A null intent here means jumpTo started nothing on the host activity.
        assertNotNull(intent);
        ActivityController<StudyRecentReviewActivity> controller = Robolectric.buildActivity(StudyRecentReviewActivity.class, intent).setup();
        StudyRecentReviewActivity activity = controller.get();
        // the call runs off the main thread; its answer is delivered on the main looper
        assertTrue("the empty view", Idle.until(() -> {
            EmptyLayout empty = find(activity.getWindow().getDecorView(), EmptyLayout.class);
            // All three must hold together; a layout that exists but is hidden, or shows another
            // error type, keeps the wait going.
            return empty != null && empty.getVisibility() == View.VISIBLE && empty.errorType == 2;
        }));
        return activity;
    }

    @Test
    public void noPastReviewsShowTheEmptyView() throws Exception {
        StudyRecentReviewActivity activity = open();

        // A recorded request proves the activity made the call, rather than showing the empty view
        // without asking the server.
        assertNotNull(server.lastRequest("getDailyReadingPastReviewList"));
        EmptyLayout empty = find(activity.getWindow().getDecorView(), EmptyLayout.class);
        assertNotNull(empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(2, empty.errorType);
        RecyclerView list = activity.findViewById(R.id.rv_study_recent_review);
        // An adapter with no items confirms that the empty reply added no rows behind the empty
        // view.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedCallShowsTheEmptyViewToo() throws Exception {
        // With the server stopped before the activity opens, its call cannot connect and fails,
        // which takes the failure path.
        server.stop();

        StudyRecentReviewActivity activity = open();

        EmptyLayout empty = find(activity.getWindow().getDecorView(), EmptyLayout.class);
        assertNotNull(empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(2, empty.errorType);
    }

    /**
     * Searches depth-first from root, checking root itself before its children in child order, and
     * returns the first match or null if none is found.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private void post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.urlPrefix() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "t/j");
        try (OutputStream os = c.getOutputStream()) { os.write(body.toJSONString().getBytes("UTF-8")); }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
