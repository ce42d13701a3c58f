/*
 * Drives the course home screen end to end against a local StubServer that each test starts on its
 * own, so requests recorded by one test never reach another. setUp points ServerConfig.PROPERTY at
 * that server and loads the route tables; tearDown stops it and clears the property. open()
 * follows the route from a bare host activity, checks that the started intent targets
 * GoodCourseActivity, builds it, and waits until the three section requests are recorded. The
 * study-tab tests first seed the server through StudyTabJobsTest.keep, then page the ViewPager to
 * item 1 and find views by their shown text. Every test ends by checking the intent a tap started
 * or the request a page sent.
 */
package com.sollevia.course.goodcourse.excellentcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bigcontent.study.tab.StudyTabJobsTest;
import com.sollevia.course.audio.AudioDetailActivity;
import com.sollevia.course.coursevideodetail.CourseVideoDetailActivity;
import com.sollevia.course.goodcourse.certificate.CourseCertificateActivity;
import com.sollevia.testing.RealTabHost;
import com.sollevia.audiokit.MusicService;
import com.sollevia.module.arouter.CourseRoutes;
import com.sollevia.testing.Idle;
import com.sollevia.testing.RouteTables;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

import stubs.server.StubServer;

/**
 * The course home (excellent courses), opened by its route (CourseRoutes.ExcellentCourseRoutes) and
 * as the second page of MainActivity's STUDY tab: its course sections, a course's link, and a free
 * course taken from its video page (CourseRoutes.CourseVideoRoutes).
 */
@RunWith(RobolectricTestRunner.class)
public class GoodCourseJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server must be running before the property is set, because the property's value is
        // its urlPrefix().
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        // Loaded on every run so that the CourseRoutes postcards used below can resolve to their
        // activities.
        RouteTables.load(app);
        // no audio is playing: the player service stays out of reach, as when it has not started
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, MusicService.class));
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so that a later run in the same JVM never reaches this stopped server through a
        // stale address.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /**
     * Returns the controller rather than the activity, so a caller can still drive the lifecycle,
     * as the rotation test does with recreate().
     */
    private ActivityController<GoodCourseActivity> open() throws Exception {
        // A bare activity serves as the navigation host; its shadow records the intent the route
        // starts, so nothing has to be launched for real.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseRoutes.ExcellentCourseRoutes.postcard().navigation(host);
        Intent[] started = new Intent[1];
        // A one-slot array holds the intent because the lambda cannot assign a local; the poll
        // repeats until the route has started something.
        assertTrue("the route opens a screen", Idle.until(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null));
        Intent intent = started[0];
        assertEquals(GoodCourseActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<GoodCourseActivity> activity = Robolectric.buildActivity(GoodCourseActivity.class, intent).setup();
        // All three requests are awaited here, so callers may assert on them at once without
        // racing the page's loading.
        assertTrue("the sections asked for", Idle.until(() -> server.lastRequest("getBXPayCourseIndexPage570") != null
                && server.lastRequest("getHotCourseRank") != null && server.lastRequest("getBuyCourseRedPoint") != null));
        return activity;
    }

    @Test
    public void theCourseHomeAsksTheServerForItsSectionsAndRanking() throws Exception {
        GoodCourseActivity activity = open().get();

        assertNotNull(server.lastRequest("getBXPayCourseIndexPage570"));
        assertNotNull(server.lastRequest("getHotCourseRank"));
        assertNotNull(server.lastRequest("getBuyCourseRedPoint"));
        // The title is looked up by its string resource, so the check holds in whatever language
        // the resources resolve to.
        assertNotNull("the title shows", Idle.text(activity.getWindow().getDecorView(),
                activity.getString(com.sollevia.course.R.string.title_bar_center_course)));
    }

    @Test
    public void afterARotationTheRestoredPlayBarStillOpensTheAudioPage() throws Exception {
        // recreate() destroys and rebuilds the activity as a rotation does, so the fragments below
        // are the restored ones, not those the first creation made.
        GoodCourseActivity activity = open().recreate().get();
        Fragment index = activity.getSupportFragmentManager().findFragmentById(com.sollevia.course.R.id.fragmentContainer);
        // The play bar is a child fragment of the index fragment, so it is found through the
        // index's child manager under the tag "FRAGMENT_TAG".
        Fragment bar = index.getChildFragmentManager().findFragmentByTag("FRAGMENT_TAG");
        bar.getView().findViewById(com.sollevia.module.R.id.rl_content).performClick();

        // The application's shadow is queried, so the start is seen whichever context the bar's
        // click uses.
        Intent audio = shadowOf(app).getNextStartedActivity();
        assertNotNull("the tap opens a screen", audio);
        assertEquals(AudioDetailActivity.class.getName(), audio.getComponent().getClassName());
    }

    /**
     * The real tab host shadows let MainActivity's tabs build, and a height of 1000dp leaves room
     * for both course rows to fit inside the window.
     */
    @Test
    @Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class}, qualifiers = "h1000dp")
    public void theStudyTabsCoursePageListsTheCoursesAndATapOpensOne() throws Exception {
        // Only the first course carries a courseDetailUrl; the tap below must open exactly that
        // link.
        JSONObject course = new JSONObject();
        course.put("payCourseId", 5);
        course.put("courseName", "Claims in practice");
        course.put("courseDetailUrl", "bxs://course/courseVideoDetail?course_id=5");
        JSONObject other = new JSONObject();
        other.put("payCourseId", 7);
        other.put("courseName", "Family needs analysis");
        JSONObject section = new JSONObject();
        section.put("title", "Excellent courses");
        section.put("payCourseIndexList", new JSONArray(java.util.Arrays.asList(course, other)));
        JSONObject sections = new JSONObject();
        sections.put("list", new JSONArray(Collections.singletonList(section)));
        // The payload is served for the saveBXPayCourseIndexPage method under the excellentCourse
        // path; it must be kept before the tab opens, because the tab requests it while opening.
        StudyTabJobsTest.keep(server, "excellentCourse/1/", "saveBXPayCourseIndexPage", sections);

        View study = StudyTabJobsTest.openStudyTab(app).getView();
        ((ViewPager) study.findViewById(com.sollevia.bigcontent.R.id.vp_study_main)).setCurrentItem(1, false);
        assertTrue("the course", Idle.until(() -> Idle.text(study, "Claims in practice") != null));
        // Waits for both rows to be found and fully unclipped, so the row that is tapped next is
        // really on screen.
        assertTrue("both courses' rows lie inside the window", Idle.until(() -> Idle.text(study, "Family needs analysis") != null
                && inWindow(Idle.text(study, "Claims in practice")) && inWindow(Idle.text(study, "Family needs analysis"))));
        View row = Idle.text(study, "Claims in practice");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();

        Intent link = shadowOf(app).getNextStartedActivity();
        assertNotNull("the course link is opened", link);
        // The started intent's data must be the seeded courseDetailUrl, unchanged.
        assertEquals("bxs://course/courseVideoDetail?course_id=5", String.valueOf(link.getData()));
    }

    @Test
    @Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class}, qualifiers = "h1000dp")
    public void aPassedLevelsCertificateOpensFromTheCoursePage() throws Exception {
        // A level carrying certId 9 and an empty lesson list; the certificate request at the end
        // must carry the same 9.
        JSONObject level = new JSONObject();
        level.put("title", "Newcomer");
        level.put("level", "L1");
        level.put("certId", 9);
        level.put("levelType", 1);
        level.put("levelUpLessonInfoList", new JSONArray());
        JSONObject levels = new JSONObject();
        levels.put("list", new JSONArray(Collections.singletonList(level)));
        StudyTabJobsTest.keep(server, "excellentCourse/1/", "saveLevelUpMustReadInfo", levels);

        View study = StudyTabJobsTest.openStudyTab(app).getView();
        ((ViewPager) study.findViewById(com.sollevia.bigcontent.R.id.vp_study_main)).setCurrentItem(1);
        androidx.recyclerview.widget.RecyclerView list = ((com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout)
                study.findViewById(com.sollevia.course.R.id.srl_good_course)).getRecyclerView();
        // Each poll scrolls to the last item, because the level section sits at the bottom of the
        // list and the RecyclerView binds only the rows near the visible area.
        assertTrue("the level", Idle.until(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return Idle.text(study, "Newcomer  L1") != null;
        }));
        // The button text is searched only under the level title's grandparent, so the button
        // found belongs to this level's item and not to another one.
        View button = Idle.text((View) Idle.text(study, "Newcomer  L1").getParent().getParent(), "查看证书");
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        // Runs the main looper's pending tasks, so a start posted by the click is recorded before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent certificate = shadowOf(app).getNextStartedActivity();
        assertNotNull("the button opens a screen", certificate);
        assertEquals(CourseCertificateActivity.class.getName(), certificate.getComponent().getClassName());
        // The certificate page is built from the very intent the button started, so the certId it
        // sends can only have come through that intent.
        Robolectric.buildActivity(CourseCertificateActivity.class, certificate).setup();
        assertTrue("the certificate request", Idle.until(() -> server.lastRequest("getLevelUpMustReadCertDetail") != null));
        assertEquals(9L, server.lastRequest("getLevelUpMustReadCertDetail").args.getLongValue("certId"));
    }

    @Test
    public void aFreeCourseIsTakenFromItsVideoPage() throws Exception {
        JSONObject detail = new JSONObject();
        detail.put("payCourseId", 5);
        detail.put("courseName", "Claims in practice");
        detail.put("type", 0);
        detail.put("payLessonList", new JSONArray());
        StudyTabJobsTest.keep(server, "payCourse/1/", "saveExcellentCoursePayCourse", detail);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseRoutes.CourseVideoRoutes.postcard(5).navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseVideoDetailActivity.class.getName(), intent.getComponent().getClassName());
        CourseVideoDetailActivity page = Robolectric.buildActivity(CourseVideoDetailActivity.class, intent).setup().get();
        assertTrue("the course", Idle.until(() -> Idle.text(page.getWindow().getDecorView(), "Claims in practice") != null));

        // Tapping the free-listen button is what takes the course; the next wait checks that the
        // tap sent receivePayCourse.
        page.findViewById(com.sollevia.course.R.id.btn_free_listen).performClick();
        assertTrue("the course taken", Idle.until(() -> server.lastRequest("receivePayCourse") != null));
        assertEquals(5L, server.lastRequest("receivePayCourse").args.getLongValue("payCourseId"));
        // Scans from the newest request back to the latest receivePayCourse, and succeeds only if
        // a detail request came after it. With [detail, receive, detail], i=2 matches and returns
        // true; with [detail, receive], the loop stops at i=1 and the result is false.
        assertTrue("the course again", Idle.until(() -> {
            List<StubServer.Request> sent = server.requests();
            for (int i = sent.size() - 1; i >= 0 && !sent.get(i).method.equals("receivePayCourse"); i--)
                if (sent.get(i).method.equals("getExcellentCoursePayCourseDetail")) return true;
            return false;
        }));
    }

    /** The view has a size and lies wholly inside the window. */
    private static boolean inWindow(View v) {
        // getGlobalVisibleRect returns false when nothing of the view is visible; r equal in size
        // to the view means nothing is clipped. A 40px row with 10px below the window gives
        // r.height() of 30, not 40, so the result is false.
        android.graphics.Rect r = new android.graphics.Rect();
        return v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight();
    }
}
