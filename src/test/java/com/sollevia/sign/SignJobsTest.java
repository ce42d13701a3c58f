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
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.sign.friendcirclehelper.activity.FriendCircleHelperActivity;
import com.sollevia.sign.poster.activity.CustomPosterActivity;
import com.sollevia.sign.signmain.activity.SignMainActivity;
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
    private StubServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        for (Class<?> c : new Class<?>[]{GlobalPreferencesManager.class, BxSalesUserManager.class}) {
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        UserBeanUtils.clearUser();
        app = ApplicationProvider.getApplicationContext();
        ((BxsApplication) app).onCreate();
        RouteTables.load(app);
        PlayerBinding.register(app);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    private void signIn(String phone) throws Exception {
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login(phone, "1234"));
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
    }

    /** Keeps objects in the stand-in server the way a client's save call sends them. */
    private void keep(String servicePath, String method, JSONObject args) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.urlPrefix() + servicePath + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "t/j");
        try (OutputStream out = c.getOutputStream()) {
            out.write(args.toJSONString().getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    private static JSONObject list(JSONObject... items) {
        JSONArray list = new JSONArray();
        for (JSONObject item : items) list.add(item);
        JSONObject args = new JSONObject();
        args.put("list", list);
        return args;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    /** The running main screen (ME tab, as the home tab's fragment does not inflate under a test). */
    private MainActivity openMain() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = c.get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainTab.ME.getIdx()).performClick();
        c.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened
        }
        return main;
    }

    /** Follows the screen the last navigation started: builds it from the intent it was given. */
    private <T extends Activity> T follow(Class<T> type) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("a screen was started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    @Test
    public void dailySignInReachesTheServerAndShowsTheSignPage() throws Exception {
        signIn("13800000021");
        MainActivity main = openMain();

        SignInRoutes.SignMainRoutes.postcard().navigation(main);
        SignMainActivity sign = follow(SignMainActivity.class);

        waitFor("the sign-in call", () -> server.lastRequest("createSign") != null);
        waitFor("the sign state on the page", () -> texts(sign).contains("补签卡0"));
    }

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

        waitFor("the helper's daily text", () -> texts(helper).contains("今天也要元气满满"));
        assertTrue("the helper's tab", texts(helper).contains("早安"));
        assertNotNull(server.lastRequest("getFriendCircleAssistListV5100"));
        RecyclerView posterList = helper.findViewById(com.sollevia.wybx.R.id.rv_sing_poster);
        waitFor("the latest posters", () -> posterList.getAdapter() != null && posterList.getAdapter().getItemCount() == 1);

        // The first poster entry is the custom poster: it opens the poster editor (/SignIn/main) with the list.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens opened so far
        }
        posterList.getChildAt(0).performClick();
        CustomPosterActivity custom = follow(CustomPosterActivity.class);
        assertEquals(Long.valueOf(81L), custom.getPosterList().getBxPoster().get(0).getPosterId());
    }

    @Test
    @Config(qualifiers = "w360dp-h2400dp")
    public void friendCircleHelperWithoutTabsShowsTheEmptyViewUnderThePosters() throws Exception {
        signIn("13800000023");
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
        assertNotNull(server.lastRequest("getFriendCircleAssistTab"));
        assertEquals(View.VISIBLE, helper.findViewById(com.sollevia.wybx.R.id.cl_sign_poster).getVisibility());
        androidx.viewpager.widget.ViewPager pages = helper.findViewById(com.sollevia.wybx.R.id.vp_friend_circle_helper_content);
        assertTrue("no tab pages", pages.getAdapter() == null || pages.getAdapter().getCount() == 0);
    }
}
