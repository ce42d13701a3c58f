package com.sollevia.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.personal.personalcenter.PersonalCenterFragment;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.module.me.activity.AccountManagerActivity;
import com.sollevia.wybx.module.setting.activity.SettingActivity;

import java.lang.reflect.Field;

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
 * The ME tab of the main screen: a signed-in user sees the account the server keeps for them,
 * and the header opens the account manager, whose common settings row opens the settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class MeTabJobsTest {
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

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Signs in by phone; the copy kept on the phone is stale, the server's has the account. */
    private void signIn(String phone, String account) throws Exception {
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login(phone, "1234"));
        if (account != null) {
            BXSalesUser change = new BXSalesUser(JSON.parseObject("{\"id\":" + user.getUserId() + ",\"accountInfo\":" + account + "}"), false, false);
            RpcCallTest.await(new RxISalesUserService().updateUserInfo(change, null, false));
        }
        user.setName("stale name");
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
    }

    /**
     * Opens the main screen with the ME tab tapped before it shows, so the home tab's fragment
     * (another part, which does not yet inflate under a test) is not made.
     */
    private MainActivity openMeTab() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = c.get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainTab.ME.getIdx()).performClick();
        c.start().postCreate(null).resume().visible();
        idle();
        return main;
    }

    private PersonalCenterFragment me(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(main.getString(MainTab.ME.getResName()));
        assertTrue(f instanceof PersonalCenterFragment);
        return (PersonalCenterFragment) f;
    }

    @Test
    public void signedInUserSeesTheirNameAndMoneyFromTheServer() throws Exception {
        signIn("13800000011", "{\"activeAmount\":1234.5,\"totalIncome\":2000,\"settlementAmount\":10}");
        MainActivity main = openMeTab();
        PersonalCenterFragment me = me(main);

        assertNotNull("the tab asks the server for the user", server.lastRequest("getNewUserInfo"));
        assertEquals("13800000011", ((TextView) me.getView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1,234.50", ((TextView) me.getView().findViewById(R.id.tv_can_with_draw_amount)).getText().toString());
        assertEquals("2,000.00", ((TextView) me.getView().findViewById(R.id.tv_total_income_amount)).getText().toString());
    }

    @Test
    public void headerOpensTheAccountManagerByItsRoute() throws Exception {
        signIn("13800000012", null);
        MainActivity main = openMeTab();
        PersonalCenterFragment me = me(main);

        me.getView().findViewById(R.id.layout_personal_center_header).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AccountManagerActivity.class.getName(), next.getComponent().getClassName());

        // the account manager's common settings row opens the settings screen by its route
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class, next).setup().get();
        idle();
        account.findViewById(R.id.sl_common_setting).performClick();
        idle();
        Intent settings = shadowOf(account).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void anAccountWithoutMoneyShowsZero() throws Exception {
        signIn("13800000013", null);
        PersonalCenterFragment me = me(openMeTab());

        String zero = me.getString(R.string.defalut_money_zero);
        assertEquals(zero, ((TextView) me.getView().findViewById(R.id.tv_can_with_draw_amount)).getText().toString());
        assertEquals(zero, ((TextView) me.getView().findViewById(R.id.tv_total_income_amount)).getText().toString());
    }
}
