package com.sollevia.wybx.module.intro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.blankj.utilcode.util.AppUtils;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.bxs.model.common.BXAdvertising;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.testing.RealTabHost;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.module.login.activity.CompleteUserInfoStartActivity;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.DataKeeper;
import com.sollevia.wybx.utils.UserUtils;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * The start (PARTS.md §1): the launcher's splash routes after its 500 ms fade. Pending: it compiles
 * once intro Main and MainActivity are in the build; MainActivity waits for the four tab fragments
 * (MainTab), MakeMoneyFragment, WyAppUtils and WyUiUtitls, Main also for wybx.utils.UserUtils
 * (build/compile-excludes.txt, start block). The splash asks the server for a fresh advert when
 * the fade starts and stores or clears it when the answer comes; the route reads the stored one
 * when the fade ends, so the advert tests expect the answer to come after that (as on a device).
 */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        com.sollevia.testing.RouteTables.load(app);
    }

    @After
    public void tearDown() {
        // UserUtils caches the user in a static field that outlives the Application of one test.
        BXSalesUserManager.getInstance().removeBXSalesUser();
        UserUtils.clearUser();
        server.stop();
    }

    /** Opens the launcher activity as the manifest names it and lets the fade end. */
    private Intent openLauncher(Intent intent) throws Exception {
        Intent launch = intent != null ? intent : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest has a launcher", launch);
        String name = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
        assertEquals(Main.class.getName(), name);
        Robolectric.buildActivity(Main.class, launch).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the splash opens a screen", next);
        return next;
    }

    private void markOpenedBefore() {
        String key = "countOpenSollevia_" + AppUtils.getAppVersionName(app.getPackageName());
        app.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putInt(key, 1).commit();
    }

    @Test
    public void firstRunOfAVersionShowsTheIntroPagesOnce() throws Exception {
        Intent next = openLauncher(null);
        assertEquals(IntroPage280Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        // The second start of the same version goes on to the main screen.
        assertEquals(MainActivity.class.getName(), openLauncher(null).getComponent().getClassName());
    }

    @Test
    public void laterRunWithoutUserOpensTheMainScreen() throws Exception {
        markOpenedBefore();
        assertEquals(MainActivity.class.getName(), openLauncher(null).getComponent().getClassName());
    }

    @Test
    public void storedValidAdvertOpensTheAdvertPage() throws Exception {
        markOpenedBefore();
        // An answer within the fade would replace the stored advert (the stand-in server has none),
        // so no answer comes here: the advert stored on an earlier start decides.
        server.stop();
        BXAdvertising ad = new BXAdvertising();
        ad.setAdvUrl(server.urlPrefix() + "ad.png");
        ad.setStartTime(System.currentTimeMillis() - 3600_000L);
        ad.setEndTime(System.currentTimeMillis() + 3600_000L);
        DataKeeper.storeCurrentAdversing(app, ad);
        assertEquals(AdversingActivity.class.getName(), openLauncher(null).getComponent().getClassName());
    }

    @Test
    public void expiredAdvertIsSkipped() throws Exception {
        markOpenedBefore();
        BXAdvertising ad = new BXAdvertising();
        ad.setAdvUrl(server.urlPrefix() + "ad.png");
        ad.setStartTime(System.currentTimeMillis() - 7200_000L);
        ad.setEndTime(System.currentTimeMillis() - 3600_000L);
        DataKeeper.storeCurrentAdversing(app, ad);
        assertEquals(MainActivity.class.getName(), openLauncher(null).getComponent().getClassName());
    }

    @Test
    public void userWithoutNameOrCompanyCompletesTheProfileFirst() throws Exception {
        markOpenedBefore();
        BXSalesUser user = new BXSalesUser();
        user.setName("");
        BXSalesUserManager.getInstance().updateBXSalesUser(user);
        assertEquals(CompleteUserInfoStartActivity.class.getName(), openLauncher(null).getComponent().getClassName());
    }

    @Test
    public void pushMessageIsForwardedToTheMainScreen() throws Exception {
        markOpenedBefore();
        Main.jumpToFromPush(app, "{\"turnType\":14}");
        Intent fromPush = shadowOf(app).getNextStartedActivity();
        Intent next = openLauncher(fromPush);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MiPushMessage message = (MiPushMessage) next.getSerializableExtra("messagepushinfo");
        assertEquals("{\"turnType\":14}", message.getExtra().get("msgType"));
    }

    @Test
    @Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
    public void tabsSwitchAndTheRobotSlotKeepsTheCurrentTab() throws Exception {
        PlayerBinding.register(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainTab.MAIN.getIdx(), main.getCurrentTab());
        for (MainTab tab : new MainTab[]{MainTab.STUDY, MainTab.TRADE, MainTab.ME, MainTab.MAIN}) {
            main.setCurrentTab(tab.getIdx());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(tab + " shows its fragment", tab.getClz().isInstance(
                    main.getSupportFragmentManager().findFragmentByTag(main.getString(tab.getResName()))));
        }
        View robot = ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainTab.ROBOT.getIdx());
        long t = SystemClock.uptimeMillis();
        robot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        robot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainTab.MAIN.getIdx(), main.getCurrentTab());
    }
}
