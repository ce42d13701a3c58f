/*
 * Robolectric tests for the STUDY tab of MainActivity, run against a local StubServer that answers
 * the app's requests. Each test first stores the answers it needs with keep, keepCard or
 * keepCards, which post the matching save call to the server. It then opens the tab with
 * openStudyTab, or taps a card through tapCard, and checks the views, the screens started and the
 * arguments the server received. Every step shares the server and app fields that setUp creates
 * for each test. The server prefix sits in the ServerConfig system property, and some tests
 * repoint that property to make a later request fail.
 */
package com.sollevia.bigcontent.study.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.study.activity.InsureMapSubClassifyActivity;
import com.sollevia.bigcontent.study.activity.StudyAudioDetailActivity;
import com.sollevia.bigcontent.study.activity.StudyRecentReviewActivity;
import com.sollevia.bigcontent.study.activity.VideoDetailActivity;
import com.sollevia.bigcontent.study.activity.collectinfo.CollectStudyInfoActivity;
import com.sollevia.bigcontent.study.activity.seriesdetail.MvpSeriesDetailActivity;
import com.sollevia.bigcontent.study.activity.tabselect.StudyTabSelectActivity;
import com.sollevia.bigcontent.study.fragment.StudyTabFragment;
import com.sollevia.bxs.model.bigContent.BXBigContentSecondTabWrapper;
import com.sollevia.course.goodcourse.excellentcourse.GoodCourseIndexFragment;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.testing.Idle;
import com.sollevia.testing.OnScreen;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.view.audioplayer.MusicPlayService;
import com.sollevia.web.CommonWebActivity;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;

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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import stubs.server.StubServer;

/**
 * The STUDY tab of MainActivity (StudyTabFragment): its first page is the channel container, its
 * second the course home ("/course/courseFragment"). Channels come from the stored preference first,
 * then from the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class StudyTabJobsTest {
    // Made new in every setUp. Some tests stop it partway through so that later requests from the
    // app fail, and tearDown stops it again at the end.
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // The app reads this property to build its request addresses, so every call in a test
        // reaches this test's server. Tests that point it at an unreachable address set it back to
        // this prefix before the next call that has to succeed.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so no later test runs against a server that is already stopped; each setUp sets
        // the property again.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    // Builds the channel-list answer. Each name becomes one tab of type 1, so
    // channels("Headlines", "Claims") yields two entries and the tab shows two channel pages. The
    // second list stays empty. Because the id comes from the name's hash, the same name gives the
    // same id on every call.
    public static JSONObject channels(String... names) {
        JSONArray list = new JSONArray();
        for (int i = 0; i < names.length; i++) {
            JSONObject tab = new JSONObject();
            // The cast makes the id a long, while String.hashCode returns an int.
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
        // The address is plain concatenation, so the path must end with a slash, as every caller's
        // path does.
        HttpURLConnection c = (HttpURLConnection) new URL(server.urlPrefix() + path + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "t/j");
        try (OutputStream out = c.getOutputStream()) {
            out.write(args.toJSONString().getBytes("UTF-8"));
        }
        // Checking the code here makes a rejected store fail at setup, not later as a card that
        // never shows. Closing the input stream ends the exchange.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    /** MainActivity with its STUDY tab tapped. */
    public static StudyTabFragment openStudyTab(Application app) {
        PlayerBinding.register(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work MainActivity posted during setup, so the tab widget is ready before its
        // STUDY child is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget()
                .getChildAt(MainTab.STUDY.getIdx()).performClick();
        // A second idle lets the tab switch commit its fragment; without it findFragmentByTag can
        // still return null.
        shadowOf(Looper.getMainLooper()).idle();
        StudyTabFragment study = (StudyTabFragment) main.getSupportFragmentManager()
                .findFragmentByTag(main.getString(MainTab.STUDY.getResName()));
        assertNotNull("the STUDY tab shows its fragment", study);
        // Empties Robolectric's queue of started screens, so a later getNextStartedActivity only
        // sees screens opened after the tab. The loop body is empty on purpose.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened before the tab
        }
        return study;
    }

    @Test
    public void theTabShowsTheServersChannelsAndTheCoursePage() throws Exception {
        // Stored before the tab opens, because the tab asks for its channels while it is created.
        keep(server, "bigContentManager/1/", "saveLearningTabListV59", channels("Headlines", "Claims"));

        StudyTabFragment study = openStudyTab(app);
        View root = study.getView();
        ViewPager channelPages = root.findViewById(R.id.vp_study_container);
        // Two stored channels should give the pager exactly two pages once the server's answer
        // arrives.
        assertTrue("a page per channel", Idle.until(() -> channelPages.getAdapter().getCount() == 2));

        assertNotNull(Idle.text(root, "Headlines"));
        assertNotNull(Idle.text(root, "Claims"));
        // Shows that the list came from the getLearningTabListV59 request and not only from a
        // stored preference.
        assertNotNull(server.lastRequest("getLearningTabListV59"));
        boolean coursePage = false;
        // Scans every child fragment of the tab; one course-home fragment among them is enough.
        for (Fragment f : study.getChildFragmentManager().getFragments()) coursePage |= f instanceof GoodCourseIndexFragment;
        assertTrue("the second page is the course home", coursePage);
    }

    /** Keeps one channel whose first page holds one news card. */
    public static void keepCard(StubServer server, JSONObject news) throws Exception {
        // Wraps one news object as a card of type 1 under learningNewsInfo, the shape keepCards
        // stores.
        JSONObject card = new JSONObject();
        card.put("type", 1);
        card.put("learningNewsInfo", news);
        keepCards(server, card);
    }

    /** Keeps one channel whose first page holds these cards. */
    public static void keepCards(StubServer server, JSONObject... cards) throws Exception {
        // Stores a single channel named "Videos" and then its first page. The page's secondTabId
        // is read back from the same channels object, so the page belongs to exactly that channel.
        JSONObject channels = channels("Videos");
        keep(server, "bigContentManager/1/", "saveLearningTabListV59", channels);
        JSONObject page = new JSONObject();
        page.put("recommendInfoList", new JSONArray(java.util.Arrays.asList((Object[]) cards)));
        // With isFinal true the page is the whole list, so these tests see no load-more.
        page.put("isFinal", true);
        page.put("secondTabId", channels.getJSONArray("secondTabV59List").getJSONObject(0).get("secondTabId"));
        page.put("filterCompanyId", 0);
        page.put("planbookId", 0);
        keep(server, "bigContentManager/1/", "saveGeneralLearningList", page);
    }

    // Builds the news object for a card. contentId is what later screens receive as their id, and
    // ltype and contentType are set per test.
    public static JSONObject news(int contentId, String title, int ltype, int contentType) {
        JSONObject news = new JSONObject();
        news.put("contentId", contentId);
        news.put("title", title);
        news.put("ltype", ltype);
        news.put("contentType", contentType);
        return news;
    }

    /** Opens the STUDY tab, taps the card with this title and answers the screen it starts. */
    public static android.content.Intent tapCard(Application app, String title) throws Exception {
        View root = openStudyTab(app).getView();
        // Waits until the title appears; the tab loads its channel and page from the server first.
        assertTrue("the card inside the window", Idle.until(() -> OnScreen.text(root, title) != null));
        View row = OnScreen.text(root, title);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = null;
        // Drains every started screen and keeps the last one, the one the tap opened.
        for (android.content.Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) next = i;
        assertNotNull("the card opens a screen", next);
        return next;
    }

    @Test
    public void tappingAVideoCardOpensTheVideoWhichAsksForItsSeries() throws Exception {
        // Two cards: the first with ltype 1 ("Reading a policy"), the second with ltype 3 ("Claim
        // basics", contentId 7).
        JSONObject[] cards = new JSONObject[2];
        for (int i = 0; i < 2; i++) {
            cards[i] = new JSONObject();
            cards[i].put("type", 1);
            cards[i].put("learningNewsInfo", i == 0 ? news(6, "Reading a policy", 1, 0) : news(7, "Claim basics", 3, 0));
        }
        keepCards(server, cards);   // the video card second, under an article

        android.content.Intent video = tapCard(app, "Claim basics");
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        // The video screen gets the card's contentId, 7, as SERIES_ID; -1 would mean the extra is
        // missing.
        assertEquals(7, video.getIntExtra("SERIES_ID", -1));

        // Starting the screen with that intent should make it ask the server for getSeriesDetail.
        Robolectric.buildActivity(VideoDetailActivity.class, video).setup();
        assertTrue("the series request", Idle.until(() -> server.lastRequest("getSeriesDetail") != null));
    }

    @Test
    public void tappingAnArticleCardOpensTheArticlePageOnItsAddress() throws Exception {
        String url = "https://www.example.com/news/detail?id=8";
        // An ltype 1 card with contentType 0 that carries its own newsDetailUrl.
        JSONObject article = news(8, "Reading a policy", 1, 0);
        article.put("newsDetailUrl", url);
        keepCard(server, article);

        android.content.Intent page = tapCard(app, "Reading a policy");
        assertEquals(CommonWebActivity.class.getName(), page.getComponent().getClassName());
        // Only created and started, not resumed; that is already enough for the page to load its
        // address into the WebView.
        ActivityController<CommonWebActivity> c = Robolectric.buildActivity(CommonWebActivity.class, page).create().start();
        WebView web = find(c.get().getWindow().getDecorView(), WebView.class);
        // The shadow records the last address given to loadUrl, which must be the card's
        // newsDetailUrl unchanged.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertNotNull(server.lastRequest("getGeneralLearningListByTabId"));
    }

    @Test
    public void tappingASeriesCardOpensTheSeriesWithItsArticles() throws Exception {
        // The card has contentType 1 and contentId 9; the series stored next uses the same id 9.
        keepCard(server, news(9, "Claims course", 1, 1));
        JSONObject group = new JSONObject();
        group.put("title", "Part one");
        group.put("orderNum", 1);
        // One group holding two articles; both titles must show on the series page.
        group.put("newsInfoList", new JSONArray(java.util.Arrays.asList(news(91, "What a claim needs", 1, 0), news(92, "Filing the claim", 1, 0))));
        JSONObject series = new JSONObject();
        series.put("id", 9);
        series.put("title", "Claims course");
        series.put("groupList", new JSONArray(java.util.Collections.singletonList(group)));
        keep(server, "learningManager/1/", "saveSeriesDetail", series);

        android.content.Intent next = tapCard(app, "Claims course");
        assertEquals(MvpSeriesDetailActivity.class.getName(), next.getComponent().getClassName());
        MvpSeriesDetailActivity page = Robolectric.buildActivity(MvpSeriesDetailActivity.class, next).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue("the series' articles", Idle.until(() -> Idle.text(root, "Filing the claim") != null));

        assertNotNull(Idle.text(root, "What a claim needs"));
        // The series page asks with the card's contentId as seriesId, sent as the text "9".
        assertEquals("9", server.lastRequest("getSeriesDetail").args.getString("seriesId"));
    }

    @Test
    public void aSeriesWithoutArticlesShowsTheEmptyViewAndOneThatCannotLoadTheErrorView() throws Exception {
        keepCard(server, news(9, "Claims course", 1, 1));
        // No series detail is stored, so the first page gets an answer with no articles.
        android.content.Intent next = tapCard(app, "Claims course");

        // errorType 2 is the state the test waits for as the empty view.
        MvpSeriesDetailActivity empty = Robolectric.buildActivity(MvpSeriesDetailActivity.class, next).setup().get();
        assertTrue("the empty view", Idle.until(() -> emptyLayoutOfType(empty.getWindow().getDecorView(), 2)));
        // Once the server is down, a second page built from the same intent can't load, and the
        // test waits for errorType 0.
        server.stop();
        MvpSeriesDetailActivity failed = Robolectric.buildActivity(MvpSeriesDetailActivity.class, next).setup().get();
        assertTrue("the error view", Idle.until(() -> emptyLayoutOfType(failed.getWindow().getDecorView(), 0)));
    }

    // Depth-first search for a visible EmptyLayout with the given errorType. An EmptyLayout that
    // doesn't match, or is hidden, returns false at once, and its children are not searched.
    private static boolean emptyLayoutOfType(View root, int type) {
        if (root instanceof EmptyLayout) return ((EmptyLayout) root).errorType == type && root.getVisibility() == View.VISIBLE;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                if (emptyLayoutOfType(((ViewGroup) root).getChildAt(i), type)) return true;
        return false;
    }

    @Test
    public void theAdGridCardsImageOpensItsLink() throws Exception {
        // A card with one advBannerList entry whose image is served by the test server and whose
        // url is an app link.
        keepCards(server, JSON.parseObject("{\"type\":14,\"advBannerList\":[{\"id\":3,\"imageUrl\":\"" + server.urlPrefix()
                + "ad.png\",\"url\":\"bxs://study/recentReview\"}]}"));

        View root = openStudyTab(app).getView();
        assertTrue("the ad grid card", Idle.until(() -> root.findViewById(R.id.iv_grid_image) != null));
        root.findViewById(R.id.iv_grid_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The image tap starts a screen whose data is the banner's url, unchanged.
        assertEquals("bxs://study/recentReview", String.valueOf(shadowOf(app).getNextStartedActivity().getData()));
    }

    @Test
    public void tappingTheLargeVideoCardOpensItsLinkAndMarksItsRowRead() throws Exception {
        // A card whose largeVideoCard has a title and a jumpUrl; the tap must open that link.
        keepCards(server, JSON.parseObject("{\"type\":18,\"largeVideoCard\":{\"id\":6,\"title\":\"Large video\",\"jumpUrl\":\"bxs://study/video?id=6\"}}"));

        View root = openStudyTab(app).getView();
        assertTrue("the video card", Idle.until(() -> Idle.text(root, "Large video") != null));
        View card = Idle.text(root, "Large video");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bxs://study/video?id=6", String.valueOf(shadowOf(app).getNextStartedActivity().getData()));
        // gray_99 is the colour the test expects for a row that has been read.
        int read = app.getResources().getColor(R.color.gray_99, null);
        // The title view is looked up again each time, because the row can be rebound after the
        // tap.
        assertTrue("its row shows it read", Idle.until(() -> Idle.text(root, "Large video").getCurrentTextColor() == read));
    }

    @Test
    public void theDailyReadingCardsMoreOpensThePastReviews() throws Exception {
        JSONObject reading = new JSONObject();
        reading.put("title", "Today's reading");
        reading.put("type", 1);
        JSONObject card = new JSONObject();
        card.put("type", 21);
        // The key DailyReadingCardItemList keeps its capital D, exactly as the test stores it.
        card.put("DailyReadingCardItemList", new JSONArray(java.util.Collections.singletonList(reading)));
        keepCards(server, card);
        JSONObject review = new JSONObject();
        review.put("date", "2026-12-13");
        // One past review for the review list to show.
        keep(server, "bigContentManager/1/", "saveDailyReadingPastReview", review);

        View root = openStudyTab(app).getView();
        assertTrue("the daily reading card", Idle.until(() -> root.findViewById(R.id.ll_study_daily_reading_more) != null));
        root.findViewById(R.id.ll_study_daily_reading_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StudyRecentReviewActivity.class.getName(), next.getComponent().getClassName());
        StudyRecentReviewActivity reviews = Robolectric.buildActivity(StudyRecentReviewActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView list = reviews.findViewById(R.id.rv_study_recent_review);
        assertTrue("the past reviews", Idle.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        // A RecyclerView creates its rows only during layout. Measuring and laying it out at an
        // exact 480 by 800 makes the rows exist, so their text can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        assertNotNull(Idle.text(list, "2026-12-13"));
        assertNotNull(server.lastRequest("getDailyReadingPastReviewList"));
    }

    @Test
    public void theInsuranceMapCardShowsANodesArticlesAndOpensTheArticlesNode() throws Exception {
        // Two nodes, each with one article. The article carries the nodeId that the next screen
        // should ask about.
        JSONObject card = JSON.parseObject("{\"type\":22,\"insuranceMapNodeList\":["
                + "{\"id\":1,\"name\":\"Health\",\"contentList\":[{\"title\":\"Critical illness basics\",\"nodeId\":11,\"nodeName\":\"Critical illness\"}]},"
                + "{\"id\":2,\"name\":\"Life\",\"contentList\":[{\"title\":\"Term life explained\",\"nodeId\":21,\"nodeName\":\"Term life\"}]}]}");
        keepCards(server, card);

        View root = openStudyTab(app).getView();
        assertTrue("the first node's articles", Idle.until(() -> Idle.text(root, "Critical illness basics") != null));
        // Tapping the second node's name swaps the articles shown from Health's to Life's.
        Idle.text(root, "Life").performClick();
        assertNotNull("the tapped node's articles", Idle.text(root, "Term life explained"));
        View row = Idle.text(root, "Term life explained");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();

        // The row tap starts InsureMapSubClassifyActivity directly, with no idle needed before
        // reading the started intent.
        android.content.Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InsureMapSubClassifyActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(InsureMapSubClassifyActivity.class, next).setup();
        assertTrue("the node's sub-classes are asked for", Idle.until(() -> server.lastRequest("getNodeListWithSonNode") != null));
        // The parentNodeId asked for is the tapped article's nodeId, 21, not the node's own id, 2.
        assertEquals("21", server.lastRequest("getNodeListWithSonNode").args.getString("parentNodeId"));
    }

    /** The audio card's page: a one-episode series whose track the server keeps. */
    private StudyAudioDetailActivity openAudioPage(String track) throws Exception {
        // The card uses ltype 4 with contentId 10. The series with the same id holds one episode,
        // 101, whose content detail gives dataUrl as the track.
        keepCard(server, news(10, "Morning audio", 4, 0));
        JSONObject series = new JSONObject();
        series.put("id", 10);
        series.put("title", "Morning audio");
        series.put("newsInfoList", new JSONArray(java.util.Collections.singletonList(news(101, "Episode one", 4, 0))));
        keep(server, "learningManager/1/", "saveSeriesDetail", series);
        JSONObject detail = news(101, "Episode one", 4, 0);
        detail.put("id", 101);
        detail.put("dataUrl", track);
        keep(server, "learningManager/1/", "saveContentDetail", detail);
        // Binding to MusicPlayService is answered with the binder of a service that Robolectric
        // really set up, so the page talks to a working player service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new android.content.Intent(app, MusicPlayService.class),
                new ComponentName(app, MusicPlayService.class), Robolectric.setupService(MusicPlayService.class).onBind(null));

        android.content.Intent next = tapCard(app, "Morning audio");
        assertEquals(StudyAudioDetailActivity.class.getName(), next.getComponent().getClassName());
        StudyAudioDetailActivity page = Robolectric.buildActivity(StudyAudioDetailActivity.class, next).setup().get();
        View root = page.getWindow().getDecorView();
        // The episode title shows only after both the series and the content detail have come
        // back.
        assertTrue("the episode", Idle.until(() -> Idle.text(root, "Episode one") != null));
        return page;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void tappingAnAudioCardPlaysItsTrackThroughThePlayerService() throws Exception {
        String track = server.urlPrefix() + "files/episode-one.mp3";
        // Gives the player a length of 180000 ms, which is 180 seconds and shows as "03:00" below;
        // without this media info, Robolectric's player would have no data for the track.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), new ShadowMediaPlayer.MediaInfo(180_000, 0));
        // on mobile data the page only asks to play on Wi-Fi; this device is on Wi-Fi
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        StudyAudioDetailActivity page = openAudioPage(track);
        shadowOf(Looper.getMainLooper()).idle();
        // A button cut off by the window's edge would fail inWindow, even though performClick
        // would still work on it.
        assertTrue("the play button lies inside the window", inWindow(page.findViewById(R.id.imv_play_audio)));

        page.findViewById(R.id.imv_play_audio).performClick();
        TextView total = page.findViewById(R.id.tv_total_time);
        assertTrue("the track's length from the player", Idle.until(() -> "03:00".contentEquals(total.getText())));

        // The episode's content detail is asked for by its id, 101.
        assertEquals("101", server.lastRequest("getContentDetail").args.getString("contentId"));
    }

    @Test
    public void theAudioPagesShareSheetKeepsTheSeriesAsAFavourite() throws Exception {
        StudyAudioDetailActivity page = openAudioPage(server.urlPrefix() + "files/episode-one.mp3");

        page.findViewById(R.id.iv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share button opens a dialog, the latest one Robolectric knows of.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The collect entry is found by the app's own string, so the check follows its wording.
        View collect = Idle.text(sheet, page.getString(R.string.action_sheet_name_collect));
        assertNotNull("the sheet offers to keep it", collect);
        while (!collect.hasOnClickListeners()) collect = (View) collect.getParent();
        collect.performClick();
        assertTrue("the favourite kept", Idle.until(() -> server.lastRequest("saveLearningFavourite") != null));
        // The toast confirms that the app handled the server's answer, not just that it sent the
        // request.
        assertTrue("the answer", Idle.until(() -> page.getString(R.string.study_tips_favourite_succeed).equals(ShadowToast.getTextOfLatestToast())));

        // the page keeps its series (isCollect comes with the series)
        assertEquals("10", server.lastRequest("saveLearningFavourite").args.getString("contentId"));
    }

    // Depth-first, parent before children; returns the first view of the type or null.
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void storedChannelsShowFirstAndTheServersReplaceThem() throws Exception {
        // The stored preference has two channels, one of which, "Old channel", the server no
        // longer lists.
        GlobalPreferencesManager.getInstance().getStudyTabPreference()
                .set(JSON.toJavaObject(channels("Headlines", "Old channel"), BXBigContentSecondTabWrapper.class));
        // The server answers three channels, so the page count shows the server's list has
        // replaced the stored one.
        keep(server, "bigContentManager/1/", "saveLearningTabListV59", channels("Headlines", "Claims", "Products"));

        View root = openStudyTab(app).getView();
        ViewPager channelPages = root.findViewById(R.id.vp_study_container);
        assertTrue("the server's channels", Idle.until(() -> channelPages.getAdapter().getCount() == 3));

        assertNotNull(Idle.text(root, "Products"));
        // The old channel must be gone after the server's list arrives.
        assertNull(Idle.text(root, "Old channel"));
    }

    @Test
    public void withoutTheServerTheStoredChannelsStay() throws Exception {
        GlobalPreferencesManager.getInstance().getStudyTabPreference()
                .set(JSON.toJavaObject(channels("Headlines", "Saved"), BXBigContentSecondTabWrapper.class));
        // The server is stopped before the tab opens, so the channel request fails.
        server.stop();

        View root = openStudyTab(app).getView();
        ViewPager channelPages = root.findViewById(R.id.vp_study_container);
        // Two pages come from the stored preference alone.
        assertTrue("the stored channels", Idle.until(() -> channelPages.getAdapter().getCount() == 2));
        Thread.sleep(1000);   // the failed call comes back
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(Idle.text(root, "Saved"));
        // Still two after the failure has been handled, so a failed request leaves the stored
        // channels in place.
        assertEquals(2, channelPages.getAdapter().getCount());
    }

    /** The view has a size and lies wholly inside the window. */
    private static boolean inWindow(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        // getGlobalVisibleRect gives the visible part of the view. A width and height equal to the
        // view's own mean nothing is clipped, and zero size counts as not in the window.
        return v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight();
    }

    /** Keeps a portrait questionnaire, opens the STUDY tab and answers the questionnaire screen it starts. */
    private CollectStudyInfoActivity openQuestionnaire() throws Exception {
        JSONArray options = new JSONArray();
        // Each pair is a name and its option type: four of type 1, two of type 2, one of type 3
        // and one of type 4. The tests tap type 1 names on the first page, then one of each later
        // type per page.
        String[][] named = {{"Claims", "1"}, {"Sales talk", "1"}, {"Products", "1"}, {"Law", "1"}, {"Evenings", "2"}, {"Weekends", "2"}, {"Health", "3"}, {"Earn more", "4"}};
        for (String[] o : named) {
            JSONObject option = new JSONObject();
            option.put("name", o[0]);
            option.put("type", Integer.valueOf(o[1]));
            options.add(option);
        }
        JSONObject portrait = new JSONObject();
        portrait.put("completionText", "Tell us what you study");
        portrait.put("dataList", options);
        // Once stored, the tab's start shows the questionnaire to the user.
        keep(server, "learning/1/", "saveLearningPortraitInfo", portrait);
        StudyTabFragment study = openStudyTab(app);
        // A one-element array lets the lambda hand the started screen back out.
        org.robolectric.shadows.ShadowActivity.IntentForResult[] started = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // The questionnaire is started for a result from the tab's activity, so it sits in that
        // activity's for-result queue, not in the application's.
        assertTrue("the questionnaire opens", Idle.until(() -> (started[0] = shadowOf(study.getActivity()).getNextStartedActivityForResult()) != null));
        assertEquals(CollectStudyInfoActivity.class.getName(), started[0].intent.getComponent().getClassName());
        return Robolectric.buildActivity(CollectStudyInfoActivity.class, started[0].intent).setup().get();
    }

    /** Taps the option with this name on the page shown. */
    private static void tapOption(CollectStudyInfoActivity questionnaire, String name) throws InterruptedException {
        View[] option = new View[1];
        // The option is searched only in the fragment now in the container, so names on earlier
        // pages aren't matched.
        assertTrue(name, Idle.until(() -> (option[0] = Idle.text(questionnaire.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container).getView(), name)) != null));
        View row = option[0];
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
    }

    private static void next(CollectStudyInfoActivity questionnaire) {
        // The step button moves to the next page, or on the last page sends the answers.
        questionnaire.findViewById(R.id.tv_study_collect_info_step).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static java.util.List<String> sentNames(StubServer server) {
        java.util.List<String> names = new java.util.ArrayList<>();
        // Names are read in the order they were sent, so the tests check order as well as content.
        JSONArray sent = server.lastRequest("submitUserPortraitData").args.getJSONArray("dataList");
        for (int i = 0; i < sent.size(); i++) names.add(sent.getJSONObject(i).getString("name"));
        return names;
    }

    @Test
    public void theQuestionnaireSendsTheChoicesOfThePagesShownAfterGoingBack() throws Exception {
        CollectStudyInfoActivity questionnaire = openQuestionnaire();
        // The first page gets three interests: Claims, Products and Law.
        for (String name : new String[]{"Claims", "Products", "Law"}) tapOption(questionnaire, name);   // three interests at least
        next(questionnaire);
        tapOption(questionnaire, "Evenings");
        // Going back returns to the first page after Evenings was chosen on the second.
        questionnaire.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Claims is tapped a second time; the expected list below has no Claims.
        tapOption(questionnaire, "Claims");
        tapOption(questionnaire, "Sales talk");
        next(questionnaire);
        tapOption(questionnaire, "Weekends");
        next(questionnaire);
        tapOption(questionnaire, "Health");
        next(questionnaire);
        tapOption(questionnaire, "Earn more");
        next(questionnaire);
        assertTrue("the answers sent", Idle.until(() -> server.lastRequest("submitUserPortraitData") != null));

        // Tracing the taps: page one ends with Sales talk, Products and Law, sent in the options'
        // order, not the order tapped. Then come Weekends, Health and Earn more. Evenings, chosen
        // before going back, is absent.
        assertEquals(java.util.Arrays.asList("Sales talk", "Products", "Law", "Weekends", "Health", "Earn more"), sentNames(server));
    }

    @Test
    public void aQuestionnaireSentAgainAfterAFailedSendHoldsEachChoiceOnce() throws Exception {
        CollectStudyInfoActivity questionnaire = openQuestionnaire();
        for (String name : new String[]{"Claims", "Sales talk", "Products"}) tapOption(questionnaire, name);
        next(questionnaire);
        for (String name : new String[]{"Evenings", "Health"}) {
            tapOption(questionnaire, name);
            next(questionnaire);
        }
        tapOption(questionnaire, "Earn more");
        System.setProperty(ServerConfig.PROPERTY, "http://127.0.0.1:1/");   // the network is gone for the first send
        // This step sends the answers, and the request can't connect.
        next(questionnaire);
        String failed = questionnaire.getString(R.string.study_collect_info_submit_fail);
        assertTrue("the send fails", Idle.until(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        // The address is set back before the second send, which must reach the server.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        next(questionnaire);
        assertTrue("the answers sent", Idle.until(() -> server.lastRequest("submitUserPortraitData") != null));

        // Each of the six choices appears once, even though the whole list was sent twice.
        assertEquals(java.util.Arrays.asList("Claims", "Sales talk", "Products", "Evenings", "Health", "Earn more"), sentNames(server));
    }

    @Test
    public void tappingAQuestionCardWithoutAnAnswerOpensTheQuestion() throws Exception {
        // A question card with a detailUrl and no answer; the tap must open the detailUrl.
        keepCards(server, JSON.parseObject("{\"type\":5,\"askQuestion\":{\"questionUUID\":\"q1\",\"title\":\"Is a flood covered?\","
                + "\"detailUrl\":\"bxs://study/recentReview\"}}"));

        View root = openStudyTab(app).getView();
        assertTrue("the question card", Idle.until(() -> Idle.text(root, "Is a flood covered?") != null));
        View card = Idle.text(root, "Is a flood covered?");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bxs://study/recentReview", String.valueOf(shadowOf(app).getNextStartedActivity().getData()));
    }

    @Test
    public void aPageWhoseOwnCardsCannotShowStillShowsItsPinnedCard() throws Exception {
        keepCards(server, JSON.parseObject("{\"type\":1}"));   // a news card without its news
        // Reads back the stored page, adds a pinned card under topRecommendInfoList and stores it
        // again, so that both lists arrive in one answer.
        JSONObject page = server.stored("bigContentManager/1/").stream().filter(o -> o.containsKey("recommendInfoList")).findFirst().get();
        JSONObject pinned = new JSONObject();
        pinned.put("type", 1);
        pinned.put("learningNewsInfo", news(11, "Pinned: claim deadlines", 1, 0));
        page.put("topRecommendInfoList", new JSONArray(java.util.Collections.singletonList(pinned)));
        keep(server, "bigContentManager/1/", "saveGeneralLearningList", page);

        View root = openStudyTab(app).getView();
        // The page's only own card has no news to show, yet the pinned card must still appear.
        assertTrue("the pinned card", Idle.until(() -> Idle.text(root, "Pinned: claim deadlines") != null));
    }

    @Test
    public void anInsuranceMapCardWithFiveNodesShowsTheFirstFourAsTabs() throws Exception {
        // Five nodes; each gets one article titled after its name and an id from 1 to 5.
        String[] names = {"Health", "Life", "Accident", "Property", "Pension"};
        JSONArray nodes = new JSONArray();
        for (int i = 0; i < names.length; i++) {
            JSONObject article = new JSONObject();
            article.put("title", names[i] + " basics");
            article.put("nodeId", 11 + i);
            JSONObject node = new JSONObject();
            node.put("id", i + 1);
            node.put("name", names[i]);
            node.put("contentList", new JSONArray(java.util.Collections.singletonList(article)));
            nodes.add(node);
        }
        JSONObject card = new JSONObject();
        card.put("type", 22);
        card.put("insuranceMapNodeList", nodes);
        keepCards(server, card);

        View root = openStudyTab(app).getView();
        assertTrue("the first node's articles", Idle.until(() -> Idle.text(root, "Health basics") != null));
        // Only the first four names are checked for presence. Property, the fourth, is then tapped
        // to show that the last of them switches the articles.
        for (int i = 0; i < 4; i++) assertNotNull("tab " + (i + 1), Idle.text(root, names[i]));
        Idle.text(root, "Property").performClick();
        assertNotNull("the fourth node's articles", Idle.text(root, "Property basics"));
    }

    /** Keeps one short-video channel whose album answers these many videos a page, with more to come. */
    private void keepShortVideos(int count) throws Exception {
        JSONObject channels = channels("Short videos");
        // The channel's type is changed to 4, so the tab shows its short-video grid.
        channels.getJSONArray("secondTabV59List").getJSONObject(0).put("type", 4);
        keep(server, "bigContentManager/1/", "saveLearningTabListV59", channels);
        JSONArray videos = new JSONArray();
        for (int i = 0; i < count; i++) {
            JSONObject video = new JSONObject();
            // Ids start at 300, and titles run "Short video 0", "Short video 1" and on.
            video.put("videoId", 300L + i);
            video.put("videoTitle", "Short video " + i);
            videos.add(video);
        }
        JSONObject page = new JSONObject();
        page.put("albumId", 0);
        page.put("shortVideoInfoList", videos);
        // isFinal false tells the grid that more pages exist, so load-more stays possible. Every
        // request is answered with the same list of count videos.
        page.put("isFinal", false);
        keep(server, "shortVideo/1/", "saveShortVideoList", page);
    }

    /** Drags up on the channel's grid, as a user does, until its drag to the end starts a load-more. */
    private void loadMoreShortVideos(View root) throws Exception {
        com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout grid = root.findViewById(R.id.srl_study_short_video);
        // The grid has to be idle first, or a swipe during the first load would not start a
        // load-more.
        assertTrue("the grid is idle", Idle.until(() -> grid.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None));
        // Clearing the request log means the next getShortVideoListByAlbumId seen is the
        // load-more.
        server.clearRequests();
        assertTrue("the grid loads more", Idle.until(() -> {
            Idle.swipe(grid, false);
            grid.getRecyclerView().stopScroll();   // the finger rests at the end: no fling runs on into the rows a load adds
            return grid.getState() != com.scwang.smartrefresh.layout.constant.RefreshState.None;
        }));
    }

    /** The page the channel's next load-more asks for. */
    private String pageOfNextShortVideoLoad(View root) throws Exception {
        loadMoreShortVideos(root);
        assertTrue("load more asks", Idle.until(() -> server.lastRequest("getShortVideoListByAlbumId") != null));
        // pageNo is read as text from the request's arguments.
        return server.lastRequest("getShortVideoListByAlbumId").args.getString("pageNo");
    }

    @Test
    public void afterThePlayerReturnsTwoPagesOfShortVideosLoadMoreAsksForTheThird() throws Exception {
        keepShortVideos(20);
        StudyTabFragment study = openStudyTab(app);
        View root = study.getView();
        assertTrue("the channel's videos", Idle.until(() -> Idle.text(root, "Short video 0") != null));
        // The first load-more asks for page "1", the page after the one shown when the tab opened.
        assertEquals("1", pageOfNextShortVideoLoad(root));
        com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout grid = root.findViewById(R.id.srl_study_short_video);
        // With 20 videos an answer, the first page plus one load-more gives at least 40 rows.
        assertTrue("two pages shown", Idle.until(() -> grid.getRecyclerView().getAdapter().getItemCount() >= 40));

        // Opens the player on a video that is shown in the grid.
        grid.getRecyclerView().getChildAt(0).performClick();   // a shown video
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(study.getActivity()).getNextStartedActivityForResult();
        assertNotNull("the player opens", started);
        com.sollevia.sign.video.activity.ShortVideoActivity player = Robolectric.buildActivity(
                com.sollevia.sign.video.activity.ShortVideoActivity.class, started.intent).setup().get();
        player.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the player gives its list back", player.isFinishing());
        // The player returns the 40 videos it was given, in a ShortVideoParam under extra_data.
        assertEquals(40, ((com.sollevia.module.model.ShortVideoParam) shadowOf(player).getResultIntent()
                .getSerializableExtra("extra_data")).getShortVideoInfoList().size());
        // Hands the player's result to the tab's activity, as the system would after the player
        // closes.
        shadowOf(study.getActivity()).receiveResult(started.intent, shadowOf(player).getResultCode(), shadowOf(player).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // After the result, the next load-more asks for page "2", so the paging the player returns
        // is kept.
        assertEquals("2", pageOfNextShortVideoLoad(root));
    }

    @Test
    public void aShortVideoLoadMoreThatFailedAsksForTheSamePageAgain() throws Exception {
        keepShortVideos(20);
        View root = openStudyTab(app).getView();
        assertTrue("the channel's videos", Idle.until(() -> Idle.text(root, "Short video 0") != null));

        com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout grid = root.findViewById(R.id.srl_study_short_video);
        System.setProperty(ServerConfig.PROPERTY, "http://127.0.0.1:1/");   // the network is gone for the first load-more
        loadMoreShortVideos(root);
        // Right after the swipe the grid is loading; its request can't connect.
        assertEquals(com.scwang.smartrefresh.layout.constant.RefreshState.Loading, grid.getState());
        // Back at None means the failed load has finished.
        assertTrue("the load-more fails", Idle.until(() -> grid.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None));
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());

        // The retry asks for page "1" again; the failed load did not move the page on.
        assertEquals("1", pageOfNextShortVideoLoad(root));
    }

    @Test
    public void tappingTheAnswerersPortraitOpensTheirHomePageUnlessTheAnswerIsAnonymous() throws Exception {
        // Two answer cards that differ only in anonymous, in user id (u1, u2) and in text.
        keepCards(server, JSON.parseObject("{\"type\":8,\"askAnswer\":{\"answerUUID\":\"a1\",\"anonymous\":true,\"content\":\"Only with flood cover\","
                        + "\"answerUser\":{\"userUUID\":\"u1\",\"userName\":\"Hidden author\"},\"question\":{\"title\":\"Is a flood covered?\"}}}"),
                JSON.parseObject("{\"type\":8,\"askAnswer\":{\"answerUUID\":\"a2\",\"anonymous\":false,\"content\":\"Yes, by most home policies\","
                        + "\"answerUser\":{\"userUUID\":\"u2\",\"userName\":\"Named author\"},\"question\":{\"title\":\"Is a storm covered?\"}}}"));

        View root = openStudyTab(app).getView();
        assertTrue("the answered cards", Idle.until(() -> Idle.text(root, "Named author") != null));
        // portraitOfCard finds the portrait inside each card from the question's title.
        portraitOfCard(Idle.text(root, "Is a flood covered?")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing starts for the anonymous answer.
        assertNull("an anonymous answer's author stays hidden", shadowOf(app).getNextStartedActivity());

        portraitOfCard(Idle.text(root, "Is a storm covered?")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent home = shadowOf(app).getNextStartedActivity();
        assertNotNull("a named answer's author opens", home);
        assertEquals(com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity.class.getName(), home.getComponent().getClassName());
        // The home page gets the named author's userUUID as its uuid extra.
        assertEquals("u2", home.getStringExtra("uuid"));
    }

    @Test
    public void aVoteOnADebateWhoseOtherSideHasNoCountYetShowsThatSideAtNone() throws Exception {
        // The debate card has proponentNum 3 and no opponentNum at all.
        keepCards(server, JSON.parseObject("{\"type\":9,\"askQuestion\":{\"questionUUID\":\"q-debate\",\"title\":\"Is term life enough?\","
                + "\"askQuestionArgument\":{\"questionUuid\":\"q-debate\",\"proponentButton\":\"Yes\",\"opponentButton\":\"No\",\"proponentNum\":3}}}"));

        View root = openStudyTab(app).getView();
        assertTrue("the debate card", Idle.until(() -> root.findViewWithTag("q-debate") != null));
        // The card is found by its question id as a view tag; agree_bg is the proponent side.
        root.findViewWithTag("q-debate").findViewById(R.id.agree_bg).performClick();
        assertTrue("the vote is sent", Idle.until(() -> server.lastRequest("saveArgumentRelation") != null));
        // The side with no count shows 0, and the progress bar becomes visible once the vote is
        // in.
        assertTrue("the other side shows none", Idle.until(() -> Idle.text(root, "Pk content value 0 No") != null
                && root.findViewWithTag("q-debate").findViewById(R.id.pk_progress).getVisibility() == View.VISIBLE));

        // A fresh MainActivity with its tab must still show the card as voted.
        View again = openStudyTab(app).getView();
        assertTrue("shown again as voted", Idle.until(() -> Idle.text(again, "Pk content value 0 No") != null));
    }

    @Test
    public void theColumnManagersMineHeaderShowsItsWordsWithTheEditButtonAtTheRowsEnd() throws Exception {
        keep(server, "bigContentManager/1/", "saveLearningTabListV59", channels("Headlines", "Claims"));
        View root = openStudyTab(app).getView();
        assertTrue("the channels", Idle.until(() -> Idle.text(root, "Claims") != null));
        // The add button next to the channels opens the column manager.
        root.findViewById(R.id.rl_study_container_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(StudyTabSelectActivity.class.getName(), next.getComponent().getClassName());

        View screen = Robolectric.buildActivity(StudyTabSelectActivity.class, next).setup().get().getWindow().getDecorView();
        String editWord = app.getString(R.string.study_tab_select_edit);
        // OnScreen.text is used so that the header's words are checked where they are actually
        // shown.
        assertTrue("the mine header", Idle.until(() -> OnScreen.text(screen, editWord) != null));
        assertNotNull(OnScreen.text(screen, app.getString(R.string.study_tab_select_enter)));
        TextView edit = OnScreen.text(screen, editWord);
        View row = (View) edit.getParent();
        // The edit button's right edge must equal the row's width less its end padding.
        assertEquals("the edit button ends the row", row.getWidth() - row.getPaddingEnd(), edit.getRight());
    }

    @Test
    public void theRecommendedTopicCardShowsItsJoinCountAndItsJoinersPortraits() throws Exception {
        keepCards(server, JSON.parseObject("{\"type\":19,\"subjectList\":[{\"name\":\"Claims week\",\"numOfParticipantsStr\":\"12 joined\","
                + "\"interactLogoImgUrlList\":[\"" + server.urlPrefix() + "a.png\",\"" + server.urlPrefix() + "b.png\"]}]}"));

        View root = openStudyTab(app).getView();
        assertTrue("the topic card", Idle.until(() -> OnScreen.text(root, "12 joined") != null));
        TextView count = OnScreen.text(root, "12 joined");
        // The join count must sit in its own view, not in some other text view that shows the same
        // words.
        assertEquals("the count is in the card's join-count view", R.id.tv_study_recommend_topic_join_num, count.getId());
        ViewGroup portraits = ((View) count.getParent()).findViewById(R.id.ll_study_recommend_header);
        // One portrait view for each of the two image addresses given.
        assertEquals("the joiners' portraits", 2, portraits.getChildCount());
    }

    /** The card's portrait (in the stand-in layout it takes no room, so it is clicked, not found on screen). */
    private static View portraitOfCard(View inCard) {
        View card = inCard;
        while (card.findViewById(R.id.portrait_container) == null) card = (View) card.getParent();
        return card.findViewById(R.id.portrait_container);
    }
}
