/*
 * Drives the ME tab and the screens reached from it end to end under Robolectric, against a local
 * StubServer whose recorded requests the tests check. JUnit runs start() before each test: it
 * starts the server, points ServerConfig at it, clears three static singletons and the cached
 * user, and then runs the application's onCreate. JUnit runs stop() after each test: it stops the
 * server and signs the user out. A typical test signs in through the real RPC client and seeds
 * server state with Idle.send. It opens screens by clicking real views and replaying the recorded
 * intents through Robolectric.buildActivity, then asserts on what the views show and on the
 * arguments the server received. The helpers tap and type fail when a control is not shown, while
 * pick, tapRow and find walk the view tree to reach rows and boxes.
 */
package com.sollevia.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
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
import com.sollevia.testing.Idle;
import com.sollevia.web.CommonWebActivity;
import com.sollevia.webframe.core.JsApi$$Collection;
import com.sollevia.wybx.base.SchemeActivity;
import com.sollevia.wybx.module.me.activity.CanWithDrawActivity;
import com.sollevia.wybx.module.me.activity.WithDrawCashV2Activity;
import com.sollevia.wybx.module.me.activity.WithDrawResultActivity;
import com.sollevia.wybx.ui.dialog.WithDrawPasswordDialog;
import com.sollevia.wybx.module.setting.activity.AboutUsActivity;
import com.sollevia.wybx.module.setting.activity.FeedbackActivity;
import com.sollevia.wybx.module.setting.activity.HelpSeekingFeedbackActivity;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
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
import com.sollevia.wybx.module.income.activity.AddBankCardActivity;
import com.sollevia.wybx.module.income.activity.BankCardBindActivity;
import com.sollevia.wybx.module.income.activity.MyBankCardActivity;
import com.sollevia.wybx.module.me.activity.AccountManagerActivity;
import com.sollevia.wybx.module.me.activity.CommonAddressListActivity;
import com.sollevia.wybx.module.me.activity.CommonAddressEditActivity;
import com.sollevia.wybx.module.setting.activity.PwdSettingActivity;
import com.sollevia.wybx.module.setting.activity.SettingActivity;
import com.sollevia.account.authentication.AuthenticationActivity;
import com.sollevia.account.authentication.TradePasswordActivity;
import com.sollevia.wybx.module.me.activity.MedalActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticSuccessActivity;

import java.lang.reflect.Field;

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
    // Started fresh in start() and stopped in stop(). Tests read server.lastRequest(name), which
    // they treat as null until a request of that name has arrived, to check what the app sent.
    private StubServer server;
    // The Robolectric application context, cast to BxsApplication in start() to run its onCreate.
    // Its shadow also records activities started outside a given activity's shadow, such as the
    // dial intent and the screens that follow binding or feedback.
    private Application app;

    @Before
    public void start() throws Exception {
        // A new server for every test. Its urlPrefix() becomes the app's server address on the
        // next line, so the RPCs made in this test are sent to it.
        server = new StubServer().start(0);
        // Set before onCreate and before any screen is built, so anything that reads
        // ServerConfig.PROPERTY afterwards sees this server's prefix. stop() clears it again.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        // Sets the private static mInstance of both managers to null by reflection, so each test's
        // getInstance() builds them anew instead of carrying the last test's preferences or user.
        // If either field is renamed, getDeclaredField throws NoSuchFieldException and start()
        // fails.
        for (Class<?> c : new Class<?>[]{GlobalPreferencesManager.class, BxSalesUserManager.class}) {
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        Field cityDb = com.sollevia.module.db.dao.AddressDaoImpl.class.getDeclaredField("instance");   // opened once a process, on a new install's files
        cityDb.setAccessible(true);
        // With instance nulled, the next AddressDaoImpl use does not reuse one opened in an
        // earlier test. The empty-address test needs this after it has the launcher copy the city
        // database.
        cityDb.set(null, null);
        // Drops whatever user UserBeanUtils holds before the app starts. stop() does the same, so
        // neither end of a test relies on the other having run.
        UserBeanUtils.clearUser();
        // The same context object serves the whole test. Its onCreate is called by hand right
        // after the resets above, so whatever it creates starts from null singletons, no user and
        // the stub server's address.
        app = ApplicationProvider.getApplicationContext();
        ((BxsApplication) app).onCreate();
        RouteTables.load(app);
        PlayerBinding.register(app);
    }

    @After
    public void stop() {
        server.stop();
        // System properties live for the whole JVM, so clearing this keeps a later test class from
        // inheriting this test's server prefix.
        System.clearProperty(ServerConfig.PROPERTY);
        BxSalesUserManager.getInstance().removeBXSalesUser(); // the signed-in user is process-wide: signed out again
        // Clears the UserBeanUtils copy as well, the other place the signed-in user is held
        // between tests.
        UserBeanUtils.clearUser();
    }

    /** Signs in by phone and returns the service path the user's account is kept under. */
    private String signIn(String phone) throws Exception {
        // Logs in through the real RPC with the fixed code 1234, blocking in RpcCallTest.await
        // until the stub server answers. It then stores the returned user in BxSalesUserManager,
        // so screens opened afterwards see a signed-in user.
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login(phone, "1234"));
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        return server.lastRequest("login").servicePath;
    }

    private MainActivity openMeTab() throws Exception {
        // Only create() runs here. The ME tab is clicked before start and resume, so the later
        // lifecycle steps run with the ME tab already selected.
        org.robolectric.android.controller.ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = c.get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainTab.ME.getIdx()).performClick();
        // Finishes the lifecycle, postCreate included, which create() alone does not call, so the
        // screen reaches the visible state a launched activity would.
        c.start().postCreate(null).resume().visible();
        // Three conditions must hold together: the ME tab has asked for the user and for a medal
        // popup, and its fragment has a view. meView sits last in the && chain, so it is only
        // called once both requests are in.
        assertTrue("the ME tab asks for the user", Idle.until(() -> server.lastRequest("getNewUserInfo") != null && server.lastRequest("getHonorMedalPopup") != null && meView(main) != null));
        return main;
    }

    private static android.view.View meView(MainActivity main) {
        // Finds the ME fragment by its tag, the string resource named by MainTab.ME.getResName(),
        // and returns its root view. The result is null while that fragment has no view yet.
        return main.getSupportFragmentManager().findFragmentByTag(main.getString(MainTab.ME.getResName())).getView();
    }

    @Test
    public void medalTapOpensTheMedalWallCountingTheMedalsGained() throws Exception {
        signIn("13800000041");
        MainActivity main = openMeTab();
        // The ME tab's getNewUserInfo request gives the service path, and the medal list is seeded
        // under it for getMyHonorMedalList to answer with later.
        String service = server.lastRequest("getNewUserInfo").servicePath;
        // Two medals in one category, and only id 1 has hasGain true, so the wall must count 1
        // gained.
        Idle.send(server, service + "saveMyHonorMedalList", JSON.parseObject("{\"name\":\"Ann\",\"categoryList\":[{\"name\":\"Sales\","
                + "\"honorMedalList\":[{\"id\":1,\"name\":\"First sale\",\"hasGain\":true},{\"id\":2,\"name\":\"Ten sales\",\"hasGain\":false}]}]}"));

        meView(main).findViewById(R.id.rl_medal_container).performClick();
        // Clicks that start activities are only recorded on the starting activity's shadow, not
        // launched. The recorded intent is replayed below through buildActivity.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        // The wall is hosted by BxsBaseActivity itself, so this assertion can only check the host
        // class. The content is checked after the activity is built.
        assertEquals(BxsBaseActivity.class.getName(), next.getComponent().getClassName());
        Activity wall = Robolectric.buildActivity(BxsBaseActivity.class, next).setup().get();
        // Formats the subtitle resource with 1, the gained count from the seed. Of the two medals
        // only id 1 has hasGain true.
        String counted = wall.getString(R.string.personal_medal_list_sub_title, 1);
        assertTrue("the wall counts the medals gained", Idle.until(() -> counted.contentEquals(((TextView) wall.findViewById(R.id.iv_center_subTitle)).getText())));
        assertNotNull("the wall asks the server for the medals", server.lastRequest("getMyHonorMedalList"));
    }

    /** The ME header opens the account manager, as the user taps it. */
    private AccountManagerActivity openAccount(MainActivity main) throws Exception {
        // Taps the ME header and checks that AccountManagerActivity was asked for. It then builds
        // that activity from the same intent with setup(), which runs create through visible, so
        // its rows are ready to click.
        meView(main).findViewById(R.id.layout_personal_center_header).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(AccountManagerActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AccountManagerActivity.class, next).setup().get();
    }

    @Test
    public void addressRowShowsTheAddressesTheServerKeeps() throws Exception {
        signIn("13800000042");
        MainActivity main = openMeTab();
        String service = server.lastRequest("getNewUserInfo").servicePath;
        // Seeded under the service path the ME tab used, so the address list's
        // listCommonlyUsedAddress request can return it.
        Idle.send(server, service + "addCommonlyUsedAddress", JSON.parseObject("{\"contacts\":\"Ann Lee\",\"mobile\":\"13800000042\","
                + "\"address\":\"12 Harbour Road\",\"addressTag\":2}"));
        AccountManagerActivity account = openAccount(main);

        account.findViewById(R.id.sl_personal_common_address).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(CommonAddressListActivity.class.getName(), next.getComponent().getClassName());
        CommonAddressListActivity list = Robolectric.buildActivity(CommonAddressListActivity.class, next).setup().get();
        // Passes only once a view showing the seeded contact name appears anywhere in the list's
        // window.
        assertTrue("an address row shows", Idle.until(() -> Idle.text(list.getWindow().getDecorView(), "Ann Lee") != null));
        assertNotNull("the list asks the server", server.lastRequest("listCommonlyUsedAddress"));
    }

    @Test
    public void anAddressEditedToHaveNoTagShowsNoTagWhenTheListComesBack() throws Exception {
        signIn("13800000056");
        MainActivity main = openMeTab();
        String service = server.lastRequest("getNewUserInfo").servicePath;
        // Seeded as addressId 7 with addressTag 1, which the next wait expects the row to show as
        // the company tag.
        Idle.send(server, service + "addCommonlyUsedAddress", JSON.parseObject("{\"addressId\":7,\"contacts\":\"Ann Lee\",\"mobile\":\"13800000056\","
                + "\"address\":\"12 Harbour Road\",\"addressTag\":1}"));
        AccountManagerActivity account = openAccount(main);
        account.findViewById(R.id.sl_personal_common_address).performClick();
        CommonAddressListActivity list = Robolectric.buildActivity(CommonAddressListActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        // Clears the starts recorded on the application shadow, so later reads there see only what
        // happens from this point on.
        shadowOf(app).clearNextStartedActivities();
        String company = list.getString(R.string.common_address_tag_company);
        assertTrue("the row shows its company tag", Idle.until(() -> Idle.text(list.getWindow().getDecorView(), company) != null));

        // the address is edited to have no tag; the edit screen comes back with the change made
        Idle.send(server, service + "deleteCommonlyUsedAddress", JSON.parseObject("{\"addressId\":7}"));
        // Replaces address 7 with address 8, which has a new street and no addressTag field at
        // all. This is the server state an edit that removed the tag would leave.
        Idle.send(server, service + "addCommonlyUsedAddress", JSON.parseObject("{\"addressId\":8,\"contacts\":\"Ann Lee\",\"mobile\":\"13800000056\","
                + "\"address\":\"3 Hill Street\"}"));
        // findViewById returns the first btn_edit in the list, which here is the edit button of
        // the only row.
        list.findViewById(R.id.btn_edit).performClick();
        assertTrue("the row's edit button opens the edit screen", Idle.until(() -> shadowOf(list).peekNextStartedActivityForResult() != null));
        // The edit screen is started for a result, so it is read with
        // getNextStartedActivityForResult. It is never built: its RESULT_OK with an empty Intent
        // is handed straight back to the list.
        Intent edit = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(CommonAddressEditActivity.class.getName(), edit.getComponent().getClassName());
        // The next wait shows what the list must do with this result: its row must come to read
        // the new street.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, new Intent());
        assertTrue("the list shows the edited address", Idle.until(() -> {
            // findViewById returns the first tv_address, the only row. endsWith accepts any prefix
            // the row puts before the street, and the old street never matches.
            TextView address = list.findViewById(R.id.tv_address);
            return address != null && address.getText().toString().endsWith("3 Hill Street");
        }));
        // Idle.text gives null when no view carries the company tag's text. A view that holds the
        // text but is not shown also passes, so either way no visible tag remains.
        TextView tag = Idle.text(list.getWindow().getDecorView(), company);
        assertTrue("no tag shows on it", tag == null || !tag.isShown());
    }

    @Test
    public void bankCardRowOpensTheBindScreenWithTheCardsTheServerKeeps() throws Exception {
        signIn("13800000043");
        // Seeds bank details for accNumPre 622202 and, on the next line, one saved card, uuid
        // card-9 ending 8765. With a card kept, the row opens the bind screen rather than the card
        // list.
        Idle.send(server, "account/1/saveBankInfo", JSON.parseObject("{\"accNumPre\":\"622202\",\"bankId\":3,\"bankName\":\"Harbour Bank\",\"bankLogo\":\"\"}"));
        Idle.send(server, "account/1/saveUserBankInfo", JSON.parseObject("{\"list\":[{\"uuid\":\"card-9\",\"bankName\":\"Harbour Bank\",\"accountNumber\":\"8765\"}]}"));
        MainActivity main = openMeTab();
        AccountManagerActivity account = openAccount(main);

        account.findViewById(R.id.sl_personal_bank_card).performClick();
        // The row asks the server before it starts anything, so the test waits for a started
        // activity and only then reads the getUserBankInfo request.
        assertTrue(Idle.until(() -> shadowOf(account).peekNextStartedActivity() != null));
        StubServer.Request asked = server.lastRequest("getUserBankInfo");
        assertNotNull("the row asks the server for the cards", asked);
        Intent next = shadowOf(account).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BankCardBindActivity.class.getName(), next.getComponent().getClassName());
        BankCardBindActivity card = Robolectric.buildActivity(BankCardBindActivity.class, next).setup().get();
        assertEquals("Harbour Bank", ((TextView) card.findViewById(R.id.tv_bank_name)).getText().toString());
        // Only the last four digits of the account number show after three masked groups, so 8765
        // becomes **** **** **** 8765.
        assertEquals("**** **** **** 8765", ((TextView) card.findViewById(R.id.tv_bank_id)).getText().toString());

        // tap rather than performClick: tap idles the main looper and requires the control to be
        // shown and laid out with a size.
        tap(card.findViewById(R.id.tv_change_bank));
        // The change-card action puts up a password dialog, and the latest dialog Robolectric
        // recorded is taken as that dialog.
        android.app.Dialog password = ShadowDialog.getLatestDialog();
        ((TextView) password.findViewById(R.id.et_pwd)).setText("246810");
        password.findViewById(R.id.btn_positive).performClick();
        // Both conditions must hold: an unBinding request has arrived and the bind screen is
        // finishing.
        assertTrue("the card is unbound", Idle.until(() -> server.lastRequest("unBinding") != null && card.isFinishing()));
        // The unbinding names the card by the uuid seeded earlier, card-9, not by its account
        // number.
        assertEquals("card-9", server.lastRequest("unBinding").args.getString("uuid"));
        // On unbinding, the finishing screen starts MyBankCardActivity, the same screen the row
        // opens when no card is kept.
        assertEquals(MyBankCardActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());

        // The row asks the server again. With the card now gone, it must open MyBankCardActivity
        // instead of the bind screen.
        account.findViewById(R.id.sl_personal_bank_card).performClick();
        assertTrue("no card is kept now: the card screen opens", Idle.until(() -> shadowOf(account).peekNextStartedActivity() != null));
        assertEquals(MyBankCardActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bindBankCardLinkOpensTheCardToChangeWhoseServiceLineDials() throws Exception {
        signIn("13800000048");
        // The link's query carries the card to change: accountNumber 2222, bankId 1, a bank name
        // with %20 decoded to a space, and uuid u-1. The add-card screen it leads to must show the
        // name and masked number.
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("bxs://user/bindBankCard?accountNumber=2222&bankId=1&bankName=Harbour%20Bank&uuid=u-1"))).setup().get();
        assertTrue(Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null));
        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals(AddBankCardActivity.class.getName(), next.getComponent().getClassName());
        AddBankCardActivity card = Robolectric.buildActivity(AddBankCardActivity.class, next).setup().get();
        assertEquals("Harbour Bank", ((TextView) card.findViewById(R.id.tv_select_bank_name)).getText().toString());
        // Same masking as the bind screen: 2222 after three groups of stars.
        assertEquals("**** **** **** 2222", ((TextView) card.findViewById(R.id.et_bank_id)).getText().toString());

        TextView service = card.findViewById(R.id.tv_contact_server);
        // A performClick on the TextView would not reach a span, so the first ClickableSpan in its
        // Spanned text is fired by hand. The cast needs the text to be a Spanned.
        android.text.Spanned line = (android.text.Spanned) service.getText();
        line.getSpans(0, line.length(), android.text.style.ClickableSpan.class)[0].onClick(service);
        // Read from the application's shadow, the one these tests use to record the dial intent
        // the span starts.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000-000", dial.getDataString());
    }

    @Test
    public void bankCardRowWithNoCardBindsOneByTapsThenAsksForATradePassword() throws Exception {
        signIn("13800000050");
        // The area list the address picker will offer: one province with one city.
        Idle.send(server, "account/1/saveArea", JSON.parseObject("{\"areas\":[{\"province\":\"Hubei\",\"cityList\":[\"Wuhan\"]}]}"));
        AccountManagerActivity account = openAccount(openMeTab());
        account.findViewById(R.id.sl_personal_bank_card).performClick();
        // No card has been seeded for this user, so the row must open MyBankCardActivity to add
        // one.
        assertTrue("no card yet: the card screen opens", Idle.until(() -> shadowOf(account).peekNextStartedActivity() != null));
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(MyBankCardActivity.class.getName(), next.getComponent().getClassName());
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class, next).setup().get();
        tap(cards.findViewById(R.id.rl_add_card));
        // The add-card screen is replayed from the card list's shadow, where tapping rl_add_card
        // recorded it.
        AddBankCardActivity card = Robolectric.buildActivity(AddBankCardActivity.class, shadowOf(cards).getNextStartedActivity()).setup().get();

        // The bank list is seeded before the bank picker opens, because the wait below needs the
        // picker to list this bank.
        Idle.send(server, "account/1/saveBankList", JSON.parseObject("{\"list\":[{\"bankId\":3,\"bankName\":\"Harbour Bank\"}]}"));
        ((TextView) card.findViewById(R.id.et_bank_id)).setText("6222020200112233");
        // The account number was set on the box directly with setText rather than through type().
        // rv_select_bank starts the bank picker for a result, and its intent is replayed so the
        // picker's answer can be passed back.
        tap(card.findViewById(R.id.rv_select_bank));
        ShadowActivity.IntentForResult pick = shadowOf(card).getNextStartedActivityForResult();
        com.sollevia.wybx.module.income.activity.SelectBankActivity banks = Robolectric.buildActivity(
                com.sollevia.wybx.module.income.activity.SelectBankActivity.class, pick.intent).setup().get();
        assertTrue("the server's banks are listed", Idle.until(() -> Idle.text(banks.getWindow().getDecorView(), "Harbour Bank") != null));
        // tapRow clicks the nearest clickable ancestor of the bank's label. The picker's result
        // code and intent are then handed to the add screen through receiveResult, as Android
        // would do when the picker finishes.
        tapRow(banks.getWindow().getDecorView(), "Harbour Bank");
        shadowOf(card).receiveResult(pick.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        assertEquals("Harbour Bank", ((TextView) card.findViewById(R.id.tv_select_bank_name)).getText().toString());

        tap(card.findViewById(R.id.rl_select_bank_address));
        // Retried until a row reading Hubei is found and clicked in the latest dialog. pick
        // returns false until such a row exists and its list takes the click.
        assertTrue(Idle.until(() -> ShadowDialog.getLatestDialog() != null && pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Hubei")));
        android.view.View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker's decor view is kept from here on, so the city is looked for inside the same
        // dialog after the province was chosen.
        assertTrue(Idle.until(() -> pick(picker, "Wuhan")));
        picker.findViewById(R.id.tv_submit).performClick();
        // Asserted without waiting: with number, bank and area all filled, btn_ok must already be
        // enabled.
        assertTrue("the filled page may be sent", card.findViewById(R.id.btn_ok).isEnabled());
        tap(card.findViewById(R.id.btn_ok));

        assertTrue("the card is bound", Idle.until(() -> server.lastRequest("binding") != null && card.isFinishing()));
        // The full 16-digit number set on the box is sent as accountNum, not its masked form.
        assertEquals("6222020200112233", server.lastRequest("binding").args.getString("accountNum"));
        // Read from the application shadow, which records the screen started after binding. With
        // no trade password seeded for this user, that screen must be TradePasswordActivity.
        next = shadowOf(app).getNextStartedActivity();
        assertEquals("with no trade password, setting one comes next", TradePasswordActivity.class.getName(), next.getComponent().getClassName());

        account.findViewById(R.id.sl_personal_bank_card).performClick();
        // Waits until the row's next start is specifically the bind screen, now that the server
        // lists the card just bound.
        assertTrue("the bound card is the server's now, so the bind screen opens", Idle.until(() -> shadowOf(account).peekNextStartedActivity() != null
                && BankCardBindActivity.class.getName().equals(shadowOf(account).peekNextStartedActivity().getComponent().getClassName())));
        BankCardBindActivity bound = Robolectric.buildActivity(BankCardBindActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        assertEquals("Harbour Bank", ((TextView) bound.findViewById(R.id.tv_bank_name)).getText().toString());
        // The last four digits of 6222020200112233 are 2233, so the mask reads **** **** ****
        // 2233.
        assertEquals("**** **** **** 2233", ((TextView) bound.findViewById(R.id.tv_bank_id)).getText().toString());
    }

    @Test
    public void bindBankCardLinkWithoutACardPicksTheServersAreaAndBindsTheCard() throws Exception {
        signIn("13800000049");
        // A trade password is seeded before binding. This test then checks the toast and the
        // binding request, not which screen follows.
        Idle.send(server, "account/1/setPwd", JSON.parseObject("{\"password\":\"246810\"}"));
        // Two provinces, the first with two cities. Choosing Yichang, the second city, checks that
        // the picker offers the chosen province's cities and does not just take the first entry.
        Idle.send(server, "account/1/saveArea", JSON.parseObject("{\"areas\":[{\"province\":\"Hubei\",\"cityList\":[\"Wuhan\",\"Yichang\"]},"
                + "{\"province\":\"Hunan\",\"cityList\":[\"Changsha\"]}]}"));
        // With no query, the link opens an empty add-card screen.
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("bxs://user/bindBankCard"))).setup().get();
        assertTrue(Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null));
        AddBankCardActivity card = Robolectric.buildActivity(AddBankCardActivity.class, shadowOf(scheme).getNextStartedActivity()).setup().get();
        ((TextView) card.findViewById(R.id.et_bank_id)).setText("6222020200112233");
        tap(card.findViewById(R.id.rv_select_bank));
        // The bank picker is never built. Its answer is given directly as a RESULT_OK intent
        // carrying bank_id 3 as a long and the bank name, the values the binding request is
        // checked against below.
        Intent bank = new Intent().putExtra("bank_id", 3L).putExtra("bank_name", "Harbour Bank");
        shadowOf(card).receiveResult(shadowOf(card).getNextStartedActivityForResult().intent, Activity.RESULT_OK, bank);

        tap(card.findViewById(R.id.rl_select_bank_address));
        assertTrue("the server's provinces are offered", Idle.until(() -> ShadowDialog.getLatestDialog() != null && pick(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Hubei")));
        android.view.View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("then its cities", Idle.until(() -> pick(picker, "Yichang")));
        picker.findViewById(R.id.tv_submit).performClick();
        // The chosen area shows as province then city with nothing between, so Hubei and Yichang
        // give HubeiYichang.
        assertEquals("HubeiYichang", ((TextView) card.findViewById(R.id.tv_select_bank_address_info)).getText().toString());
        tap(card.findViewById(R.id.btn_ok));

        assertTrue("the card is bound", Idle.until(() -> server.lastRequest("binding") != null && card.isFinishing()));
        assertEquals(card.getString(R.string.bind_card_success), ShadowToast.getTextOfLatestToast());
        JSONObject sent = server.lastRequest("binding").args;
        assertEquals("6222020200112233", sent.getString("accountNum"));
        // bankId comes from the long extra handed to receiveResult. provinceCode and cityCode
        // carry the names picked, since the seeded area list holds names.
        assertEquals(3L, sent.getLongValue("bankId"));
        assertEquals("Hubei", sent.getString("provinceCode"));
        assertEquals("Yichang", sent.getString("cityCode"));
    }

    /** Taps the row showing this name in a list under root (the address picker's lists); false when none shows it. */
    private static boolean pick(android.view.View root, String name) {
        // A ListView is searched only among its current children, the rows laid out on screen, so
        // a row scrolled out of view is not found.
        if (root instanceof android.widget.ListView) {
            android.widget.ListView list = (android.widget.ListView) root;
            for (int i = 0; i < list.getChildCount(); i++)
                if (Idle.text(list.getChildAt(i), name) != null) {
                    // Child indexes count only the visible rows, so the adapter position adds the
                    // first visible one: with position 3 first on screen, child 2 is position 5.
                    int at = list.getFirstVisiblePosition() + i;
                    // performItemClick returns true only when the list has an item click listener.
                    // A list that does not handle clicks counts as not picked, and Idle.until
                    // keeps trying.
                    return list.performItemClick(list.getChildAt(i), at, list.getItemIdAtPosition(at));
                }
        } else if (root instanceof android.view.ViewGroup) {
            // Any other group is searched depth first, child by child, stopping at the first list
            // that picks the name. A view with no children yields false.
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++)
                if (pick(((android.view.ViewGroup) root).getChildAt(i), name)) return true;
        }
        return false;
    }

    /** The first view of this type under root (the edit box inside a compound field, the page's WebView). */
    private static <T extends android.view.View> T find(android.view.View root, Class<T> type) {
        // Checks root itself before its children, so a root of the wanted type is returned as is.
        // Otherwise the search is depth first, giving the first match in child order, or null when
        // there is none.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private static android.widget.EditText editIn(android.view.View root) {
        // Compound fields such as seb_name wrap an EditText. This returns the first one inside the
        // given view, or null when it holds none.
        return find(root, android.widget.EditText.class);
    }

    /** Types into the box as a user does: only a box that shows and takes input can be typed into. */
    private static void type(android.view.View box, String text) {
        // Checks that the outer box is shown but that the inner edit is enabled and focusable in
        // touch mode, since a box can show while its edit does not take input.
        android.widget.EditText edit = editIn(box);
        assertTrue("the box shows and takes input", box.isShown() && edit.isEnabled() && edit.isFocusableInTouchMode());
        // append adds after any text already in the box. Each box in these tests is typed into
        // once, so it ends up holding exactly the given text.
        edit.append(text);
    }

    /** Taps as a user does: only a control that shows with a size can be tapped. */
    private static void tap(android.view.View control) {
        // Idles the main looper first, so pending layout and posted work run. Without it, a view
        // that has just been made visible can still report a width of 0 and fail the size check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("the control shows with a size", control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        control.performClick();
    }

    @Test
    public void phoneRowChangesThePhoneAfterTheOldNumbersSmsCodeIsVerified() throws Exception {
        signIn("13800000044");
        MainActivity main = openMeTab();
        meView(main).findViewById(R.id.layout_personal_center_header).performClick();
        // Kept as a controller, not only as the activity, so the test can pause and resume the
        // account screen at the end.
        org.robolectric.android.controller.ActivityController<AccountManagerActivity> screen =
                Robolectric.buildActivity(AccountManagerActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        AccountManagerActivity account = screen.get();

        account.findViewById(R.id.sl_personal_phone).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(ModifyPhoneNumberWayActivity.class.getName(), next.getComponent().getClassName());
        ModifyPhoneNumberWayActivity way = Robolectric.buildActivity(ModifyPhoneNumberWayActivity.class, next).setup().get();
        // The option's label must be on screen before the option is tapped.
        assertNotNull("the option says what it is", com.sollevia.testing.OnScreen.text(way.getWindow().getDecorView(),
                way.getString(R.string.account_way_old_phone_usable)));
        tap(way.findViewById(R.id.ll_old_phone_usable));
        next = shadowOf(way).getNextStartedActivity();
        assertEquals(ValidateOriginalPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        ValidateOriginalPhoneNumberActivity validate = Robolectric.buildActivity(ValidateOriginalPhoneNumberActivity.class, next).setup().get();

        tap(validate.findViewById(R.id.tv_gain_identifying_code));
        // Tapping the code button must send getSMSIdentityVerify. The assertion after the wait
        // repeats the check so a failure carries a readable message.
        assertTrue(Idle.until(() -> server.lastRequest("getSMSIdentityVerify") != null));
        assertNotNull("the code is sent to the old phone", server.lastRequest("getSMSIdentityVerify"));
        // The old phone's code, 123456, must reach the server twice: in identityVerify and again
        // in updateMobile.
        type(validate.findViewById(R.id.seb_identifying_code), "123456");
        tap(validate.findViewById(R.id.btn_next));
        assertTrue(Idle.until(() -> shadowOf(validate).peekNextStartedActivity() != null));

        StubServer.Request verify = server.lastRequest("identityVerify");
        assertNotNull("the code goes to the server", verify);
        // Matched in the serialized arguments, so the check does not depend on which argument name
        // holds the code.
        assertTrue(verify.args.toJSONString().contains("123456"));
        next = shadowOf(validate).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ChangeNewPhoneNumberActivity.class.getName(), next.getComponent().getClassName());

        // the new number with its own code: the server changes it and the phone keeps it
        ChangeNewPhoneNumberActivity change = Robolectric.buildActivity(ChangeNewPhoneNumberActivity.class, next).setup().get();
        type(change.findViewById(R.id.seb_phone_number), "13900000044");
        type(change.findViewById(R.id.seb_identifying_code), "654321");
        tap(change.findViewById(R.id.btn_complete));
        assertTrue("the change is made", Idle.until(change::isFinishing));
        String sent = server.lastRequest("updateMobile").args.toJSONString();
        // updateMobile must carry the new number, its own code 654321, and the old number's code
        // 123456 from the step before.
        assertTrue(sent, sent.contains("13900000044") && sent.contains("654321") && sent.contains("123456"));
        // The stored user already holds the new mobile once the change screen finishes, before the
        // account screen is resumed.
        assertEquals("13900000044", BxSalesUserManager.getInstance().getBXSalesUser().getMobile());

        // back on the account, it asks the server for the user again: the card shows the new number
        screen.pause().resume();
        // The card masks the middle four digits, so 13900000044 shows as 139****0044.
        assertTrue("the new number shows", Idle.until(() -> Idle.text(account.getWindow().getDecorView(), "139****0044") != null));
    }

    @Test
    public void certifyRowSendsTheNameAndIdCardForQualificationAndShowsItPassed() throws Exception {
        signIn("13800000045");
        Idle.send(server, "salesUser/1/saveNewCerti", JSON.parseObject("{\"points\":100}"));   // what the server awards a first certification
        MainActivity main = openMeTab();
        AccountManagerActivity account = openAccount(main);

        account.findViewById(R.id.cl_personal_certify).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(QualificationAuthenticActivity.class.getName(), next.getComponent().getClassName());
        QualificationAuthenticActivity certify = Robolectric.buildActivity(QualificationAuthenticActivity.class, next).setup().get();
        // Tapped with both boxes empty. The name box's own tv_error_info must show the empty-name
        // tip, and no certification request is expected yet.
        tap(certify.findViewById(R.id.btn_qualification_next));
        TextView error = certify.findViewById(R.id.seb_name).findViewById(R.id.tv_error_info);
        assertTrue("an empty name is told under its box", error.isShown());
        assertEquals(certify.getString(R.string.certification_input_name_empty_tips), error.getText().toString());
        type(certify.findViewById(R.id.seb_name), "李明");
        // typed, not set: the box's key listener filters what is typed (digits and X)
        type(certify.findViewById(R.id.seb_personal_id_card), "11010519491231002X");
        tap(certify.findViewById(R.id.btn_qualification_next));
        assertTrue(Idle.until(() -> server.lastRequest("setNewCerti") != null));

        StubServer.Request sent = server.lastRequest("setNewCerti");
        assertNotNull("the name and id card go to the server", sent);
        assertEquals("李明", sent.args.getString("realName"));
        assertEquals("11010519491231002X", sent.args.getString("idCard"));
        assertTrue("the passed page opens", Idle.until(() -> shadowOf(certify).peekNextStartedActivity() != null));
        assertEquals(QualificationAuthenticSuccessActivity.class.getName(), shadowOf(certify).getNextStartedActivity().getComponent().getClassName());
        // The toast formats obtain_integration_100 with 100L, the points seeded at the start of
        // the test.
        assertEquals(certify.getString(R.string.obtain_integration_100, 100L), ShadowToast.getTextOfLatestToast());

        // the server keeps the user certified: a stale copy on the phone is replaced when the ME tab asks for the user
        BXSalesUser stale = BxSalesUserManager.getInstance().getBXSalesUser();
        // The stored copy is marked uncertified by hand and stored back, so only a refresh from
        // the server can make getIsCerti true again.
        stale.setIsCerti(false);
        BxSalesUserManager.getInstance().updateBXSalesUser(stale);
        // A second ME tab is opened, and its user request must overwrite the stored copy.
        openMeTab();
        assertTrue("certified on the server", Idle.until(() -> BxSalesUserManager.getInstance().getBXSalesUser().getIsCerti()));
        // The real name sent with the certification must come back with the refreshed user.
        assertEquals("李明", BxSalesUserManager.getInstance().getBXSalesUser().getRealName());
    }

    @Test
    public void withNoCardKeptTheBankCardRowOpensTheCardListToAddOne() throws Exception {
        signIn("13800000054");
        AccountManagerActivity account = openAccount(openMeTab());

        account.findViewById(R.id.sl_personal_bank_card).performClick();
        assertTrue(Idle.until(() -> shadowOf(account).peekNextStartedActivity() != null));
        assertEquals(MyBankCardActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewMedalTheServerAnnouncesPopsUpWhenTheMeTabOpens() throws Exception {
        signIn("13800000046");
        MainActivity first = openMeTab();
        // The popup is seeded under the path of the first getHonorMedalPopup request, after that
        // request was already answered.
        String service = server.lastRequest("getHonorMedalPopup").servicePath;
        Idle.send(server, service + "saveHonorMedalPopup", JSON.parseObject("{\"id\":7,\"title\":\"First sale\",\"giftDesc\":\"100 gems\"}"));
        // The first open asked before the popup was seeded, so nothing was started from it.
        assertEquals("nothing new, no popup", null, shadowOf(first).getNextStartedActivity());
        // The first main screen is finished, and a new one is opened so that it asks for the popup
        // again.
        first.finish();

        MainActivity main = openMeTab();
        assertTrue("the new medal pops up", Idle.until(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MedalActivity.class.getName(), next.getComponent().getClassName());
        MedalActivity popup = Robolectric.buildActivity(MedalActivity.class, next).setup().get();
        // Waits for the toolbar title to fill before the plain assertions that follow. tv_detail
        // must hold the seeded giftDesc.
        assertTrue(Idle.until(() -> "First sale".contentEquals(((TextView) popup.findViewById(R.id.toolbar_title)).getText())));
        assertEquals("First sale", ((TextView) popup.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("100 gems", ((TextView) popup.findViewById(R.id.tv_detail)).getText().toString());
    }

    /** Taps the row showing this text, as the user would: the nearest clickable view around it. */
    private static void tapRow(android.view.View root, String text) {
        // Idle.text finds the view showing the text. The loop that follows climbs parents until
        // one has a click listener, so the text may sit in a child of the clickable row.
        android.view.View v = Idle.text(root, text);
        assertNotNull("a row reads " + text, v);
        while (!v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        v.performClick();
    }

    @Test
    public void settingsPasswordRowSetsAPasswordWithTheSmsCode() throws Exception {
        signIn("13800000047");
        MainActivity main = openMeTab();
        AccountManagerActivity account = openAccount(main);
        account.findViewById(R.id.sl_common_setting).performClick();
        assertTrue(Idle.until(() -> shadowOf(account).peekNextStartedActivity() != null));
        Intent next = shadowOf(account).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();

        tapRow(settings.getWindow().getDecorView(), settings.getString(R.string.setting_pwd_set));
        next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PwdSettingActivity.class.getName(), next.getComponent().getClassName());
        // The intent is kept so that a second PwdSettingActivity can be built from it later, once
        // a password exists.
        Intent pwdScreen = next;
        PwdSettingActivity pwd = Robolectric.buildActivity(PwdSettingActivity.class, next).setup().get();
        // Both conditions must hold: hasPwd has been asked and the un_setting label shows, meaning
        // no password is kept for this user yet.
        assertTrue(Idle.until(() -> server.lastRequest("hasPwd") != null && Idle.text(pwd.getWindow().getDecorView(), pwd.getString(R.string.un_setting)) != null));
        assertNotNull("the screen asks whether a password is set", server.lastRequest("hasPwd"));
        assertNotNull("it shows the password is not set", Idle.text(pwd.getWindow().getDecorView(), pwd.getString(R.string.un_setting)));

        pwd.findViewById(R.id.sl_pwd_setting).performClick();
        next = shadowOf(pwd).getNextStartedActivity();
        assertEquals(TradePasswordActivity.class.getName(), next.getComponent().getClassName());
        TradePasswordActivity set = Robolectric.buildActivity(TradePasswordActivity.class, next).setup().get();
        tap(set.findViewById(R.id.tv_gain_identifying_code));
        assertTrue(Idle.until(() -> server.lastRequest("getSMSIdentityVerify") != null));
        assertNotNull("the code is sent to the phone", server.lastRequest("getSMSIdentityVerify"));
        type(set.findViewById(R.id.seb_trade_password), "246810");   // typed: the boxes take digits only
        type(set.findViewById(R.id.seb_trade_password_again), "246810");
        type(set.findViewById(R.id.seb_identifying_code), "123456");
        tap(set.findViewById(R.id.btn_ok));
        assertTrue(Idle.until(() -> server.lastRequest("setPwd") != null && set.isFinishing()));

        StubServer.Request sent = server.lastRequest("setPwd");
        assertNotNull("the password goes to the server", sent);
        // Matched in the serialized arguments, so the check does not fix which argument name
        // carries the password.
        assertTrue(sent.args.toJSONString().contains("246810"));
        assertEquals(set.getString(R.string.trade_password_tips_update_password_success), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());

        // a password is kept now: the password row offers to change it, which first checks the phone
        PwdSettingActivity again = Robolectric.buildActivity(PwdSettingActivity.class, pwdScreen).setup().get();
        assertTrue(Idle.until(() -> again.findViewById(R.id.sl_pwd_setting).hasOnClickListeners()));
        again.findViewById(R.id.sl_pwd_setting).performClick();
        // With a password kept, the row opens AuthenticationActivity, the phone check, before any
        // change.
        assertEquals(AuthenticationActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsClearTheDownloadCacheAndKeepTheWifiOnlyChoice() throws Exception {
        signIn("13800000053");
        // Writes 300 * 1024 = 307,200 bytes under the download path before any screen opens, so
        // the settings screen has a nonzero cache to report.
        java.io.File kept = new java.io.File(com.sollevia.module.utils.upgrade.download.DownloadCacheUtils.getBxsDownloadPath(), "lesson.mp4");
        kept.getParentFile().mkdirs();
        java.nio.file.Files.write(kept.toPath(), new byte[300 * 1024]);
        AccountManagerActivity account = openAccount(openMeTab());
        account.findViewById(R.id.sl_common_setting).performClick();
        assertTrue(Idle.until(() -> shadowOf(account).peekNextStartedActivity() != null));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(account).getNextStartedActivity()).setup().get();
        android.view.View root = settings.getWindow().getDecorView();
        // 307,200 bytes is about 0.29 MB, so once the size is computed the label should no longer
        // read 0.0MB.
        assertTrue("the cache size shows", Idle.until(() -> Idle.text(root, "0.0MB") == null));

        tapRow(root, settings.getString(R.string.setting_clear_cache));
        // Clearing the cache must delete the file written above. The wait ends when the file no
        // longer exists.
        assertTrue("the downloads are gone", Idle.until(() -> !kept.exists()));

        // Climbs from the label until an ancestor contains a CompoundButton, then clicks the first
        // one beneath that ancestor.
        android.view.View wifi = Idle.text(root, settings.getString(R.string.watch_only_under_wifi));
        while (find(wifi, android.widget.CompoundButton.class) == null) wifi = (android.view.View) wifi.getParent();
        find(wifi, android.widget.CompoundButton.class).performClick();
        // isDownInWifi() returns a holder read through get(). Boolean.TRUE.equals also treats a
        // null value as false.
        assertTrue("the choice is kept once the switch has moved", Idle.until(() -> Boolean.TRUE.equals(GlobalPreferencesManager.getInstance().isDownInWifi().get())));
    }

    @Test
    public void withNoAddressKeptTheListShowsItsEmptyViewWhoseAddScreenChecksItsFieldsAndListsTheProvinces() throws Exception {
        // a first start after install: the launcher copies the city database out
        Robolectric.buildActivity(com.sollevia.wybx.module.intro.activity.Main.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        // The copy counts as done when the database file has the same length as the raw resource
        // in the source tree. That resource is read from a path relative to the working directory.
        java.io.File cityDb = app.getDatabasePath("bxs_city.db");
        long size = new java.io.File("src/main/res/raw/wybx.db").length();
        assertTrue("the launcher copies the city database", Idle.until(() -> cityDb.length() == size));
        signIn("13800000048");
        AccountManagerActivity account = openAccount(openMeTab());
        account.findViewById(R.id.sl_personal_common_address).performClick();
        CommonAddressListActivity list = Robolectric.buildActivity(CommonAddressListActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        // Waits for the empty view's message, since no address is kept for this user.
        assertTrue(Idle.until(() -> Idle.text(list.getWindow().getDecorView(), list.getString(R.string.empty_view_no_common_address)) != null));

        android.view.View root = list.getWindow().getDecorView();
        android.view.View empty = Idle.text(root, list.getString(R.string.empty_view_no_common_address));
        assertNotNull("the empty view says there is no address", empty);
        assertTrue(empty.isShown());
        // The empty view's add link starts the edit screen with no address to edit.
        tapRow(root, list.getString(R.string.empty_view_go_add_address));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommonAddressEditActivity.class.getName(), next.getComponent().getClassName());

        // the add screen checks its fields in order and sends nothing until they pass
        CommonAddressEditActivity edit = Robolectric.buildActivity(CommonAddressEditActivity.class, next).setup().get();
        // steps and tips are index-aligned. All fields empty must give the contact tip. A
        // seven-digit phone, 1380000, must give the phone error tip. A full phone and street with
        // no area picked must give the area tip.
        String[][] steps = {{"", "", ""}, {"Ann Lee", "1380000", ""}, {"Ann Lee", "13800000048", "12 Harbour Road"}};
        int[] tips = {R.string.common_address_edit_contact_tips_null, R.string.common_address_edit_phone_tips_error,
                R.string.common_address_edit_area_tips_null};
        for (int k = 0; k < steps.length; k++) {
            ((TextView) edit.findViewById(R.id.et_contact)).setText(steps[k][0]);
            ((TextView) edit.findViewById(R.id.et_phone)).setText(steps[k][1]);
            ((TextView) edit.findViewById(R.id.et_address)).setText(steps[k][2]);
            tap(edit.findViewById(R.id.btn_single_save));
            // Copied to a local variable because the lambda can capture only effectively final
            // variables, and k changes.
            int tip = tips[k];
            assertTrue(Idle.until(() -> edit.getString(tip).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
            assertEquals(edit.getString(tips[k]), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        // None of the three saves may reach the server, since each one failed its check.
        assertEquals(null, server.lastRequest("addCommonlyUsedAddressV47"));

        // the area picker lists the provinces on its first open
        tap(edit.findViewById(R.id.tv_area));
        // The area picker must list provinces on its first open. The test looks for one province's
        // name in the latest dialog.
        assertTrue("the provinces show", Idle.until(() -> ShadowDialog.getLatestDialog() != null
                && Idle.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "广东省") != null));
        // Opening the picker raised no new toast, so the latest toast is still the area tip from
        // the third step.
        assertEquals(edit.getString(tips[2]), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAddressEditTheServerDidNotSaveIsAskedAboutBeforeBackDropsIt() throws Exception {
        signIn("13800000057");
        MainActivity main = openMeTab();
        String service = server.lastRequest("getNewUserInfo").servicePath;
        // Seeded with province, city and county values, so the edit screen opens with every field
        // filled, the area included.
        Idle.send(server, service + "addCommonlyUsedAddress", JSON.parseObject("{\"contacts\":\"Ann Lee\",\"mobile\":\"13800000057\","
                + "\"address\":\"12 Harbour Road\",\"addressTag\":2,\"province\":440000,\"city\":440100,\"county\":440106}"));
        AccountManagerActivity account = openAccount(main);
        account.findViewById(R.id.sl_personal_common_address).performClick();
        CommonAddressListActivity list = Robolectric.buildActivity(CommonAddressListActivity.class,
                shadowOf(account).getNextStartedActivity()).setup().get();
        assertTrue(Idle.until(() -> Idle.text(list.getWindow().getDecorView(), "Ann Lee") != null));
        tap(list.findViewById(R.id.btn_edit));
        assertTrue(Idle.until(() -> shadowOf(list).peekNextStartedActivity() != null));
        CommonAddressEditActivity edit = Robolectric.buildActivity(CommonAddressEditActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();

        ((TextView) edit.findViewById(R.id.et_contact)).setText("Bob Lee");
        server.stop();   // the save does not reach the server
        // Reset so that the wait below sees only a toast raised by the failed save, not one left
        // over from earlier.
        ShadowToast.reset();
        tap(edit.findViewById(R.id.btn_save));
        assertTrue("the save fails", Idle.until(() -> ShadowToast.getTextOfLatestToast() != null));
        // Back is pressed directly on the activity. The check is that it keeps running and shows
        // the back dialog with its tip.
        edit.onBackPressed();
        assertTrue("the user is asked before the edit is dropped", !edit.isFinishing() && ShadowDialog.getLatestDialog().isShowing()
                && Idle.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), edit.getString(R.string.common_address_edit_back_dialog_tips)) != null);
    }

    @Test
    public void logOutAsksFirstThenEndsTheSessionOnTheServerAndForgetsTheUser() throws Exception {
        signIn("13800000049");
        AccountManagerActivity account = openAccount(openMeTab());

        account.findViewById(R.id.tv_login_out).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("the user is asked first", ask.isShowing());
        // Until the user confirms, no logout request may have been made.
        assertEquals(null, server.lastRequest("logout"));
        // The dialog's confirm button is found by its text, common_dialog_btn_ok.
        Idle.text(ask.getWindow().getDecorView(), account.getString(R.string.common_dialog_btn_ok)).performClick();

        assertTrue("the session ends on the server", Idle.until(() -> server.lastRequest("logout") != null && account.isFinishing()));
        assertEquals(account.getString(R.string.setting_login_out_success), ShadowToast.getTextOfLatestToast());
        assertTrue("the phone forgets the user", BxSalesUserManager.getInstance().isLogout());
        // The account screen must finish with result code 1003 set for its caller.
        assertEquals(1003, shadowOf(account).getResultCode());
    }

    @Test
    public void aboutLinkOpensAboutUsShowingTheVersion() throws Exception {
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bxs://user/about"))).setup().get();
        assertTrue(Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null));
        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), next.getComponent().getClassName());
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();
        // The expected version is read with AppUtils from the package itself, so the assertion
        // follows whatever version the build carries.
        String version = com.blankj.utilcode.util.AppUtils.getAppVersionName(about.getPackageName());
        assertNotNull("the version shows", Idle.text(about.getWindow().getDecorView(), version));
    }

    /** A web page of the app, opened the way a bxs:// page link opens it. */
    private CommonWebActivity openPage(String path) throws Exception {
        String url = server.urlPrefix() + path;
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bxs://webview/page?url=" + android.net.Uri.encode(url)))).setup().get();
        assertTrue(Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null));
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(scheme).getNextStartedActivity()).setup().get();
        // Returns only once the page's WebView is in the view tree, so callers can read its
        // JavaScript interface at once.
        assertTrue(Idle.until(() -> find(page.getWindow().getDecorView(), android.webkit.WebView.class) != null));
        return page;
    }

    @Test
    public void pageRealPersonCheckGetsItsTokenFromTheServerAndTellsThePageItWasNotPassed() throws Exception {
        signIn("13800000052");
        // the token the server hands out for this check (kept as a "token": the stand-in takes any other call naming
        // "verify" for a check and keeps nothing)
        Idle.send(server, "userAuthenticate/1/saveToken",
                JSON.parseObject("{\"bizId\":\"rp-7\",\"bizType\":\"agent\",\"aliyunToken\":\"tok-7\"}"));
        // h5/verify.html is a path on the stub server. The test uses the page's JavaScript
        // interface, not its script.
        CommonWebActivity page = openPage("h5/verify.html");
        android.webkit.WebView web = find(page.getWindow().getDecorView(), android.webkit.WebView.class);
        // The interface registered under the name app is the bridge the page's script would call.
        // The test calls it directly.
        JsApi$$Collection js = (JsApi$$Collection) shadowOf(web).getJavascriptInterface("app");

        // The call is a JSON object whose data field is itself a JSON string, so its quotes are
        // escaped twice: once for JSON and once for Java.
        js.invokeNativeMethod("{\"method\":\"realPersonAuthentication\",\"data\":\"{\\\"bizId\\\":\\\"rp-7\\\",\\\"bizType\\\":\\\"agent\\\"}\"}");
        assertTrue("the token is asked for", Idle.until(() -> server.lastRequest("getAliyunAuthVerifyToken") != null));
        // the real-person SDK (a stand-in here) answers not verified, and the page hears it with its biz id
        assertTrue("the page hears the result", Idle.until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("rp-7")));
        String told = shadowOf(web).getLastLoadedUrl();
        assertTrue(told, told.contains("-1"));
    }

    @Test
    public void pageWithdrawCallOpensTheWithdrawScreenWhoseButtonAppliesOnTheServerAndTheCashIsWithdrawn() throws Exception {
        signIn("13800000050");
        // the withdrawal account as the server keeps it for the user
        Idle.send(server, "account/1/saveCashWithdraw", JSON.parseObject("{\"isBranchAreaEmpty\":false,\"activeAmount\":500,"
                + "\"freeWithdrawTimes\":3,\"userwithdrawTimes\":0,\"bankAccountList\":[{\"uuid\":\"card-1\",\"bankName\":\"Harbour Bank\",\"accountNumber\":\"4321\"}]}"));
        // h5/wallet.html is a path on the stub server. Only its bridge is used here.
        CommonWebActivity page = openPage("h5/wallet.html");
        JsApi$$Collection js = (JsApi$$Collection) shadowOf(find(page.getWindow().getDecorView(), android.webkit.WebView.class)).getJavascriptInterface("app");

        // A withdrawDeposit request through androidGotoPrimitiveView must start the native
        // withdraw screen.
        js.androidGotoPrimitiveView("{\"type\":\"withdrawDeposit\"}");
        assertTrue("the page opens the withdraw screen", Idle.until(() -> shadowOf(page).peekNextStartedActivity() != null));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CanWithDrawActivity.class.getName(), next.getComponent().getClassName());
        CanWithDrawActivity withdraw = Robolectric.buildActivity(CanWithDrawActivity.class, next).setup().get();
        assertTrue("it asks for the account", Idle.until(() -> server.lastRequest("getUserAccountInfo") != null));

        // btn_ok applies for the withdrawal, and the amount screen is started only after that.
        withdraw.findViewById(R.id.btn_ok).performClick();
        assertTrue("the withdrawal is applied for", Idle.until(() -> shadowOf(withdraw).peekNextStartedActivity() != null));
        // The detail is seeded after applyCashWithdraw and copies its withdrawCashType, so it
        // matches the type just applied for. A 2.00 charge on 100 gives the resultAmount 98.0.
        JSONObject detail = JSON.parseObject("{\"needTax\":false,\"resultAmount\":98.0,\"serviceCharge\":\"2.00\"}");
        detail.put("withdrawCashType", server.lastRequest("applyCashWithdraw").args.get("withdrawCashType"));
        Idle.send(server, "account/1/saveWithdrawDetail", detail);

        // the amount page shows the server's card; the user asks for 100, confirms the detail with the password
        next = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(WithDrawCashV2Activity.class.getName(), next.getComponent().getClassName());
        WithDrawCashV2Activity amount = Robolectric.buildActivity(WithDrawCashV2Activity.class, next).setup().get();
        assertEquals("Harbour Bank", ((TextView) amount.findViewById(R.id.tv_bank_name)).getText().toString());
        ((TextView) amount.findViewById(R.id.et_withdraw_cash)).setText("100");
        // With 100 typed into the amount box, btn_ok must ask for the detail and then put up
        // WithDrawPasswordDialog.
        amount.findViewById(R.id.btn_ok).performClick();
        assertTrue("the detail is asked for", Idle.until(() -> ShadowDialog.getLatestDialog() instanceof WithDrawPasswordDialog));
        android.app.Dialog pwd = ShadowDialog.getLatestDialog();
        ((TextView) pwd.findViewById(R.id.et_pwd)).setText("246810");
        pwd.findViewById(R.id.btn_positive).performClick();

        assertTrue("the withdrawal is confirmed", Idle.until(() -> shadowOf(amount).peekNextStartedActivity() != null));
        // confirmCashWithdraw24 must carry the dialog's password, card-1 from the seeded account
        // list, the typed amount 100 and the server's resultAmount 98.
        JSONObject sent = server.lastRequest("confirmCashWithdraw24").args;
        assertEquals("246810", sent.getString("password"));
        assertEquals("card-1", sent.getString("cardNo"));
        assertEquals(100.0, sent.getDoubleValue("amount"), 0.001);
        assertEquals(98.0, sent.getDoubleValue("resultAmount"), 0.001);
        assertEquals(WithDrawResultActivity.class.getName(), shadowOf(amount).getNextStartedActivity().getComponent().getClassName());
        assertTrue(amount.isFinishing());
    }

    @Test
    public void withNoCardKeptTheWithdrawAmountScreenOffersToAddOneAndAsksToBindItBeforeWithdrawing() throws Exception {
        signIn("13800000056");
        // bankAccountList is empty, so the amount screen has no card to show.
        Idle.send(server, "account/1/saveCashWithdraw", JSON.parseObject("{\"isBranchAreaEmpty\":false,\"activeAmount\":500,"
                + "\"freeWithdrawTimes\":3,\"userwithdrawTimes\":0,\"bankAccountList\":[]}"));
        CommonWebActivity page = openPage("h5/wallet.html");
        JsApi$$Collection js = (JsApi$$Collection) shadowOf(find(page.getWindow().getDecorView(), android.webkit.WebView.class)).getJavascriptInterface("app");
        js.androidGotoPrimitiveView("{\"type\":\"withdrawDeposit\"}");
        assertTrue(Idle.until(() -> shadowOf(page).peekNextStartedActivity() != null));
        CanWithDrawActivity withdraw = Robolectric.buildActivity(CanWithDrawActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertTrue(Idle.until(() -> server.lastRequest("getUserAccountInfo") != null));
        withdraw.findViewById(R.id.btn_ok).performClick();
        assertTrue(Idle.until(() -> shadowOf(withdraw).peekNextStartedActivity() != null));

        WithDrawCashV2Activity amount = Robolectric.buildActivity(WithDrawCashV2Activity.class, shadowOf(withdraw).getNextStartedActivity()).setup().get();
        assertTrue("the add-card entry shows", amount.findViewById(R.id.cv_add_card).isShown());
        assertTrue("no card shows", !amount.findViewById(R.id.rl_bank_card).isShown());
        ((TextView) amount.findViewById(R.id.et_withdraw_cash)).setText("100");
        amount.findViewById(R.id.btn_ok).performClick();
        assertTrue("the user is asked to bind a card", Idle.until(() -> ShadowDialog.getLatestDialog() != null
                && Idle.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), amount.getString(R.string.need_bind_bank_card)) != null));
        // The bind-card dialog comes up instead of the detail request, so no getWithdrawDetail
        // request has been made.
        assertEquals(null, server.lastRequest("getWithdrawDetail"));
    }

    @Test
    public void aBrokerAccountAReloadBringsOnItsChosenTabIsTheOneAppliedFor() throws Exception {
        signIn("13800000058");
        // Only a user account at first, so the pager holds one page.
        Idle.send(server, "account/1/saveUserAccountInfo", JSON.parseObject("{\"userAccount\":{\"activeAmount\":100}}"));
        CommonWebActivity page = openPage("h5/wallet.html");
        JsApi$$Collection js = (JsApi$$Collection) shadowOf(find(page.getWindow().getDecorView(), android.webkit.WebView.class)).getJavascriptInterface("app");
        js.androidGotoPrimitiveView("{\"type\":\"withdrawDeposit\"}");
        assertTrue(Idle.until(() -> shadowOf(page).peekNextStartedActivity() != null));
        CanWithDrawActivity withdraw = Robolectric.buildActivity(CanWithDrawActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        androidx.viewpager.widget.ViewPager pager = withdraw.findViewById(R.id.viewpager);
        assertTrue("the user's account shows", Idle.until(() -> pager.getAdapter().getCount() == 1));

        // the server now keeps a broker account too, its tab chosen; the user's info changes and the screen reloads
        Idle.send(server, "account/1/saveUserAccountInfo", JSON.parseObject("{\"userAccount\":{\"activeAmount\":100},"
                + "\"brokerAccount\":{\"activeAmount\":50,\"tabSelected\":true}}"));
        // Changing the stored user's name and storing it back is what the next wait expects to
        // make the screen reload, growing the pager to two pages.
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        user.setName("Ann Lee");
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        assertTrue("the broker account shows on its tab", Idle.until(() -> pager.getAdapter().getCount() == 2));
        // The current page stays 0 even though the server marks the broker tab as chosen.
        assertEquals(0, pager.getCurrentItem());

        withdraw.findViewById(R.id.btn_ok).performClick();
        assertTrue(Idle.until(() -> server.lastRequest("applyCashWithdraw") != null));
        // The application must still carry withdrawCashType 1, the broker account, the type the
        // server's chosen tab names.
        assertEquals("the broker account is applied for", 1, server.lastRequest("applyCashWithdraw").args.getIntValue("withdrawCashType"));
    }

    @Test
    public void aScreenshotsFeedbackCarriesTheDoodledImageAndTheTextToTheServer() throws Exception {
        signIn("13800000051");
        // the upload host and its keys, as the server hands them out (the stand-in server takes the uploads)
        Idle.send(server, "upload/1/saveFileUploadHostInfo", JSON.parseObject("{\"endpoint\":\"" + server.urlPrefix().replaceFirst("/$", "")
                + "\",\"bucket\":\"stub-bucket\",\"dir\":\"feedback/\",\"fileName\":\"f1\",\"cdn\":\"" + server.urlPrefix() + "files/stub-bucket\"}"));
        // Follows the host info above, whose endpoint is the server prefix with its trailing slash
        // removed by replaceFirst, while cdn keeps the slash and appends files/stub-bucket. These
        // are the upload credentials that go with that host.
        Idle.send(server, "upload/1/saveFileUploadAuthInfo", JSON.parseObject("{\"accessId\":\"stub-ak\",\"accessKeySecret\":\"stub-sk\","
                + "\"securityToken\":\"stub-token\",\"expiration\":\"2099-01-01T00:00:00Z\"}"));
        AccountManagerActivity account = openAccount(openMeTab());
        // A blank 60 by 100 PNG in the cache directory serves as the screenshot.
        java.io.File shot = new java.io.File(app.getCacheDir(), "Screenshot_1.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
            android.graphics.Bitmap.createBitmap(60, 100, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // what the screenshot detector calls once a screenshot is saved
        account.showScreenShotTips(shot.getPath());
        // The screenshot tip's ll_feedback starts the help screen. That start is recorded on the
        // application shadow, not the account screen's.
        account.findViewById(R.id.sv_screenshot).findViewById(R.id.ll_feedback).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HelpSeekingFeedbackActivity.class.getName(), next.getComponent().getClassName());
        HelpSeekingFeedbackActivity help = Robolectric.buildActivity(HelpSeekingFeedbackActivity.class, next).setup().get();
        help.findViewById(R.id.sl_feedback).performClick();
        // The feedback form is started for a result, so its intent is read from the for-result
        // list.
        next = shadowOf(help).getNextStartedActivityForResult().intent;
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        com.sollevia.module.utils.mediauploader.MediaUploaderView media = form.findViewById(R.id.muv_add_media);
        // The screenshot that was handed over becomes the form's media and is uploaded as the form
        // opens, so getUploadSuccessMediaUrls(1) must become non-empty.
        assertTrue("the screenshot is uploaded as the form opens", Idle.until(() -> !media.getUploadSuccessMediaUrls(1).isEmpty()));

        // the user taps the screenshot, draws a stroke on it and saves
        media.measure(0, 0);
        media.layout(0, 0, 1080, 400);
        media.getChildAt(0).performClick();
        ShadowActivity.IntentForResult board = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(com.sollevia.feedback.doodle.DoodleActivity.class.getName(), board.intent.getComponent().getClassName());
        com.sollevia.feedback.doodle.DoodleActivity doodle = Robolectric.buildActivity(com.sollevia.feedback.doodle.DoodleActivity.class, board.intent).setup().get();
        android.view.View pad = doodle.findViewById(R.id.doodle_view);
        // One stroke: down at (5, 5) at time 0, a move to (30, 40) at 10 ms, and up there at 20
        // ms.
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 30, 40, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 30, 40, 0));
        doodle.findViewById(R.id.tv_save).performClick();
        assertTrue("the doodle is saved", Idle.until(doodle::isFinishing));
        // The saved image's path comes back as the doodle_saved_path extra, and that file must be
        // non-empty.
        String drawn = shadowOf(doodle).getResultIntent().getStringExtra("doodle_saved_path");
        assertTrue(new java.io.File(drawn).length() > 0);
        shadowOf(form).receiveResult(board.intent, android.app.Activity.RESULT_OK, shadowOf(doodle).getResultIntent());
        // The doodled image must take the screenshot's place: still exactly one uploaded URL, an
        // item for the drawn path, and nothing still uploading.
        assertTrue("the doodled image is uploaded in its place", Idle.until(() -> media.getUploadSuccessMediaUrls(1).size() == 1
                && media.findUploadedMediaItem(drawn) != null && media.getUploadingMediaPaths(1).isEmpty()));

        // Picks the dysfunction issue type by its label text.
        tapRow(form.getWindow().getDecorView(), form.getString(R.string.feedback_label_issue_dysfunction));
        ((TextView) form.findViewById(R.id.et_content)).setText("The share button does nothing");
        form.findViewById(R.id.btn_submit).performClick();

        assertTrue("the feedback reaches the server", Idle.until(() -> server.lastRequest("feedbackV55") != null));
        String sent = server.lastRequest("feedbackV55").args.toJSONString();
        // The uploaded URL is compared with its query removed by replaceFirst, so a URL such as
        // .../f1.png?x=1 is looked for as .../f1.png.
        assertTrue(sent, sent.contains("The share button does nothing") && sent.contains(media.getUploadSuccessMediaUrls(1).get(0).replaceFirst("\\?.*$", "")));
        assertTrue(Idle.until(form::isFinishing));
    }
}
