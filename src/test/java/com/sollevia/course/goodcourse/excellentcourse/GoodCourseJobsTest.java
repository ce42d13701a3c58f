package com.sollevia.course.goodcourse.excellentcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obbelix.rpc.ServerConfig;
import com.sollevia.audiokit.MusicService;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.testing.RouteTables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The course home (excellent courses), opened by its route (CourseRoutes.ExcellentCourseRoutes):
 * it asks the server for the course sections, the hot ranking and the bought-courses dot.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodCourseJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
        // no audio is playing: the player service stays out of reach, as when it has not started
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MusicService.class));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    private GoodCourseActivity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseRoutes.ExcellentCourseRoutes.postcard().navigation(host);
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(host).getNextStartedActivity();
        }
        assertNotNull("the route opens a screen", intent);
        assertEquals(GoodCourseActivity.class.getName(), intent.getComponent().getClassName());
        GoodCourseActivity activity = Robolectric.buildActivity(GoodCourseActivity.class, intent).setup().get();
        for (int i = 0; i < 100; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
        return activity;
    }

    @Test
    public void theCourseHomeAsksTheServerForItsSectionsAndRanking() throws Exception {
        GoodCourseActivity activity = open();

        assertNotNull(server.lastRequest("getBXPayCourseIndexPage570"));
        assertNotNull(server.lastRequest("getHotCourseRank"));
        assertNotNull(server.lastRequest("getBuyCourseRedPoint"));
        assertNotNull("the title shows", findText(activity.getWindow().getDecorView(),
                activity.getString(com.sollevia.course.R.string.title_bar_center_course)));
    }

    private static TextView findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
