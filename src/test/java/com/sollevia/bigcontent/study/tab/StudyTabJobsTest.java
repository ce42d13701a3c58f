package com.sollevia.bigcontent.study.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.activity.VideoDetailActivity;
import com.sollevia.bigcontent.study.fragment.StudyTabFragment;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabWrapper;
import com.sollevia.course.goodcourse.excellentcourse.GoodCourseIndexFragment;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * The STUDY tab of MainActivity (StudyTabFragment): its first page is the channel container, its
 * second the course home ("/course/courseFragment"). Channels come from the stored preference first,
 * then from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class}, qualifiers = "h1000dp")
public class StudyTabJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    public static JSONObject channels(String... names) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < names.length; i++) {
            JSONObject tab = new JSONObject();
            tab.put("secondTabId", (long) names[i].hashCode());
            tab.put("name", names[i]);
            tab.put("type", 1);
            list.add(tab);
        }
        JSONObject wrapper = new JSONObject();
        wrapper.put("secondTabV59List", list);
        wrapper.put("moreSecondTabV59List", new JSONArray());
        return wrapper;
    }

    /** Keeps an object in the stand-in server the way a client's save call sends it. */
    public static void keep(StubServer server, String path, String method, JSONObject args) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.urlPrefix() + path + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "t/j");
        try (OutputStream out = c.getOutputStream()) {
            out.write(args.toJSONString().getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    /** MainActivity with its STUDY tab tapped. */
    public static StudyTabFragment openStudyTab(Application app) {
        PlayerBinding.register(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget()
                .getChildAt(MainTab.STUDY.getIdx()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StudyTabFragment study = (StudyTabFragment) main.getSupportFragmentManager()
                .findFragmentByTag(main.getString(MainTab.STUDY.getResName()));
        assertNotNull("the STUDY tab shows its fragment", study);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened before the tab
        }
        return study;
    }

    /** Runs the main looper until the condition holds; the calls answer on the RPC threads. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    /** The text view showing exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void theTabShowsTheServersChannelsAndTheCoursePage() throws Exception {
        keep(server, "bigContentManager/1/", "saveLearningTabListV59", channels("Headlines", "Claims"));

        StudyTabFragment study = openStudyTab(app);
        View root = study.getView();
        ViewPager channelPages = root.findViewById(R.id.vp_study_container);
        waitFor("a page per channel", () -> channelPages.getAdapter().getCount() == 2);

        assertNotNull(text(root, "Headlines"));
        assertNotNull(text(root, "Claims"));
        assertNotNull(server.lastRequest("getLearningTabListV59"));
        boolean coursePage = false;
        for (Fragment f : study.getChildFragmentManager().getFragments()) coursePage |= f instanceof GoodCourseIndexFragment;
        assertTrue("the second page is the course home", coursePage);
    }

    @Test
    public void tappingAVideoCardOpensTheVideoWhichAsksForItsSeries() throws Exception {
        JSONObject channels = channels("Videos");
        keep(server, "bigContentManager/1/", "saveLearningTabListV59", channels);
        JSONObject news = new JSONObject();
        news.put("contentId", 7);
        news.put("title", "Claim basics");
        news.put("ltype", 3);
        news.put("contentType", 0);
        JSONObject card = new JSONObject();
        card.put("type", 1);
        card.put("learningNewsInfo", news);
        JSONObject page = new JSONObject();
        page.put("recommendInfoList", new JSONArray(java.util.Collections.singletonList(card)));
        page.put("isFinal", true);
        page.put("secondTabId", channels.getJSONArray("secondTabV59List").getJSONObject(0).get("secondTabId"));
        page.put("filterCompanyId", 0);
        page.put("planbookId", 0);
        keep(server, "bigContentManager/1/", "saveGeneralLearningList", page);

        View root = openStudyTab(app).getView();
        waitFor("the card", () -> text(root, "Claim basics") != null);
        View row = text(root, "Claim basics");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent video = null;
        for (android.content.Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) video = i;
        assertNotNull("the card opens a screen", video);
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(7, video.getIntExtra("SERIES_ID", -1));

        Robolectric.buildActivity(VideoDetailActivity.class, video).setup();
        waitFor("the series request", () -> server.lastRequest("getSeriesDetail") != null);
    }

    @Test
    public void storedChannelsShowFirstAndTheServersReplaceThem() throws Exception {
        GlobalPreferencesManager.getInstance().getStudyTabPreference()
                .set(JSON.toJavaObject(channels("Headlines", "Old channel"), BXBigContentSecondTabWrapper.class));
        keep(server, "bigContentManager/1/", "saveLearningTabListV59", channels("Headlines", "Claims", "Products"));

        View root = openStudyTab(app).getView();
        ViewPager channelPages = root.findViewById(R.id.vp_study_container);
        waitFor("the server's channels", () -> channelPages.getAdapter().getCount() == 3);

        assertNotNull(text(root, "Products"));
        assertNull(text(root, "Old channel"));
    }

    @Test
    public void withoutTheServerTheStoredChannelsStay() throws Exception {
        GlobalPreferencesManager.getInstance().getStudyTabPreference()
                .set(JSON.toJavaObject(channels("Headlines", "Saved"), BXBigContentSecondTabWrapper.class));
        server.stop();

        View root = openStudyTab(app).getView();
        ViewPager channelPages = root.findViewById(R.id.vp_study_container);
        waitFor("the stored channels", () -> channelPages.getAdapter().getCount() == 2);
        for (int i = 0; i < 50; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }

        assertNotNull(text(root, "Saved"));
        assertEquals(2, channelPages.getAdapter().getCount());
    }

}
