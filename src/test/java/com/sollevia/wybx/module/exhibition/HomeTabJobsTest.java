/*
 * Exercises the main screen's home tab and the search screen against a StubServer. Tests seed
 * replies with Idle.send, build MainActivity, ExhibitionSearchActivity or a plan book screen, wait
 * for the seeded text and then tap it. Taps are checked through the application's queue of started
 * activities: next() drains that queue before a tap, so the intent read after it is the one the
 * tap started. The opened link is compared as that intent's data. setUp gives each test its own
 * server address, loads routes and the player binding, and clears the company-choice singleton so
 * no company state carries over.
 */
package com.sollevia.wybx.module.exhibition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.testing.Idle;
import com.sollevia.testing.OnScreen;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.module.exhibition.search.ExhibitionSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * The home tab (MAIN) of the main screen: its search box opens the search screen, and a typed word
 * reaches the server; the server's quick entries, recommended products, banner and the plan books
 * of the user's company show and open their links.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class HomeTabJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test; its address reaches the app through the system property set
        // next, before any screen is built.
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
        PlayerBinding.register(app);
        // the process-wide company choice outlives the tests before (its companies, its choice, a request left in flight)
        java.lang.reflect.Field instance = com.sollevia.module.utils.companycontrol.PlanCompanyChooseControl.class.getDeclaredField("instance");
        // The field is looked up as declared and made accessible so it can be written whatever its
        // modifier; null works as the target because the field is static.
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        // Stops the server and clears the property so no later test reaches this one's address.
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    // Depth-first, parent before children, returning the first view of the given type. With shown
    // set, a view only counts if isShown is true. Returns null when nothing matches.
    private static <T extends View> T find(View root, Class<T> type, boolean shown) {
        if (type.isInstance(root) && (!shown || root.isShown())) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type, shown);
                if (t != null) return t;
            }
        return null;
    }

    // Drains the application's started-activity queue and returns the last intent, or null if
    // none. Called before a tap, it clears earlier starts so the call after the tap sees only what
    // the tap started.
    private Intent next() {
        Intent next = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) next = i;
        return next;
    }

    @Test
    public void aWordTypedInTheHomeTabsSearchReachesTheServerAndNoResultShowsTheEmptyViewAndAFailedCallTheErrorView() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Discards whatever the main screen started while setting up.
        next();
        main.findViewById(R.id.tv_search_view).performClick();
        Intent search = next();
        assertNotNull("the search box opens a screen", search);
        // The search box's click must start ExhibitionSearchActivity; that same intent is then
        // used to build the search screen.
        assertEquals(ExhibitionSearchActivity.class.getName(), search.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(ExhibitionSearchActivity.class, search).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = screen.findViewById(R.id.wy_search_bar).findViewById(R.id.det_search_input);
        input.setText("critical illness");
        // IME_ACTION_SEARCH stands in for the keyboard's search key, which is how the typed word
        // is submitted here.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the search request", Idle.until(() -> server.lastRequest("searchAllTab") != null));
        assertEquals("critical illness", server.lastRequest("searchAllTab").args.getString("keyword"));
        // Besides the keyword, the all-tab search request must carry type 4.
        assertEquals(4, server.lastRequest("searchAllTab").args.getIntValue("type"));

        View root = screen.getWindow().getDecorView();
        // The test takes errorType 2 as the empty view for a search with no result, and errorType
        // 0 further down as the error view for a failed call.
        assertTrue("the empty view", Idle.until(() -> {
            EmptyLayout empty = find(root, EmptyLayout.class, true);
            return empty != null && empty.errorType == 2;
        }));

        // The same screen searches again after the server is gone, so the second search's call
        // fails.
        server.stop();   // a search the server cannot answer shows the error view
        input.setText("whole life");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue("the error view", Idle.until(() -> {
            EmptyLayout empty = find(root, EmptyLayout.class, true);
            return empty != null && empty.errorType == 0;
        }));
    }

    @Test
    public void aProductTheServerFindsForTheTypedWordShowsAndOpensItsDetail() throws Exception {
        JSONObject product = new JSONObject();
        product.put("name", "Probe Care");
        product.put("detailUrl", "bxs://product/detail?id=7");
        JSONObject found = new JSONObject();
        found.put("type", 1);
        found.put("isFinal", true);
        found.put("productList310", new JSONArray(java.util.Collections.singletonList(product)));
        JSONObject args = new JSONObject();
        args.put("found", found);
        // The product's detailUrl is what a tap must open, compared at the end against the opened
        // intent's data.
        Idle.send(server, "search/1/saveProductList", args);

        // Here the search screen is built straight from an intent, without going through the home
        // tab.
        Intent search = new Intent(app, ExhibitionSearchActivity.class);
        Activity screen = Robolectric.buildActivity(ExhibitionSearchActivity.class, search).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = screen.findViewById(R.id.wy_search_bar).findViewById(R.id.det_search_input);
        input.setText("critical illness");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = screen.getWindow().getDecorView();
        // Page 1 of the first shown pager is the products tab; it is selected after the search is
        // submitted.
        find(root, androidx.viewpager.widget.ViewPager.class, true).setCurrentItem(1);   // the products tab
        assertTrue("the found product", Idle.until(() -> Idle.text(root, "Probe Care") != null));
        next();
        View tap = Idle.text(root, "Probe Care");
        while (!tap.hasOnClickListeners()) tap = (View) tap.getParent();
        tap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = next();
        assertNotNull("the product opens its detail", opened);
        assertEquals("bxs://product/detail?id=7", String.valueOf(opened.getData()));
    }

    @Test
    public void anArticleTheServerFindsForTheTypedWordShowsUnderTheNewsTab() throws Exception {
        JSONObject news = new JSONObject();
        news.put("title", "Claims in practice");
        JSONObject args = new JSONObject();
        args.put("news", news);
        Idle.send(server, "search/1/saveNews", args);

        Intent search = new Intent(app, ExhibitionSearchActivity.class);
        Activity screen = Robolectric.buildActivity(ExhibitionSearchActivity.class, search).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = screen.findViewById(R.id.wy_search_bar).findViewById(R.id.det_search_input);
        input.setText("claims");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = screen.getWindow().getDecorView();
        // Page 3 is the news tab; the test then checks the keyword sent with the news search.
        find(root, androidx.viewpager.widget.ViewPager.class, true).setCurrentItem(3);   // the news tab
        assertTrue("the found article", Idle.until(() -> Idle.text(root, "Claims in practice") != null));
        assertEquals("claims", server.lastRequest("getNewsListByTitle").args.getString("keyword"));
    }

    @Test
    public void aCourseAndALiveTheServerFindsForTheTypedWordShowUnderTheirTabs() throws Exception {
        JSONObject course = new JSONObject();
        course.put("courseName", "Selling term life");
        JSONObject courses = new JSONObject();
        courses.put("hasMore", false);
        courses.put("payCoursesList", new JSONArray(java.util.Collections.singletonList(course)));
        Idle.send(server, "search/1/saveExcellentCourseList", courses);
        JSONObject live = new JSONObject();
        live.put("title", "Live claims clinic");
        JSONObject lives = new JSONObject();
        lives.put("list", new JSONArray(java.util.Collections.singletonList(live)));
        Idle.send(server, "search/1/saveVideoLive", lives);

        Intent search = new Intent(app, ExhibitionSearchActivity.class);
        Activity screen = Robolectric.buildActivity(ExhibitionSearchActivity.class, search).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = screen.findViewById(R.id.wy_search_bar).findViewById(R.id.det_search_input);
        input.setText("claims");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View root = screen.getWindow().getDecorView();
        // One pager serves both checks: page 5 for courses and page 6 for lives, each with its own
        // request carrying the keyword.
        androidx.viewpager.widget.ViewPager pager = find(root, androidx.viewpager.widget.ViewPager.class, true);
        pager.setCurrentItem(5);   // the course tab
        assertTrue("the found course", Idle.until(() -> Idle.text(root, "Selling term life") != null));
        assertEquals("claims", server.lastRequest("getExcellentCourseList").args.getString("keyword"));
        pager.setCurrentItem(6);   // the live tab
        assertTrue("the found live", Idle.until(() -> Idle.text(root, "Live claims clinic") != null));
        assertEquals("claims", server.lastRequest("getVideoLiveV512").args.getString("keyword"));
    }

    @Test
    public void aQuickEntryFromTheServerOpensItsLink() throws Exception {
        JSONArray entries = new JSONArray();
        // Three entries, each a title shown on the home tab and the jump URL a tap must open.
        for (String[] e : new String[][]{{"Long-term", "bxs://product/longTermMall"}, {"Group", "bxs://insurance/home?tab=group"},
                {"Plan books", "bxs://planbook/list"}}) {
            JSONObject entry = new JSONObject();
            entry.put("title", e[0]);
            entry.put("jumpUrl", e[1]);
            entries.add(entry);
        }
        JSONObject args = new JSONObject();
        args.put("list", entries);
        Idle.send(server, "main/1/saveCommonIconInfo", args);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue("the entry", Idle.until(() -> Idle.text(root, "Long-term") != null));
        next();
        // Only the first entry, Long-term, is tapped; its jumpUrl must come back as the opened
        // intent's data.
        View tap = Idle.text(root, "Long-term");
        while (!tap.hasOnClickListeners()) tap = (View) tap.getParent();
        tap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = next();
        assertNotNull("the entry opens its link", opened);
        assertEquals("bxs://product/longTermMall", String.valueOf(opened.getData()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void twoQuickEntriesFromTheServerShowSideBySideAndOneOpensItsLink() throws Exception {
        JSONArray entries = new JSONArray();
        // Only two entries here, under fixed screen qualifiers; both must be found before the
        // second, Plan books, is tapped.
        for (String[] e : new String[][]{{"Long-term", "bxs://product/longTermMall"}, {"Plan books", "bxs://planbook/list"}}) {
            JSONObject entry = new JSONObject();
            entry.put("title", e[0]);
            entry.put("jumpUrl", e[1]);
            entries.add(entry);
        }
        JSONObject args = new JSONObject();
        args.put("list", entries);
        Idle.send(server, "main/1/saveCommonIconInfo", args);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue("the entries", Idle.until(() -> OnScreen.text(root, "Plan books") != null && OnScreen.text(root, "Long-term") != null));
        next();
        View tap = Idle.text(root, "Plan books");
        while (!tap.hasOnClickListeners()) tap = (View) tap.getParent();
        tap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = next();
        assertNotNull("the entry opens its link", opened);
        assertEquals("bxs://planbook/list", String.valueOf(opened.getData()));
    }


    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theServersRecommendedProductsShowUnderTheirTabAndATapOpensTheProduct() throws Exception {
        JSONObject product = new JSONObject();
        product.put("id", 7);
        product.put("name", "Probe Care");
        product.put("detailUrl", "bxs://product/detail?id=7");
        JSONObject section = new JSONObject();
        // One recommended section, tab 1 titled "Critical", holding the product; both the section
        // title and the product name are asserted on the home tab.
        section.put("tabId", 1);
        section.put("title", "Critical");
        section.put("productList", new JSONArray(java.util.Collections.singletonList(product)));
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(java.util.Collections.singletonList(section)));
        Idle.send(server, "main/1/saveHomepageProductRecommend", args);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        assertTrue("the product", Idle.until(() -> OnScreen.text(root, "Probe Care") != null));
        assertNotNull("the section's title shows", Idle.text(root, "Critical"));
        next();
        View tap = Idle.text(root, "Probe Care");
        while (!tap.hasOnClickListeners()) tap = (View) tap.getParent();
        tap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = next();
        assertNotNull("the product opens its link", opened);
        assertEquals("bxs://product/detail?id=7", String.valueOf(opened.getData()));
    }

    @Test
    public void theServersBannerShowsAndATapOpensItsLink() throws Exception {
        JSONObject banner = new JSONObject();
        // The banner's image is served from the stub server's own prefix, and its url is the link
        // a tap must open.
        banner.put("bannerType", 132);
        banner.put("imageUrl", server.urlPrefix() + "files/banner.png");
        banner.put("url", "bxs://product/detail?id=8");
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(java.util.Collections.singletonList(banner)));
        Idle.send(server, "appCommonConfig/1/saveBanner", args);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Looks inside the banner section only, waiting until it is shown and its first shown
        // RecyclerView has a child; that child is then tapped.
        View section = main.findViewById(R.id.cv_banner_600);
        assertTrue("the banner", Idle.until(() -> section.isShown()
                && find(section, androidx.recyclerview.widget.RecyclerView.class, true).getChildCount() > 0));
        next();
        find(section, androidx.recyclerview.widget.RecyclerView.class, true).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = next();
        assertNotNull("the banner opens its link", opened);
        assertEquals("bxs://product/detail?id=8", String.valueOf(opened.getData()));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePlanBooksOfTheServersFirstCompanyShowAndATapOpensTheBookAndMoreTheirList() throws Exception {
        JSONObject company = new JSONObject();
        // One company with id 5; the plan book request below must name this company.
        company.put("id", 5L);
        company.put("name", "Probe Life");
        JSONObject companies = new JSONObject();
        companies.put("list", new JSONArray(java.util.Collections.singletonList(company)));
        Idle.send(server, "company/1/saveCompanyOrder", companies);
        JSONObject book = new JSONObject();
        book.put("name", "Probe Term");
        book.put("typeId", 9L);
        book.put("planbookUrl", "bxs://planbook/detail?id=9");
        JSONObject books = new JSONObject();
        books.put("companyId", 5L);
        books.put("hasNew", true);
        books.put("isShowMorePlanbook", true);
        books.put("sysTime", 1L);
        books.put("planbookList", new JSONArray(java.util.Collections.singletonList(book)));
        Idle.send(server, "planbook/1/savePlanbookList", books);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        android.widget.ListView list = main.findViewById(R.id.lv_content);
        // Waits for more rows than the headers plus one; with one header, for example, the count
        // must reach at least three.
        assertTrue("the plan book rows", Idle.until(() -> list.getCount() > list.getHeaderViewsCount() + 1));
        assertTrue("the plan book", Idle.until(() -> OnScreen.text(root, "Probe Term") != null));
        assertEquals(5L, server.lastRequest("listPlanbookByCompanyId340").args.getLongValue("companyId"));
        next();
        View row = Idle.text(root, "Probe Term");
        while (row.getParent() != list) row = (View) row.getParent();
        int position = list.getPositionForView(row);
        // performItemClick goes through the list's item click listener with the row's own position
        // and id, as a tap on the row would.
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = next();
        assertNotNull("the plan book opens its link", opened);
        assertEquals("bxs://planbook/detail?id=9", String.valueOf(opened.getData()));

        // The last position before the footers: with an adapter count of 6 and 1 footer view, this
        // is 6 - 1 - 1 = 4.
        int footer = list.getAdapter().getCount() - list.getFooterViewsCount() - 1;
        list.performItemClick(null, footer, list.getItemIdAtPosition(footer));   // "more" under the plan books
        Intent more = next();
        assertEquals(com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity.class.getName(), more.getComponent().getClassName());
        JSONObject inButton = new JSONObject();
        inButton.put("list", new JSONArray(java.util.Collections.singletonList(book)));
        // Seeded after the more tap but before SecondaryPlanActivity is built, so the reply is
        // there when that screen asks for it.
        Idle.send(server, "planbook/1/saveListPlanbookInButton", inButton);
        View bookList = Robolectric.buildActivity(com.sollevia.wybx.module.exhibition.activity.SecondaryPlanActivity.class, more).setup().get()
                .getWindow().getDecorView();
        assertTrue("the plan book list shows the book", Idle.until(() -> Idle.text(bookList, "Probe Term") != null));
        // The plan book list must ask for the same company, id 5, as the home tab did.
        assertEquals(5L, server.lastRequest("listPlanbookInButton").args.getLongValue("companyId"));
    }

    @Test
    public void theFrequentPlanBooksLinkListsTheServersBooksAndATapOpensOne() throws Exception {
        JSONObject book = new JSONObject();
        book.put("name", "Probe Whole Life");
        book.put("typeId", 11L);
        book.put("planbookUrl", "bxs://planbook/detail?id=11");
        JSONObject books = new JSONObject();
        books.put("sysTime", 1L);
        books.put("planbookList", new JSONArray(java.util.Collections.singletonList(book)));
        Idle.send(server, "planbook/1/saveCommonlyUsedPlanbookList", books);

        // Opens the frequent plan books link directly through SchemeActivity rather than from the
        // home tab.
        com.sollevia.wybx.base.SchemeActivity link = Robolectric.buildActivity(com.sollevia.wybx.base.SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bxs://planbook/frequently"))).setup().get();
        // peekNextStartedActivity looks without taking the intent off the queue; the following
        // getNextStartedActivity takes it.
        assertTrue("the link opens a screen", Idle.until(() -> shadowOf(link).peekNextStartedActivity() != null));
        Intent frequent = shadowOf(link).getNextStartedActivity();
        assertEquals(com.sollevia.wybx.module.exhibition.activity.FrequentlyPlanActivity.class.getName(), frequent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(com.sollevia.wybx.module.exhibition.activity.FrequentlyPlanActivity.class, frequent).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue("the plan book", Idle.until(() -> Idle.text(root, "Probe Whole Life") != null));
        assertNotNull(server.lastRequest("listCommonlyUsedPlanbook"));
        // Clears the application's queue so only the start caused by the item click is read
        // afterwards.
        next();
        android.widget.ListView list = page.findViewById(R.id.list_view);
        // Item-clicks position 0 with no view given; the intent it starts must carry the seeded
        // book's planbookUrl.
        list.performItemClick(null, 0, list.getItemIdAtPosition(0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = next();
        assertNotNull("the plan book opens its link", opened);
        assertEquals("bxs://planbook/detail?id=11", String.valueOf(opened.getData()));
    }
}
