/*
 * An end-to-end Robolectric walk of a first launch on a fixed 360x740 dp screen at xhdpi. Setup
 * resets the manager singletons and cached user, runs onCreate again, and loads the route tables
 * and player binding. Teardown signs the user out again, because that state lasts beyond the test.
 * The test opens each screen from the intent the previous one started, with open checking its
 * class, and drives it only through touch. touch sends a down/up pair at the control's visible
 * centre into the decor view, then waits with Idle.until for a condition that shows the touch took
 * effect. StubServer answers the code, sign-in and register calls, and Idle.send gives it the
 * company shown on the profile screen.
 */
package com.sollevia.wybx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.login.LoginActivity;
import com.sollevia.login.complete.CompleteInfoActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.testing.Idle;
import com.sollevia.testing.OnScreen;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.view.guide.Guide;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.module.intro.activity.IntroPage280Activity;
import com.sollevia.wybx.module.intro.activity.Main;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

/**
 * A new user's way in on a phone of 360x740 dp, by touch only: the launcher, the first-run intro,
 * the main screen's tabs, the sign-in the ME tab asks for and the profile a new user completes.
 * Each control is touched at its middle through the window, so one that has no size, lies off the
 * window or sits under another view stops the walk.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class}, qualifiers = "w360dp-h740dp-xhdpi")
public class WalkFromStartTest {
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
        LoginRouter.LoginRoute.finish();
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
        BxSalesUserManager.getInstance().removeBXSalesUser(); // the signed-in user is process-wide: signed out again
        UserBeanUtils.clearUser();
    }

    // Fails if no screen was started or if the intent names a different class, so a walk that went
    // astray stops here instead of building the wrong activity.
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertNotNull("a screen is started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        // Idling after setup runs what the new screen posted on the main looper before the test
        // touches it.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Touches the control at its middle through the window, as a finger does: the control must show
     * with a size, whole inside the window, and the touch must reach it (what it does must follow).
     */
    private static void touch(Activity a, View control, String what, BooleanSupplier done) throws InterruptedException {
        // Idling first finishes layout and pending posts, so the size and position read below are
        // current.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(what + " is on the screen", control);
        View window = a.getWindow().getDecorView();
        // isShown needs the control and every ancestor to be visible and attached to a window; a
        // zero width or height would leave nothing to touch.
        assertTrue(what + " shows with a size", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(what + " lies whole inside the window", OnScreen.inWindow(control));
        Rect seen = new Rect();
        // The rectangle covers only the visible part, in window coordinates; for (0,600)-(180,700)
        // the touch lands at (90,650).
        control.getGlobalVisibleRect(seen);
        // Down and up share one timestamp and the same point, which makes a tap with no movement
        // and no long press.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, seen.exactCenterX(), seen.exactCenterY(), 0);
            // Sending the event to the decor view uses normal hit-testing, so a view drawn on top
            // of the control receives the touch instead.
            window.dispatchTouchEvent(e);
            // Each event is recycled once dispatched, since obtain takes it from a shared pool.
            e.recycle();
        }
        // Idle.until returns false when the condition never holds, and that is reported as a touch
        // that did not reach the control.
        assertTrue(what + " is reached by a touch", Idle.until(done));
    }

    private Intent next(Activity from) {
        // Peeking leaves the intent queued, so open's later getNextStartedActivity still finds it.
        // The activity's own record is checked first, then the application's.
        Intent i = shadowOf(from).peekNextStartedActivity();
        return i != null ? i : shadowOf(app).peekNextStartedActivity();
    }

    private Fragment tab(MainActivity main, MainTab tab) {
        // Each tab's fragment is tagged with the text of the tab's string resource.
        return main.getSupportFragmentManager().findFragmentByTag(main.getString(tab.getResName()));
    }

    /** The first-visit guide laid over the whole window, or null when none shows. */
    private static View guide(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // Only direct children of the decor view are checked. The class-name prefix also matches
        // nested classes of Guide.
        for (int i = 0; i < decor.getChildCount(); i++)
            if (decor.getChildAt(i).getClass().getName().startsWith(Guide.class.getName())) return decor.getChildAt(i);
        return null;
    }

    @Test
    public void aNewUserWalksInByTouch() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // After the splash opens, a simulated second lets its delayed start fire; that start is
        // recorded on the application, not on the splash.
        Main splash = open(Main.class, launch);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        IntroPage280Activity intro = open(IntroPage280Activity.class, shadowOf(app).getNextStartedActivity());
        touch(intro, intro.findViewById(R.id.iv_jump), "the intro's skip", () -> next(intro) != null);

        MainActivity main = open(MainActivity.class, shadowOf(intro).getNextStartedActivity());
        TabHost host = main.findViewById(android.R.id.tabhost);
        // A tab counts as reached only when it is the current tab and the fragment under its tag
        // is of the tab's class.
        for (MainTab tab : new MainTab[]{MainTab.TRADE, MainTab.STUDY, MainTab.MAIN}) {
            touch(main, host.getTabWidget().getChildAt(tab.getIdx()), tab + " tab",
                    () -> main.getCurrentTab() == tab.getIdx() && tab.getClz().isInstance(tab(main, tab)));
            if (tab == MainTab.STUDY) {
                // The wait's result is not asserted; if no guide appears, touch fails on its own
                // check that the guide is on the screen.
                Idle.until(() -> guide(main) != null);
                touch(main, guide(main), "the study tab's first-visit guide", () -> guide(main) == null);
            }
        }
        // While signed out, the ME tab starts another screen instead of switching tabs, so the
        // condition is that something was started.
        touch(main, host.getTabWidget().getChildAt(MainTab.ME.getIdx()), "the ME tab", () -> next(main) != null);

        LoginActivity login = open(LoginActivity.class, shadowOf(main).getNextStartedActivity());
        TextView tick = login.findViewById(R.id.ic_policy_selected);
        // The tick is confirmed when its text becomes the "choose done" icon string.
        touch(login, tick, "the privacy policy's tick", () -> login.getString(R.string.iconfont_choose_done_surface).contentEquals(tick.getText()));
        EditText phone = login.findViewById(R.id.et_input_phone_number);
        touch(login, phone, "the phone field", phone::hasFocus);
        // The number is set directly after the field gained focus, rather than typed key by key.
        phone.setText("13800000031");
        // The code request counts as sent once the server has recorded a getSMSVerifyByMobile
        // call.
        touch(login, login.findViewById(R.id.tv_get_auth_code), "get the code", () -> server.lastRequest("getSMSVerifyByMobile") != null);
        EditText code = login.findViewById(R.id.et_input_auth_code);
        touch(login, code, "the code field", code::hasFocus);
        code.setText("1234");
        // Nothing is touched here: entering the four digits is enough to sign in, and the test
        // waits for the next screen to be started.
        assertTrue("four digits sign in", Idle.until(() -> next(login) != null));

        // The company object is sent before the profile screen opens, so it is available when the
        // company grid fills.
        Idle.send(server, "company/1/addCompanyOrder", JSON.parseObject("{\"id\":12,\"name\":\"Harbour Life\"}"));
        CompleteInfoActivity profile = open(CompleteInfoActivity.class, shadowOf(login).getNextStartedActivity());
        // Each touch on the profile waits for the control the next step needs, so the order of
        // choices is fixed.
        touch(profile, profile.findViewById(R.id.tv_positive), "an insurance worker", () -> profile.findViewById(R.id.tv_position_business) != null);
        touch(profile, profile.findViewById(R.id.tv_position_business), "in business", () -> {
            GridView grid = profile.findViewById(R.id.gv_choose_company);
            return grid != null && grid.getChildCount() > 0;
        });
        touch(profile, ((GridView) profile.findViewById(R.id.gv_choose_company)).getChildAt(0), "the server's company",
                () -> profile.findViewById(R.id.fet_nick_name) != null);
        EditText name = profile.findViewById(R.id.fet_nick_name);
        touch(profile, name, "the name field", name::hasFocus);
        name.setText("李明");
        // Register is confirmed when the profile activity is finishing; the request's arguments
        // must then contain the entered name.
        touch(profile, profile.findViewById(R.id.btn_register), "register", profile::isFinishing);
        assertTrue(server.lastRequest("userRegister").args.toJSONString().contains("李明"));

        // The main activity built earlier is touched again; once signed in, the ME tab shows its
        // fragment with the registered name in tv_name.
        touch(main, host.getTabWidget().getChildAt(MainTab.ME.getIdx()), "the ME tab, signed in", () -> {
            Fragment me = tab(main, MainTab.ME);
            TextView shown = me == null || me.getView() == null ? null : me.getView().findViewById(R.id.tv_name);
            return shown != null && "李明".contentEquals(shown.getText());
        });
    }
}
