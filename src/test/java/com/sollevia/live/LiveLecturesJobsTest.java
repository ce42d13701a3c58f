package com.sollevia.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.live.activity.LiveMyMeetingActivity;
import com.sollevia.live.common.activity.studylive.StudyLiveActivity;
import com.sollevia.live.mvp.homepagelive.HomePageLiveActivity;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.platform.activity.LiveAnchorNewActivity;
import com.sollevia.live.platform.activity.LivePlayBackActivity;
import com.sollevia.live.platform.activity.LiveStartActivity;
import com.sollevia.live.stream.LiveCheckActivity;
import com.sollevia.live.stream.LiveShopActivity;
import com.sollevia.live.stream.interact.InteractFragment;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.testing.RouteTables;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * Live lectures opened by the routes the app navigates: the live list (LiveRouter.LiveMain, from
 * the course home's live marquee), a live's detail (LiveRouter.Lecture, from bxs://live/lecture)
 * a playback (LiveRouter.Playback, from the web bridge) and a speaker's live homepage
 * (LiveRouter.Homepage, from the personal homepage) with its meetings entry; the live shop is
 * opened with the intent the detail check starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveLecturesJobsTest {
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

    @Test
    public void theLiveListAsksTheServerForTheComingLivesAndThePlaybacks() throws Exception {
        JSONObject live = new JSONObject();
        live.put("uuid", "l-1");
        live.put("title", "Selling term life live");
        live.put("hostName", "Ms Lin");
        live.put("jumpUrl", "bxs://live/lecture?uuid=l-1");
        post("videoLiveInteraction/1/addVideoLiveInteraction", live);

        Intent intent = route(LiveRouter.LiveMain.postcard(), StudyLiveActivity.class);
        StudyLiveActivity activity = Robolectric.buildActivity(StudyLiveActivity.class, intent).setup().get();
        idle();

        assertNotNull(server.lastRequest("getVideoLiveInteractionList"));
        assertNotNull(server.lastRequest("getVideoLiveInteractionLookbackList"));
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        layout(list);
        assertNotNull("the list shows", list);
        assertNotNull("the live's row shows", findText(list, "Selling term life live"));
        assertNotNull(findText(list, "Ms Lin"));
        find(list, com.sollevia.live.common.view.LiveAndCourseItem.class).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("a tap opens the live's link", "bxs://live/lecture?uuid=l-1", opened.getDataString());
        assertNotNull("the title shows", findText(activity.getWindow().getDecorView(), activity.getString(R.string.live_title)));
    }

    @Test
    public void aHostWithALiveCodeStartsTheLiveFromTheLiveList() throws Exception {
        JSONObject auth = new JSONObject();
        auth.put("hasAuth", true);
        post("videoLive/1/addVideoLiveInfo", auth);
        JSONObject live = new JSONObject();
        live.put("uuid", "l-9");
        live.put("liveCode", "2468");
        live.put("title", "My first live");
        live.put("rtmpPush", "rtmp://127.0.0.1/live/l-9");
        post("videoLiveInteraction/1/addVideoLiveInteraction", live);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

        Intent intent = route(LiveRouter.LiveMain.postcard(), StudyLiveActivity.class);
        StudyLiveActivity list = Robolectric.buildActivity(StudyLiveActivity.class, intent).setup().get();
        idle();
        View wantLive = list.findViewById(R.id.rl_study_live_want_live);
        assertEquals("the host sees the start entry", View.VISIBLE, wantLive.getVisibility());
        wantLive.performClick();
        Intent start = next(list, LiveStartActivity.class);
        LiveStartActivity startScreen = Robolectric.buildActivity(LiveStartActivity.class, start).setup().get();

        ((TextView) startScreen.findViewById(R.id.et_live_start)).setText("1357");
        idle();
        assertEquals("a code of no live is refused", "no live has this code", ShadowToast.getTextOfLatestToast());
        ((TextView) startScreen.findViewById(R.id.et_live_start)).setText("2468");
        Intent anchor = next(startScreen, LiveAnchorNewActivity.class);

        assertEquals("2468", server.lastRequest("beginLive").args.getString("liveCode"));
        assertEquals("My first live", ((BXVideoLiveInfoInteractionInfo) anchor.getSerializableExtra("EXTRA_KEY_ROOM")).getTitle());
        assertTrue("the start screen closes", startScreen.isFinishing());
    }

    @Test
    public void aLiveDetailLinkLoadsTheLiveAndOpensItsShop() throws Exception {
        JSONObject live = new JSONObject();
        live.put("liveUuid", "l-2");
        live.put("title", "Health plans, live");
        live.put("type", 1);
        live.put("status", 1);
        post("videoLiveInteraction/1/addVideoLiveInteraction", live);

        Intent intent = route(LiveRouter.Lecture.postcard("l-2"), LiveCheckActivity.class);
        LiveCheckActivity check = Robolectric.buildActivity(LiveCheckActivity.class, intent).setup().get();
        Intent shop = null;
        for (int i = 0; i < 100 && shop == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            shop = shadowOf(check).getNextStartedActivity();
        }

        assertEquals("l-2", server.lastRequest("getVideoLiveInteractionInfo").args.getString("liveUuid"));
        assertNotNull("the live opens", shop);
        assertEquals(LiveShopActivity.class.getName(), shop.getComponent().getClassName());
        assertTrue(shop.getStringExtra("extra_key_json").contains("Health plans, live"));
        assertTrue("the check screen closes", check.isFinishing());
    }

    @Test
    public void anOpenedLiveShopAsksForTheMessagesAndTheOtherLivesOfItsHost() throws Exception {
        JSONObject live = new JSONObject();
        live.put("uuid", "l-5");
        live.put("title", "Family cover, live");
        live.put("type", 1);
        live.put("status", 1);
        live.put("hasProduct", true);
        live.put("hasCoupon", true);
        live.put("realAudienceAmount", 12L);
        Intent intent = new Intent(app, LiveShopActivity.class).putExtra("extra_key_json", live.toJSONString());

        Robolectric.buildActivity(LiveShopActivity.class, intent).setup().get();
        idle();

        assertEquals("l-5", server.lastRequest("getHostImList").args.getString("liveUuid"));
        assertEquals("l-5", server.lastRequest("getHostVideoLiveInteractionListV512").args.getString("currentLiveUuId"));
        assertNotNull("the room's sign-in is asked for", server.lastRequest("getVideoLiveUserSig"));
    }

    @Test
    public void theLiveShopShowsTheProductsAndCouponsOfTheLive() throws Exception {
        JSONObject product = new JSONObject();
        product.put("liveUuid", "l-6");
        product.put("name", "Term life 30");
        post("videoLiveInteraction/1/addProduct", product);
        JSONObject coupon = new JSONObject();
        coupon.put("liveUuid", "l-6");
        coupon.put("couponName", "50 off term life");
        post("videoLiveInteraction/1/addCoupon", coupon);
        JSONObject live = new JSONObject();
        live.put("uuid", "l-6");
        live.put("title", "Term life, live");
        live.put("type", 1);
        live.put("status", 1);
        live.put("hasProduct", true);
        live.put("hasCoupon", true);
        live.put("realAudienceAmount", 3L);
        Intent intent = new Intent(app, LiveShopActivity.class).putExtra("extra_key_json", live.toJSONString());
        LiveShopActivity shop = Robolectric.buildActivity(LiveShopActivity.class, intent).setup().get();
        idle();
        View interact = fragment(shop.getSupportFragmentManager(), InteractFragment.class).getView();

        interact.findViewById(R.id.ic_shopping_live_input_product).performClick();
        idle();
        assertEquals("l-6", server.lastRequest("getProductList").args.getString("liveUuid"));
        View products = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(products);
        assertNotNull("the live's product shows", findText(products, "Term life 30"));
        ShadowDialog.getLatestDialog().dismiss();

        interact.findViewById(R.id.ic_shopping_live_input_coupon).performClick();
        idle();
        assertEquals("l-6", server.lastRequest("getCouponList").args.getString("liveUuid"));
        View coupons = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(coupons);
        assertNotNull("the live's coupon shows", findText(coupons, "50 off term life"));
    }

    @Test
    public void theLiveShopOfACourseLiveShowsItsCourses() throws Exception {
        JSONObject course = new JSONObject();
        course.put("courseName", "Selling to young families");
        JSONObject courses = new JSONObject();
        courses.put("liveUuid", "l-7");
        courses.put("payCoursesList", new com.alibaba.fastjson.JSONArray(java.util.Collections.singletonList(course)));
        post("videoLiveInteraction/1/addExCourseList", courses);
        JSONObject live = new JSONObject();
        live.put("uuid", "l-7");
        live.put("type", 1);
        live.put("status", 1);
        live.put("hasExcellentCourse", true);
        live.put("realAudienceAmount", 3L);
        Intent intent = new Intent(app, LiveShopActivity.class).putExtra("extra_key_json", live.toJSONString());
        LiveShopActivity shop = Robolectric.buildActivity(LiveShopActivity.class, intent).setup().get();
        idle();

        fragment(shop.getSupportFragmentManager(), InteractFragment.class).getView()
                .findViewById(R.id.ic_shopping_live_input_product).performClick();
        idle();
        assertEquals("l-7", server.lastRequest("getExCourseList").args.getString("liveUuid"));
        View list = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        layout(list);
        assertNotNull("the live's course shows", findText(list, "Selling to young families"));
    }

    @Test
    public void aPlaybackFollowsItsSpeakerOnTheServer() throws Exception {
        Intent intent = route(LiveRouter.Playback.postcard("http://127.0.0.1/v.mp4", "h-3", false, null),
                LivePlayBackActivity.class);
        LivePlayBackActivity activity = Robolectric.buildActivity(LivePlayBackActivity.class, intent).setup().get();

        activity.findViewById(R.id.ll_live_audience_over_add_watch).performClick();
        idle();

        StubServer.Request call = server.lastRequest("setFocus");
        assertNotNull(call);
        assertTrue(call.args.toJSONString().contains("h-3"));
        assertEquals(activity.getString(R.string.live_set_focus_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSpeakersLiveHomepageLoadsTheSpeakerAndOpensMyMeetings() throws Exception {
        Intent intent = route(LiveRouter.Homepage.postcard("t-4", 2), HomePageLiveActivity.class);
        HomePageLiveActivity activity = Robolectric.buildActivity(HomePageLiveActivity.class, intent).setup().get();
        idle();

        assertNotNull(server.lastRequest("getPersonalInfo"));
        activity.findViewById(R.id.sl_my_meeting).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("my meetings open", next);
        assertEquals(LiveMyMeetingActivity.class.getName(), next.getComponent().getClassName());
    }

    private Intent route(Postcard postcard, Class<? extends Activity> screen) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        postcard.navigation(host);
        return next(host, screen);
    }

    private static Intent next(Activity from, Class<? extends Activity> screen) throws Exception {
        Intent intent = null;
        for (int i = 0; i < 100 && intent == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("a screen opens", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = fragment(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 100; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); }
    }

    private static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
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

    private void post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.urlPrefix() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "t/j");
        try (OutputStream os = c.getOutputStream()) {
            os.write(body.toJSONString().getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
