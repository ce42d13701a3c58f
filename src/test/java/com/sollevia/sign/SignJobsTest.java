package com.sollevia.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.module.arouter.SignInRoutes;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.sign.friendcirclehelper.activity.FriendCircleHelperActivity;
import com.sollevia.sign.gossip.GossipMainActivity;
import com.sollevia.sign.invitation.InvitationMainActivity;
import com.sollevia.sign.invitation.InvitationRecordUserListActivity;
import com.sollevia.sign.video.activity.ShortVideoActivity;
import com.sollevia.sign.video.activity.ShortVideoListActivity;
import com.sollevia.sign.poster.activity.CustomPosterActivity;
import com.sollevia.sign.signmain.activity.SignBigMomentActivity;
import com.sollevia.sign.signmain.activity.SignMainActivity;
import com.sollevia.testing.Idle;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * Daily sign-in and the friend-circle (WeChat timeline) helper, opened from the running main
 * screen through the routes their bxs:// links resolve to (/SignIn/signMain, /SignIn/timelineMain),
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class SignJobsTest {
    // Created anew before each test and stopped after it; its urlPrefix() is the address the app
    // is pointed at, and tests read back what the app sent through lastRequest and requests.
    private StubServer server;
    // The Robolectric application context, recreated per test; its shadow is where started
    // intents, granted permissions and the like are read.
    private Application app;

    // Runs before each test, in this order: server up and address property set, singletons and
    // stored user dropped, then the application's onCreate, routes and player binding on top of
    // that clean state.
    @Before
    public void start() throws Exception {
        // The server has to be running before its urlPrefix() can be put into the property on the
        // next line.
        server = new StubServer().start(0);
        // Points the RPC client at this test's server; stop() clears it again, and one test swaps
        // it for an unreachable address to simulate a lost connection.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        // The mInstance fields are nulled by reflection so that state held by an instance from an
        // earlier test in the same JVM is not carried into this one.
        for (Class<?> c : new Class<?>[]{GlobalPreferencesManager.class, BxSalesUserManager.class}) {
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // Drops any stored user so a test only sees the user its own signIn stores.
        UserBeanUtils.clearUser();
        // onCreate is called by hand after the resets so the application sets itself up against
        // the freshly cleared singletons and the new server address.
        app = ApplicationProvider.getApplicationContext();
        ((BxsApplication) app).onCreate();
        // Route tables and the player binding are registered on this test's application, after its
        // onCreate, so postcards and video screens can resolve.
        RouteTables.load(app);
        PlayerBinding.register(app);
    }

    // Runs after each test, including failed ones, so the next test never meets a stopped server's
    // address left in the property.
    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    // Logs in through the real sales-user service with a fixed password, blocking in
    // RpcCallTest.await until the call returns, then stores the user so later screens see a
    // logged-in user; a login failure surfaces as an exception from the test.
    private void signIn(String phone) throws Exception {
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login(phone, "1234"));
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
    }

    /** Keeps objects in the stand-in server the way a client's save call sends them. */
    private void keep(String servicePath, String method, JSONObject args) throws Exception {
        // Joins the service path and method name with no separator, so the path must end in a
        // slash, as each caller's does: "poster/1/" and "saveLatestPoster" become
        // "poster/1/saveLatestPoster".
        Idle.send(server, servicePath + method, args);
    }

    // Wraps the items in a JSON array under the single key "list"; with no items it yields
    // {"list":[]}, which is how the no-tabs test seeds an empty tab list.
    private static JSONObject list(JSONObject... items) {
        JSONArray list = new JSONArray();
        for (JSONObject item : items) list.add(item);
        JSONObject args = new JSONObject();
        args.put("list", list);
        return args;
    }

    // Builds an object from alternating key and value arguments, e.g. obj("tabId", 7L, "name", x)
    // gives {"tabId":7,"name":x}. JSONObject(true) keeps keys in insertion order. An odd argument
    // count throws ArrayIndexOutOfBoundsException when the last key is read without a value, and a
    // non-String key throws ClassCastException.
    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The running main screen (ME tab, as the home tab's fragment does not inflate under a test). */
    private MainActivity openMain() {
        // Only create() runs here, so the tab can be switched before start and resume.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = c.get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainTab.ME.getIdx()).performClick();
        // Runs the remaining lifecycle steps by hand, in the order Robolectric's setup() would.
        c.start().postCreate(null).resume().visible();
        // Runs whatever the main screen posted to the main looper while starting, so screens it
        // launches on its own are queued before the drain below.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity both returns and removes the head of the started-intent queue, so
        // the empty loop drains everything the main screen opened; follow() then sees only the
        // intent the test's own navigation starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened
        }
        return main;
    }

    /** Follows the screen the last navigation started: builds it from the intent it was given. */
    private <T extends Activity> T follow(Class<T> type) {
        // Takes and removes the oldest started intent; with leftovers still queued this would be
        // the wrong screen, hence the drains before each navigation.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        // Compares class names, so an intent that resolved to another activity fails here rather
        // than later on a missing view.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The activity is built from the very intent that was started, so its extras and data
        // reach onCreate; setup() runs create, start, postCreate, resume and visible.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    // Idle.until returns false when the condition never became true, and the assertion message
    // then names what was being waited for.
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        assertTrue("timed out waiting for " + what, Idle.until(condition));
    }

    /** Taps an item of the bottom sheet the screen just showed. */
    private static void clickSheetItem(int index) {
        // The most recently shown dialog is taken as the sheet, so this must run right after the
        // tap that shows it.
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        // index is a child position among the item views the first RecyclerView in the sheet has
        // laid out, so that item has to be on screen; the looper is idled before and after so the
        // sheet is laid out and the click's posted work runs.
        find(sheet.getWindow().getDecorView(), RecyclerView.class).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Depth-first search that returns the view itself if it is of the type, else the first match
    // among its children in child order, else null; a non-ViewGroup that does not match ends that
    // branch.
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }


    // Opens the sign page through its route and checks two things only: the page sent createSign,
    // and a text equal to "补签卡0" shows in its view tree.
    @Test
    public void dailySignInReachesTheServerAndShowsTheSignPage() throws Exception {
        signIn("13800000021");
        MainActivity main = openMain();

        // The postcard navigates from the main activity, which records the started intent on the
        // application shadow that follow() reads.
        SignInRoutes.SignMainRoutes.postcard().navigation(main);
        SignMainActivity sign = follow(SignMainActivity.class);

        // Polls the server's request log instead of sleeping, since the call is made off the main
        // thread.
        waitFor("the sign-in call", () -> server.lastRequest("createSign") != null);
        waitFor("the sign state on the page", () -> Idle.text(sign.getWindow().getDecorView(), "补签卡0") != null);
    }

    // Seeds one tab, one type-0 text and one latest poster with showCustomPoster set, then walks
    // from the helper into the poster editor and on into the material picker.
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void friendCircleHelperShowsTheDailyTextsAndLatestPosters() throws Exception {
        signIn("13800000022");
        keep("friendCircleAssist/1/", "saveFriendCircleAssistTab", list(obj("tabId", 7L, "name", "早安")));
        keep("friendCircleAssist/1/", "saveFriendCircleAssist", list(obj("id", 71L, "type", 0, "description", "今天也要元气满满")));
        JSONArray posters = new JSONArray();
        posters.add(obj("id", 81L, "posterId", 81L, "url", "http://127.0.0.1/poster.png"));
        keep("poster/1/", "saveLatestPoster", obj("bxPoster", posters, "showCustomPoster", true));
        MainActivity main = openMain();

        SignInRoutes.TimelineMainRoutes.postcard().navigation(main);
        FriendCircleHelperActivity helper = follow(FriendCircleHelperActivity.class);

        // The text is awaited first; once it is on screen the tab name is expected too, so that
        // one is a plain assertion.
        waitFor("the helper's daily text", () -> Idle.text(helper.getWindow().getDecorView(), "今天也要元气满满") != null);
        assertTrue("the helper's tab", Idle.text(helper.getWindow().getDecorView(), "早安") != null);
        assertNotNull(server.lastRequest("getFriendCircleAssistListV5100"));
        RecyclerView posterList = helper.findViewById(com.sollevia.wybx.R.id.rv_sing_poster);
        // One poster was seeded, so an item count of exactly 1 means the poster list has loaded.
        waitFor("the latest posters", () -> posterList.getAdapter() != null && posterList.getAdapter().getItemCount() == 1);

        // The first poster entry is the custom poster: it opens the poster editor (/SignIn/main) with the list.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened so far
        }
        // The drain above ensures the intent taken by follow() is the one this click starts.
        posterList.getChildAt(0).performClick();
        CustomPosterActivity custom = follow(CustomPosterActivity.class);
        // Checks the poster id travelled from the server through the helper's intent into the
        // editor's list.
        assertEquals(Long.valueOf(81L), custom.getPosterList().getBxPoster().get(0).getPosterId());

        // The editor's first material entry opens the material picker, which asks for its first tab.
        RecyclerView materials = custom.findViewById(com.sollevia.wybx.R.id.recycle_poster);
        // Children exist only after layout, so the test waits for the strip to lay out at least
        // one before tapping the first.
        waitFor("the material strip", () -> materials.getChildCount() > 0);
        materials.getChildAt(0).performClick();
        follow(com.sollevia.sign.poster.activity.MaterialPosterActivity.class);
        // Only the request is checked, not what the picker shows.
        waitFor("the first tab's materials asked for", () -> server.lastRequest("getPosterTypeStickerListBySecondType") != null);
    }

    // Reaches the poster editor the same way as the helper test, without seeding any daily text.
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void customPosterTextButtonOpensTheTextColourPicker() throws Exception {
        signIn("13800000033");
        keep("friendCircleAssist/1/", "saveFriendCircleAssistTab", list(obj("tabId", 7L, "name", "早安")));
        JSONArray posters = new JSONArray();
        posters.add(obj("id", 81L, "posterId", 81L, "url", "http://127.0.0.1/poster.png"));
        keep("poster/1/", "saveLatestPoster", obj("bxPoster", posters, "showCustomPoster", true));
        MainActivity main = openMain();

        SignInRoutes.TimelineMainRoutes.postcard().navigation(main);
        FriendCircleHelperActivity helper = follow(FriendCircleHelperActivity.class);
        RecyclerView posterList = helper.findViewById(com.sollevia.wybx.R.id.rv_sing_poster);
        waitFor("the latest posters", () -> posterList.getAdapter() != null && posterList.getAdapter().getItemCount() == 1);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened so far
        }
        posterList.getChildAt(0).performClick();
        CustomPosterActivity custom = follow(CustomPosterActivity.class);

        // The editor's text button opens the colour picker dialog for the poster's text.
        custom.findViewById(com.sollevia.wybx.R.id.tv_text).performClick();
        // The click's dialog is shown through posted work, so the looper is idled before the
        // latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Null is checked first so a missing dialog fails the assertion instead of throwing.
        assertTrue("the colour picker is showing", picker != null && picker.isShowing());
    }

    // Seeds an empty tab list and one poster: the posters must still show while the tab area falls
    // back to the empty view.
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void friendCircleHelperWithoutTabsShowsTheEmptyViewUnderThePosters() throws Exception {
        signIn("13800000023");
        // list() with no items sends an empty "list" array, i.e. no tabs at all.
        keep("friendCircleAssist/1/", "saveFriendCircleAssistTab", list());
        JSONArray posters = new JSONArray();
        posters.add(obj("id", 91L, "posterId", 91L, "url", "http://127.0.0.1/poster.png"));
        keep("poster/1/", "saveLatestPoster", obj("bxPoster", posters, "showCustomPoster", true));
        MainActivity main = openMain();

        SignInRoutes.TimelineMainRoutes.postcard().navigation(main);
        FriendCircleHelperActivity helper = follow(FriendCircleHelperActivity.class);

        RecyclerView posterList = helper.findViewById(com.sollevia.wybx.R.id.rv_sing_poster);
        waitFor("the latest posters", () -> posterList.getAdapter() != null && posterList.getAdapter().getItemCount() == 1);
        waitFor("the empty view", () -> helper.findViewById(com.sollevia.wybx.R.id.empty_layout).getVisibility() == View.VISIBLE);
        // Confirms the tab call was made and answered empty, rather than the empty view coming
        // from a call never sent.
        assertNotNull(server.lastRequest("getFriendCircleAssistTab"));
        // The poster block stays visible even though there are no tabs.
        assertEquals(View.VISIBLE, helper.findViewById(com.sollevia.wybx.R.id.cl_sign_poster).getVisibility());
        androidx.viewpager.widget.ViewPager pages = helper.findViewById(com.sollevia.wybx.R.id.vp_friend_circle_helper_content);
        // Either no adapter or an adapter with zero pages counts as no tab pages.
        assertTrue("no tab pages", pages.getAdapter() == null || pages.getAdapter().getCount() == 0);
    }

    // Seeds one gossip item for sortType 2, opens the feed, checks both tabs and the empty second
    // tab, then praises the item.
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void gossipFeedShowsTheLatestTabAndAPraiseReachesTheServer() throws Exception {
        signIn("13800000024");
        JSONArray news = new JSONArray();
        news.add(obj("newsId", 51L, "artContent", "今天签单三件", "userName", "小王", "gossipType", 3,
                "commentCount", "0", "supportCountNum", 0, "hasSupport", false, "supportList", new JSONArray()));
        // isEnd true marks the seeded list as the last page, so no further page is asked for.
        keep("community/1/", "saveGossipList", obj("communityNewsList", news, "isEnd", true, "sortType", 2));
        MainActivity main = openMain();

        SignInRoutes.GossipMainRoutes.postcard().navigation(main);
        GossipMainActivity gossip = follow(GossipMainActivity.class);

        waitFor("the latest gossip", () -> Idle.text(gossip.getWindow().getDecorView(), "今天签单三件") != null);
        // The whole request log is scanned because the other tab also sends getGossipList, so the
        // last such request need not be the one with sortType 2.
        assertTrue("the latest tab asks for sortType 2", server.requests().stream().anyMatch(
                r -> r.method.equals("getGossipList") && Integer.valueOf(2).equals(r.args.getInteger("sortType"))));
        assertTrue("the tabs", Idle.text(gossip.getWindow().getDecorView(), "最新") != null && Idle.text(gossip.getWindow().getDecorView(), "24h热门") != null);
        // the '24h hot' tab (sortType 1) has nothing: its page shows the no-data view
        androidx.fragment.app.Fragment container = gossip.getSupportFragmentManager().getFragments().get(0);
        // Index 1 relies on the child fragment manager holding the tab pages in tab order; the
        // next assertion confirms the page by its sort-type argument of 1.
        androidx.fragment.app.Fragment hot = container.getChildFragmentManager().getFragments().get(1);
        assertEquals(1, hot.getArguments().getInt("extra_sort_type"));
        // The view is looked up inside the wait because the page's view may not exist yet.
        waitFor("the hot tab's no-data view", () -> {
            EmptyLayout empty = find(hot.getView(), EmptyLayout.class);
            return empty != null && empty.errorType == 2 && empty.getVisibility() == View.VISIBLE;
        });

        // findViewById returns the first praise button in the tree, here the one on the only
        // seeded item.
        gossip.findViewById(com.sollevia.wybx.R.id.ll_gossip_praise).performClick();
        waitFor("the praise call", () -> server.lastRequest("addCommunityNewsSupport") != null);
        // getString turns whatever number was sent into text, so both a numeric and a string
        // newsId of 51 pass as "51".
        assertEquals("51", server.lastRequest("addCommunityNewsSupport").args.getString("newsId"));
        // The seeded count was 0, so 1 shows the praise was counted once on screen.
        waitFor("the praise count", () -> "1".equals(((TextView) gossip.findViewById(com.sollevia.wybx.R.id.tv_gossip_praise_num)).getText().toString()));
    }

    // Seeds one video, opens its preview, tries the share sheet's download first without storage
    // permission and then with it, checking the toast, the report call and the saved file.
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void shortVideosListOpenThePreviewWhoseDownloadNeedsStorageThenSavesTheVideo() throws Exception {
        signIn("13800000025");
        JSONArray videos = new JSONArray();
        // The video's address points back at this server, so the later download is served locally.
        String videoUrl = server.urlPrefix() + "files/31";
        videos.add(obj("videoId", 31L, "videoTitle", "三分钟讲清重疾险", "videoUrl", videoUrl, "likeCount", 12L));
        // The single video is saved separately from the list, with the same id and address.
        keep("shortVideo/1/", "saveShortVideo", obj("id", 31L, "videoId", 31L, "videoTitle", "三分钟讲清重疾险", "videoUrl", videoUrl));
        keep("shortVideo/1/", "saveSpeakerShortVideoList", obj("shortVideoInfoList", videos, "isFinal", true, "sortType", 2));
        MainActivity main = openMain();

        SignInRoutes.ShortVideoRoutes.postcard().navigation(main);
        ShortVideoListActivity list = follow(ShortVideoListActivity.class);

        waitFor("the recommended video", () -> Idle.text(list.getWindow().getDecorView(), "三分钟讲清重疾险") != null);
        assertTrue("the tabs", Idle.text(list.getWindow().getDecorView(), "推荐") != null && Idle.text(list.getWindow().getDecorView(), "排行") != null);
        // the ranking tab (sortType 3) has nothing: its page shows the no-data view
        androidx.fragment.app.Fragment lists = list.getSupportFragmentManager().getFragments().get(0);
        // As in the gossip test, index 1 is taken as the second tab's page, here the ranking tab.
        androidx.fragment.app.Fragment ranking = lists.getChildFragmentManager().getFragments().get(1);
        // The view is cast to EmptyLayout and its errorType compared to 2, the value the gossip
        // test also waits for on an empty tab.
        waitFor("the ranking tab's no-data view", () -> ((EmptyLayout) ranking.getView().findViewById(com.sollevia.wybx.R.id.empty_view)).errorType == 2);
        // Collects the sortType of every getSpeakerShortVideoList request into a set; both 2 and 3
        // must be in it, one per tab.
        assertTrue("both tabs asked", server.requests().stream().filter(r -> r.method.equals("getSpeakerShortVideoList"))
                .map(r -> r.args.getInteger("sortType")).collect(java.util.stream.Collectors.toSet()).containsAll(java.util.Arrays.asList(2, 3)));

        // The first child fragment is the recommended tab's page; its refresh layout wraps the
        // RecyclerView holding the video items.
        RecyclerView videoList = ((com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout) lists.getChildFragmentManager()
                .getFragments().get(0).getView().findViewById(com.sollevia.wybx.R.id.srl_short_video_list)).getRecyclerView();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened so far
        }
        videoList.getChildAt(0).performClick();
        ShortVideoActivity preview = follow(ShortVideoActivity.class);
        waitFor("the preview's title", () -> Idle.text(preview.getWindow().getDecorView(), "三分钟讲清重疾险") != null);

        // download: without storage permission the sheet's download item says it failed and reports no share
        preview.findViewById(com.sollevia.wybx.R.id.icon_share).performClick();
        // Index 2 is taken as the download item of the share sheet.
        clickSheetItem(2);
        // Without a storage grant no report call may reach the server, checked on the next line.
        assertEquals(app.getString(com.sollevia.wybx.R.string.base_tips_download_fail), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.lastRequest("executeShortVideoAction"));

        // allowed to write and with room on the phone, the same item downloads the video from the server and reports it
        HttpURLConnection put = (HttpURLConnection) new URL(server.urlPrefix() + "31").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) { out.write(new byte[4096]); }
        assertEquals(200, put.getResponseCode());
        // Grants storage and network permissions on the application shadow so the second attempt
        // passes the permission check.
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.INTERNET);
        // Registers the root path with 100000 total, free and available blocks so a free-space
        // check finds room.
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        // Sleeps just over three seconds so the second tap is not dropped as a repeat of the
        // first.
        Thread.sleep(3100);   // the sheet takes the same action again only after 3 s
        preview.findViewById(com.sollevia.wybx.R.id.icon_share).performClick();
        clickSheetItem(2);
        waitFor("the download's report", () -> server.lastRequest("executeShortVideoAction") != null);
        assertEquals("已下载至相册", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The file's length has to equal the 4096 bytes put on the server, proving the content
        // came from there.
        assertEquals(4096, new java.io.File(com.sollevia.sign.poster.helper.FilePathUtils.getDownloadPath("shoreVideo", videoUrl)).length());
    }

    @Test
    public void invitationUserListLinkShowsWhoSignedUpThroughTheLetter() throws Exception {
        signIn("13800000029");
        keep("invitationLetter/1/", "saveInvitationLetterRecordUser", obj("templateId", 7L, "name", "Wang Fang", "mobile", "13900000007"));
        // SchemeActivity is built and set up with a view intent carrying the link; the screen it
        // opens is started from the application.
        Robolectric.buildActivity(com.sollevia.wybx.base.SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bxs://invitation/userList?id=7"))).setup();
        // Waits by peeking, which leaves the intent queued for follow() to take.
        waitFor("the list screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        InvitationRecordUserListActivity users = follow(InvitationRecordUserListActivity.class);

        waitFor("the user who signed up", () -> Idle.text(users.getWindow().getDecorView(), "Wang Fang") != null);
        assertNotNull(Idle.text(users.getWindow().getDecorView(), "13900000007"));
        // The template id in the link's query, 7, must reach the server as the request's
        // templateId.
        assertEquals("7", server.lastRequest("getInvitationLetterRecordUserList").args.getString("templateId"));
    }

    // Seeds one tab with id 5 and one letter for that tab, then checks the letter shows and that
    // tapping it starts an intent carrying the letter's link.
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void invitationsShowTheLettersOfATabAndOpenOne() throws Exception {
        signIn("13800000026");
        keep("invitationLetter/1/", "saveInvitationLetterTab", list(obj("id", 5L, "tabName", "开门红")));
        JSONArray letters = new JSONArray();
        letters.add(obj("id", 61L, "imgUrl", "http://127.0.0.1/letter.png", "cornerMark", "新品", "jumpUrl", "bxs://invitation/letter?id=61"));
        keep("invitationLetter/1/", "saveInvitationLetterList", obj("invitationLetterList", letters, "isEnd", true, "tabId", 5L));
        MainActivity main = openMain();

        SignInRoutes.InvitationMainRoutes.postcard().navigation(main);
        InvitationMainActivity invitations = follow(InvitationMainActivity.class);

        waitFor("the tab's letter", () -> Idle.text(invitations.getWindow().getDecorView(), "新品") != null);
        assertTrue("the tab", Idle.text(invitations.getWindow().getDecorView(), "开门红") != null);
        // Shows the tab's id was sent with the list request, as "5" whatever its JSON type.
        assertEquals("5", server.lastRequest("getInvitationLetterList").args.getString("tabId"));

        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened so far
        }
        // The letter item is located by its view class, the first one found in the tree.
        find(invitations.getWindow().getDecorView(), com.sollevia.sign.invitation.view.InvitationLetterItem.class).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // String.valueOf makes null data compare as "null" and fail the assertion rather than
        // throw.
        assertEquals("bxs://invitation/letter?id=61", String.valueOf(next.getData()));
    }

    // Seeds one text, taps share, and checks the share-count call, a chooser intent carrying the
    // text and the clipboard content.
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void friendCircleHelperShareCopiesTheTextAndSendsItToWeChat() throws Exception {
        signIn("13800000027");
        keep("friendCircleAssist/1/", "saveFriendCircleAssistTab", list(obj("tabId", 8L, "name", "午安")));
        keep("friendCircleAssist/1/", "saveFriendCircleAssist", list(obj("id", 72L, "type", 0, "description", "保险是爱的延续")));
        MainActivity main = openMain();

        SignInRoutes.TimelineMainRoutes.postcard().navigation(main);
        FriendCircleHelperActivity helper = follow(FriendCircleHelperActivity.class);
        waitFor("the helper's daily text", () -> Idle.text(helper.getWindow().getDecorView(), "保险是爱的延续") != null);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened so far
        }

        helper.findViewById(com.sollevia.wybx.R.id.bxBtn_friend_circle_helper_share).performClick();
        // The share count is reported before the chooser is awaited; the id sent must be the
        // seeded item's, 72.
        waitFor("the share count call", () -> server.lastRequest("addShareCountV49") != null);
        assertEquals("72", server.lastRequest("addShareCountV49").args.getString("friendCircleAssistId"));
        // Peeks so the chooser intent stays queued for the next line to take.
        waitFor("the share to WeChat", () -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        });
        // A chooser intent carries the real share intent in EXTRA_INTENT, where the text is read
        // from.
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("保险是爱的延续", share.getStringExtra(Intent.EXTRA_TEXT));
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The first clip item's text must equal the shared text, so copying and sharing used the
        // same string.
        assertEquals("保险是爱的延续", String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    // Seeds a type-4 item whose video address starts with "//" and has no scheme; tapping download
    // must end in the download-failed toast.
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void friendCircleHelperVideoWithAProtocolRelativeAddressSaysTheDownloadFailed() throws Exception {
        signIn("13800000030");
        keep("friendCircleAssist/1/", "saveFriendCircleAssistTab", list(obj("tabId", 9L, "name", "晚安")));
        keep("friendCircleAssist/1/", "saveFriendCircleAssist", list(obj("id", 73L, "type", 4, "description", "一分钟看懂医疗险",
                "video", "//127.0.0.1/video73.mp4", "videoStaticPic", "http://127.0.0.1/cover73.png")));
        MainActivity main = openMain();

        SignInRoutes.TimelineMainRoutes.postcard().navigation(main);
        FriendCircleHelperActivity helper = follow(FriendCircleHelperActivity.class);
        waitFor("the helper's video", () -> Idle.text(helper.getWindow().getDecorView(), "一分钟看懂医疗险") != null);

        // The download button is tapped once the video's text is on screen, so the item is bound.
        helper.findViewById(com.sollevia.wybx.R.id.bxBtn_friend_circle_helper_download).performClick();
        // String.valueOf turns a missing toast into "null", which keeps the condition false until
        // the failure toast appears.
        waitFor("the download's failure", () -> app.getString(com.sollevia.wybx.R.string.base_tips_download_fail)
                .equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    // Seeds one poster tab with id 3 and one poster, opens that tab by route, checks the poster is
    // laid out inside the window and opens its preview, then turns the QR code off in the settings
    // page.
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void postersOfATabOpenThePreviewAndTheSettingsHideTheQrCode() throws Exception {
        signIn("13800000028");
        keep("poster/1/", "savePosterTab", list(obj("posterTabId", 3L, "posterTabName", "节日海报")));
        JSONArray posters = new JSONArray();
        posters.add(obj("posterId", 82L, "url", "http://127.0.0.1/poster82.png"));
        keep("poster/1/", "savePosterList", obj("bxPoster", posters, "hasMore", false, "tabId", 3L));
        MainActivity main = openMain();

        // The tab id is passed in the postcard, and the list request later has to carry it as "3".
        SignInRoutes.NewPosterRoutes.postcard(3L).navigation(main);
        com.sollevia.sign.poster.activity.NewPosterActivity choose = follow(com.sollevia.sign.poster.activity.NewPosterActivity.class);

        waitFor("the tab", () -> Idle.text(choose.getWindow().getDecorView(), "节日海报") != null);
        // The grid is the RecyclerView inside the refresh layout; items are found by their
        // NewPosterItem view class.
        RecyclerView grid = ((com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout) choose.findViewById(com.sollevia.wybx.R.id.srl_new_poster)).getRecyclerView();
        waitFor("the tab's poster", () -> find(grid, com.sollevia.sign.poster.view.NewPosterItem.class) != null);
        // Idling once more lets pending layout finish before sizes and positions are measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the poster's picture lies inside the window",
                inWindow(find(grid, com.sollevia.sign.poster.view.NewPosterItem.class).findViewById(com.sollevia.wybx.R.id.iv_new_poster)));
        assertEquals("3", server.lastRequest("getPosterList").args.getString("tabId"));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened so far
        }
        find(grid, com.sollevia.sign.poster.view.NewPosterItem.class).performClick();
        // The intent is read directly rather than through follow(), so the preview is never built,
        // only its class and extras are checked.
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(com.sollevia.sign.poster.activity.NewPreviewPosterActivity.class.getName(), preview.getComponent().getClassName());
        // The serialized poster list travels in the "posterList" extra; its first entry must carry
        // id 82.
        assertEquals(Long.valueOf(82L), ((com.sollevia.bxs.model.poster.BXPosterList) preview.getSerializableExtra("posterList")).getBxPoster().get(0).getPosterId());

        // customise: the settings page (title bar's right button) turns the QR code off and keeps the choice
        ((com.sollevia.module.ui.widget.TitleBar) choose.findViewById(com.sollevia.wybx.R.id.tb_title_bar)).getRightTitle().performClick();
        // Before the switch is touched the page must have asked for the sign info.
        com.sollevia.sign.poster.activity.PosterSettingActivity settings = follow(com.sollevia.sign.poster.activity.PosterSettingActivity.class);
        waitFor("the sign info call", () -> server.lastRequest("getPosterSignInfo") != null);
        ((android.widget.CompoundButton) settings.findViewById(com.sollevia.wybx.R.id.switch_button_qrcode)).setChecked(false);
        // Unchecking the switch hides the QR image at once, with no looper idle in between.
        assertEquals(View.GONE, settings.findViewById(com.sollevia.wybx.R.id.iv_poster_setting_qrcode).getVisibility());
        // Leaving by back is what stores the choice, which the next line reads from the
        // preferences.
        settings.onBackPressed();
        // The stored switch state must now say the QR code is off.
        assertEquals(Boolean.FALSE, GlobalPreferencesManager.getInstance().getPosterSettingSwitchState().get().isCodeFlag());
    }

    // Opens the big-moment screen: the helper content shows first, the gossip count is asked for,
    // and the gossip tab then loads the feed on the same screen.
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void bigMomentShowsTheHelperFirstAndItsGossipTabOpensTheFeed() throws Exception {
        signIn("13800000029");
        keep("friendCircleAssist/1/", "saveFriendCircleAssistTab", list(obj("tabId", 9L, "name", "晚安")));
        keep("friendCircleAssist/1/", "saveFriendCircleAssist", list(obj("id", 73L, "type", 0, "description", "晚安，明天见")));
        MainActivity main = openMain();

        SignInRoutes.BigMomentRoutes.postcard().navigation(main);
        SignBigMomentActivity moment = follow(SignBigMomentActivity.class);
        waitFor("the helper's daily text", () -> Idle.text(moment.getWindow().getDecorView(), "晚安，明天见") != null);
        waitFor("the gossip count's call", () -> server.lastRequest("getNewlyGossipCount") != null);

        // The feed shows inside the same activity, so no started intent is followed here.
        moment.findViewById(com.sollevia.wybx.R.id.tv_moment_gossip_tab).performClick();
        waitFor("the gossip feed's tabs", () -> Idle.text(moment.getWindow().getDecorView(), "最新") != null && Idle.text(moment.getWindow().getDecorView(), "24h热门") != null);
        waitFor("the feed's call", () -> server.lastRequest("getGossipList") != null);
    }

    /**
     * A gossip's link (gossip/detail) shows the server's gossip; the comment button opens the
     * comment box, whose text goes to the server for that gossip.
     */
    @Test
    public void gossipDetailLinkShowsTheGossipAndSendsAComment() throws Exception {
        // The gossip is saved as a single item for the detail call, not as a feed list.
        signIn("13800000030");
        keep("community/1/", "saveCommunityNews", obj("newsId", 51L, "artContent", "今天签单三件", "userName", "小王", "gossipType", 3,
                "commentCount", "0", "supportCountNum", 0, "hasSupport", false, "supportList", new JSONArray()));

        com.sollevia.wybx.base.SchemeActivity scheme = Robolectric.buildActivity(com.sollevia.wybx.base.SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bxs://gossip/detail?newsId=51"))).setup().get();
        // The detail screen is started from the SchemeActivity itself, so its shadow is peeked,
        // not the application's.
        waitFor("the detail screen", () -> shadowOf(scheme).peekNextStartedActivity() != null);
        Intent next = shadowOf(scheme).getNextStartedActivity();
        // The started intent is built into a BxsBaseActivity; Robolectric sets the intent's
        // component to that class, while its extras reach the screen unchanged.
        Activity detail = Robolectric.buildActivity(com.sollevia.module.base.BxsBaseActivity.class, next).setup().get();
        RecyclerView list = detail.findViewById(com.sollevia.wybx.R.id.rv_comment);
        // Searches the comment RecyclerView only, because the gossip shows as its header.
        waitFor("the gossip", () -> Idle.text(list, "今天签单三件") != null);   // the comment list's header shows the gossip
        assertEquals("51", server.lastRequest("getCommunityNewsDetailInfo").args.getString("newsId"));

        // The comment button is looked up inside the comment container, as the input box dialog
        // has a button with the same id.
        detail.findViewById(com.sollevia.wybx.R.id.ll_comment_container).findViewById(com.sollevia.wybx.R.id.btn_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog box = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the comment box", box);
        // The dialog hosts the shared input box view; its text field and send button are reached
        // through it.
        View input = box.findViewById(com.sollevia.wybx.R.id.view_bxs_input_box);   // the box the dialog binds
        ((TextView) input.findViewById(com.sollevia.wybx.R.id.et_comment)).setText("恭喜");
        input.findViewById(com.sollevia.wybx.R.id.btn_comment).performClick();
        // The comment request name is used exactly as the server logs it.
        waitFor("the comment call", () -> server.lastRequest("communityComment511") != null);
        assertEquals("51", server.lastRequest("communityComment511").args.getString("newsId"));
        assertEquals("恭喜", server.lastRequest("communityComment511").args.getString("content"));
    }

    /** The sign rank list shows the signed-in user's own row while the user has not signed today (no sign time). */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void signRankShowsTheUsersOwnRowBeforeTheUserSignsToday() throws Exception {
        // Seeds one rank head and two rows, the current user's row having a day count but no sign
        // time; the activity is built directly.
        signIn("13800000031");
        keep("sign/1/", "saveSignRankHead", list(obj("rankType", 1, "headName", "早起榜")));
        JSONArray rows = new JSONArray();
        rows.add(obj("userName", "小李", "signRank", 1, "signTime", 1700000000000L));
        // isCurrentUser marks the logged-in user's row, which has no signTime because that user
        // has not signed today.
        rows.add(obj("userName", "王芳", "signRank", 2, "signDays", 3, "isCurrentUser", true));
        keep("sign/1/", "saveSignRankList", obj("rankInfoList", rows, "isFinal", true));

        Activity honor = Robolectric.buildActivity(com.sollevia.sign.signmain.activity.SignHonorActivity.class).setup().get();
        // The pages are made only when the rank heads arrive, so the list is looked up while waiting.
        waitFor("the rank rows", () -> {
            // The list is looked up anew on each poll because it exists only once a page has been
            // made.
            RecyclerView list = find(honor.getWindow().getDecorView(), com.sollevia.view.commonrecycler.LoadMoreRecyclerView.class);
            // At least two items are expected, one per seeded row.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= 2;
        });
        RecyclerView rank = find(honor.getWindow().getDecorView(), com.sollevia.view.commonrecycler.LoadMoreRecyclerView.class);
        assertNotNull("the user's own row", Idle.text(rank, "王芳"));
        assertNotNull(Idle.text(rank, "小李"));
    }

    /** The puzzle wall of a user with no picture pending or finished (neither list sent) shows its pending header. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void puzzleWallWithoutPictureListsShowsThePendingHeader() throws Exception {
        // Only a description is seeded for the picture wall, with neither picture list.
        signIn("13800000032");
        keep("sign/1/", "savePictureWall", obj("describe", "集齐碎片点亮公益画作"));

        Activity wall = Robolectric.buildActivity(com.sollevia.sign.signmain.activity.SignAllPuzzleActivity.class).setup().get();
        // The call is awaited before the header, so a missing header is not confused with a call
        // never made.
        waitFor("the wall's call", () -> server.lastRequest("getPictureWall") != null);
        // The header text is matched against the app's own string resource.
        waitFor("the pending header", () -> Idle.text(wall.getWindow().getDecorView(), app.getString(com.sollevia.wybx.R.string.sign_all_puzzle_no_complete)) != null);
    }

    /** A video the server sends without a like count takes a like and shows 1. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void shortVideoWithoutALikeCountTakesALike() throws Exception {
        // Seeds one video with no likeCount field, opens its preview and likes it; the count must
        // read 1.
        signIn("13800000032");
        JSONArray videos = new JSONArray();
        videos.add(obj("videoId", 32L, "videoTitle", "一分钟看懂医疗险", "videoUrl", server.urlPrefix() + "files/32"));
        keep("shortVideo/1/", "saveSpeakerShortVideoList", obj("shortVideoInfoList", videos, "isFinal", true, "sortType", 2));
        MainActivity main = openMain();
        SignInRoutes.ShortVideoRoutes.postcard().navigation(main);
        ShortVideoListActivity list = follow(ShortVideoListActivity.class);
        waitFor("the video", () -> Idle.text(list.getWindow().getDecorView(), "一分钟看懂医疗险") != null);
        androidx.fragment.app.Fragment lists = list.getSupportFragmentManager().getFragments().get(0);
        RecyclerView videoList = ((com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout) lists.getChildFragmentManager()
                .getFragments().get(0).getView().findViewById(com.sollevia.wybx.R.id.srl_short_video_list)).getRecyclerView();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened so far
        }
        videoList.getChildAt(0).performClick();
        ShortVideoActivity preview = follow(ShortVideoActivity.class);

        // The like is reported with the same action call that reports a download.
        preview.findViewById(com.sollevia.wybx.R.id.icon_agree).performClick();
        waitFor("the like call", () -> server.lastRequest("executeShortVideoAction") != null);
        waitFor("the like count", () -> "1".equals(((TextView) preview.findViewById(com.sollevia.wybx.R.id.num_agree)).getText().toString()));
    }

    /** A cover image added while the picked video still uploads: both end uploaded, the image's url with its size. */
    @Test
    public void aCoverImageAddedWhileTheVideoUploadsBothEndUploaded() throws Exception {
        // Seeds upload host and credential answers, writes a small video and a 60 by 100 PNG into
        // the cache, opens the publish screen with the video, then adds the image while the video
        // uploads.
        signIn("13800000033");
        keep("upload/1/", "saveFileUploadHostInfo", obj("endpoint", server.urlPrefix().replaceFirst("/$", ""), "bucket", "stub-bucket",
                "dir", "moments/", "fileName", "m1", "cdn", server.urlPrefix() + "files/stub-bucket"));
        keep("upload/1/", "saveFileUploadAuthInfo", obj("accessId", "stub-ak", "accessKeySecret", "stub-sk", "securityToken", "stub-token", "expiration", "2099-01-01T00:00:00Z"));
        // Writes 64 zero bytes as the video file; its content is never decoded.
        java.io.File video = new java.io.File(app.getCacheDir(), "clip.mp4");
        java.nio.file.Files.write(video.toPath(), new byte[64]);
        java.io.File image = new java.io.File(app.getCacheDir(), "cover.png");
        // A 60 by 100 bitmap compressed to PNG at quality 100 gives an image whose size the
        // uploader can later report.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(image)) {
            android.graphics.Bitmap.createBitmap(60, 100, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity publish = Robolectric.buildActivity(com.sollevia.sign.photo.publish.PublishPhotoActivity.class,
                com.sollevia.sign.photo.publish.PublishPhotoActivity.intent(app, null, 1, video.getPath())).setup().get();
        com.sollevia.module.utils.mediauploader.MediaUploaderView media = publish.findViewById(com.sollevia.wybx.R.id.muv_add_media);
        // The image is added only after the video's upload has begun, the ordering the test is
        // about.
        waitFor("the video's upload to start", () -> server.lastRequest("getFileUploadHostInfoByOrg") != null);

        // the user taps the add tile and picks a cover image
        media.measure(0, 0);
        // Measuring and laying out at 1080 by 400 gives the uploader real children that can take a
        // click.
        media.layout(0, 0, 1080, 400);
        // Child 1 is taken as the add tile that starts the image picker for a result.
        media.getChildAt(1).performClick();
        // The picker's result carries the picked paths under "key_return_multi_paths", here a
        // single path.
        Intent picked = new Intent().putStringArrayListExtra("key_return_multi_paths", new ArrayList<>(java.util.Collections.singletonList(image.getPath())));
        // Replays the result against the very intent the add tile started, as if the picker
        // returned it.
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // Types 1 and 2 each need exactly one uploaded url, so both files finished uploading.
        waitFor("both uploaded", () -> media.getUploadSuccessMediaUrls(1).size() == 1 && media.getUploadSuccessMediaUrls(2).size() == 1);
        // The image url must end in "?" followed by the size query formatted with 60 and 100, the
        // bitmap's width and height.
        assertTrue(media.getUploadSuccessMediaUrls(1).get(0), media.getUploadSuccessMediaUrls(1).get(0)
                .endsWith("?" + publish.getString(com.sollevia.wybx.R.string.media_uploader_image_url_query, 60, 100)));
    }

    /** A load-more that fails (no connection) ends the footer, and the next pull asks for that page again and shows it. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void friendCircleSubjectPageThatFailedToLoadIsAskedForAgain() throws Exception {
        // Seeds a first page with hasMore, pulls up with the connection gone, then pulls again
        // online and expects page 2 to be asked for and shown.
        signIn("13800000034");
        JSONArray first = new JSONArray();
        first.add(obj("id", 74L, "type", 0, "description", "第一页的文案"));
        // hasMore true leaves load-more enabled after the first page.
        keep("friendCircleAssist/1/", "saveTimeLineAssistSubjectList", obj("subjectId", 5L, "hasMore", true, "friendCircleAssistList", first));
        MainActivity main = openMain();

        SignInRoutes.TimelineSubjectRoutes.postcard(5L).navigation(main);
        com.sollevia.sign.friendcirclehelper.activity.FriendCircleSubjectActivity subject = follow(com.sollevia.sign.friendcirclehelper.activity.FriendCircleSubjectActivity.class);
        waitFor("the first page", () -> Idle.text(subject.getWindow().getDecorView(), "第一页的文案") != null);
        com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout list = subject.findViewById(com.sollevia.wybx.R.id.srl_friend_circle_helper);
        JSONArray second = new JSONArray();
        second.add(obj("id", 75L, "type", 0, "description", "第二页的文案"));
        // The save call replaces what the server answers with, so the next request gets the second
        // page with hasMore false.
        keep("friendCircleAssist/1/", "saveTimeLineAssistSubjectList", obj("subjectId", 5L, "hasMore", false, "friendCircleAssistList", second));   // the server's next page

        // the phone loses its connection while the user pulls up
        System.setProperty(ServerConfig.PROPERTY, "http://127.0.0.1:1/");
        // Swipes up repeatedly until the layout leaves the idle state, since a single swipe may
        // not start the load.
        waitFor("the pull loads more", () -> {
            Idle.swipe(list, false);
            return list.getState() != com.scwang.smartrefresh.layout.constant.RefreshState.None;
        });
        // The load against the unreachable address fails, and the footer returning to idle shows
        // the failure ended the load.
        waitFor("the failed load to end", () -> list.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None);

        // The real address is restored and the request log cleared, so lastRequest below can only
        // be the retry.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        server.clearRequests();
        waitFor("the pull loads more again", () -> {
            Idle.swipe(list, false);
            return list.getState() != com.scwang.smartrefresh.layout.constant.RefreshState.None;
        });
        waitFor("the list call", () -> server.lastRequest("getTimeLineAssistSubjectList") != null);
        // The retry has to ask for page 2 again, not skip to page 3 after the failed attempt.
        assertEquals(2, server.lastRequest("getTimeLineAssistSubjectList").args.getIntValue("pageNo"));
        waitFor("the second page", () -> Idle.text(subject.getWindow().getDecorView(), "第二页的文案") != null);
    }

    /** With a material of two text boxes, tapping the first box edits it: its frame shows while the box is open and goes when the text is sent; the other box's frame is left alone. */
    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void customPosterTappedTextBoxShowsAndHidesItsOwnFrame() throws Exception {
        // Builds a material with two text boxes locally and hands it to the editor as the picker's
        // result, then edits the first box.
        signIn("13800000035");
        JSONArray samples = new JSONArray();
        // Each sample gives its text, colour, size and box corners; the second box sits below the
        // first.
        samples.add(obj("text", "早安", "color", "#333333", "sizePx", 24, "lx", 40, "ly", 40, "rx", 200, "ry", 80));
        samples.add(obj("text", "每天进步一点", "color", "#333333", "sizePx", 24, "lx", 40, "ly", 120, "rx", 300, "ry", 160));
        // The material is a BXPosterSticker built from the JSON, not fetched from the server.
        com.sollevia.bxs.model.poster.BXPosterSticker material = new com.sollevia.bxs.model.poster.BXPosterSticker(obj("id", 501L,
                "stickerImg", "http://127.0.0.1/material501.png", "lx", 18, "ly", 200, "rx", 472, "ry", 895, "textSampleList", samples), false, false);
        JSONArray posters = new JSONArray();
        posters.add(obj("id", 81L, "posterId", 81L, "url", "http://127.0.0.1/poster.png"));
        keep("poster/1/", "saveLatestPoster", obj("bxPoster", posters, "showCustomPoster", true));
        MainActivity main = openMain();

        SignInRoutes.TimelineMainRoutes.postcard().navigation(main);
        FriendCircleHelperActivity helper = follow(FriendCircleHelperActivity.class);
        RecyclerView posterList = helper.findViewById(com.sollevia.wybx.R.id.rv_sing_poster);
        waitFor("the latest posters", () -> posterList.getAdapter() != null && posterList.getAdapter().getItemCount() == 1);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened so far
        }
        posterList.getChildAt(0).performClick();
        CustomPosterActivity custom = follow(CustomPosterActivity.class);
        com.sollevia.sign.poster.view.PosterLayout poster = custom.findViewById(com.sollevia.wybx.R.id.poster_layout);
        // the material picker (the strip's first entry) hands back a material with two text boxes
        RecyclerView materials = custom.findViewById(com.sollevia.wybx.R.id.recycle_poster);
        waitFor("the material strip", () -> materials.getChildCount() > 0);
        materials.getChildAt(0).performClick();
        // The material goes back in the "extra_data" extra, as the picker's result would.
        Intent picked = new Intent().putExtra("extra_data", material);
        // Replays the result for the request the strip's first entry started.
        shadowOf(custom).receiveResult(shadowOf(custom).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        waitFor("the material's text boxes", () -> Idle.text(poster, "早安") != null && Idle.text(poster, "每天进步一点") != null);
        // Each text view's parent is taken as its box, which holds that box's own frame view.
        View firstBox = (View) Idle.text(poster, "早安").getParent();
        View lastBox = (View) Idle.text(poster, "每天进步一点").getParent();
        View firstFrame = firstBox.findViewById(com.sollevia.wybx.R.id.view_custom_poster_default_frame);
        View lastFrame = lastBox.findViewById(com.sollevia.wybx.R.id.view_custom_poster_default_frame);
        // The other frame's visibility is recorded before the tap, so the test asserts it is
        // unchanged rather than assuming a starting value.
        int lastFrameShown = lastFrame.getVisibility();

        // Tapping the box opens the text input dialog; idling lets the dialog show.
        firstBox.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the tapped box's frame shows", View.VISIBLE, firstFrame.getVisibility());
        // The latest dialog is the one the tap opened; it hosts the same input box layout as the
        // comment dialog.
        android.app.Dialog box = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View input = box.findViewById(com.sollevia.wybx.R.id.view_bxs_input_box);
        ((TextView) input.findViewById(com.sollevia.wybx.R.id.et_comment)).setText("午安");
        input.findViewById(com.sollevia.wybx.R.id.btn_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Sending the text replaces the box's text.
        assertEquals("午安", ((TextView) firstBox.findViewById(com.sollevia.wybx.R.id.tv_custom_poster_default_text)).getText().toString());
        assertEquals("the edited box's frame goes", View.GONE, firstFrame.getVisibility());
        assertEquals("the other box's frame is left as it was", lastFrameShown, lastFrame.getVisibility());
    }

    /** The view has a size and lies wholly inside the window. */
    private static boolean inWindow(View v) {
        // Rect is filled by getGlobalVisibleRect with the part of the view visible in the window.
        android.graphics.Rect r = new android.graphics.Rect();
        // A zero size fails at once. Otherwise the visible part must equal the view's own size: a
        // 300-pixel-wide view half outside the window gives a visible width of 150 and fails.
        return v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight();
    }
}
