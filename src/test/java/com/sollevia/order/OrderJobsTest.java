/*
 * Drives the app's order and invoice screens end to end under Robolectric against a local
 * StubServer. Each test seeds the server through keep or Idle.send, then opens the insurance web
 * page from a simulated push (openPageFromPush). It then calls the page's "app" JavaScript
 * interface directly to reach personal orders, payment, invoice picking or gift orders. Helpers
 * find views by type and shown text, force lists to lay out so RecyclerViews create rows, and read
 * the last script the activity sent the WebView to check what the page was told. setUp must run
 * first because it publishes the server's URL prefix through a system property, which tearDown
 * clears again.
 */
package com.sollevia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.invoice.activity.GiftOrderManagerActivity;
import com.sollevia.invoice.activity.PersonalApplyInvoiceActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.invoice.view.PersonInvoiceItem;
import com.sollevia.invoice.view.PersonInvoiceSelectItem;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderActivity;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderFragment;
import com.sollevia.order.personalinsurance.PersonalInsuranceOrderItem;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.Idle;
import com.sollevia.testing.OnScreen;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.javascriptinterface.JSWebViewBase;
import com.sollevia.wybx.module.web.GeneralWebViewActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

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
 * Orders and invoices as the app reaches them: a push opens the insurance page (GeneralWebViewActivity),
 * whose script asks for the "history orders" button (personal orders), pays through the payment SDK, or
 * asks for an invoice of a policy (the policy picker) or opens the gift-insurance orders. The page's script calls are made on its "app"
 * object, as Robolectric's WebView runs no JavaScript.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class OrderJobsTest {
    // Service path prefix for the policy lists; keep and Idle.send append a method name to it,
    // e.g. "insurePolicy/1/" plus "savePersonalInsurancePolicy".
    private static final String POLICIES = "insurePolicy/1/";
    // Prefix for the invoice data that the two invoice tests seed through saveInsureInvoice.
    private static final String POLICY_ORDERS = "insurePolicyOrder/1/";
    private StubServer server;
    private Application app;
    // Controller of the page built by openPageFromPush, kept so the payment test can pause and
    // resume that page; it stays null in a test that never opens the page, such as the car-order
    // test.
    private ActivityController<GeneralWebViewActivity> pageScreen;

    @Before
    public void setUp() throws Exception {
        // A new server for each test; its URL prefix is read back from it and not assumed.
        server = new StubServer().start(0);
        // The prefix must be set before any screen is built, since the push URL and the screens'
        // requests are made after this; tearDown clears it so it does not reach the next test.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
        PlayerBinding.register(app);
    }

    @After
    public void tearDown() {
        // The empty-view test also stops the server mid-test to make its refresh fail.
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** Keeps objects in the stand-in server the way a client's save call sends a list. */
    private void keep(String servicePath, String method, JSONObject... items) throws Exception {
        // Wraps the items as {"list":[...]} under the key a save call uses; e.g. keep(POLICIES,
        // "saveInsurePolicy", a, b) sends {"list":[a,b]} to "insurePolicy/1/saveInsurePolicy", and
        // no items send an empty list.
        JSONObject args = new JSONObject();
        JSONArray list = new JSONArray();
        Collections.addAll(list, (Object[]) items);
        args.put("list", list);
        Idle.send(server, servicePath + method, args);
    }

    // Builds a minimal policy, writing the status to both "status" and "statusCode" so either key
    // holds the same value; statusText goes to "policyStatus", the text the unpaid test expects in
    // tv_pay_status. The title may be null, as the car-order test passes.
    private static JSONObject policy(String uuid, String title, int status, String statusText) {
        JSONObject p = new JSONObject();
        p.put("uuid", uuid);
        p.put("firstLine", title);
        p.put("status", status);
        p.put("statusCode", status);
        p.put("policyStatus", statusText);
        return p;
    }

    /** A push of turn type 6 opens the main screen, which opens the pushed page. */
    private GeneralWebViewActivity openPageFromPush() throws Exception {
        MiPushMessage push = new MiPushMessage();
        // The push's "msgType" extra carries turn type 6 and a jumpUrl on the local server's
        // h5/insure.html.
        push.setExtra(Collections.singletonMap("msgType", "{\"turnType\":6,\"jumpUrl\":\"" + server.urlPrefix() + "h5/insure.html\"}"));
        // jumpToFromPush only records a start of MainActivity on the application, so the next line
        // builds that screen from the recorded intent.
        MainActivity.jumpToFromPush(app, push);
        Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Waits for MainActivity to start the page; peek leaves the intent queued so
        // getNextStartedActivity can take it.
        Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the push opens a screen", next);
        assertEquals(GeneralWebViewActivity.class.getName(), next.getComponent().getClassName());
        pageScreen = Robolectric.buildActivity(GeneralWebViewActivity.class, next).setup();
        GeneralWebViewActivity page = pageScreen.get();
        // Waits for the title bar's if_right_icon2, the view openPersonalOrders later sets up and
        // taps.
        Idle.until(() -> page.findViewById(R.id.if_right_icon2) != null);
        // Clears older starts so a later getNextStartedActivity on the application, as in the gift
        // test, sees only screens opened after the page.
        shadowOf(app).clearNextStartedActivities();
        return page;
    }

    // Depth-first search that returns the first match or null: the view must be an instance of
    // type and shown, and when text is non-null it must also be a TextView whose text equals it
    // exactly. A parent is checked before its children, so a matching ViewGroup wins over a match
    // inside it.
    static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && v.isShown() && (text == null || v instanceof TextView && text.contentEquals(((TextView) v).getText()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Lays out every list under root at a full size (the screens' generated layouts give them no
     * height, so a RecyclerView makes no rows) and finds the shown text in it.
     */
    static TextView row(View root, String text) {
        // Lists are laid out first on every call, so rows added since the last call exist before
        // the text is looked up.
        layOutLists(root);
        TextView shown = Idle.text(root, text);
        // A view that Idle.text finds but that is not shown counts as absent.
        return shown != null && shown.isShown() ? shown : null;
    }

    // Measures and lays out each RecyclerView at exactly 1080 by 4000 pixels and still recurses
    // into it, so nested lists get a size too. Callers repeat this inside Idle.until loops, so
    // rows from a later adapter update appear.
    static void layOutLists(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 4000);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOutLists(((ViewGroup) v).getChildAt(i));
        }
    }

    // Takes the first shown WebView in the page's window and returns the object registered on it
    // under "app". Calling that object's methods is how these tests make the page's script calls.
    private static JSWebViewBase pageApp(GeneralWebViewActivity page) {
        WebView web = find(page.getWindow().getDecorView(), WebView.class, null);
        assertNotNull("the page shows a WebView", web);
        return (JSWebViewBase) shadowOf(web).getJavascriptInterface("app");
    }

    // The last URL the WebView was told to load, which is where the tests look for callbacks such
    // as jsOnPayingDone or jsOnApplyPolicyInvoice.
    private static String lastScript(GeneralWebViewActivity page) {
        return shadowOf(find(page.getWindow().getDecorView(), WebView.class, null)).getLastLoadedUrl();
    }

    /** The list fragment of the orders screen for an order status (0: every order). */
    private static Fragment tab(PersonalInsuranceOrderActivity orders, int status) {
        // Matches on the fragment argument "personal_order_status"; the unpaid test asks for 55,
        // the same status its seeded unpaid policy carries. A missing tab fails the test with the
        // status in the message.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalInsuranceOrderFragment && f.getArguments().getInt("personal_order_status") == status) return f;
        }
        throw new AssertionError("no tab for status " + status);
    }

    /** The page asks for its history-orders button; tapping it opens the personal orders. */
    private PersonalInsuranceOrderActivity openPersonalOrders(GeneralWebViewActivity page) throws Exception {
        // The page asks for a right button of type jumpSourceAppOrder with orderType 1.
        pageApp(page).androidShowNavigationRightButton("{\"type\":\"jumpSourceAppOrder\",\"data\":{\"orderType\":1}}");
        // The button's text is set after this call, so the test waits until it reads as the
        // history-orders string before tapping it.
        Idle.until(() -> page.getString(R.string.general_web_view_history_orders).contentEquals(((TextView) page.findViewById(R.id.if_right_icon2)).getText()));
        TextView orders = page.findViewById(R.id.if_right_icon2);
        assertEquals(page.getString(R.string.general_web_view_history_orders), orders.getText().toString());
        orders.performClick();
        // The personal-orders screen is started from the page activity, so its own shadow holds
        // the intent.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("the history-orders button opens a screen", next);
        assertEquals(PersonalInsuranceOrderActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(PersonalInsuranceOrderActivity.class, next).setup().get();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void personalOrdersFromThePageAreFilteredByCategoryAndTimeOnTheServer() throws Exception {
        // Seeds one category group, "险种", holding a single tag with id 7, which the filter request
        // must carry later.
        JSONObject illness = new JSONObject();
        illness.put("tagContentId", 7L);
        illness.put("tagContent", "重疾险");
        illness.put("tagTypeCode", 1);
        JSONObject kinds = new JSONObject();
        kinds.put("tagType", "险种");
        kinds.put("tagTypeCode", 1);
        kinds.put("tagContentList", new JSONArray(Collections.singletonList(illness)));
        keep(POLICIES, "savePersonalInsuranceOrderCategory", kinds);
        keep(POLICIES, "savePersonalInsurancePolicy", policy("p-1", "安心重疾", 200, "已承保"));

        PersonalInsuranceOrderActivity orders = openPersonalOrders(openPageFromPush());
        View root = orders.getWindow().getDecorView();
        View all = tab(orders, 0).getView();
        // The first tab (status 0) must show the seeded policy inside the window before any
        // filtering.
        assertTrue("the first tab's orders inside the window", Idle.until(() -> OnScreen.text(all, "安心重疾") != null));
        assertNotNull("the first tab asks for every category", server.lastRequest("getPersonalInsurancePolicyByCategory"));

        // Opens the category popup; requests are cleared only once its rows appear, so the next
        // lastRequest can only be the one the tap sends.
        root.findViewById(R.id.tv_category).performClick();
        assertTrue("the categories", Idle.until(() -> row(root, "重疾险") != null));
        server.clearRequests();
        View entry = row(root, "重疾险");
        while (!entry.isClickable()) entry = (View) entry.getParent();
        entry.performClick();
        assertTrue("the filtered orders", Idle.until(() -> server.lastRequest("getPersonalInsurancePolicyByCategory") != null));

        // The filter travels in the request's "content" object as tagContentId, and the category
        // button takes the chosen tag's name.
        JSONObject content = server.lastRequest("getPersonalInsurancePolicyByCategory").args.getJSONObject("content");
        assertEquals(7L, content.getLongValue("tagContentId"));
        assertEquals("重疾险", ((TextView) root.findViewById(R.id.tv_category)).getText().toString());

        // the time filter: confirming the popup's range (today to today) asks for that day, still in the category
        root.findViewById(R.id.tv_time).performClick();
        // Cleared after the popup opens and before the confirm tap, so the request awaited next is
        // the one tv_ok sends.
        server.clearRequests();
        root.findViewById(R.id.tv_ok).performClick();
        assertTrue("the orders of the time range", Idle.until(() -> server.lastRequest("getPersonalInsurancePolicyByCategory") != null));
        JSONObject timed = server.lastRequest("getPersonalInsurancePolicyByCategory").args;
        // Both bounds are formatted in the default time zone and compared with today's date: a
        // range of one day runs from 00:00 to 23:59. A run that crosses midnight between the tap
        // and these lines would compare against another date.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today + " 00:00", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(timed.getLongValue("startTime"))));
        assertEquals(today + " 23:59", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(timed.getLongValue("endTime"))));
        // The time filter keeps the category chosen before, id 7.
        assertEquals(7L, timed.getJSONObject("content").getLongValue("tagContentId"));
        assertEquals("one day shows one date", today, ((TextView) root.findViewById(R.id.tv_time)).getText().toString());
    }

    /** A delete of every policy in the invalid-policies category leaves the policies listed again unselected. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSelectAllDeleteLeavesTheReloadedPoliciesUnselected() throws Exception {
        // Seeds one category "无效保单" with id 600 and a single policy p-7 that it applies to.
        JSONObject invalid = new JSONObject();
        invalid.put("tagContentId", 600L);
        invalid.put("tagContent", "无效保单");
        invalid.put("tagTypeCode", 1);
        JSONObject kinds = new JSONObject();
        kinds.put("tagType", "状态");
        kinds.put("tagTypeCode", 1);
        kinds.put("tagContentList", new JSONArray(Collections.singletonList(invalid)));
        keep(POLICIES, "savePersonalInsuranceOrderCategory", kinds);
        keep(POLICIES, "savePersonalInsurancePolicy", policy("p-7", "过期意外", 300, "已失效"));
        PersonalInsuranceOrderActivity orders = openPersonalOrders(openPageFromPush());
        View root = orders.getWindow().getDecorView(), all = tab(orders, 0).getView();
        assertTrue("the orders", Idle.until(() -> row(all, "过期意外") != null));
        // Here the category button is taken from the tab's own view, where the first test took it
        // from the window.
        all.findViewById(R.id.tv_category).performClick();
        assertTrue("the categories", Idle.until(() -> row(root, "无效保单") != null));
        View entry = row(root, "无效保单");
        while (!entry.isClickable()) entry = (View) entry.getParent();
        entry.performClick();
        // Choosing this category is what brings up the tab's tv_operation button for a batch
        // delete.
        assertTrue("the batch delete", Idle.until(() -> all.findViewById(R.id.tv_operation).isShown()));

        // Enters batch mode, then selects every listed policy.
        all.findViewById(R.id.tv_operation).performClick();
        all.findViewById(R.id.select_all).performClick();
        // True when the policy row is shown and the first order item's cb_select is checked; it is
        // reused after the delete to check the reloaded row.
        java.util.function.BooleanSupplier selected = () -> row(all, "过期意外") != null
                && ((android.widget.CheckBox) find(all, PersonalInsuranceOrderItem.class, null).findViewById(R.id.cb_select)).isChecked();
        assertTrue("select-all selects the policy", Idle.until(selected));
        all.findViewById(R.id.btn_delete).performClick();
        // Confirms through the positive button of the latest dialog.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_base_positive).performClick();
        assertTrue("the delete", Idle.until(() -> server.lastRequest("deleteUselessPolicy") != null));
        // The reloaded row must show again with its checkbox cleared, so a selection does not
        // survive the delete and reload.
        assertTrue("the policy listed again is not selected", Idle.until(() -> row(all, "过期意外") != null && !selected.getAsBoolean()));
    }

    @Test
    public void noOrdersShowTheEmptyViewAndAFailedRefreshTheErrorView() throws Exception {
        // Nothing is seeded, so the first tab's list comes back empty.
        PersonalInsuranceOrderActivity orders = openPersonalOrders(openPageFromPush());
        View all = tab(orders, 0).getView();
        // The test takes errorType 2 for the empty view and, below, 0 for the error view.
        assertTrue("the empty view", Idle.until(() -> find(all, EmptyLayout.class, null) != null && find(all, EmptyLayout.class, null).errorType == 2));

        // Once the server is stopped, the refresh below cannot reach it.
        server.stop();
        ((PtrFrameLayout) all.findViewById(R.id.ptr_framelayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the list asks again half a second into the pull
        assertTrue("the error view", Idle.until(() -> find(all, EmptyLayout.class, null) != null && find(all, EmptyLayout.class, null).errorType == 0));
    }

    @Test
    public void aCancelledPaymentLeavesTheOrderInTheUnpaidTab() throws Exception {
        // Seeds an unpaid policy p-2 with status 55 and a covered one, p-3, with status 200, so
        // the unpaid tab can be checked for listing only one of them.
        keep(POLICIES, "saveInsurePolicy", policy("p-2", "畅行意外", 55, "待支付"), policy("p-3", "安心重疾", 200, "已承保"));
        GeneralWebViewActivity page = openPageFromPush();

        // the page pays through the union-pay SDK, whose stand-in answers "cancelled"
        pageApp(page).androidPay("{\"channel\":4,\"info\":\"{\\\"orderNo\\\":\\\"p-2\\\"}\"}");
        // The payment is started from the page activity; the SDK's screen is only created from
        // that intent.
        Idle.until(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent pay = shadowOf(page).getNextStartedActivity();
        assertNotNull(pay);
        Robolectric.buildActivity(com.valbedor.mobilepayment.activity.MainActivity.class, pay).create();
        // Pausing and resuming the page, as coming back from the payment screen would, is followed
        // by the page telling its script jsOnPayingDone.
        pageScreen.pause().resume();
        Idle.until(() -> lastScript(page).contains("jsOnPayingDone"));
        // The script is used as the failure message, so a failing run shows what the page was
        // told.
        assertTrue(lastScript(page), lastScript(page).contains("jsOnPayingDone") && lastScript(page).contains("cancel"));

        // The same page then opens the personal orders through its history-orders button.
        PersonalInsuranceOrderActivity orders = openPersonalOrders(page);
        View root = orders.getWindow().getDecorView();
        // Tapping the ready-to-pay tab label must move the pager to its second page, index 1.
        find(root, TextView.class, orders.getString(R.string.order_insurance_order_ready_pay)).performClick();
        assertEquals(1, ((ViewPager) root.findViewById(R.id.vp_car_insurance_order)).getCurrentItem());
        View unpaid = tab(orders, 55).getView();
        assertTrue("the unpaid order", Idle.until(() -> row(unpaid, "畅行意外") != null));
        // The covered policy p-3 must not appear in the status-55 tab.
        assertNull("only unpaid orders are listed", row(unpaid, "安心重疾"));
        assertEquals("待支付", ((TextView) find(unpaid, PersonalInsuranceOrderItem.class, null).findViewById(R.id.tv_pay_status)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void invoiceForAPolicyPicksItAndHandsItBackToThePage() throws Exception {
        // Seeds one policy p-4 that can be invoiced.
        JSONObject order = new JSONObject();
        order.put("uuid", "p-4");
        order.put("firstLine", "安心重疾");
        keep(POLICY_ORDERS, "saveInsureInvoice", order);
        GeneralWebViewActivity page = openPageFromPush();

        pageApp(page).androidApplyPolicyInvoice("{\"uuid\":\"p-4\",\"type\":1}");
        // The invoice picker is started for a result, so the test waits for that kind of start.
        Idle.until(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(PersonalApplyInvoiceActivity.class.getName(), pick.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(PersonalApplyInvoiceActivity.class, pick).setup().get();
        // The picker asks for the policies to invoice with the uuid the page passed, p-4.
        assertTrue("the policies to invoice", Idle.until(() -> server.lastRequest("getInsureInvoiceList420") != null));
        assertEquals("p-4", server.lastRequest("getInsureInvoiceList420").args.getString("policyUUID"));
        assertTrue("the policy row inside the window", Idle.until(() -> OnScreen.text(picker.getWindow().getDecorView(), "安心重疾") != null));
        // Tapping the first policy row picks it, which is what enables btn_next.
        find(picker.getWindow().getDecorView(), PersonInvoiceItem.class, null).performClick();
        View next = picker.findViewById(R.id.btn_next);
        assertTrue("a picked policy can be sent", next.isEnabled());
        next.performClick();
        assertTrue(picker.isFinishing());
        // Robolectric does not carry a result back by itself, so the picker's result code and
        // intent are handed to the page here.
        shadowOf(page).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue("the page to hear of the pick", Idle.until(() -> lastScript(page).contains("jsOnApplyPolicyInvoice")));
        // The page's callback must carry the picked uuid, quoted as in JSON.
        assertTrue(lastScript(page), lastScript(page).contains("\"p-4\""));
    }

    @Test
    public void invoiceForAnInstalmentPolicyPicksItByOneOfItsStages() throws Exception {
        // Seeds policy p-6 with one instalment, stage "2", shown as "第2期".
        JSONObject stage = new JSONObject();
        stage.put("renewalNo", "2");
        stage.put("renewalNoInfo", "第2期");
        JSONObject order = new JSONObject();
        order.put("uuid", "p-6");
        order.put("firstLine", "分期寿险");
        order.put("instalmentInfoList", new JSONArray(Collections.singletonList(stage)));
        keep(POLICY_ORDERS, "saveInsureInvoice", order);
        GeneralWebViewActivity page = openPageFromPush();

        // The page asks with p-5 while the seeded policy is p-6, so the "p-6" asserted at the end
        // shows the result carries the picked row's uuid, not the request's.
        pageApp(page).androidApplyPolicyInvoice("{\"uuid\":\"p-5\",\"type\":1}");
        Idle.until(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(PersonalApplyInvoiceActivity.class, pick).setup().get();
        View root = picker.getWindow().getDecorView();
        assertTrue("the policy row", Idle.until(() -> OnScreen.text(root, "分期寿险") != null));
        root.findViewById(R.id.item_person_invoice_by_stage_num_container).performClick();   // the stages open under their count
        // The stage list appears after the tap, so it is laid out again on each check until a
        // stage cell exists.
        assertTrue("the policy's stages", Idle.until(() -> { layOutLists(root); return find(root, PersonInvoiceSelectItem.class, null) != null; }));
        assertNotNull("the stage cell shows the stage", row(root, "第2期"));

        find(root, PersonInvoiceSelectItem.class, null).performClick();
        View next = picker.findViewById(R.id.btn_next);
        // Enabling may come later than the tap, so the button is polled rather than read once.
        assertTrue("picking a stage picks its policy", Idle.until(next::isEnabled));
        next.performClick();
        shadowOf(page).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue("the page to hear of the pick", Idle.until(() -> lastScript(page).contains("jsOnApplyPolicyInvoice")));
        assertTrue(lastScript(page), lastScript(page).contains("\"p-6\""));
    }

    @Test
    public void giftInsuranceOrdersFromThePageListThePoliciesOfTheChosenTab() throws Exception {
        // One page of gift policies with status 2, marked as the last page, sent as it stands and
        // not wrapped by keep.
        JSONObject dealingPage = new JSONObject();
        dealingPage.put("status", 2);
        dealingPage.put("isEnd", true);
        dealingPage.put("policyList", new JSONArray(Collections.singletonList(policy("g-1", "赠险处理中", 2, "处理中"))));
        Idle.send(server, POLICIES + "savePolicyList", dealingPage);
        GeneralWebViewActivity page = openPageFromPush();

        // The page asks to open the gift orders (type presentInsurance) with tab 1.
        pageApp(page).androidGotoPrimitiveView("{\"type\":\"presentInsurance\",\"data\":{\"tab\":1}}");
        // This screen is started from the application and not from the page, so the application's
        // shadow is read.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the page opens the gift orders", next);
        assertEquals(GiftOrderManagerActivity.class.getName(), next.getComponent().getClassName());
        GiftOrderManagerActivity orders = Robolectric.buildActivity(GiftOrderManagerActivity.class, next).setup().get();
        Fragment dealing = null;
        // Picks the fragment whose "order_process_type" is 2, the status of the seeded page; if
        // several match, the last one wins.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.sollevia.invoice.fragment.OrderFragment && f.getArguments().getInt("order_process_type") == 2) dealing = f;
        }
        assertNotNull("the tab of orders in process", dealing);
        ListView list = dealing.getView().findViewById(R.id.lv_orders);
        // Waits until the adapter holds at least one row beyond the list's header and footer
        // views.
        assertTrue("the policy row", Idle.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount()));
        // Builds the view for the first position after the headers straight from the adapter and
        // looks for the policy title in it.
        assertNotNull(Idle.text(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), "赠险处理中"));
    }

    /** A pull that brings another car order into the first row shows none of the earlier order's lines in it. */
    @Test
    public void aCarOrderRefreshedIntoARowShowsNoneOfTheEarlierOrdersLines() throws Exception {
        // The earlier car order has no title and one line, "车牌：京A12345", in policyInfoList.
        JSONObject earlier = policy("c-1", null, 0, "待支付");
        earlier.put("policyInfoList", new JSONArray(Collections.singletonList("车牌：京A12345")));
        JSONObject page = new JSONObject();
        page.put("status", 0);
        page.put("isEnd", true);
        page.put("policyList", new JSONArray(Collections.singletonList(earlier)));
        Idle.send(server, POLICIES + "saveCarPolicyInfoList", page);
        // The car-order screen is built directly, without a page or push.
        FragmentActivity orders = Robolectric.buildActivity(com.sollevia.wybx.module.order.CarInsuranceOrderActivity.class).setup().get();
        View all = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.sollevia.wybx.module.order.CarInsuranceOrderFragment && f.getArguments().getInt("car_order_status") == 0) all = f.getView();
        }
        assertNotNull("the first tab", all);
        // A copy that never changes, since the lambdas below cannot use "all", which the loop
        // reassigns.
        View tab = all;
        assertTrue("the earlier order", Idle.until(() -> row(tab, "车牌：京A12345") != null));

        // The same page object is reused with its list replaced by order c-2 and sent again, so
        // the refresh returns only the later order.
        page.put("policyList", new JSONArray(Collections.singletonList(policy("c-2", null, 0, "已出单"))));
        Idle.send(server, POLICIES + "saveCarPolicyInfoList", page);
        ((PtrFrameLayout) tab.findViewById(R.id.ptr_framelayout)).autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the list asks again half a second into the pull
        // Once the later order's status text shows, the earlier order's line must be gone, so a
        // reused row does not keep lines from the order it showed before.
        assertTrue("the later order", Idle.until(() -> row(tab, "已出单") != null));
        assertNull("the earlier order's line is gone", row(tab, "车牌：京A12345"));
    }
}
