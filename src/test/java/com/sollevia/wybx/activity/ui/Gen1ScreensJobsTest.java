/*
 * Runs the app's screens end to end under Robolectric against a StubServer. Each test puts data on
 * the server through its save paths, signs in, and then opens a screen in one of several ways:
 * from a push, from the "app" object of an H5 page, from a tab, or from a direct Intent. It then
 * follows each started Intent with next() and checks what the server was asked and what the views
 * show. start() resets the singleton managers and runs the application's setup again for each
 * test, and stop() clears the user and the server property. Every wait is a condition handed to
 * Idle.until, and the test asserts that it came true.
 */
package com.sollevia.wybx.activity.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.model.salesClient.BXSalesClient;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.testing.Idle;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.R;
import com.sollevia.wybx.javascriptinterface.JSWebViewBase;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.module.customer.activity.CustomerActivity;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;
import com.sollevia.wybx.module.customer.activity.CustomerManagerActivity;
import com.sollevia.wybx.module.customer.activity.NewCustomerInfoActivity;
import com.sollevia.wybx.module.exhibition.activity.GiftActivity;
import com.sollevia.wybx.module.exhibition.activity.InsureDetailActivity;
import com.sollevia.wybx.module.exhibition.activity.PlanSearchActivity;
import com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity;
import com.sollevia.wybx.module.income.activity.BankCardBindActivity;
import com.sollevia.wybx.module.me.activity.AccountManagerActivity;
import com.sollevia.wybx.module.share.ui.GeneralShareActivity;
import com.sollevia.wybx.module.verify.QualificationAuthenticActivity;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * The jobs of these screens as the running app opens them: the ME tab's account manager
 * (bank card), and an H5 page opened from a push whose script names a native screen through
 * androidGotoPrimitiveView (product detail, gift insurance list, plan books and their search,
 * real-name verification). Robolectric's WebView runs no JavaScript, so the tests call the page's
 * "app" object as the page's script would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class Gen1ScreensJobsTest {
    // The server for one test, made in start() and stopped in stop(). Its urlPrefix is both the
    // RPC base and the host of the H5, product and insure pages that the tests open.
    private StubServer server;
    // The application context, which start() casts to BxsApplication. Intents that a push or the
    // page's bridge starts are queued on it, so next(null, ...) reads them here.
    private Application app;

    @Before
    public void start() throws Exception {
        // The server must be running before the property is set, because the property's value is
        // the server's urlPrefix.
        server = new StubServer().start(0);
        // Points ServerConfig.PROPERTY at this test's server before the application's setup runs
        // again below. stop() clears it.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        // Both user managers are listed because the two classes with nearly the same name are
        // separate singletons, and each holds its own user.
        for (Class<?> c : new Class<?>[]{GlobalPreferencesManager.class, BxSalesUserManager.class,
                com.sollevia.wybx.utils.BXSalesUserManager.class}) {
            // Nulling the static mInstance by reflection means the next getInstance() cannot hand
            // back an object, with its cached user or preferences, left by an earlier test.
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // Clears the user kept by UserBeanUtils. stop() clears the one kept by the other
        // UserUtils.
        UserBeanUtils.clearUser();
        app = ApplicationProvider.getApplicationContext();
        ((BxsApplication) app).onCreate();
        // The route tables and PlayerBinding are registered on the application after its setup and
        // before any screen is built.
        RouteTables.load(app);
        PlayerBinding.register(app);
    }

    @After
    public void stop() {
        // Clearing this user store at teardown means the next test's start() does not meet a
        // signed-in user from this one.
        com.sollevia.wybx.utils.UserUtils.clearUser();
        // The server is stopped before its property is cleared. In the test that already stopped
        // the server, this is a second stop call.
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    // Logs in with the phone and the fixed code "1234" through RxISalesUserService.
    // RpcCallTest.await blocks until the login result arrives. The returned user is then stored in
    // BxSalesUserManager, so screens built afterwards find a signed-in user.
    private void signIn(String phone) throws Exception {
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login(phone, "1234"));
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
    }

    /** Keeps a list of objects in the stand-in server the way a client's save call sends it. */
    private void keep(String path, JSONObject... items) throws Exception {
        // The items go into a JSON array under the "list" key, and Idle.send posts that object to
        // the path. For example, keep("insureProduct/1/saveProduct", product) sends
        // {"list":[product]}.
        JSONArray list = new JSONArray();
        // The cast to Object[] makes each item a separate entry of the array, rather than adding
        // the whole varargs array as one element.
        Collections.addAll(list, (Object[]) items);
        JSONObject args = new JSONObject();
        args.put("list", list);
        Idle.send(server, path, args);
    }

    /** Keeps one object in the stand-in server, sent as a client's save call sends a single one. */
    private void keepOne(String path, JSONObject item) throws Exception {
        // A single object goes under the "item" key instead of "list". This form is used for save
        // paths that keep one object, such as saveMajor and saveContent.
        JSONObject args = new JSONObject();
        args.put("item", item);
        Idle.send(server, path, args);
    }

    /** The next screen the app started, made and shown. */
    private <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda store the Intent it found, because a lambda cannot
        // assign a local variable.
        assertTrue(type.getSimpleName() + " to open", Idle.until(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                || from != null && (next[0] = shadowOf(from).getNextStartedActivity()) != null));
        // The first queued start must be for the expected class. If another screen was started in
        // between, the test fails here instead of building the wrong screen.
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    // Searches depth-first and returns the first WebView found under v, or null if there is none.
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** Whether a shown TextView under root has this text. */
    private static boolean shows(View root, String text) {
        // Text alone is not enough: the view must also be shown, so a TextView hidden in a GONE
        // parent does not count.
        TextView found = Idle.text(root, text);
        return found != null && found.isShown();
    }

    /** The screen a push opens: MainActivity takes the push and hands it to WyUiUtitls.gotoPush. */
    private <T extends Activity> T fromPush(String msgType, Class<T> type) throws Exception {
        MiPushMessage push = new MiPushMessage();
        push.setExtra(Collections.singletonMap("msgType", msgType));
        // jumpToFromPush only queues an Intent for MainActivity. MainActivity then has to be built
        // from that Intent below, so its setup can handle the push.
        MainActivity.jumpToFromPush(app, push);
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The screen is started from the app context, so no from screen is passed.
        T screen = next(null, type);
        // Clears any other starts made while handling the push, so later next() calls see only the
        // starts caused by the test's own clicks.
        shadowOf(app).clearNextStartedActivities();
        return screen;
    }

    /** Whether a row of the list, as its adapter makes it, has a TextView with this text. */
    private static boolean listShows(android.widget.ListView list, String text) {
        // A list without an adapter shows nothing.
        if (list.getAdapter() == null) return false;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row, header rows included, is made fresh with no convert view. This means rows
            // that are not laid out on screen are checked as well.
            View row = list.getAdapter().getView(i, null, list);
            if (row != null && Idle.text(row, text) != null) return true;
        }
        return false;
    }

    /** The shown EmptyLayout under root in this state (2 no data, 0 load error), if any. */
    private static boolean showsEmptyView(View root, int errorType) {
        // The root is checked first and then each child in turn. isShown() is false when the view
        // or any ancestor is not visible, so a hidden EmptyLayout in the right state does not
        // match.
        if (root instanceof EmptyLayout && root.isShown() && ((EmptyLayout) root).errorType == errorType) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (showsEmptyView(((ViewGroup) root).getChildAt(i), errorType)) return true;
        }
        return false;
    }

    /** An H5 page opened from a push (turn type 6), and its script's "app" object. */
    private JSWebViewBase pageFromPush() throws Exception {
        // Turn type 6 opens GeneralWebViewActivity on jumpUrl, here a page on the test server.
        GeneralWebViewActivity page = fromPush("{\"turnType\":6,\"jumpUrl\":\"" + server.urlPrefix() + "h5/page.html\"}",
                GeneralWebViewActivity.class);
        // The shadow of the page's WebView keeps the interfaces added to it. The one named "app"
        // is the object that the page's script would call.
        JSWebViewBase js = (JSWebViewBase) shadowOf(findWebView(page.getWindow().getDecorView())).getJavascriptInterface("app");
        assertNotNull("the page's JS object \"app\" is registered", js);
        return js;
    }

    @Test
    public void bankCardRowOfTheAccountManagerShowsTheCardTheServerKeeps() throws Exception {
        signIn("13800000031");
        JSONObject card = new JSONObject();
        card.put("uuid", "card-1");
        card.put("bankName", "Test Bank");
        card.put("accountNumber", "6789");
        // The card is put on the server before any screen opens, so the bind screen's
        // getUserBankInfo call returns it.
        keep("account/1/saveUserBank", card);

        // Only create() runs first, so the ME tab can be clicked before the activity starts and
        // resumes.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = c.get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainTab.ME.getIdx()).performClick();
        // The rest of the lifecycle runs after the tab is chosen, so the ME tab is the one that
        // comes up.
        c.start().postCreate(null).resume().visible();
        assertTrue("the ME tab", Idle.until(() -> main.findViewById(R.id.layout_personal_center_header) != null));
        // Clears the starts made while MainActivity came up, so next() below claims the start
        // caused by the header click.
        shadowOf(app).clearNextStartedActivities();
        main.findViewById(R.id.layout_personal_center_header).performClick();
        AccountManagerActivity account = next(main, AccountManagerActivity.class);

        account.findViewById(R.id.sl_personal_bank_card).performClick();
        BankCardBindActivity bind = next(account, BankCardBindActivity.class);
        assertNotNull("the row asks the server for the user's cards", server.lastRequest("getUserBankInfo"));
        // With accountNumber "6789", the number appears as three groups of four asterisks followed
        // by 6789.
        assertEquals("**** **** **** 6789", ((TextView) bind.findViewById(R.id.tv_bank_id)).getText().toString());
        assertEquals("Test Bank", ((TextView) bind.findViewById(R.id.tv_bank_name)).getText().toString());
    }

    @Test
    public void pageOpensTheProductDetailWithTheProductsPage() throws Exception {
        JSWebViewBase js = pageFromPush();
        // The detailUrl sent through the bridge is what the detail screen's WebView is expected to
        // load.
        String detail = server.urlPrefix() + "h5/product-11.html";
        js.androidGotoPrimitiveView("{\"type\":\"sendInsureContent\",\"data\":{\"productId\":11,\"detailUrl\":\"" + detail
                + "\",\"insureUrl\":\"" + server.urlPrefix() + "h5/insure-11.html\",\"productPrice\":100,\"isSoldOut\":false}}");
        // The bridge starts the detail screen from the app context, so no from screen is passed.
        InsureDetailActivity detailScreen = next(null, InsureDetailActivity.class);
        assertEquals(detail, shadowOf(findWebView(detailScreen.getWindow().getDecorView())).getLastLoadedUrl());
        // With isSoldOut false in the bridge data, the insure button is expected to be visible.
        assertEquals(View.VISIBLE, detailScreen.findViewById(R.id.btn_insure).getVisibility());
    }

    @Test
    public void aProductPageLinkNoAppHandlesLeavesTheDetailOpen() throws Exception {
        JSWebViewBase js = pageFromPush();
        js.androidGotoPrimitiveView("{\"type\":\"sendInsureContent\",\"data\":{\"productId\":12,\"detailUrl\":\"" + server.urlPrefix()
                + "h5/product-12.html\",\"insureUrl\":\"" + server.urlPrefix() + "h5/insure-12.html\",\"productPrice\":100,\"isSoldOut\":false}}");
        InsureDetailActivity detail = next(null, InsureDetailActivity.class);
        // checkActivities(true) makes the application throw when a started Intent has no activity
        // to handle it. This drives the failed-start case for the two links below.
        shadowOf(app).checkActivities(true);
        WebView web = findWebView(detail.getWindow().getDecorView());
        // A link scheme that no app handles must still be consumed (true) by the WebViewClient,
        // and the detail screen stays open.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "nosuchapp://open/12"));
        // An sms: link is expected to be consumed in the same way.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "sms:10086"));
    }

    @Test
    public void pageOpensTheGiftInsuranceListAndAProductOpensItsDetail() throws Exception {
        JSONObject product = new JSONObject();
        product.put("id", 21L);
        product.put("name", "Gift accident cover");
        product.put("detailUrl", server.urlPrefix() + "h5/product-21.html");
        product.put("price", 0.0);
        // The product is on the server before the gift list opens, so listProductByCompanyId
        // returns it as the first row after the headers.
        keep("insureProduct/1/saveProduct", product);
        // The unused shared coupon count is put on the server for the list's header row.
        Idle.send(server, "insureCoupon/1/saveUnUsedSharedCouponCount", JSONObject.parseObject("{\"unUsedCount\":3}"));
        signIn("13800000032");

        JSWebViewBase js = pageFromPush();
        js.androidGotoPrimitiveView("{\"type\":\"sendInsureList\"}");
        GiftActivity gifts = next(null, GiftActivity.class);
        // The gift list's first call must reach the server before its rows can fill.
        assertTrue("the gift products", Idle.until(() -> server.lastRequest("listProductByCompanyId") != null));
        android.widget.ListView list = gifts.findViewById(R.id.lv_display_gift);
        // The count must be greater than the number of header rows, which means at least one
        // product row has been added.
        assertTrue("the product row", Idle.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount()));
        // The header card opens the unreceived gifts. next() below claims that start, so the later
        // next() for the detail screen sees only the row click's start.
        list.findViewById(R.id.cv_gift_head).performClick();
        next(gifts, com.sollevia.wybx.module.exhibition.activity.GiftUnreceivedActivity.class);
        assertTrue("the unreceived gifts (their binder names the list's container by number)",
                Idle.until(() -> server.lastRequest("getInsureShares") != null));
        // Position getHeaderViewsCount() is the first product row, because the header views take
        // the positions before it. For example, with one header the product is at position 1.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        InsureDetailActivity detail = next(gifts, InsureDetailActivity.class);
        assertEquals(server.urlPrefix() + "h5/product-21.html",
                shadowOf(findWebView(detail.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void aTapOnTheGiftListsHeaderRowOpensNothingAndLeavesTheListOpen() throws Exception {
        // This product has no detailUrl. It gives the list a product row so that the header row
        // can be tapped.
        JSONObject product = new JSONObject();
        product.put("id", 22L);
        product.put("name", "Gift travel cover");
        product.put("price", 0.0);
        keep("insureProduct/1/saveProduct", product);
        signIn("13800000044");

        JSWebViewBase js = pageFromPush();
        js.androidGotoPrimitiveView("{\"type\":\"sendInsureList\"}");
        GiftActivity gifts = next(null, GiftActivity.class);
        android.widget.ListView list = gifts.findViewById(R.id.lv_display_gift);
        assertTrue("the product row", Idle.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount()));
        // Position 0 is a header row, not a product.
        list.performItemClick(list.getChildAt(0), 0, 0);   // the header row (its count text, its banner before it loads)
        // Runs any work the click posted, so a start from it would be queued before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was queued on the gift screen, so the header tap opened no screen.
        assertNull("the header row opens no product", shadowOf(gifts).getNextStartedActivity());
    }

    @Test
    public void aNullGiftCompanyChoiceKeepsTheChosenCompany() {
        // Needs no server. The chosen company is checked both in memory and in the stored
        // preference.
        com.sollevia.bxs.model.planbook.BXCompany company = new com.sollevia.bxs.model.planbook.BXCompany();
        company.setId(7L);
        company.setName("Gift company");
        com.sollevia.module.utils.companycontrol.GiftCompanyChooseControl gifts =
                com.sollevia.module.utils.companycontrol.GiftCompanyChooseControl.getInstance();
        gifts.setChoseCompany(company);
        // Setting null after a company must keep the earlier choice.
        gifts.setChoseCompany(null);
        assertSame(company, gifts.getChoseCompany());
        // The preference holds the company as the JSON string from toJSONString. start() reset the
        // preferences, so no earlier test's value can be read here.
        assertEquals(company.toJSONString(), GlobalPreferencesManager.getInstance().getLastedGiftCompany().get());
        // The second control, under com.sollevia.wybx.manage, is checked the same way. It stores
        // the company under the "latest_gift_company" key of SpUtil.
        com.sollevia.wybx.manage.GiftCompanyChooseControl gen1 = com.sollevia.wybx.manage.GiftCompanyChooseControl.getInstance();
        gen1.setChoseCompany(company);
        gen1.setChoseCompany(null);
        assertSame(company, gen1.getChoseCompany());
        assertEquals(company.toJSONString(), com.sollevia.wybx.utils.SpUtil.getinstance().getString("latest_gift_company"));
    }

    @Test
    public void planBookSearchSendsTheWordsAndShowsNoResult() throws Exception {
        signIn("13800000033");
        JSWebViewBase js = pageFromPush();
        // The "planbookHome" type opens SecondaryPlanActivity.
        js.androidGotoPrimitiveView("{\"type\":\"planbookHome\"}");
        SecondaryPlanActivity plans = next(null, SecondaryPlanActivity.class);
        // Waits until the plan book page has its search view before clicking it.
        assertTrue("the plan book page", Idle.until(() -> plans.findViewById(R.id.tv_search_view) != null));
        plans.findViewById(R.id.tv_search_view).performClick();
        PlanSearchActivity search = next(plans, PlanSearchActivity.class);

        // onSearch is called directly with the keyword, instead of typing and pressing a search
        // key.
        search.onSearch("重疾");
        assertTrue("the search call", Idle.until(() -> server.lastRequest("listPlanbookByKeyword") != null));
        // The keyword must appear in the arguments of the keyword search call.
        assertTrue(server.lastRequest("listPlanbookByKeyword").args.toJSONString().contains("重疾"));
        // The history holds exactly this one keyword, because start() reset the preferences and
        // this is the only search in the test.
        assertEquals(Collections.singletonList("重疾"), GlobalPreferencesManager.getInstance().getPlanSearchHistory().get());
        // No plan books were put on the server, so the search is expected to show the no-result
        // text.
        String none = search.getString(R.string.u_have_no_search_result);
        assertTrue("the no-result view", Idle.until(() -> shows(search.getWindow().getDecorView(), none)));
    }

    @Test
    public void realNameCallOpensTheCertificationWhichSendsNameAndIdCard() throws Exception {
        signIn("13800000034");
        JSWebViewBase js = pageFromPush();
        js.androidGotoPrimitiveView("{\"type\":\"realNameAuth\"}");
        QualificationAuthenticActivity certify = next(null, QualificationAuthenticActivity.class);

        ((SingleEditBox) certify.findViewById(R.id.seb_name)).getEditTextView().setText("张三");
        ((SingleEditBox) certify.findViewById(R.id.seb_personal_id_card)).getEditTextView().setText("11010519491231002X");
        // The next button sends both fields to setNewCerti.
        certify.findViewById(R.id.btn_qualification_next).performClick();
        assertTrue("the certification call", Idle.until(() -> server.lastRequest("setNewCerti") != null));
        String sent = server.lastRequest("setNewCerti").args.toJSONString();
        // The sent JSON is the assertion's message, so a failure shows what went out.
        assertTrue(sent, sent.contains("张三") && sent.contains("11010519491231002X"));
    }

    @Test
    public void pageShareOpensTheShareSheetWhoseQqButtonSendsTheLink() throws Exception {
        // Installs a package with this name, so the QQ button finds an app to send to.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app.getPackageManager()).installPackage(qq);
        JSWebViewBase js = pageFromPush();
        // The shareChannel list names qq_friends and wechat_friends, and the sheet's rows are
        // expected to follow that list.
        js.androidShare("{\"title\":\"Term life plan\",\"content\":\"Cover for 20 years\",\"shareUrl\":\"https://example.test/plan/7\","
                + "\"productInfo\":[\"Term life plan\"],\"shareChannel\":[\"qq_friends\",\"wechat_friends\"]}");
        GeneralShareActivity share = next(null, GeneralShareActivity.class);
        assertEquals("Term life plan", ((TextView) share.findViewById(R.id.tv_share_title)).getText().toString());
        // The WeChat timeline row is expected to be GONE, because the page did not list that
        // channel.
        assertEquals(View.GONE, share.findViewById(R.id.ll_wx_timeline).getVisibility());

        share.findViewById(R.id.share_qq).performClick();
        // The QQ Intent is started from the app context, so it is read from the application's
        // queue.
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        // The shared text must carry the page's shareUrl.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("https://example.test/plan/7"));
        assertTrue("the sheet closes after a channel is chosen", share.isFinishing());
    }

    @Test
    public void customerPushOpensTheCustomerListWithTheServersCustomers() throws Exception {
        signIn("13800000035");
        JSONObject client = new JSONObject();
        client.put("uuid", "client-1");
        client.put("cid", "client-1");
        client.put("name", "王小明");
        // The client is on the server before the list opens, so getSalesClients returns it.
        keep("salesClient/1/saveSalesClient", client);
        JSONObject major = new JSONObject();
        // A group of majorType 0 holding one client with a policy. Its row is expected to show the
        // policy name on the customer manager screen.
        major.put("majorType", 0);
        // A copy of the client, so the policy fields added below stay off the client object.
        JSONObject due = (JSONObject) client.clone();
        due.put("policyName", "Term life");
        // validTime is ten days from now: 10 × 24 × 3600 × 1000 = 864,000,000 ms.
        due.put("validTime", System.currentTimeMillis() + 10L * 24 * 3600 * 1000);
        major.put("clientList", Collections.singletonList(due));
        JSONObject steward = new JSONObject();
        steward.put("festival", "春节");
        // remain 3 is expected to show as "3天" on the festival row, as checked below.
        steward.put("remain", 3);
        steward.put("clientMajor", Collections.singletonList(major));
        keepOne("salesClient/1/saveMajor", steward);

        // Turn type 2 opens the customer list.
        CustomerActivity customers = fromPush("{\"turnType\":2}", CustomerActivity.class);
        assertTrue("the customer list call", Idle.until(() -> server.lastRequest("getSalesClients") != null));
        android.widget.ListView list = customers.findViewById(R.id.elist);
        assertTrue("the customer's row", Idle.until(() -> listShows(list, "王小明")));
        // The header row is expected to read a count of one, matching the single client on the
        // server.
        assertTrue(listShows(list, "客户管家(1人)"));

        // the customer's row opens the customer's brief page, which asks for that customer
        View row = null;
        // Rows are made through the adapter until the first one that has both the item layout and
        // the client's name. The loop condition stops as soon as one is found.
        for (int i = 0; row == null && i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (v.findViewById(R.id.ll_customer_item) != null && Idle.text(v, "王小明") != null) row = v;
        }
        // The click goes to the row's inner item view, which carries the click handler, instead of
        // going through the list's item click.
        row.findViewById(R.id.ll_customer_item).performClick();
        next(customers, CustomerBriefIntroActivity.class);
        assertTrue("the customer's info call", Idle.until(() -> server.lastRequest("getSalesClientInfo") != null));
        // The brief page asks for this customer by its uuid/cid value.
        assertTrue(server.lastRequest("getSalesClientInfo").args.containsValue("client-1"));

        // the steward row opens the customer manager, which lists the clients the server marks
        assertTrue("the steward's info", Idle.until(() -> server.lastRequest("getMajor") != null));
        // Runs the work posted after the getMajor reply, so the steward row holds that data before
        // it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        customers.findViewById(R.id.rl_customer_manager_item).performClick();
        CustomerManagerActivity manager = next(customers, CustomerManagerActivity.class);
        android.widget.ListView majors = manager.findViewById(R.id.lv_customer_major);
        // The festival row is expected to show remain 3 with a day suffix.
        assertTrue("the festival", Idle.until(() -> listShows(majors, "3天")));
        assertTrue(listShows(majors, "春节"));
        assertTrue(listShows(majors, "Term life"));
    }

    @Test
    public void aStewardRefreshWithoutExpiringPoliciesHeadsTheFirstBirthdayRow() throws Exception {
        signIn("13800000038");
        BXSalesClient born = new BXSalesClient();
        born.setName("李四");
        // A birthday client is put in the preferences. The birthday group of the customer manager
        // screen shows this client.
        GlobalPreferencesManager.getInstance().getHappyBirthdayClient().set(Collections.singletonList(born));
        JSONObject client = new JSONObject();
        client.put("cid", "client-3");
        client.put("name", "王小明");
        // The same ten-day validTime as in the customer push test, so the client has a policy that
        // is about to expire.
        client.put("validTime", System.currentTimeMillis() + 10L * 24 * 3600 * 1000);
        JSONObject expiring = new JSONObject();
        expiring.put("majorType", 0);
        expiring.put("clientList", Collections.singletonList(client));
        JSONObject birthdays = new JSONObject();
        birthdays.put("majorType", 1);
        JSONObject steward = new JSONObject();
        steward.put("festival", "春节");
        // The expiring group comes first, and the birthday group (majorType 1, with no clientList)
        // comes second.
        steward.put("clientMajor", java.util.Arrays.asList(expiring, birthdays));
        keepOne("salesClient/1/saveMajor", steward);
        // Built directly, with no push or tab, because the screen needs no extras.
        CustomerManagerActivity manager = Robolectric.buildActivity(CustomerManagerActivity.class).setup().get();
        android.widget.ListView majors = manager.findViewById(R.id.lv_customer_major);
        String heading = app.getString(R.string.customer_birth_notify);
        // Before the refresh, the policy client's row and the birthday heading must both appear.
        assertTrue("the birthday heading under the policy", Idle.until(() -> listShows(majors, "王小明") && listShows(majors, heading)));

        // the server no longer lists expiring policies, and a search broadcast refreshes the page
        steward.put("clientMajor", Collections.singletonList(birthdays));
        keepOne("salesClient/1/saveMajor", steward);
        // The page listens for this action and reloads the steward data.
        app.sendBroadcast(new Intent("BROADCASE_SEARCH"));
        // The policy client's row must be gone after the reload.
        assertTrue("the refreshed list", Idle.until(() -> !listShows(majors, "王小明")));
        // The birthday heading must remain, now on the first row.
        assertTrue("the birthday heading on the first row", listShows(majors, heading));
    }

    @Test
    public void anEditSentAgainAfterPhoneVerificationEditsTheClientInsteadOfAddingOne() throws Exception {
        signIn("13800000037");
        BXSalesClient client = new BXSalesClient();
        client.setCid("client-2");
        client.setName("李小红");
        client.setMobile("13900000002");
        // FROM_WHERE marks the form as an edit, and FROM_EDIT_CUSTOM_DATA carries the client whose
        // cid the edit must keep.
        Intent edit = new Intent(app, NewCustomerInfoActivity.class).putExtra("FROM_WHERE", "FROM_EDIT_CUSTOM")
                .putExtra("FROM_EDIT_CUSTOM_DATA", client);
        NewCustomerInfoActivity form = Robolectric.buildActivity(NewCustomerInfoActivity.class, edit).setup().get();

        // the server asked for phone verification, and the phone screen comes back verified
        form.onActivityResult(8003, 1002, new Intent().putExtra("isLogin", true));
        // Waits for either call, so that a wrong addClient fails on the assertion below instead of
        // leaving the wait to time out.
        assertTrue("the save sent again", Idle.until(() -> server.lastRequest("editClient") != null || server.lastRequest("addClient") != null));
        assertNotNull("an edit, not a new client", server.lastRequest("editClient"));
        // The edit must carry the cid given in the Intent.
        assertTrue(server.lastRequest("editClient").args.toJSONString().contains("client-2"));
        assertEquals(null, server.lastRequest("addClient"));
    }

    @Test
    public void anEditThatClearsTheRemarkSendsTheRemarkCleared() throws Exception {
        signIn("13800000041");
        BXSalesClient client = new BXSalesClient();
        client.setCid("client-4");
        client.setName("李小红");
        client.setMobile("13900000004");
        client.setRemarks("老客户");
        Intent edit = new Intent(app, NewCustomerInfoActivity.class).putExtra("FROM_WHERE", "FROM_EDIT_CUSTOM")
                .putExtra("FROM_EDIT_CUSTOM_DATA", client);
        // Built from the edit Intent, so the form is filled from the client.
        NewCustomerInfoActivity form = Robolectric.buildActivity(NewCustomerInfoActivity.class, edit).setup().get();
        android.widget.EditText remark = form.findViewById(R.id.custom_remark);
        // The remark field starts with the client's remark.
        assertEquals("老客户", remark.getText().toString());

        remark.setText("");
        // The title's right-hand button saves the form.
        form.findViewById(R.id.tv_title_right).performClick();
        assertTrue("the edit", Idle.until(() -> server.lastRequest("editClient") != null));
        // A cleared remark is sent as an empty string. It is not left out of the call.
        assertTrue(server.lastRequest("editClient").args.toJSONString().contains("\"remarks\":\"\""));
    }

    @Test
    public void articlePushOpensTheGen1ArticleScreenWithTheServersArticle() throws Exception {
        signIn("13800000036");
        JSONObject article = new JSONObject();
        article.put("id", 5);
        article.put("title", "How term life works");
        article.put("artContent", "<p>Cover for a fixed term.</p>");
        // The article is on the server under id 5. The push's nid names that id.
        keepOne("learningManager/1/saveContent", article);

        // Turn type 9 with lType 1 opens the text article screen for article nid.
        StudyDetailActivity detail = fromPush("{\"turnType\":9,\"lType\":1,\"cType\":0,\"nid\":5}", StudyDetailActivity.class);
        assertTrue("the article's title", Idle.until(() -> "How term life works".equals(((TextView) detail.findViewById(R.id.tv_mid)).getText().toString())));
        // The nid from the push is sent as contentId.
        assertEquals(5, server.lastRequest("getContentDetail").args.getIntValue("contentId"));
        // The article's HTML reaches the WebView through loadDataWithBaseURL, not as a loaded URL.
        assertTrue(shadowOf(findWebView(detail.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data.contains("Cover for a fixed term."));
    }

    @Test
    public void theArticlesCommentIconOpensItsCommentsTheServerKeeps() throws Exception {
        signIn("13800000040");
        JSONObject article = new JSONObject();
        article.put("id", 7);
        article.put("title", "Riders explained");
        keepOne("learningManager/1/saveContent", article);
        JSONObject comment = new JSONObject();
        comment.put("contentId", 7);
        comment.put("contentType", 0);
        comment.put("comment", "Clear and short, thanks.");
        comment.put("cname", "Wang Fang");
        comment.put("hasSupport", 1);
        // The comment is added on the server for content 7 before the article opens.
        Idle.send(server, "learningManager/1/addLearningComment", comment);

        StudyDetailActivity detail = fromPush("{\"turnType\":9,\"lType\":1,\"cType\":0,\"nid\":7}", StudyDetailActivity.class);
        // The comment icon is the content view inside the comment bar, and it opens the comment
        // list.
        detail.findViewById(R.id.comment_common_view).findViewById(R.id.ll_comment_content).performClick();
        StudyCommentActivity comments = next(detail, StudyCommentActivity.class);
        View screen = comments.getWindow().getDecorView();
        assertTrue("the kept comment", Idle.until(() -> Idle.text(screen, "Clear and short, thanks.") != null));
        // The comment list is asked for by the article's id.
        assertEquals(7, server.lastRequest("getLearningCommentList").args.getIntValue("contentId"));
    }

    @Test
    public void picturePushOpensTheGen1PictureArticleAtItsFirstPage() throws Exception {
        signIn("13800000038");
        JSONObject article = new JSONObject();
        article.put("id", 6);
        JSONArray pages = new JSONArray();
        // Two pages, each with a title and a short text, so the counter reads 1/2 on the first
        // page.
        for (String title : new String[]{"Who needs cover", "What it pays"}) {
            JSONObject page = new JSONObject();
            page.put("title", title);
            page.put("ninfo", title + " in short");
            pages.add(page);
        }
        article.put("photoContent", pages);
        keepOne("learningManager/1/saveContent", article);

        // lType 2 opens the picture article screen instead of the text one.
        StudyPicTextDetailActivity detail = fromPush("{\"turnType\":9,\"lType\":2,\"nid\":6}", StudyPicTextDetailActivity.class);
        assertTrue("the first page", Idle.until(() -> "Who needs cover".equals(((TextView) detail.findViewById(R.id.tv_title)).getText().toString())));
        // The counter reads page number, a slash, and page count, starting at 1.
        assertEquals("1/2", ((TextView) detail.findViewById(R.id.tv_page)).getText().toString());
        assertEquals(6, server.lastRequest("getContentDetail").args.getIntValue("contentId"));
    }

    @Test
    public void thePictureArticlesCollectIconAddsThenRemovesTheFavourite() throws Exception {
        signIn("13800000042");
        JSONObject article = new JSONObject();
        article.put("id", 8);
        JSONObject page = new JSONObject();
        page.put("title", "Who needs cover");
        // A single page, so the counter reads 1/1 once the article has loaded.
        article.put("photoContent", new JSONArray(Collections.singletonList(page)));
        keepOne("learningManager/1/saveContent", article);

        StudyPicTextDetailActivity detail = fromPush("{\"turnType\":9,\"lType\":2,\"nid\":8}", StudyPicTextDetailActivity.class);
        // Waiting on the counter ensures the article has loaded before the collect icon is tapped.
        assertTrue("the first page", Idle.until(() -> "1/1".equals(((TextView) detail.findViewById(R.id.tv_page)).getText().toString())));
        detail.findViewById(R.id.iv_collect).performClick();
        String added = detail.getString(R.string.study_tips_favourite_succeed);
        // The first tap adds the favourite and shows the success toast.
        assertTrue("the favourite is added", Idle.until(() -> added.equals(ShadowToast.getTextOfLatestToast())));
        // Clears the recorded requests, so the checks below see only the second tap's calls.
        server.clearRequests();
        detail.findViewById(R.id.iv_collect).performClick();
        assertTrue("the second tap removes it", Idle.until(() -> server.lastRequest("delLearningFavouriteByIds") != null));
        // The second tap must not save the favourite again.
        assertNull(server.lastRequest("saveLearningFavourite"));
    }

    @Test
    public void anArticleLinkNoAppHandlesLeavesTheArticleOpen() throws Exception {
        signIn("13800000043");
        JSONObject article = new JSONObject();
        article.put("id", 9);
        article.put("title", "Claims in short");
        keepOne("learningManager/1/saveContent", article);

        StudyDetailActivity detail = fromPush("{\"turnType\":9,\"lType\":1,\"cType\":0,\"nid\":9}", StudyDetailActivity.class);
        // Unhandled links now make a start throw, as in the product detail test.
        shadowOf(app).checkActivities(true);
        WebView web = findWebView(detail.getWindow().getDecorView());
        // A link that no app handles is consumed, and the article stays open.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "nosuchapp://open/9"));
    }

    @Test
    public void anEmptyGiftListShowsTheNoDataViewAndAFailedPlanSearchTheErrorView() throws Exception {
        // No products are put on the server, so the gift list is empty.
        signIn("13800000037");
        JSWebViewBase js = pageFromPush();
        js.androidGotoPrimitiveView("{\"type\":\"sendInsureList\"}");
        GiftActivity gifts = next(null, GiftActivity.class);
        // State 2 is the no-data view.
        assertTrue("the gift list's no-data view", Idle.until(() -> showsEmptyView(gifts.getWindow().getDecorView(), 2)));

        // The same page object is used again for the plan book page.
        js.androidGotoPrimitiveView("{\"type\":\"planbookHome\"}");
        SecondaryPlanActivity plans = next(null, SecondaryPlanActivity.class);
        plans.findViewById(R.id.tv_search_view).performClick();
        PlanSearchActivity search = next(plans, PlanSearchActivity.class);
        // The server stops after the search screen opens, so the search call fails.
        server.stop();
        search.onSearch("重疾");
        // State 0 is the load-error view.
        assertTrue("the search's error view", Idle.until(() -> showsEmptyView(search.getWindow().getDecorView(), 0)));
    }

    @Test
    public void anIdeaWithNoItemsShowsTheNoDataView() throws Exception {
        signIn("13800000039");
        // An idea with id 5 and no items on the server, so listIdeaItemBySuperId returns none.
        com.sollevia.bxs.model.planbook.BXInsureIdea idea = new com.sollevia.bxs.model.planbook.BXInsureIdea();
        idea.setId(5L);
        Intent open = new Intent(app, com.sollevia.wybx.module.exhibition.activity.ConceptItemActivity.class).putExtra("chose_concept", idea);
        // The idea goes in the "chose_concept" extra, which the screen reads to ask for that
        // idea's items.
        Activity page = Robolectric.buildActivity(com.sollevia.wybx.module.exhibition.activity.ConceptItemActivity.class, open).setup().get();
        com.sollevia.wybx.ui.empty.EmptyLayout empty = page.findViewById(R.id.error_layout);
        // The EmptyLayout here is the one in com.sollevia.wybx.ui.empty, which exposes mErrorState
        // rather than errorType.
        assertTrue("the no-data view", Idle.until(() -> server.lastRequest("listIdeaItemBySuperId") != null
                && empty.isShown() && empty.mErrorState == com.sollevia.wybx.ui.empty.EmptyLayout.NODATA));
    }

    @Test
    public void monthIncomePushOpensTheMonthsIncomeWhoseBillRowOpensTheWallet() throws Exception {
        signIn("13800000038");
        com.sollevia.wybx.module.income.activity.MyIncomeActivity income =
                fromPush("{\"turnType\":12,\"month\":\"202611\"}", com.sollevia.wybx.module.income.activity.MyIncomeActivity.class);
        assertTrue("the month's income is asked for", Idle.until(() -> server.lastRequest("listIncomeCourse") != null));
        // The month from the push must appear in the income call's arguments.
        assertTrue(server.lastRequest("listIncomeCourse").args.toJSONString().contains("202611"));

        // the title's order menu lists car and personal orders; the first opens the car orders
        income.findViewById(R.id.tv_title_right).performClick();
        // The title button opens a popup whose content view has a ListView as its first child.
        android.widget.ListView orders = (android.widget.ListView) ((android.view.ViewGroup)
                shadowOf(app).getLatestPopupWindow().getContentView()).getChildAt(0);
        // The first row, at position 0, opens the car orders.
        orders.performItemClick(null, 0, 0);
        // next() claims the car order start, so the next start read from the income screen's queue
        // is the bill row's.
        next(income, com.sollevia.order.carinsurance.CarInsuranceOrderActivity.class);
        assertTrue("the car orders are asked for", Idle.until(() -> server.lastRequest("listCarPolicyInfo") != null));

        // The bill row opens the wallet.
        income.findViewById(R.id.rl_look_bill).performClick();
        com.sollevia.wybx.module.me.fragment.MyWalletActivity wallet = next(income, com.sollevia.wybx.module.me.fragment.MyWalletActivity.class);
        // The wallet asks for both the bank cards and the usable coupon count.
        assertTrue("the wallet asks for the cards and the usable coupons", Idle.until(() -> server.lastRequest("getUserBankInfo") != null
                && server.lastRequest("getUsableCount") != null));
        assertTrue(wallet.getWindow().getDecorView().isShown());

        // the wallet's red-pack row opens the red packs (the current screen, as the ME tab and links open it)
        wallet.findViewById(R.id.rl_red_packet).performClick();
        // The red pack screen opened from the wallet is the same class that the ME tab and links
        // open.
        next(wallet, com.sollevia.wybx.module.me.mvp.redpack.RedPackManagerActivity.class);
        assertTrue("the red packs are asked for", Idle.until(() -> server.lastRequest("getCouponList") != null));
    }

    @Test
    public void theWalletsGoldRowOpensTheGoldRecordsTheServerKeeps() throws Exception {
        signIn("13800000039");
        JSONObject record = new JSONObject();
        record.put("title", "+20");
        record.put("msg", "Shared an article");
        record.put("datetime", 1793000000000L);
        JSONObject page = new JSONObject();
        page.put("courseList", new JSONArray(Collections.singletonList(record)));
        // isEnd true marks this as the last page, so the list holds just this record.
        page.put("isEnd", true);
        // The record page is put on the server before the wallet opens.
        Idle.send(server, "userPoints/1/savePointsChangeCourseList", page);

        com.sollevia.wybx.module.income.activity.MyIncomeActivity income =
                fromPush("{\"turnType\":12,\"month\":\"202611\"}", com.sollevia.wybx.module.income.activity.MyIncomeActivity.class);
        income.findViewById(R.id.rl_look_bill).performClick();
        com.sollevia.wybx.module.me.fragment.MyWalletActivity wallet = next(income, com.sollevia.wybx.module.me.fragment.MyWalletActivity.class);
        // The asset row opens the gold records.
        wallet.findViewById(R.id.rl_my_asset).performClick();
        com.sollevia.wybx.module.me.activity.MyGoldActivity gold = next(wallet, com.sollevia.wybx.module.me.activity.MyGoldActivity.class);
        View root = gold.getWindow().getDecorView();
        assertTrue("the server's gold record", Idle.until(() -> Idle.text(root, "Shared an article") != null));
        // The record's title is shown as well as its message.
        assertNotNull(Idle.text(root, "+20"));
    }

    @Test
    public void theWalletsGoldRowShowsNoGoldForAUserWithoutAPointTotal() throws Exception {
        signIn("13800000042");
        // Built directly, with no Intent, after a sign-in that stored the user only in the other
        // manager.
        com.sollevia.wybx.module.me.fragment.MyWalletActivity wallet =
                Robolectric.buildActivity(com.sollevia.wybx.module.me.fragment.MyWalletActivity.class).setup().get();
        // the server's user, kept by the wallet, has no point total yet
        assertTrue("the wallet keeps the user", Idle.until(() -> com.sollevia.wybx.utils.BXSalesUserManager.getInstance().getBXSalesUser() != null));
        wallet.findViewById(R.id.rl_my_asset).performClick();
        com.sollevia.wybx.module.me.activity.MyGoldActivity gold = next(wallet, com.sollevia.wybx.module.me.activity.MyGoldActivity.class);
        // The gold screen asks the server for the total.
        assertTrue("the gold total is asked for", Idle.until(() -> server.lastRequest("getUserLeftPoints") != null));
        // With no point total known, the gold total is expected to read "0".
        assertEquals("0", ((TextView) gold.findViewById(R.id.cv_gold)).getText().toString());
    }

    @Test
    public void theWalletsWithdrawRecordListsTheWithdrawalsTheServerKeeps() throws Exception {
        signIn("13800000041");
        JSONObject withdrawal = new JSONObject();
        withdrawal.put("msg", "To card ending 6222");
        withdrawal.put("amount", 300.0);
        withdrawal.put("Time", 1793000000000L);
        JSONObject page = new JSONObject();
        page.put("withdrawList", new JSONArray(Collections.singletonList(withdrawal)));
        // finalPage true marks this as the only page of withdrawals.
        page.put("finalPage", true);
        // The withdrawal is put on the server before the wallet opens.
        Idle.send(server, "account/1/saveCashWithdrawHistoryList", page);

        com.sollevia.wybx.module.income.activity.MyIncomeActivity income =
                fromPush("{\"turnType\":12,\"month\":\"202611\"}", com.sollevia.wybx.module.income.activity.MyIncomeActivity.class);
        income.findViewById(R.id.rl_look_bill).performClick();
        com.sollevia.wybx.module.me.fragment.MyWalletActivity wallet = next(income, com.sollevia.wybx.module.me.fragment.MyWalletActivity.class);
        // Finds the withdraw record label by its string.
        View record = Idle.text(wallet.getWindow().getDecorView(), wallet.getString(R.string.with_draw_record));
        while (!record.hasOnClickListeners()) record = (View) record.getParent();
        record.performClick();
        com.sollevia.wybx.module.income.activity.WithdrawDetailsActivity withdrawals =
                next(wallet, com.sollevia.wybx.module.income.activity.WithdrawDetailsActivity.class);
        View screen = withdrawals.getWindow().getDecorView();
        // The withdrawal's message must appear on the withdrawal list.
        assertTrue("the kept withdrawal", Idle.until(() -> Idle.text(screen, "To card ending 6222") != null));
    }
}
