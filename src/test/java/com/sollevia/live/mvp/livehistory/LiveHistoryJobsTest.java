/*
 * Tests open the past-lectures screen the way the app does and check what it shows. Each case
 * starts a local StubServer on a free port, points the RPC layer at it through the ServerConfig
 * system property, and loads the route tables. It then navigates the History route from a plain
 * host activity and builds the screen from the intent that route produced. One case seeds a course
 * for a speaker, waits for its title to render and checks the list request named that speaker. The
 * other checks the empty state, then stops the server and checks the error state. Idle.until polls
 * every asynchronous outcome.
 */
package com.sollevia.live.mvp.livehistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.live.R;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.testing.Idle;
import com.sollevia.testing.RouteTables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The past lectures of a speaker, opened by the route a homepage navigates (LiveRouter.History):
 * the list comes from the server for that speaker; none shows the empty view, a failed call the
 * error view.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveHistoryJobsTest {
    /**
     * A new server is made for each test and stopped in tearDown, so requests recorded in one case
     * never leak into another.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Every RPC the screen makes goes to this address until tearDown clears the property, so a
        // later test class does not inherit a dead port.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        // The routes must be registered before open navigates, or the History postcard has no
        // screen to resolve.
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /**
     * Navigates the route, captures the intent the host was asked to start, and asserts it targets
     * LiveHistoryListActivity. It then builds that activity from the same intent, so the title and
     * teacherUuid extras reach it as they would in the app.
     */
    private LiveHistoryListActivity open(String teacherUuid) throws Exception {
        // Robolectric records the started activity instead of launching it, so this bare host
        // exists only to receive the navigation.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LiveRouter.History.postcard("Past lectures", teacherUuid, null).navigation(host);
        // A one-element array lets the lambda below store the intent, because a lambda may only
        // capture effectively final locals.
        Intent[] intent = new Intent[1];
        // getNextStartedActivity consumes the recorded intent, so the value found while polling is
        // kept rather than fetched a second time.
        assertTrue("the route opens a screen", Idle.until(() -> (intent[0] = shadowOf(host).getNextStartedActivity()) != null));
        assertEquals(LiveHistoryListActivity.class.getName(), intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(LiveHistoryListActivity.class, intent[0]).setup().get();
    }

    @Test
    public void thePastLecturesOfTheSpeakerShowFromTheServer() throws Exception {
        JSONObject course = new JSONObject();
        course.put("courseId", 7);
        course.put("courseName", "Selling term life");
        course.put("hostUuid", "t-1");
        // The course is seeded under hostUuid t-1 before the screen opens, so the first list
        // request already finds it.
        Idle.send(server, "community/1/addVideoLiveCourseInfo", course);

        LiveHistoryListActivity activity = open("t-1");
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        assertNotNull(list);
        assertTrue("the lecture shows", Idle.until(() -> {
            // Each poll measures and lays the list out, because a RecyclerView binds rows only
            // during layout; without this pass findViewById finds no title.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            TextView title = list.findViewById(R.id.tv_title);
            return title != null && "Selling term life".equals(title.getText().toString());
        }));

        // The last list request must carry t-1, which shows the uuid given to the route reached
        // the server call.
        StubServer.Request call = server.lastRequest("getVideoLiveCourseInfoList");
        assertNotNull(call);
        assertEquals("t-1", call.args.getString("hostUuid"));
    }

    @Test
    public void aSpeakerWithoutLecturesShowsTheEmptyViewAndAFailedCallTheErrorView() throws Exception {
        EmptyLayout empty = find(open("t-2").getWindow().getDecorView(), EmptyLayout.class);
        assertNotNull(empty);
        // errorType 2 is the value the screen sets for an empty list, as the assertion message
        // states; polling waits for the empty answer to arrive.
        assertTrue("no lectures: the empty view", Idle.until(() -> empty.errorType == 2));
        assertEquals(View.VISIBLE, empty.getVisibility());

        // With the server stopped, the second screen's list call fails, so the same speaker now
        // gets the error state instead of the empty one.
        server.stop();
        EmptyLayout failed = find(open("t-2").getWindow().getDecorView(), EmptyLayout.class);
        assertTrue("a failed call: the error view with its reload", Idle.until(() -> failed.errorType == 0
                && failed.findViewById(R.id.btn_refresh).getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, failed.getVisibility());
    }

    /**
     * Depth-first, pre-order search that checks the root itself first and returns the first view
     * of the type, or null when the tree holds none.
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
}
