package com.sollevia.trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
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
import com.sollevia.testing.PlayerBinding;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.trade.main.fragment.TradeMainFragment;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;

import java.io.OutputStream;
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
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * The insurance mall (PARTS.md §6): TradeMainFragment, the TRADE tab of MainActivity, opened by a
 * tap on that tab. Categories and their products, the age filter, a product's detail,
 * and the error and empty states, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class TradeMallJobsTest {
    private static final String PRODUCTS = "insureProduct/1/";

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** Keeps a list of objects in the stand-in server the way a client's save call sends it. */
    private void keep(String method, JSONObject... items) throws Exception {
        JSONObject args = new JSONObject();
        JSONArray list = new JSONArray();
        for (JSONObject item : items) list.add(item);
        args.put("list", list);
        HttpURLConnection c = (HttpURLConnection) new URL(server.urlPrefix() + PRODUCTS + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "t/j");
        try (OutputStream out = c.getOutputStream()) {
            out.write(args.toJSONString().getBytes("UTF-8"));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    private static JSONObject tab(String name, int type, long classificationId) {
        JSONObject tab = new JSONObject();
        tab.put("name", name);
        tab.put("type", type);
        tab.put("classificationId", classificationId);
        return tab;
    }

    private static JSONObject product(long id, String name, String detailUrl) {
        JSONObject product = new JSONObject();
        product.put("id", id);
        product.put("name", name);
        product.put("detailUrl", detailUrl);
        product.put("showPrice", "100");
        return product;
    }

    private View openMall() {
        PlayerBinding.register(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.widget.TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget()
                .getChildAt(MainTab.TRADE.getIdx()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TradeMainFragment trade = (TradeMainFragment) main.getSupportFragmentManager()
                .findFragmentByTag(main.getString(MainTab.TRADE.getResName()));
        assertNotNull("the TRADE tab shows the mall", trade);
        while (shadowOf(app).getNextStartedActivity() != null) {
            // screens the start opened before the tab
        }
        return trade.getView();
    }

    /** Runs the main looper until the condition holds; the calls answer on the RPC threads. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static boolean shown(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) return false;
        }
        return true;
    }

    /** The text view on screen showing exactly this text, or null. */
    private static TextView textOnScreen(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View v : views) {
            if (v instanceof TextView && shown(v) && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        }
        return null;
    }

    private static <T extends View> T shownView(View root, Class<T> type) {
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View v : views) {
            if (type.isInstance(v) && shown(v)) return type.cast(v);
        }
        return null;
    }

    @Test
    public void categoriesAndTheProductsOfTheFirstShow() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1), tab("Long-term life", 2, 2),
                tab("Group", 3, 3), tab("Car", 4, 4));
        keep("saveProduct", product(11, "Family health plan", "bxs://product/detail?id=11"));

        View mall = openMall();
        waitFor("the categories", () -> textOnScreen(mall, "Car") != null);
        for (String name : new String[]{"All products", "Long-term life", "Group", "Car"}) {
            assertNotNull(name + " is listed", textOnScreen(mall, name));
        }
        waitFor("the products of the first category", () -> textOnScreen(mall, "Family health plan") != null);

        // All companies (id 0) until the user picks one; the first page starts at 1.
        assertEquals(0L, server.lastRequest("getEarnMoneyNavigationTab").args.getLongValue("companyId"));
        JSONObject param = server.lastRequest("getProductListByCondition").args.getJSONObject("reqParam");
        assertEquals(1, param.getIntValue("startIndex"));
    }

    @Test
    public void tappingAProductOpensItsDetail() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));
        keep("saveProduct", product(11, "Family health plan", "bxs://product/detail?id=11"));

        View mall = openMall();
        waitFor("the product", () -> textOnScreen(mall, "Family health plan") != null);
        View row = textOnScreen(mall, "Family health plan");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent detail = shadowOf(app).getNextStartedActivity();
        assertNotNull("the detail link is opened", detail);
        assertEquals("bxs://product/detail?id=11", String.valueOf(detail.getData()));
    }

    @Test
    public void categoryWithoutProductsShowsTheEmptyView() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));

        View mall = openMall();
        waitFor("the empty list view", () -> {
            com.sollevia.module.ui.empty.TradeEmptyLayout empty = shownView(mall, com.sollevia.module.ui.empty.TradeEmptyLayout.class);
            return empty != null && empty.errorType == 2;
        });
        assertTrue(server.lastRequest("getProductListByCondition") != null);
    }

    @Test
    public void theAgeFilterShowsTheServersAgesAndAskedForTheChosenOne() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));
        JSONObject child = new JSONObject();
        child.put("id", 7L);
        child.put("name", "0-17");
        keep("saveInsureProductAge", child);

        View mall = openMall();
        waitFor("the age tags", () -> textOnScreen(mall, "0-17") != null);
        textOnScreen(mall, "0-17").performClick();
        waitFor("the products of that age", () -> {
            StubServer.Request r = server.lastRequest("getProductListByCondition");
            return r != null && r.args.getJSONObject("reqParam").getLongValue("productAgeId") == 7L;
        });
    }

    @Test
    public void aFailedCategoryCallShowsTheErrorView() throws Exception {
        server.stop();
        View mall = openMall();
        waitFor("the error view", () -> {
            EmptyLayout error = shownView(mall, EmptyLayout.class);
            return error != null && error.errorType == 0;
        });
    }
}
