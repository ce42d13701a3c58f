package com.sollevia.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.module.base.BxsBaseActivity;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.account.phone.activity.ChangeNewPhoneNumberActivity;
import com.sollevia.account.phone.activity.ModifyPhoneNumberWayActivity;
import com.sollevia.account.phone.activity.ValidateOriginalPhoneNumberActivity;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.module.income.activity.BankCardBindActivity;
import com.sollevia.wybx.module.me.activity.AccountManagerActivity;
import com.sollevia.wybx.module.me.activity.CommonAddressListActivity;
import com.sollevia.wybx.module.me.activity.CommonAddressEditActivity;
import com.sollevia.wybx.module.setting.activity.PwdSettingActivity;
import com.sollevia.wybx.module.setting.activity.SettingActivity;
import com.sollevia.account.authentication.TradePasswordActivity;
import com.sollevia.wybx.module.me.activity.MedalActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticActivity;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/** The ME tab's own entries: the medal wall, and the account manager's address and bank card rows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class MeToolsJobsTest {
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

    /** Signs in by phone and returns the service path the user's account is kept under. */
    private String signIn(String phone) throws Exception {
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login(phone, "1234"));
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        return server.lastRequest("login").servicePath;
    }

    /** What the server's operators keep: sent to the stand-in server as the back office would. */
    private void keep(String path, JSONObject args) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.urlPrefix() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "t/j");
        try (OutputStream out = c.getOutputStream()) {
            out.write(args.toJSONString().getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }

    private MainActivity openMeTab() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = c.get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainTab.ME.getIdx()).performClick();
        c.start().postCreate(null).resume().visible();
        idle();
        return main;
    }

    private static android.view.View meView(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag(main.getString(MainTab.ME.getResName())).getView();
    }

    @Test
    public void medalTapOpensTheMedalWallCountingTheMedalsGained() throws Exception {
        signIn("13800000041");
        MainActivity main = openMeTab();
        String service = server.lastRequest("getNewUserInfo").servicePath;
        keep(service + "saveMyHonorMedalList", JSON.parseObject("{\"name\":\"Ann\",\"categoryList\":[{\"name\":\"Sales\","
                + "\"honorMedalList\":[{\"id\":1,\"name\":\"First sale\",\"hasGain\":true},{\"id\":2,\"name\":\"Ten sales\",\"hasGain\":false}]}]}"));

        meView(main).findViewById(R.id.rl_medal_container).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BxsBaseActivity.class.getName(), next.getComponent().getClassName());
        Activity wall = Robolectric.buildActivity(BxsBaseActivity.class, next).setup().get();
        idle();

        assertNotNull("the wall asks the server for the medals", server.lastRequest("getMyHonorMedalList"));
        assertEquals(wall.getString(R.string.personal_medal_list_sub_title, 1),
                ((TextView) wall.findViewById(R.id.iv_center_subTitle)).getText().toString());
    }

    /** The ME header opens the account manager, as the user taps it. */
    private AccountManagerActivity openAccount(MainActivity main) throws Exception {
        meView(main).findViewById(R.id.layout_personal_center_header).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountManagerActivity.class.getName(), next.getComponent().getClassName());
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class, next).setup().get();
        idle();
        return account;
    }

    @Test
    public void addressRowShowsTheAddressesTheServerKeeps() throws Exception {
        signIn("13800000042");
        MainActivity main = openMeTab();
        String service = server.lastRequest("getNewUserInfo").servicePath;
        keep(service + "addCommonlyUsedAddress", JSON.parseObject("{\"contacts\":\"Ann Lee\",\"mobile\":\"13800000042\","
                + "\"address\":\"12 Harbour Road\",\"addressTag\":2}"));
        AccountManagerActivity account = openAccount(main);

        account.findViewById(R.id.sl_personal_common_address).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(CommonAddressListActivity.class.getName(), next.getComponent().getClassName());
        CommonAddressListActivity list = Robolectric.buildActivity(CommonAddressListActivity.class, next).setup().get();
        idle();

        assertNotNull("the list asks the server", server.lastRequest("listCommonlyUsedAddress"));
        RecyclerView rows = list.findViewById(R.id.rv_common_address);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        TextView name = null;
        for (int i = 0; i < rows.getChildCount() && name == null; i++) name = rows.getChildAt(i).findViewById(R.id.tv_name);
        assertNotNull("an address row shows", name);
        assertEquals("Ann Lee", name.getText().toString());
    }

    @Test
    public void bankCardRowOpensTheBindScreenWithTheCardsTheServerKeeps() throws Exception {
        signIn("13800000043");
        MainActivity main = openMeTab();
        AccountManagerActivity account = openAccount(main);

        account.findViewById(R.id.sl_personal_bank_card).performClick();
        idle();
        StubServer.Request asked = server.lastRequest("getUserBankInfo");
        assertNotNull("the row asks the server for the cards", asked);
        Intent next = shadowOf(account).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BankCardBindActivity.class.getName(), next.getComponent().getClassName());
    }

    private static android.widget.EditText editIn(android.view.View root) {
        if (root instanceof android.widget.EditText) return (android.widget.EditText) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.EditText found = editIn(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void phoneRowChangesThePhoneAfterTheOldNumbersSmsCodeIsVerified() throws Exception {
        signIn("13800000044");
        MainActivity main = openMeTab();
        AccountManagerActivity account = openAccount(main);

        account.findViewById(R.id.sl_personal_phone).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(ModifyPhoneNumberWayActivity.class.getName(), next.getComponent().getClassName());
        ModifyPhoneNumberWayActivity way = Robolectric.buildActivity(ModifyPhoneNumberWayActivity.class, next).setup().get();
        idle();
        way.findViewById(R.id.ll_old_phone_usable).performClick();
        next = shadowOf(way).getNextStartedActivity();
        assertEquals(ValidateOriginalPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        ValidateOriginalPhoneNumberActivity validate = Robolectric.buildActivity(ValidateOriginalPhoneNumberActivity.class, next).setup().get();
        idle();

        validate.findViewById(R.id.tv_gain_identifying_code).performClick();
        idle();
        assertNotNull("the code is sent to the old phone", server.lastRequest("getSMSIdentityVerify"));
        editIn(validate.findViewById(R.id.seb_identifying_code)).setText("123456");
        validate.findViewById(R.id.btn_next).performClick();
        idle();

        StubServer.Request verify = server.lastRequest("identityVerify");
        assertNotNull("the code goes to the server", verify);
        assertTrue(verify.args.toJSONString().contains("123456"));
        next = shadowOf(validate).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ChangeNewPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void certifyRowSendsTheNameAndIdCardForQualification() throws Exception {
        signIn("13800000045");
        MainActivity main = openMeTab();
        AccountManagerActivity account = openAccount(main);

        account.findViewById(R.id.cl_personal_certify).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(QualificationAuthenticActivity.class.getName(), next.getComponent().getClassName());
        QualificationAuthenticActivity certify = Robolectric.buildActivity(QualificationAuthenticActivity.class, next).setup().get();
        idle();
        editIn(certify.findViewById(R.id.seb_name)).setText("李明");
        editIn(certify.findViewById(R.id.seb_personal_id_card)).setText("11010519491231002X");
        certify.findViewById(R.id.btn_qualification_next).performClick();
        idle();

        StubServer.Request sent = server.lastRequest("setNewCerti");
        assertNotNull("the name and id card go to the server", sent);
        assertEquals("李明", sent.args.getString("realName"));
        assertEquals("11010519491231002X", sent.args.getString("idCard"));
    }

    @Test
    public void aNewMedalTheServerAnnouncesPopsUpWhenTheMeTabOpens() throws Exception {
        signIn("13800000046");
        MainActivity first = openMeTab();
        String service = server.lastRequest("getHonorMedalPopup").servicePath;
        keep(service + "saveHonorMedalPopup", JSON.parseObject("{\"id\":7,\"title\":\"First sale\",\"giftDesc\":\"100 gems\"}"));
        assertEquals("nothing new, no popup", null, shadowOf(first).getNextStartedActivity());
        first.finish();

        MainActivity main = openMeTab();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MedalActivity.class.getName(), next.getComponent().getClassName());
        MedalActivity popup = Robolectric.buildActivity(MedalActivity.class, next).setup().get();
        idle();
        assertEquals("First sale", ((TextView) popup.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("100 gems", ((TextView) popup.findViewById(R.id.tv_detail)).getText().toString());
    }

    /** Taps the row showing this text, as the user would: the nearest clickable view around it. */
    private static void tapRow(android.view.View root, String text) {
        android.view.View v = findText(root, text);
        assertNotNull("a row reads " + text, v);
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
    }

    private static android.view.View findText(android.view.View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void settingsPasswordRowSetsAPasswordWithTheSmsCode() throws Exception {
        signIn("13800000047");
        MainActivity main = openMeTab();
        AccountManagerActivity account = openAccount(main);
        account.findViewById(R.id.sl_common_setting).performClick();
        idle();
        Intent next = shadowOf(account).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        idle();

        tapRow(settings.getWindow().getDecorView(), settings.getString(R.string.setting_pwd_set));
        next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PwdSettingActivity.class.getName(), next.getComponent().getClassName());
        PwdSettingActivity pwd = Robolectric.buildActivity(PwdSettingActivity.class, next).setup().get();
        idle();
        assertNotNull("the screen asks whether a password is set", server.lastRequest("hasPwd"));
        assertNotNull("it shows the password is not set", findText(pwd.getWindow().getDecorView(), pwd.getString(R.string.un_setting)));

        pwd.findViewById(R.id.sl_pwd_setting).performClick();
        next = shadowOf(pwd).getNextStartedActivity();
        assertEquals(TradePasswordActivity.class.getName(), next.getComponent().getClassName());
        TradePasswordActivity set = Robolectric.buildActivity(TradePasswordActivity.class, next).setup().get();
        idle();
        set.findViewById(R.id.tv_gain_identifying_code).performClick();
        idle();
        assertNotNull("the code is sent to the phone", server.lastRequest("getSMSIdentityVerify"));
        editIn(set.findViewById(R.id.seb_trade_password)).setText("246810");
        editIn(set.findViewById(R.id.seb_trade_password_again)).setText("246810");
        editIn(set.findViewById(R.id.seb_identifying_code)).setText("123456");
        set.findViewById(R.id.btn_ok).performClick();
        idle();

        StubServer.Request sent = server.lastRequest("setPwd");
        assertNotNull("the password goes to the server", sent);
        assertTrue(sent.args.toJSONString().contains("246810"));
        assertEquals(set.getString(R.string.trade_password_tips_update_password_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
    }

    @Test
    public void withNoAddressKeptTheListShowsItsEmptyViewWhoseAddScreenChecksItsFields() throws Exception {
        signIn("13800000048");
        AccountManagerActivity account = openAccount(openMeTab());
        account.findViewById(R.id.sl_personal_common_address).performClick();
        CommonAddressListActivity list = Robolectric.buildActivity(CommonAddressListActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        idle();

        android.view.View root = list.getWindow().getDecorView();
        android.view.View empty = findText(root, list.getString(R.string.empty_view_no_common_address));
        assertNotNull("the empty view says there is no address", empty);
        assertTrue(empty.isShown());
        tapRow(root, list.getString(R.string.empty_view_go_add_address));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommonAddressEditActivity.class.getName(), next.getComponent().getClassName());

        // the add screen checks its fields in order and sends nothing until they pass
        CommonAddressEditActivity edit = Robolectric.buildActivity(CommonAddressEditActivity.class, next).setup().get();
        idle();
        String[][] steps = {{"", "", ""}, {"Ann Lee", "1380000", ""}, {"Ann Lee", "13800000048", "12 Harbour Road"}};
        int[] tips = {R.string.common_address_edit_contact_tips_null, R.string.common_address_edit_phone_tips_error,
                R.string.common_address_edit_area_tips_null};
        for (int k = 0; k < steps.length; k++) {
            ((TextView) edit.findViewById(R.id.et_contact)).setText(steps[k][0]);
            ((TextView) edit.findViewById(R.id.et_phone)).setText(steps[k][1]);
            ((TextView) edit.findViewById(R.id.et_address)).setText(steps[k][2]);
            edit.findViewById(R.id.btn_single_save).performClick();
            idle();
            assertEquals(edit.getString(tips[k]), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        assertEquals(null, server.lastRequest("addCommonlyUsedAddressV47"));
    }
}
