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
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.trade.personal.activity.PersonalInsuranceMallActivity;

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

import stubs.server.StubServer;

/**
 * The insurance mall (PARTS.md §6): TradeMainFragment in PersonalInsuranceMallActivity, opened by
 * the intent SchemeActivity builds for bxs://product/personal/mall (MainActivity hosts the same
 * fragment as its TRADE tab). Categories and their products, the age filter, a product's detail,
 * and the error and empty states, against the stand-in server. Pending: it compiles once the
 * tab's module classes are in the build (see the trade waiting block in compile-excludes); run
 * with local stand-ins for those, the mall opened, the tab inflated and loaded its categories,
 * and it stopped at the module layouts (base_content_container, view_error_layout_trade).
 */
@RunWith(RobolectricTestRunner.class)
public class TradeMallJobsTest {
    private static final String PRODUCTS = "insureProduct/1/";

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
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

    private static JSONObject age(long id, String name) {
        JSONObject age = new JSONObject();
        age.put("id", id);
        age.put("name", name);
        return age;
    }

    private PersonalInsuranceMallActivity openMall() {
        Intent intent = PersonalInsuranceMallActivity.getPersonalInsuranceMall(app, null, null, false);
        return Robolectric.buildActivity(PersonalInsuranceMallActivity.class, intent).setup().get();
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
    private static TextView textOnScreen(PersonalInsuranceMallActivity activity, String text) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof TextView && shown(v) && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        }
        return null;
    }

    private static <T extends View> T shownView(PersonalInsuranceMallActivity activity, Class<T> type) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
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

        PersonalInsuranceMallActivity mall = openMall();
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
    public void choosingAnAgeFiltersTheProducts() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));
        keep("saveInsureProductAge", age(5, "0-17"), age(6, "18-60"));
        keep("saveProduct", product(11, "Family health plan", "bxs://product/detail?id=11"));

        PersonalInsuranceMallActivity mall = openMall();
        waitFor("the age tags", () -> textOnScreen(mall, "18-60") != null);
        server.clearRequests();
        textOnScreen(mall, "18-60").performClick();
        waitFor("the filtered list", () -> server.lastRequest("getProductListByCondition") != null);

        JSONObject param = server.lastRequest("getProductListByCondition").args.getJSONObject("reqParam");
        assertEquals(6L, param.getLongValue("productAgeId"));
        assertEquals(1, param.getIntValue("startIndex"));
    }

    @Test
    public void tappingAProductOpensItsDetail() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));
        keep("saveProduct", product(11, "Family health plan", "bxs://product/detail?id=11"));

        PersonalInsuranceMallActivity mall = openMall();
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
    public void failedCategoryCallShowsTheErrorAndRetryLoadsThem() throws Exception {
        int port = server.port();
        server.stop();

        PersonalInsuranceMallActivity mall = openMall();
        EmptyLayout empty = mall.findViewById(R.id.el_widget_empty_view);
        waitFor("the error view with its retry", () -> empty.errorType == 0 && shown(empty.findViewById(R.id.btn_refresh)));

        server = new StubServer().start(port);
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1), tab("Car", 4, 4));
        empty.findViewById(R.id.btn_refresh).performClick();
        waitFor("the categories after retry", () -> textOnScreen(mall, "Car") != null);
        assertTrue("the error view is gone", !shown(empty));
    }

    @Test
    public void categoryWithoutProductsShowsTheEmptyView() throws Exception {
        keep("saveEarnMoneyNavigationTab", tab("All products", 0, 1));

        PersonalInsuranceMallActivity mall = openMall();
        waitFor("the empty list view", () -> {
            com.sollevia.module.ui.empty.TradeEmptyLayout empty = shownView(mall, com.sollevia.module.ui.empty.TradeEmptyLayout.class);
            return empty != null && empty.errorType == 2;
        });
        assertTrue(server.lastRequest("getProductListByCondition") != null);
    }
}
