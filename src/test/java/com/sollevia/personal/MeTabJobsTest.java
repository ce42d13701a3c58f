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
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.login.LoginActivity;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.personal.personalcenter.PersonalCenterFragment;
import com.sollevia.testing.Idle;
import com.sollevia.testing.OnScreen;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.module.me.activity.AccountManagerActivity;
import com.sollevia.wybx.module.setting.activity.SettingActivity;
import com.sollevia.wybx.base.SchemeActivity;
import com.sollevia.wybx.module.income.activity.IncomeListActivity;
import com.sollevia.wybx.module.me.activity.FavoritesActivity;
import com.sollevia.wybx.module.me.activity.MyGemStoneActivity;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackCouponActivity;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackInsuranceActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticSuccessActivity;
import com.sollevia.wybx.module.verify.RealVerifyActivity;
import com.sollevia.wybx.module.me.mvp.redpack.RedPackManagerActivity;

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
    // A fresh stub per test, started in start and stopped in stop.
    private StubServer server;
    // The application under test, also used for its cache directory when writing the id card
    // photo.
    private Application app;

    @Before
    public void start() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        // Setting each static mInstance to null makes the next getInstance build a new object for
        // this test's application. Otherwise preferences and the signed-in user from an earlier
        // test would carry over.
        for (Class<?> c : new Class<?>[]{GlobalPreferencesManager.class, BxSalesUserManager.class}) {
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        UserBeanUtils.clearUser();
        app = ApplicationProvider.getApplicationContext();
        ((BxsApplication) app).onCreate();
        // Runs after onCreate, so both calls act on the application state it has just set up.
        RouteTables.load(app);
        PlayerBinding.register(app);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
        BxSalesUserManager.getInstance().removeBXSalesUser(); // the signed-in user is process-wide: signed out again
        UserBeanUtils.clearUser();
    }

    /** Signs in by phone; the copy kept on the phone is stale, the server's has the account. */
    private void signIn(String phone, String account) throws Exception {
        // Wraps the account JSON as the accountInfo field. For example, an account of
        // {"totalIncome":2000} becomes "accountInfo":{"totalIncome":2000}. A null account sends no
        // update, so the server keeps whatever login gave the user.
        signInWith(phone, account == null ? null : "\"accountInfo\":" + account);
    }

    /** Signs in by phone; the server keeps these user fields (a JSON fragment) for the user. */
    private void signInWith(String phone, String fields) throws Exception {
        // await blocks until the login call completes and returns the user the server created or
        // found for that phone.
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login(phone, "1234"));
        if (fields != null) {
            // Builds a user holding only the login's id plus the given fields. For example, an id
            // of 42 with pointsMallJumpUrl gives {"id":42,"pointsMallJumpUrl":...}. The update
            // then lands on that same server user.
            BXSalesUser change = new BXSalesUser(JSON.parseObject("{\"id\":" + user.getUserId() + "," + fields + "}"), false, false);
            RpcCallTest.await(new RxISalesUserService().updateUserInfo(change, null, false));
        }
        // The local copy is renamed before it is stored, so a name other than this one on the tab
        // must have come from the server.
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
        // The rest of the lifecycle runs only after the tab click; postCreate with null acts as a
        // start with no saved state.
        c.start().postCreate(null).resume().visible();
        // A non-empty name that differs from the stale one shows that the fragment exists, has a
        // view and has replaced the local user with the server's.
        assertTrue("the ME tab shows the server's user", Idle.until(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(main.getString(MainTab.ME.getResName()));
            TextView name = f == null || f.getView() == null ? null : f.getView().findViewById(R.id.tv_name);
            return name != null && name.length() > 0 && !"stale name".contentEquals(name.getText());
        }));
        return main;
    }

    // Finds the ME tab's fragment by the tag made from its resource name, and fails unless it is a
    // PersonalCenterFragment.
    private PersonalCenterFragment me(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(main.getString(MainTab.ME.getResName()));
        assertTrue(f instanceof PersonalCenterFragment);
        return (PersonalCenterFragment) f;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void signedInUserSeesTheirNameAndMoneyFromTheServer() throws Exception {
        // The amounts show the format: 1234.5 becomes "1,234.50" and 2000 becomes "2,000.00", with
        // grouping commas and two decimals.
        signIn("13800000011", "{\"activeAmount\":1234.5,\"totalIncome\":2000,\"settlementAmount\":10}");
        // The page data kept on the server has no extra icons and one banner whose image is served
        // by the stub, so the ad list should hold exactly one child.
        Idle.send(server, "salesUser/1/saveMyPageJump", JSON.parseObject("{\"moreIcoList\":[],\"operateBannerList\":[{\"imageUrl\":\"" + server.urlPrefix() + "ad.png\"}]}"));
        MainActivity main = openMeTab();
        PersonalCenterFragment me = me(main);
        assertTrue("the server's ad row", Idle.until(() -> ((RecyclerView) me.getView().findViewById(R.id.rv_ad)).getChildCount() == 1));

        assertNotNull("the tab asks the server for the user", server.lastRequest("getNewUserInfo"));
        assertEquals("13800000011", ((TextView) me.getView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("1,234.50", ((TextView) me.getView().findViewById(R.id.tv_can_with_draw_amount)).getText().toString());
        assertEquals("2,000.00", ((TextView) me.getView().findViewById(R.id.tv_total_income_amount)).getText().toString());
        // OnScreen.text checks that each text lies inside the window and is not merely present in
        // the tree.
        for (String shown : new String[]{"13800000011", "1,234.50", "2,000.00"})
            assertNotNull(shown + " inside the window", OnScreen.text(me.getView(), shown));
    }

    @Test
    public void aUserWhoNeverSignedInIsSentToSignIn() throws Exception {
        // Same start as openMeTab, but with no user signed in and no wait for a name.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = c.get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainTab.ME.getIdx()).performClick();
        c.start().postCreate(null).resume().visible();
        try {
            // peek leaves the started intent in place for the get on the next line, which then
            // consumes it.
            assertTrue("the tab opens the login screen", Idle.until(() -> shadowOf(main).peekNextStartedActivity() != null));
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals("no user is stored", null, BxSalesUserManager.getInstance().getBXSalesUser());
        } finally {
            LoginRouter.LoginRoute.finish();   // as the login screen does when it ends
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void headerOpensTheAccountManagerByItsRoute() throws Exception {
        // A null account sends no update, so only the login's own user is kept.
        signIn("13800000012", null);
        MainActivity main = openMeTab();
        PersonalCenterFragment me = me(main);

        // The header starts the account manager directly, with no SchemeActivity between them.
        me.getView().findViewById(R.id.layout_personal_center_header).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AccountManagerActivity.class.getName(), next.getComponent().getClassName());

        // the account manager's common settings row opens the settings screen by its route
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class, next).setup().get();
        // Waits until the phone, the settings row label and the certify row label all lie inside
        // the window.
        assertTrue("the account rows inside the window", Idle.until(() -> OnScreen.text(account.getWindow().getDecorView(), "13800000012") != null
                && OnScreen.text(account.getWindow().getDecorView(), account.getString(R.string.account_row_setting)) != null
                && OnScreen.text(account.getWindow().getDecorView(), account.getString(R.string.personal_certify_description)) != null));
        account.findViewById(R.id.sl_common_setting).performClick();
        assertTrue(Idle.until(() -> shadowOf(account).peekNextStartedActivity() != null));
        Intent settings = shadowOf(account).getNextStartedActivity();
        assertNotNull(settings);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void aServiceProgressCardShowsInTheOrderAreaAndOpensItsLink() throws Exception {
        signIn("13800000019", null);
        // The stored card carries a jumpUrl; the card's title and status are what the test looks
        // for in the order area.
        Idle.send(server, "salesUser/1/addServiceProgressCard", JSON.parseObject("{\"cardName\":\"Claim for policy 1001\",\"status\":\"Under review\","
                + "\"time\":\"12-01\",\"content\":\"Documents received\",\"jumpUrl\":\"bxs://user/favorites\",\"policyUuid\":\"p1\"}"));
        MainActivity main = openMeTab();
        android.view.View me = me(main).getView();
        assertTrue("the server's card", Idle.until(() -> Idle.text(me, "Claim for policy 1001") != null));
        assertNotNull(Idle.text(me, "Under review"));

        android.view.View card = Idle.text(me, "Claim for policy 1001");
        while (!card.hasOnClickListeners()) card = (android.view.View) card.getParent();
        card.performClick();
        // The started intent carries the card's jumpUrl unchanged as its data.
        assertEquals("bxs://user/favorites", String.valueOf(shadowOf(main).getNextStartedActivity().getData()));
    }

    @Test
    public void anAccountWithoutMoneyShowsZero() throws Exception {
        signIn("13800000013", null);
        PersonalCenterFragment me = me(openMeTab());

        // With no money fields kept for the user, both amounts are expected as "0.00".
        String zero = "0.00";
        assertEquals(zero, ((TextView) me.getView().findViewById(R.id.tv_can_with_draw_amount)).getText().toString());
        assertEquals(zero, ((TextView) me.getView().findViewById(R.id.tv_total_income_amount)).getText().toString());
    }

    @Test
    public void aSmallNegativeSettlementShowsItsSign() throws Exception {
        // -0.5 must keep its sign and the zero before the point, giving "-0.50".
        signIn("13800000029", "{\"settlementAmount\":-0.5}");
        PersonalCenterFragment me = me(openMeTab());

        assertEquals("-0.50", ((TextView) me.getView().findViewById(R.id.tv_settlement_amount)).getText().toString());
    }

    @Test
    @Config(qualifiers = "de")
    public void moneyShowsOnAPhoneWhoseLocaleWritesADecimalComma() throws Exception {
        signIn("13800000030", "{\"settlementAmount\":1234.5}");
        PersonalCenterFragment me = me(openMeTab());

        assertEquals("1,234.50", ((TextView) me.getView().findViewById(R.id.tv_settlement_amount)).getText().toString());
    }

    /** The system hands a bxs:// link the app started to SchemeActivity; returns the screen that opens. */
    private static Intent follow(Intent link) throws Exception {
        // Only VIEW intents are followed. SchemeActivity is built from the link, and the test
        // waits for it to start a screen; the returned intent is consumed so the caller can build
        // that screen.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        assertTrue("the link opens a screen", Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null));
        return shadowOf(scheme).getNextStartedActivity();
    }

    @Test
    public void gemRowOpensTheGemHistoryByTheServersLink() throws Exception {
        // The field goes in at the top level, not under accountInfo. The gem row then starts this
        // link, which follow resolves.
        signInWith("13800000014", "\"pointsMallJumpUrl\":\"bxs://user/point\"");
        MainActivity main = openMeTab();
        // the first page as the server keeps it for the app's first ask (cursor 0)
        Idle.send(server, "userPoints/1/savePointsCourseList", JSON.parseObject("{\"courseId\":0,\"currentPoints\":320,\"last\":true,"
                + "\"list\":[{\"id\":5,\"title\":\"Daily sign-in\",\"valueStr\":\"+20\",\"valueColor\":\"#FF6600\",\"dateTimeStr\":\"12-15 09:00\"}]}"));

        // The gem row starts the link as an intent, and follow turns it into the gem history
        // screen.
        me(main).getView().findViewById(R.id.ll_gem_stone_container).performClick();
        Intent next = follow(shadowOf(main).getNextStartedActivity());
        assertEquals(MyGemStoneActivity.class.getName(), next.getComponent().getClassName());
        MyGemStoneActivity gems = Robolectric.buildActivity(MyGemStoneActivity.class, next).setup().get();

        // The history asks the server, and its first page shows the kept entry.
        assertTrue("the history asks the server", Idle.until(() -> server.lastRequest("getPointsCourseListV310") != null));
        assertTrue("the kept change shows", Idle.until(() -> Idle.text(gems.getWindow().getDecorView(), "Daily sign-in") != null));
        // The currentPoints value from the kept page shows as the balance.
        assertNotNull("with the balance", Idle.text(gems.getWindow().getDecorView(), "320"));
    }

    @Test
    public void theGemHistoryOfANewUserShowsItsFilterLabelsClearedAgain() throws Exception {
        signInWith("13800000020", "\"pointsMallJumpUrl\":\"bxs://user/point\"");
        MainActivity main = openMeTab();
        // The page also carries one category, which later becomes the only item in the filter
        // dialog.
        Idle.send(server, "userPoints/1/savePointsCourseList", JSON.parseObject("{\"courseId\":0,\"currentPoints\":320,\"last\":true,"
                + "\"courseTypeList\":[{\"type\":3,\"name\":\"Sign-in\"}],\"list\":[{\"id\":5,\"title\":\"Daily sign-in\",\"valueStr\":\"+20\",\"valueColor\":\"#FF6600\",\"dateTimeStr\":\"12-15 09:00\"}]}"));
        me(main).getView().findViewById(R.id.ll_gem_stone_container).performClick();
        MyGemStoneActivity gems = Robolectric.buildActivity(MyGemStoneActivity.class, follow(shadowOf(main).getNextStartedActivity())).setup().get();
        assertTrue(Idle.until(() -> Idle.text(gems.getWindow().getDecorView(), "Daily sign-in") != null));

        // the user picks a category
        gems.findViewById(R.id.cl_category_select).performClick();
        // The filter dialog's list; item 0 is the single kept category, so picking it sets the
        // label to that category's name.
        android.widget.ListView types = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lv_list_dialog);
        shadowOf(types).performItemClick(0);
        TextView category = gems.findViewById(R.id.tv_select_category);
        assertEquals("Sign-in", category.getText().toString());

        // another user comes in: the filters are dropped and the list is asked for again
        server.clearRequests();
        // Storing the user again under a changed name counts as another user coming in. The screen
        // should then drop the picked category, go back to the default label and ask for the list
        // again.
        BXSalesUser user = BxSalesUserManager.getInstance().getBXSalesUser();
        user.setName("another user");
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        assertTrue(Idle.until(() -> server.lastRequest("getPointsCourseListV310") != null));
        assertEquals(gems.getString(R.string.income_list_selector_category), category.getText().toString());
    }

    @Test
    public void incomeTapOpensTheIncomeListByTheAccountsLink() throws Exception {
        // The account's jumpUrl carries a type and a month; a tap on total income follows that
        // link.
        signIn("13800000015", "{\"totalIncome\":2000,\"jumpUrl\":\"bxs://user/income?type=0&date=202612\"}");
        MainActivity main = openMeTab();
        // One month's page with one entry, marked as the end, is kept for the list's ask.
        Idle.send(server, "account/1/saveIncomeCourseList", JSON.parseObject("{\"yearAndMonth\":\"202612\",\"end\":true,\"accountCourseList\":"
                + "[{\"uuid\":\"c1\",\"title\":\"Policy commission\",\"amountStr\":\"+88.00\",\"dateStr\":\"12-03\",\"minStr\":\"10:20\",\"msgDetail\":[\"Order 1001\"]}]}"));

        me(main).getView().findViewById(R.id.ll_total_income_container).performClick();
        Intent next = follow(shadowOf(main).getNextStartedActivity());
        assertEquals(IncomeListActivity.class.getName(), next.getComponent().getClassName());
        IncomeListActivity income = Robolectric.buildActivity(IncomeListActivity.class, next).setup().get();

        assertTrue("the list asks the server for the month", Idle.until(() -> server.lastRequest("listIncomeCourseV3") != null));
        // The request's arguments carry the month taken from the link's date parameter.
        assertTrue(server.lastRequest("listIncomeCourseV3").args.toJSONString().contains("202612"));
        // The month from the link is shown as the list's picked month.
        assertNotNull("the month picked shows", Idle.text(income.getWindow().getDecorView(), "2026年12月"));
        assertTrue("the kept entry shows as a row", Idle.until(() -> Idle.text(income.getWindow().getDecorView(), "+88.00") != null));
    }

    @Test
    public void loadMoreAfterARefreshThatBroughtNothingAsksForTheRowsAfterTheShownOnes() throws Exception {
        signIn("13800000020", null);
        // end is false so loading more stays possible, and the row's createTime is what the later
        // ask must page from.
        Idle.send(server, "account/1/saveIncomeCourseList", JSON.parseObject("{\"yearAndMonth\":\"202612\",\"end\":false,\"accountCourseList\":"
                + "[{\"uuid\":\"c1\",\"title\":\"Policy commission\",\"amountStr\":\"+88.00\",\"createTime\":1796000000000}]}"));
        // The link is built here rather than started by the app, so no ME tab is needed.
        Intent next = follow(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bxs://user/income?type=0&date=202612")));
        IncomeListActivity income = Robolectric.buildActivity(IncomeListActivity.class, next).setup().get();
        assertTrue("the kept entry shows as a row", Idle.until(() -> Idle.text(income.getWindow().getDecorView(), "+88.00") != null));

        // the server has nothing new: the pull keeps the row
        Idle.send(server, "account/1/saveIncomeCourseList", JSON.parseObject("{\"yearAndMonth\":\"202612\",\"end\":false,\"accountCourseList\":[]}"));
        com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout list = income.findViewById(R.id.srl_income_list);
        server.clearRequests();
        // autoRefresh returns true when it starts a refresh; the wait below ends once the ask is
        // recorded and the layout is back in the None state.
        assertTrue(list.autoRefresh());
        assertTrue("the pull asks and ends", Idle.until(() -> server.lastRequest("listIncomeCourseV3") != null
                && list.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None));
        // An empty refresh must keep the row already shown.
        assertNotNull(Idle.text(income.getWindow().getDecorView(), "+88.00"));

        server.clearRequests();
        // Each poll repeats the swipe until the layout leaves None, which means a load has begun.
        assertTrue("the list loads more", Idle.until(() -> {
            Idle.swipe(list, false);
            return list.getState() != com.scwang.smartrefresh.layout.constant.RefreshState.None;
        }));
        assertTrue("load more asks", Idle.until(() -> server.lastRequest("listIncomeCourseV3") != null));
        // The timestamp equals the shown row's createTime, 1796000000000. Load more therefore
        // pages from the rows on screen, not from the empty refresh's result.
        assertEquals(1796000000000L, server.lastRequest("listIncomeCourseV3").args.getLongValue("timestamp"));
    }

    @Test
    public void redPackAndFavouriteLinksOpenTheirListsAskingTheServer() throws Exception {
        signIn("13800000016", null);
        Application app = ApplicationProvider.getApplicationContext();
        // The coupon link opens the red pack manager, which asks for coupons and shows its unused
        // status label.
        Intent packs = follow(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bxs://user/couponUsable")));
        assertEquals(RedPackManagerActivity.class.getName(), packs.getComponent().getClassName());
        RedPackManagerActivity redPacks = Robolectric.buildActivity(RedPackManagerActivity.class, packs).setup().get();
        assertTrue("the unused red packs are asked for", Idle.until(() -> server.lastRequest("getCouponList") != null));
        assertNotNull(Idle.text(redPacks.getWindow().getDecorView(), app.getString(R.string.redpack_status_unused)));

        // The favourites link opens its list, which shows its tabs and asks for saved articles.
        Intent favourites = follow(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bxs://user/favorites")));
        assertEquals(FavoritesActivity.class.getName(), favourites.getComponent().getClassName());
        FavoritesActivity list = Robolectric.buildActivity(FavoritesActivity.class, favourites).setup().get();
        assertNotNull("the favourite tabs show", Idle.text(list.getWindow().getDecorView(), app.getString(R.string.tab_title_favorite_information)));
        assertTrue("the favourite articles are asked for", Idle.until(() -> server.lastRequest("getLearningFavouriteByUid") != null));
    }

    @Test
    public void redPackRowOpensTheRedPacksByTheirRouteListingTheServersPack() throws Exception {
        signIn("13800000017", null);
        MainActivity main = openMeTab();
        // One coupon is kept for the user with status 1; the list should show it by name.
        Idle.send(server, "coupon/1/addCoupon", JSON.parseObject("{\"status\":1,\"couponName\":\"Welcome pack\",\"value\":20}"));

        // The red pack row opens its screen by route, so the intent is taken from the main screen
        // without going through follow.
        me(main).getView().findViewById(R.id.ll_red_pack).performClick();
        assertTrue("the row opens a screen", Idle.until(() -> shadowOf(main).peekNextStartedActivity() != null));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RedPackManagerActivity.class.getName(), next.getComponent().getClassName());
        RedPackManagerActivity packs = Robolectric.buildActivity(RedPackManagerActivity.class, next).setup().get();
        assertTrue("the server's red pack shows", Idle.until(() -> Idle.text(packs.getWindow().getDecorView(), "Welcome pack") != null));
        assertNotNull("the unused red packs are asked for", server.lastRequest("getCouponList"));

        // the title bar's coupon button opens the partners' coupons with their codes
        Idle.send(server, "coupon/1/addThirdCoupon", JSON.parseObject("{\"status\":1,\"couponName\":\"Cinema voucher\",\"couponCode\":\"CV-77\"}"));
        // The coupon button is found by its label in the title bar.
        Idle.text(packs.getWindow().getDecorView(), packs.getString(R.string.redpack_coupon)).performClick();
        next = shadowOf(packs).getNextStartedActivity();
        assertEquals(RedPackCouponActivity.class.getName(), next.getComponent().getClassName());
        RedPackCouponActivity coupons = Robolectric.buildActivity(RedPackCouponActivity.class, next).setup().get();
        assertTrue("the coupon shows with its code", Idle.until(() -> Idle.text(coupons.getWindow().getDecorView(), "CV-77") != null));
        assertNotNull(Idle.text(coupons.getWindow().getDecorView(), "Cinema voucher"));
        assertNotNull("the partners' coupons are asked for", server.lastRequest("getThirdCouponList"));
    }

    @Test
    public void aRedPackProductsNextPageWithoutAListKeepsTheShownProductsAndEndsLoadMore() throws Exception {
        signIn("13800000021", null);
        // The first page for coupon 5 holds one product.
        Idle.send(server, "insureProduct/1/saveProductList", JSON.parseObject("{\"couponId\":5,\"isShow\":true,\"productList\":[{\"id\":7,\"name\":\"Term Life A\"}]}"));
        Intent next = follow(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bxs://product/redpack?couponId=5")));
        RedPackInsuranceActivity products = Robolectric.buildActivity(RedPackInsuranceActivity.class, next).setup().get();
        assertTrue("the product shows", Idle.until(() -> Idle.text(products.getWindow().getDecorView(), "Term Life A") != null));

        // the server's next answer carries no product list
        Idle.send(server, "insureProduct/1/saveProductList", JSON.parseObject("{\"couponId\":5,\"isShow\":false}"));
        com.sollevia.view.commonrecycler.LoadMoreRecyclerView list = products.findViewById(R.id.load_more_list_view_container);
        server.clearRequests();
        Idle.swipe(list, false);
        assertTrue("load more asks", Idle.until(() -> server.lastRequest("getProductListByCouponId") != null));
        // The next-page ask must carry this start index.
        assertEquals(2, server.lastRequest("getProductListByCouponId").args.getIntValue("startIndex"));
        // The second argument to Idle.until is passed only for this wait. The wait ends once the
        // footer's load-more status leaves 1.
        assertTrue("load more ends", Idle.until(() -> list.getFootView().getLoadmoreStatus() != 1, 40));
        TextView noData = Idle.text(products.getWindow().getDecorView(), products.getString(R.string.trade_personal_insurance_empty));
        // The empty text may be missing or hidden, but it must not show over the products already
        // listed.
        assertTrue("no empty view covers the products", noData == null || !noData.isShown());
    }

    @Test
    public void aCertifiedUsersCertifyRowLeadsToTheRealNameCheckWhichSendsTheUploadedIdCardPhotos() throws Exception {
        // With these fields the certify row leads to the certified screen rather than elsewhere.
        signInWith("13800000018", "\"isCerti\":true,\"certiStatus\":0");
        MainActivity main = openMeTab();
        me(main).getView().findViewById(R.id.layout_personal_center_header).performClick();
        AccountManagerActivity account = Robolectric.buildActivity(AccountManagerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        account.findViewById(R.id.cl_personal_certify).performClick();
        Intent next = shadowOf(account).getNextStartedActivity();
        assertEquals(QualificationAuthenticSuccessActivity.class.getName(), next.getComponent().getClassName());
        QualificationAuthenticSuccessActivity certified = Robolectric.buildActivity(QualificationAuthenticSuccessActivity.class, next).setup().get();
        certified.findViewById(R.id.sl_certification_status).performClick();
        next = shadowOf(certified).getNextStartedActivity();
        assertEquals(RealVerifyActivity.class.getName(), next.getComponent().getClassName());

        RealVerifyActivity real = Robolectric.buildActivity(RealVerifyActivity.class, next).setup().get();
        // Submitting without photos opens a dialog asking for the front of the id card, and
        // nothing reaches updCardImg.
        real.findViewById(R.id.btn_commit).performClick();
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("the front of the id card is asked for", Idle.text(ask.getWindow().getDecorView(),
                real.getString(R.string.certification_upload_id_card_positive)));
        assertEquals("nothing is sent without the photos", null, server.lastRequest("updCardImg"));

        // each side: the chooser hands back a photo, the crop screen its cropped copy, which goes up to the upload host
        Idle.send(server, "upload/1/saveFileUploadHostInfo", JSON.parseObject("{\"endpoint\":\"" + server.urlPrefix().replaceFirst("/$", "")
                + "\",\"bucket\":\"stub-bucket\",\"dir\":\"idcard/\",\"fileName\":\"f1\",\"cdn\":\"" + server.urlPrefix() + "files/stub-bucket\"}"));
        // The credentials and expiry are stub values that the upload client is given to use.
        Idle.send(server, "upload/1/saveFileUploadAuthInfo", JSON.parseObject("{\"accessId\":\"stub-ak\",\"accessKeySecret\":\"stub-sk\","
                + "\"securityToken\":\"stub-token\",\"expiration\":\"2099-01-01T00:00:00Z\"}"));
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);   // the crop goes to the media cache there
        // An 800 by 600 JPEG at quality 90, written to the cache, is the photo the chooser hands
        // back for both sides.
        java.io.File photo = new java.io.File(app.getCacheDir(), "id_card.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(800, 600, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Each pair holds the image to tap and the status text for that side, front first and then
        // back.
        for (int[] side : new int[][]{{R.id.imv_fg_show, R.id.tv_upload_status_fg}, {R.id.imv_bg_show, R.id.tv_upload_status_bg}}) {
            real.findViewById(side[0]).performClick();
            // The tap starts the chooser for a result. The result hands back one path in the
            // multi-path extra, and the screen then starts the crop for a result.
            Intent chooser = shadowOf(real).getNextStartedActivityForResult().intent;
            assertEquals(com.sollevia.module.utils.imagechooser.ImageChooserActivity.class.getName(), chooser.getComponent().getClassName());
            shadowOf(real).receiveResult(chooser, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                    com.sollevia.module.utils.imagechooser.ImageChooserActivity.EXTRA_KEY_RETURN_MULTI_PATHS, new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()))));
            Intent crop = shadowOf(real).getNextStartedActivityForResult().intent;
            assertEquals(com.sollevia.view.ucrop.UCropActivity.class.getName(), crop.getComponent().getClassName());
            // setup runs the crop screen on its intent, and the result code and intent it sets go
            // back to the real-name screen as the crop's result.
            android.app.Activity cropper = Robolectric.buildActivity(com.sollevia.view.ucrop.UCropActivity.class, crop).setup().get();
            shadowOf(real).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
            // A side counts as done once its status text equals the upload success string.
            assertTrue("the side is uploaded", Idle.until(() -> real.getString(R.string.id_card_upload_success).contentEquals(((TextView) real.findViewById(side[1])).getText())));
        }

        real.findViewById(R.id.btn_commit).performClick();
        assertTrue("both photos are submitted", Idle.until(() -> server.lastRequest("updCardImg") != null));
        // Each argument value of the submit call is an address; reading at least one byte from
        // each shows that the stub serves the uploaded photo.
        for (Object url : server.lastRequest("updCardImg").args.values()) {   // the two addresses serve the uploaded photos
            try (java.io.InputStream in = new java.net.URL((String) url).openStream()) {
                assertTrue(url + "", in.read() >= 0);
            }
        }
        // After the submit the screen finishes and starts the audit result screen, which shows its
        // in-process title.
        assertTrue(Idle.until(real::isFinishing));
        next = shadowOf(real).getNextStartedActivity();
        assertEquals(com.sollevia.wybx.module.me.activity.AuditResultActivity.class.getName(), next.getComponent().getClassName());
        android.app.Activity audit = Robolectric.buildActivity(com.sollevia.wybx.module.me.activity.AuditResultActivity.class, next).setup().get();
        assertNotNull("the check is under way", Idle.text(audit.getWindow().getDecorView(), audit.getString(R.string.audit_process_title)));
    }
}
