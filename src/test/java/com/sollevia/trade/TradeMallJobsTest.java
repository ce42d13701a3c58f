/*
 * Robolectric tests for the insurance mall: the TRADE tab's TradeMainFragment inside MainActivity,
 * plus the company picker, search, plan book and product web screens reached from or beside it.
 * Each test first seeds the StubServer through save calls (keep, or Idle.send for other paths),
 * then opens the mall with openMall, and finally checks what is on screen and what the server
 * recorded through lastRequest. setUp gives each test a fresh server and application, and tearDown
 * undoes both. openMall sets main, so every test that reads main calls it first. collect, shown
 * and shownView walk view trees for views that Idle.text or OnScreen do not reach.
 */
package com.sollevia.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.testing.Idle;
import com.sollevia.testing.OnScreen;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.trade.main.fragment.TradeMainFragment;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * The insurance mall (PARTS.md §6): TradeMainFragment, the TRADE tab of MainActivity, opened by a
 * tap on that tab. Categories and their products, the age filter, a product's detail, the sort
 * order of the mall's search, and the error and empty states, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class TradeMallJobsTest {
    // Path prefix for the product save calls that keep sends; keep("saveProduct", ...) posts to
    // "insureProduct/1/saveProduct".
    private static final String PRODUCTS = "insureProduct/1/";

    // A new server per test, started in setUp and stopped in tearDown, so data seeded by one test
    // never answers another.
    private StubServer server;
    private Application app;
    // Set only by openMall; shadowOf(main) and main.getWindow() need openMall to have run.
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // System properties are process-wide, so the address set here is cleared again in
        // tearDown.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        // aFailedCategoryCallShowsTheErrorView has already stopped this server by the time
        // tearDown runs.
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** Keeps a list of objects in the stand-in server the way a client's save call sends it. */
    private void keep(String method, JSONObject... items) throws Exception {
        // Wraps the items as {"list": [items...]}, the shape a client's save call sends; with no
        // items the list is sent empty.
        JSONObject args = new JSONObject();
        JSONArray list = new JSONArray();
        for (JSONObject item : items) list.add(item);
        args.put("list", list);
        Idle.send(server, PRODUCTS + method, args);
    }

    // Builds one category row; the tests pair each type with a classificationId, as in tab("Car",
    // 4, 4).
    private static JSONObject tab(String name, int type, long classificationId) {
        JSONObject tab = new JSONObject();
        tab.put("name", name);
        tab.put("type", type);
        tab.put("classificationId", classificationId);
        return tab;
    }

    // The price is always the string "100"; detailUrl is what tapping the row must open, which
    // tappingAProductOpensItsDetail checks against the started intent's data.
    private static JSONObject product(long id, String name, String detailUrl) {
        JSONObject product = new JSONObject();
        product.put("id", id);
        product.put("name", name);
        product.put("detailUrl", detailUrl);
        product.put("showPrice", "100");
        return product;
    }

    private View openMall() {
        // Registered before the activity is built, because MainActivity binds the player service
        // while it starts.
        PlayerBinding.register(app);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work MainActivity posted while starting, so the tab widget exists before its
        // indicator is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget()
                .getChildAt(MainTab.TRADE.getIdx()).performClick();
        // A second idle lets the tab switch and its fragment transaction finish before the
        // fragment is looked up by the tab's name string.
        shadowOf(Looper.getMainLooper()).idle();
        TradeMainFragment trade = (TradeMainFragment) main.getSupportFragmentManager()
                .findFragmentByTag(main.getString(MainTab.TRADE.getResName()));
        assertNotNull("the TRADE tab shows the mall", trade);
        // Each call pops one recorded intent, so the empty loop drains the queue; after it,
        // getNextStartedActivity returns only screens the test's own taps open.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened before the tab
        }
        // The fragment's view is the root for most lookups; the title bar lies outside it.
        return trade.getView();
    }

    // Depth-first and pre-order, root first, so shownView returns the outermost match.
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    // Checks only that the view and every View ancestor are VISIBLE; unlike View.isShown it
    // ignores attachment, and unlike OnScreen.inWindow it ignores size and window bounds.
    private static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    // Returns the first shown view of the type in the order collect gives, or null when there is
    // none.
    private static <T extends View> T shownView(View root, Class<T> type) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View v : views) {
            if (type.isInstance(v) && shown(v)) return type.cast(v);
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void categoriesAndTheProductsOfTheFirstShow() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1), tab("Long-term life", 2, 2),
                tab("Group", 3, 3), tab("Car", 4, 4));
        keep("saveProduct", product(11, "Family health plan", "bxs://product/detail?id=11"));

        View mall = openMall();
        // Waits for the last category, "Car", first; the loop below then checks that all four are
        // present.
        assertTrue("the categories", Idle.until(() -> Idle.text(mall, "Car") != null));
        for (String name : new String[]{"All products", "Long-term life", "Group", "Car"}) {
            assertNotNull(name + " is listed", Idle.text(mall, name));
        }
        // The pager also fills the next category's page, beside the window, and the stand-in server
        // answers it with the same product, so only a row inside the window is the first category's.
        assertTrue("the first category's product inside the window", Idle.until(() -> OnScreen.text(mall, "Family health plan") != null));
        // getLocationInWindow fills [x, y]; only y is compared.
        int[] category = new int[2];
        int[] bar = new int[2];
        OnScreen.text(mall, "All products").getLocationInWindow(category);
        // The title container lies outside the fragment's view, so it is found from the root view.
        View title = mall.getRootView().findViewById(com.sollevia.wybx.R.id.fl_title_container);
        title.getLocationInWindow(bar);
        // The category's top must not be above the bar's bottom edge: a bar at y 50 with height 96
        // needs the category at y 146 or lower.
        assertTrue("the first category lies below the title bar", category[1] >= bar[1] + title.getHeight());

        // All companies (id 0) until the user picks one; the first page starts at 1.
        assertEquals(0L, server.lastRequest("getEarnMoneyNavigationTab").args.getLongValue("companyId"));
        // The product query's parameters are nested under "reqParam" in the recorded request.
        JSONObject param = server.lastRequest("getProductListByCondition").args.getJSONObject("reqParam");
        assertEquals(1, param.getIntValue("startIndex"));
    }

    @Test
    public void theHotGroupAndCarCategoriesShowTheirPages() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1), tab("Hot", 1, 2), tab("Group", 3, 3), tab("Car", 4, 4));
        JSONObject entry = new JSONObject();
        entry.put("title", "Family car cover");
        JSONObject entries = new JSONObject();
        entries.put("list", new JSONArray(java.util.Collections.singletonList(entry)));
        // Car entries are saved under their own carInsure path, not PRODUCTS, so they go through
        // Idle.send directly.
        Idle.send(server, "carInsure/1/saveCarInsureEntry", entries);

        View mall = openMall();
        assertTrue("the categories", Idle.until(() -> Idle.text(mall, "Car") != null));
        for (String name : new String[]{"Hot", "Group", "Car"}) {
            View row = Idle.text(mall, name);
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
            row.performClick();
            // Idles after each tap so the chosen category's page is set up before the next tap;
            // "Car" is tapped last, so its entries are the ones awaited.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the car page's entries", Idle.until(() -> Idle.text(mall, "Family car cover") != null));
    }

    @Test
    public void aCarEntryThatNeedsAuthOpensTheAuthCheckAtItsStatusStep() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1), tab("Car", 4, 4));
        JSONObject entry = new JSONObject();
        entry.put("title", "Family car cover");
        entry.put("needAuth", true);
        JSONObject entries = new JSONObject();
        entries.put("list", new JSONArray(java.util.Collections.singletonList(entry)));
        Idle.send(server, "carInsure/1/saveCarInsureEntry", entries);

        View mall = openMall();
        // Taps the category first, then waits for its entry before tapping that.
        for (String name : new String[]{"Car", "Family car cover"}) {
            assertTrue(name, Idle.until(() -> Idle.text(mall, name) != null));
            View row = Idle.text(mall, name);
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Read from the activity's shadow rather than the application's, since the start is
        // checked on main.
        Intent auth = shadowOf(main).getNextStartedActivity();
        assertEquals(com.sollevia.trade.ant.activity.AliAuthCheckActivity.class.getName(), auth.getComponent().getClassName());
        // The default of 1 makes a missing request_step extra fail the check, which expects 0.
        assertEquals("the auth status is checked first", 0, auth.getIntExtra("request_step", 1));
    }

    @Test
    public void tappingAProductOpensItsDetail() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));
        keep("saveProduct", product(11, "Family health plan", "bxs://product/detail?id=11"));

        View mall = openMall();
        assertTrue("the product", Idle.until(() -> Idle.text(mall, "Family health plan") != null));
        View row = Idle.text(mall, "Family health plan");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The product's detailUrl comes back as the started intent's data; the string comparison
        // also covers a null data.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertNotNull("the detail link is opened", detail);
        assertEquals("bxs://product/detail?id=11", String.valueOf(detail.getData()));
    }

    @Test
    public void categoryWithoutProductsShowsTheEmptyView() throws Exception {
        // No product is seeded, so the first category's list query returns nothing.
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));

        View mall = openMall();
        assertTrue("the empty list view", Idle.until(() -> {
            com.sollevia.module.ui.empty.TradeEmptyLayout empty = shownView(mall, com.sollevia.module.ui.empty.TradeEmptyLayout.class);
            // Only a shown TradeEmptyLayout counts, and it must carry errorType 2.
            return empty != null && empty.errorType == 2;
        }));
        // Confirms the empty view followed an actual list query rather than appearing before one.
        assertTrue(server.lastRequest("getProductListByCondition") != null);
    }

    @Test
    public void theAgeFilterShowsTheServersAgesAndAskedForTheChosenOne() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));
        JSONObject child = new JSONObject();
        child.put("id", 7L);
        child.put("name", "0-17");
        // Saved with id 7, which the product query must carry as productAgeId once the tag is
        // tapped.
        keep("saveInsureProductAge", child);

        View mall = openMall();
        assertTrue("the age tags", Idle.until(() -> Idle.text(mall, "0-17") != null));
        Idle.text(mall, "0-17").performClick();
        assertTrue("the products of that age", Idle.until(() -> {
            StubServer.Request r = server.lastRequest("getProductListByCondition");
            return r != null && r.args.getJSONObject("reqParam").getLongValue("productAgeId") == 7L;
        }));
        Idle.text(mall, app.getString(com.sollevia.wybx.R.string.insurance_age_custom)).performClick();   // the age shown, 18 at first
        // The wait above already proved a getProductListByCondition request exists, so lastRequest
        // is non-null here.
        assertTrue("the products of the custom age", Idle.until(() ->
                server.lastRequest("getProductListByCondition").args.getJSONObject("reqParam").getIntValue("age") == 18));
    }

    @Test
    public void anActivityDaysAwayWithoutAStatusShowsItsCard() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));
        JSONObject activity = new JSONObject();
        activity.put("activityText", "Spring draw");
        // Three days of 86400 seconds, 259200 in all; no status field is set.
        activity.put("remainSeconds", 3 * 86400L);
        JSONObject wrapper = new JSONObject();
        wrapper.put("bannerInfoList", new JSONArray());
        wrapper.put("huokeActivityInfoList", new JSONArray(java.util.Collections.singletonList(activity)));
        // The activity wrapper carries two lists instead of keep's single "list", so it is sent
        // with Idle.send under the PRODUCTS path.
        Idle.send(server, PRODUCTS + "saveHuokeActivity", wrapper);

        View mall = openMall();
        // Requires the card's text both to exist and to have every ancestor VISIBLE.
        assertTrue("the activity's card", Idle.until(() -> Idle.text(mall, "Spring draw") != null && shown(Idle.text(mall, "Spring draw"))));
    }

    @Test
    public void aFailedCategoryCallShowsTheErrorView() throws Exception {
        // Stopped before the mall opens, so the category call fails.
        server.stop();
        View mall = openMall();
        assertTrue("the error view", Idle.until(() -> {
            EmptyLayout error = shownView(mall, EmptyLayout.class);
            // A shown EmptyLayout with errorType 0 is what the failed call must leave.
            return error != null && error.errorType == 0;
        }));
    }

    @Test
    public void aMallTheServerGivesNoCategoriesShowsNoErrorView() throws Exception {
        // Nothing is seeded, so the server answers the category call with no categories.
        View mall = openMall();
        EmptyLayout empty = mall.findViewById(com.sollevia.wybx.R.id.el_widget_empty_view);
        assertTrue("the empty answer is taken, not shown as an error", Idle.until(() ->
                server.lastRequest("getEarnMoneyNavigationTab") != null && empty.errorType == 3));
    }

    @Test
    public void theMallsCompanyButtonOpensThePickerWithTheServersCompanies() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));
        JSONObject company = new JSONObject();
        company.put("id", 3L);
        company.put("name", "Harbour Life");
        keep("saveCompany", company);

        openMall();
        List<View> views = new ArrayList<>();
        collect(main.getWindow().getDecorView(), views);
        // The company button sits in the activity's title bar, outside the fragment's view, so the
        // whole decor view is searched; each shown view with that id is clicked.
        for (View v : views) if (v.getId() == com.sollevia.wybx.R.id.tv_company && shown(v)) v.performClick();   // the mall's title bar
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertNotNull("the company button opens the picker", pick);
        // Robolectric records started intents without launching them, so the picker is built from
        // the captured intent.
        android.app.Activity picker = Robolectric.buildActivity(
                com.sollevia.trade.filter.activity.PersonalInsuranceChooseCompanyActivity.class, pick).setup().get();
        assertTrue("the server's company", Idle.until(() -> Idle.text(picker.getWindow().getDecorView(), "Harbour Life") != null));
        assertNotNull(server.lastRequest("getCompanyList"));
    }

    @Test
    public void aSortChosenInTheMallsSearchAsksTheServerForThatOrder() throws Exception {
        JSONObject sortDefault = new JSONObject();
        sortDefault.put("id", 1L);
        sortDefault.put("name", "Default order");
        JSONObject sortPrice = new JSONObject();
        sortPrice.put("id", 3L);
        sortPrice.put("name", "Lowest price");
        JSONObject sorts = new JSONObject();
        sorts.put("list", new JSONArray(java.util.Arrays.asList(sortDefault, sortPrice)));
        // Sort types and search results have their own search/1 paths; "Lowest price" has id 3,
        // the sortType the query must later carry.
        Idle.send(server, "search/1/saveProductSortType", sorts);
        JSONObject found = new JSONObject();
        found.put("type", 1);
        found.put("isFinal", true);
        // A single found product, under the productList310 key.
        found.put("productList310", new JSONArray(java.util.Collections.singletonList(
                product(11, "Family health plan", "bxs://product/detail?id=11"))));
        JSONObject args = new JSONObject();
        args.put("found", found);
        Idle.send(server, "search/1/saveProductList", args);

        View mall = openMall();
        List<View> views = new ArrayList<>();
        collect(main.getWindow().getDecorView(), views);
        for (View v : views) if (v.getId() == com.sollevia.wybx.R.id.tv_search_view && shown(v)) v.performClick();   // the mall's title bar
        Intent search = shadowOf(app).getNextStartedActivity();
        assertNotNull("the mall's search box opens the search", search);
        // Built from the captured intent, like the picker.
        android.app.Activity screen = Robolectric.buildActivity(com.sollevia.trade.search.TradeSearchActivity.class, search).setup().get();
        android.widget.EditText input = screen.findViewById(com.sollevia.wybx.R.id.wy_search_bar)
                .findViewById(com.sollevia.wybx.R.id.det_search_input);
        input.setText("health");
        // Acts as the keyboard's search key on the input, starting the search with "health".
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        View root = screen.getWindow().getDecorView();
        assertTrue("the found product", Idle.until(() -> Idle.text(root, "Family health plan") != null));

        // Opens the sort choices; the wait then requires "Lowest price" to be present and shown.
        screen.findViewById(com.sollevia.wybx.R.id.ll_condition_sort).performClick();
        assertTrue("the server's sort orders", Idle.until(() -> Idle.text(root, "Lowest price") != null && Idle.text(root, "Lowest price").isShown()));
        View row = Idle.text(root, "Lowest price");
        while (!(row.getParent() instanceof android.widget.ListView)) row = (View) row.getParent();
        android.widget.ListView sortList = (android.widget.ListView) row.getParent();
        int position = sortList.getPositionForView(row);
        // performItemClick with the adapter's position and id runs the list's item listener as a
        // tap would.
        sortList.performItemClick(row, position, sortList.getItemIdAtPosition(position));
        assertTrue("the products in that order", Idle.until(() -> {
            StubServer.Request r = server.lastRequest("getProductListV512");
            return r != null && r.args.getJSONObject("reqParam").getIntValue("sortType") == 3;
        }));
        // The chosen order keeps the typed search key in the same request.
        assertEquals("health", server.lastRequest("getProductListV512").args.getJSONObject("reqParam").getString("searchKey"));
    }

    @Test
    public void aSalesCategoryOfThePlanBookScreenShowsTheServersPlanBooks() throws Exception {
        // the process-wide company choice outlives the tests before (its companies, its choice, a request left in flight)
        java.lang.reflect.Field instance = com.sollevia.module.utils.companycontrol.PlanCompanyChooseControl.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        JSONObject company = new JSONObject();
        company.put("id", 5L);
        company.put("name", "Probe Life");
        JSONObject companies = new JSONObject();
        companies.put("list", new JSONArray(java.util.Collections.singletonList(company)));
        // The company order list goes under the company/1 path.
        Idle.send(server, "company/1/saveCompanyOrder", companies);
        JSONObject sales = new JSONObject();
        sales.put("id", 7L);
        sales.put("name", "Best sellers");
        sales.put("type", 2);   // a category of sales plan books
        keep("saveLongTermProductClassification", sales);
        JSONObject book = new JSONObject();
        book.put("name", "Probe Term");
        book.put("typeId", 9L);
        book.put("itemType", 1);
        book.put("planbookUrl", "bxs://planbook/detail?id=9");
        keep("savePlanbook", book);

        // The plan book screen is built directly, not through the mall.
        View screen = Robolectric.buildActivity(com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity.class,
                com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity.intent(app, false)).setup().get()
                .getWindow().getDecorView();
        assertTrue("the category's plan books are asked for", Idle.until(() -> server.lastRequest("listPlanbookByUser") != null));
        // The plan book query names the seeded category by its id, 7, as tabId.
        assertEquals(7L, server.lastRequest("listPlanbookByUser").args.getLongValue("tabId"));
        // the category's page beside the first one holds the row (the pager does not scroll here)
        assertTrue("the plan book shows", Idle.until(() -> {
            // OnScreen.text would reject this row since its page lies beside the window, so the
            // row only has to be shown and have a height.
            TextView row = Idle.text(screen, "Probe Term");
            return row != null && row.isShown() && row.getHeight() > 0;
        }));
    }

    /** The page's web view keeping each address and script it is given: on resuming the page is told twice, in either order. */
    @org.robolectric.annotation.Implements(android.webkit.WebView.class)
    public static class HeardWebView extends org.robolectric.shadows.ShadowWebView {
        /**
         * Copy-on-write, so the test can stream over it while loadUrl may still be adding to it.
         */
        final List<String> loaded = new java.util.concurrent.CopyOnWriteArrayList<>();

        @org.robolectric.annotation.Implementation
        @Override
        protected void loadUrl(String url, java.util.Map<String, String> headers) {
            loaded.add(url);
            super.loadUrl(url, headers);
        }
    }

    @Test
    @Config(shadows = HeardWebView.class)
    public void aProductsPageStartsTheInsureFlowAndItsPaymentStaysUnpaid() throws Exception {
        // The product's page lives under the server's own address.
        String url = server.urlPrefix() + "h5/product/11.html";
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));
        keep("saveProduct", product(11, "Family health plan", url));

        View mall = openMall();
        assertTrue("the product", Idle.until(() -> Idle.text(mall, "Family health plan") != null));
        View row = Idle.text(mall, "Family health plan");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertNotNull("the product's page opens", detail);
        assertEquals(com.sollevia.web.CommonWebActivity.class.getName(), detail.getComponent().getClassName());
        boolean carriesUrl = false;
        // The key that carries the URL is not fixed here, so every extra is compared with it as a
        // string.
        for (String key : detail.getExtras().keySet()) carriesUrl |= url.equals(String.valueOf(detail.getExtras().get(key)));
        assertTrue("the page is the product's", carriesUrl);

        org.robolectric.android.controller.ActivityController<com.sollevia.web.CommonWebActivity> pageScreen =
                Robolectric.buildActivity(com.sollevia.web.CommonWebActivity.class, detail).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The web view is found by type, as the first shown WebView in the page.
        android.webkit.WebView web = shownView(pageScreen.get().getWindow().getDecorView(), android.webkit.WebView.class);
        // Clears earlier intents so the next started activity is the one the pay step opens.
        shadowOf(app).clearNextStartedActivities();
        // the page's insure button leads to its pay step, which pays through the union-pay SDK; its stand-in answers "cancelled"
        ((com.sollevia.webframe.core.JsApi$$Collection) shadowOf(web).getJavascriptInterface("app"))
                .androidPay("{\"channel\":4,\"info\":\"{\\\"orderNo\\\":\\\"11-1\\\"}\"}");
        Intent[] pay = new Intent[1];
        // A one-element array lets the lambda keep the intent it popped.
        assertTrue("the pay step opens the payment SDK", Idle.until(() -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(com.valbedor.mobilepayment.activity.MainActivity.class.getName(), pay[0].getComponent().getClassName());
        // create alone is enough here.
        Robolectric.buildActivity(com.valbedor.mobilepayment.activity.MainActivity.class, pay[0]).create();
        List<String> heard = ((HeardWebView) shadowOf(web)).loaded;
        // Cleared just before resuming, so only what the page is told after resuming counts.
        heard.clear();
        // Pausing and then resuming the page's activity is what should make it report the payment
        // result.
        pageScreen.pause().resume();
        // Matches any script that names jsOnPayingDone and contains "cancel", whichever order the
        // two calls came in.
        assertTrue("the page hears the payment was cancelled", Idle.until(() ->
                heard.stream().anyMatch(script -> script.contains("jsOnPayingDone") && script.contains("cancel"))));
    }
}
