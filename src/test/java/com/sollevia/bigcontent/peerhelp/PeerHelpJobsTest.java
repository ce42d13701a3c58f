/*
 * Drives the peer-help circle screens against StubServer. setUp starts the server, points the RPC
 * client at it and loads the route tables, so that SchemeActivity can resolve bxs links. Each test
 * seeds the server through Idle.send on its save paths and opens a screen from a link or an
 * explicit Intent. It waits with Idle.until for the asynchronous loads to show, then checks both
 * the views and the requests the server logged. Robolectric queues the Intents that activities
 * start instead of opening them, so the test builds every screen from the Intent the previous
 * screen queued.
 */
package com.sollevia.bigcontent.peerhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCircleDetailsActivity;
import com.sollevia.bigcontent.peerhelp.circledetails.PeerHelpCirclePostActivity;
import com.sollevia.testing.Idle;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.R;
import com.sollevia.wybx.base.SchemeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Peer help: a circle opened by its bxs link (community/group?gid=) shows the circle and the posts of that circle. */
@RunWith(RobolectricTestRunner.class)
public class PeerHelpJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Set after start because the prefix carries the address the server got. tearDown clears
        // it again.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    @Test
    public void aCircleShowsItsHeadAndThePostsOfThatCircle() throws Exception {
        JSONObject circle = new JSONObject();
        circle.put("groupId", 5L);
        circle.put("groupName", "Claims know-how");
        // The circle is saved on the server before any screen opens, so the page's first load
        // already finds it.
        Idle.send(server, "community/1/saveCommunityGroup", circle);
        JSONObject post = new JSONObject();
        post.put("newsId", 81L);
        post.put("groupId", 5L);
        post.put("timestamp", 1700L);
        post.put("userName", "Wu Lei");
        post.put("artContent", "How long does a hospital claim take?");
        Idle.send(server, "community/1/saveCommunityNews", post);
        // A post of circle 6 is seeded too, so the list check below proves that the screen shows
        // circle 5's posts only.
        JSONObject other = new JSONObject();
        other.put("newsId", 82L);
        other.put("groupId", 6L);
        other.put("timestamp", 1600L);
        other.put("artContent", "A post of another circle");
        Idle.send(server, "community/1/saveCommunityNews", other);

        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://community/group?gid=5"))).setup().get();
        // getNextStartedActivity pops the queued Intent, so each queued Intent can be read only
        // once.
        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertNotNull("the link opens a screen", next);
        assertEquals(PeerHelpCircleDetailsActivity.class.getName(), next.getComponent().getClassName());
        PeerHelpCircleDetailsActivity page = Robolectric.buildActivity(PeerHelpCircleDetailsActivity.class, next).setup().get();
        // The head and the list load through separate requests, getCommunityGroupInfo and
        // getCommunityNewsList31. The wait therefore needs both a post row and a non-empty circle
        // name.
        assertTrue("a post's row is shown", Idle.until(() -> page.findViewById(R.id.tv_community_content) != null
                && ((TextView) page.findViewById(R.id.tv_circle_name)).getText().length() > 0));

        assertEquals(5L, server.lastRequest("getCommunityGroupInfo").args.getLongValue("groupId"));
        // Both requests name circle 5, the gid of the link.
        assertEquals(5L, server.lastRequest("getCommunityNewsList31").args.getLongValue("groupId"));
        assertEquals("Claims know-how", ((TextView) page.findViewById(R.id.tv_circle_name)).getText().toString());
        // The circle was seeded without a join, so the head shows the unjoined label.
        assertEquals(app.getString(R.string.community_group_unjoin), ((TextView) page.findViewById(R.id.tv_circle_is_join)).getText().toString());
        android.widget.ListView list = page.findViewById(R.id.lv_peerhelp_detail_main);
        // The list wraps its adapter in a HeaderViewListAdapter, so the count is taken from the
        // wrapped adapter to leave out the header rows. A count of one means circle 6's post was
        // left out.
        assertEquals("only the circle's own post is listed", 1, ((android.widget.HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount());
        assertEquals("Wu Lei", ((TextView) page.findViewById(R.id.tv_peerhelp_circle_name)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tv_community_content)).getText().toString().contains("How long does a hospital claim take?"));
    }

    @Test
    public void joiningACircleReachesTheServerAndTheHeadSaysJoined() throws Exception {
        JSONObject circle = new JSONObject();
        circle.put("groupId", 5L);
        circle.put("groupName", "Claims know-how");
        Idle.send(server, "community/1/saveCommunityGroup", circle);
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://community/group?gid=5"))).setup().get();
        PeerHelpCircleDetailsActivity page = Robolectric.buildActivity(PeerHelpCircleDetailsActivity.class,
                shadowOf(scheme).getNextStartedActivity()).setup().get();
        TextView join = page.findViewById(R.id.tv_circle_is_join);
        // Waits for the circle's name, so the join is tapped on a loaded head.
        assertTrue("the circle's head is shown", Idle.until(() -> "Claims know-how".contentEquals(((TextView) page.findViewById(R.id.tv_circle_name)).getText())));

        join.performClick();
        assertTrue("the head says joined", Idle.until(() -> app.getString(R.string.community_group_already_join).contentEquals(join.getText())));

        assertEquals(5L, server.lastRequest("joinGroup").args.getLongValue("groupId"));
        // A fresh page reads the circle from the server again. The joined label there therefore
        // shows that the join was stored on the server, not only in the first page's views.
        PeerHelpCircleDetailsActivity again = openCircle();
        assertTrue("opened again, the server's circle says joined", Idle.until(() -> "Claims know-how".contentEquals(((TextView) again.findViewById(R.id.tv_circle_name)).getText())
                && app.getString(R.string.community_group_already_join).contentEquals(((TextView) again.findViewById(R.id.tv_circle_is_join)).getText())));
    }

    /**
     * Opens circle 5 the way the tests above do inline: it routes the link, then builds the page
     * from the Intent the router queued.
     */
    private static PeerHelpCircleDetailsActivity openCircle() {
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://community/group?gid=5"))).setup().get();
        return Robolectric.buildActivity(PeerHelpCircleDetailsActivity.class, shadowOf(scheme).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aMemberWithPostRightsPostsToTheCircle() throws Exception {
        JSONObject circle = new JSONObject();
        circle.put("groupId", 5L);
        circle.put("groupName", "Claims know-how");
        // These tests seed both a relation id and hasPostAuth before expecting the post button.
        // The wait below also requires a click listener, so the button is clickable before it is
        // tapped.
        circle.put("groupUserRelationId", 9L);
        Idle.send(server, "community/1/saveCommunityGroup", circle);
        JSONObject rights = new JSONObject();
        rights.put("hasPostAuth", true);
        Idle.send(server, "community/1/saveCommunityCommonInfo", rights);
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://community/group?gid=5"))).setup().get();
        PeerHelpCircleDetailsActivity page = Robolectric.buildActivity(PeerHelpCircleDetailsActivity.class,
                shadowOf(scheme).getNextStartedActivity()).setup().get();
        android.view.View post = page.findViewById(R.id.rl_post_topic_icon);
        assertTrue("the post button", Idle.until(() -> post.getVisibility() == android.view.View.VISIBLE && post.hasOnClickListeners()
                && "Claims know-how".contentEquals(((TextView) page.findViewById(R.id.tv_circle_name)).getText())));

        post.performClick();
        // The details page itself queues the compose screen, so the Intent is read from that
        // page's shadow.
        Intent compose = shadowOf(page).getNextStartedActivity();
        assertEquals(PeerHelpCirclePostActivity.class.getName(), compose.getComponent().getClassName());
        PeerHelpCirclePostActivity writing = Robolectric.buildActivity(PeerHelpCirclePostActivity.class, compose).setup().get();
        ((TextView) writing.findViewById(R.id.edt_communitypost_content)).setText("Keep every receipt from the hospital");
        writing.findViewById(R.id.tv_post).performClick();
        // The wait returns as soon as the server logs the post request sent by tapping tv_post.
        assertTrue("the post is sent", Idle.until(() -> server.lastRequest("communityPost") != null));
        String sent = server.lastRequest("communityPost").args.toJSONString();
        // Only requires the digit 5 somewhere in the sent JSON, where the circle's id is expected
        // to put it.
        assertTrue(sent, sent.contains("Keep every receipt from the hospital") && sent.contains("5"));
        assertTrue("the compose screen closes", Idle.until(writing::isFinishing));
        // The circle is opened afresh, so the listed post comes from the posts saved on the
        // server.
        PeerHelpCircleDetailsActivity again = openCircle();
        assertTrue("the circle lists the post", Idle.until(() -> again.findViewById(R.id.tv_community_content) != null
                && ((TextView) again.findViewById(R.id.tv_community_content)).getText().toString().contains("Keep every receipt from the hospital")));
    }

    /** Nothing in the app starts the circle list (its jumpTo has no caller), so the test starts it as jumpTo does. */
    @Test
    public void theRecommendedCirclesShowAsCardsAndTheJoinIconJoins() throws Exception {
        // The circles sit in groups.recommentGroupList, with memberCountShow given as a string.
        Idle.send(server, "community/1/saveRecommendGroupListFor31", JSONObject.parseObject(
                "{\"groups\":{\"recommentGroupList\":[{\"groupId\":5,\"groupName\":\"Claims know-how\",\"memberCountShow\":\"12\"}]}}"));
        Idle.send(server, "community/1/saveCommunityNews", JSONObject.parseObject("{\"newsId\":81,\"timestamp\":1700,\"artContent\":\"Keep every receipt\"}"));
        com.sollevia.bigcontent.peerhelp.circle.PeerHelpCircleActivity circles = Robolectric.buildActivity(
                com.sollevia.bigcontent.peerhelp.circle.PeerHelpCircleActivity.class).setup().get();
        assertTrue("the circle's card shows", Idle.until(() -> circles.findViewById(R.id.tv_circle_name) != null
                && "Claims know-how".contentEquals(((TextView) circles.findViewById(R.id.tv_circle_name)).getText())));
        // The card shows the seeded count of 12 followed by a suffix.
        assertEquals("12人", ((TextView) circles.findViewById(R.id.tv_circle_number)).getText().toString());

        // Tapping the card's join icon is enough to send joinGroup for that card's circle.
        circles.findViewById(R.id.iv_peerhelp_join_circle).performClick();
        assertTrue("the join reaches the server", Idle.until(() -> server.lastRequest("joinGroup") != null));
        assertEquals(5L, server.lastRequest("joinGroup").args.getLongValue("groupId"));
    }

    @Test
    public void aPostWithoutTextShowsNoWordNull() throws Exception {
        JSONObject circle = new JSONObject();
        circle.put("groupId", 5L);
        circle.put("groupName", "Claims know-how");
        Idle.send(server, "community/1/saveCommunityGroup", circle);
        // The post carries no artContent, so its content view must show an empty text.
        Idle.send(server, "community/1/saveCommunityNews", JSONObject.parseObject("{\"newsId\":81,\"groupId\":5,\"timestamp\":1700,\"userName\":\"Wu Lei\"}"));
        PeerHelpCircleDetailsActivity page = openCircle();
        // The wait keys on the author's name because the content text under test is empty.
        assertTrue("the post's row", Idle.until(() -> page.findViewById(R.id.tv_community_content) != null
                && "Wu Lei".contentEquals(((TextView) page.findViewById(R.id.tv_peerhelp_circle_name)).getText())));

        assertEquals("", ((TextView) page.findViewById(R.id.tv_community_content)).getText().toString());
    }

    @Test
    public void theComposeCounterShowsWhatIsLeftAndNeverANegativeCount() throws Exception {
        JSONObject circle = new JSONObject();
        circle.put("groupId", 5L);
        circle.put("groupName", "Claims know-how");
        circle.put("groupUserRelationId", 9L);
        Idle.send(server, "community/1/saveCommunityGroup", circle);
        JSONObject rights = new JSONObject();
        rights.put("hasPostAuth", true);
        Idle.send(server, "community/1/saveCommunityCommonInfo", rights);
        PeerHelpCircleDetailsActivity page = openCircle();
        android.view.View post = page.findViewById(R.id.rl_post_topic_icon);
        assertTrue("the post button", Idle.until(() -> post.getVisibility() == android.view.View.VISIBLE));
        post.performClick();
        PeerHelpCirclePostActivity writing = Robolectric.buildActivity(PeerHelpCirclePostActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        TextView content = writing.findViewById(R.id.edt_communitypost_content);
        TextView left = writing.findViewById(R.id.tv_leftcount);

        // 1900 characters leave 2000 - 1900 = 100, so the limit is 2000, and the visible counter
        // shows just the number.
        content.setText(new String(new char[1900]).replace('\0', 'a'));
        assertEquals("100 characters left are shown", android.view.View.VISIBLE, left.getVisibility());
        assertEquals("100", left.getText().toString());

        // The field cuts 2005 characters down to 2000. The counter then shows a sentence holding 0
        // instead of a bare number.
        content.setText(new String(new char[2005]).replace('\0', 'a'));
        assertEquals(2000, content.length());
        assertEquals("剩余还可输入0个字符", left.getText().toString());
    }

    @Test
    public void anOfflinePullToRefreshOfACircleEndsTheRefresh() throws Exception {
        JSONObject circle = new JSONObject();
        circle.put("groupId", 5L);
        circle.put("groupName", "Claims know-how");
        Idle.send(server, "community/1/saveCommunityGroup", circle);
        PeerHelpCircleDetailsActivity page = openCircle();
        assertTrue("the circle's head is shown", Idle.until(() -> "Claims know-how".contentEquals(((TextView) page.findViewById(R.id.tv_circle_name)).getText())));
        // From here on, ConnectivityManager reports no active network, while the server keeps
        // running.
        shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        com.sollevia.view.pulltorefresh.PtrFrameLayout pull = page.findViewById(R.id.ptr_display);
        pull.autoRefresh();
        // Advances the main looper by one second, running the delayed tasks that autoRefresh may
        // post, before the test waits for the refresh to end.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The assertion is that the refresh state clears, not that new data arrives.
        assertTrue("the refresh ends", Idle.until(() -> !pull.isRefreshing()));
    }

    @Test
    public void theCircleListRecreatedAfterARotationHoldsOneList() throws Exception {
        org.robolectric.android.controller.ActivityController<com.sollevia.bigcontent.peerhelp.circle.PeerHelpCircleActivity> controller =
                Robolectric.buildActivity(com.sollevia.bigcontent.peerhelp.circle.PeerHelpCircleActivity.class).setup();
        // The fragment is added asynchronously, so the test waits until the manager holds one
        // before recreating.
        assertTrue("the list is added", Idle.until(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty()));

        controller.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Counts only PeerHelpCircleFragment instances after recreate. A restored fragment next to
        // a newly added one would make two.
        int lists = 0;
        for (androidx.fragment.app.Fragment f : controller.get().getSupportFragmentManager().getFragments())
            if (f instanceof com.sollevia.bigcontent.peerhelp.circle.PeerHelpCircleFragment) lists++;
        assertEquals(1, lists);
    }

    /** The community home's circle tiles open the gen-2 circle page; the test starts it as CommunityMainDetailsActivity.jumpTo does. */
    @Test
    public void aCircleRefreshedWithAnotherCategoryShowsThatCategorysPage() throws Exception {
        Idle.send(server, "community/1/saveCommunityGroup", JSONObject.parseObject("{\"groupId\":5,\"groupName\":\"Claims know-how\"}"));
        // Two news types, values 1 and 2, become the two category pages.
        Idle.send(server, "community/1/saveCommunitNewsType", JSONObject.parseObject("{\"types\":[{\"value\":1,\"name\":\"Latest\"},{\"value\":2,\"name\":\"Hot\"}]}"));
        com.sollevia.wybx.module.community.activity.CommunityMainDetailsActivity page = Robolectric.buildActivity(
                com.sollevia.wybx.module.community.activity.CommunityMainDetailsActivity.class,
                new Intent(app, com.sollevia.wybx.module.community.activity.CommunityMainDetailsActivity.class).putExtra("group_id", 5L)).setup().get();
        // Both categories of the first type list must show before the list on the server is
        // replaced.
        assertTrue("the pages of both categories", Idle.until(() -> shownCategories(page).equals(java.util.Arrays.asList(1, 2))));

        // The old types are deleted before the new ones are saved, so the refresh sees only
        // categories 1 and 3.
        Idle.send(server, "community/1/deleteCommunitNewsType", new JSONObject());
        Idle.send(server, "community/1/saveCommunitNewsType", JSONObject.parseObject("{\"types\":[{\"value\":1,\"name\":\"Latest\"},{\"value\":3,\"name\":\"Claims\"}]}"));
        ((com.sollevia.view.pulltorefresh.PtrFrameLayout) page.findViewById(R.id.ptr_display)).autoRefresh();
        // The pull has to rebuild the pages: category 2's page must be gone and category 3's
        // shown, sorted as 1, then 3.
        assertTrue("the second page is the new category's", Idle.until(() -> shownCategories(page).equals(java.util.Arrays.asList(1, 3))));
    }

    /** The categories of the pages the circle's pager holds, lowest first. */
    private static java.util.List<Integer> shownCategories(androidx.fragment.app.FragmentActivity page) {
        // Walks each top-level fragment's child fragments, since the pages live under the circle
        // fragment. It keeps CategoryFragments that are added and not detached, so pages a pager
        // has detached are not counted. The sort makes the result independent of the manager's
        // order.
        java.util.List<Integer> shown = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment circle : page.getSupportFragmentManager().getFragments())
            for (androidx.fragment.app.Fragment f : circle.getChildFragmentManager().getFragments())
                if (f instanceof com.sollevia.wybx.module.community.mvp.categoryfragment.CategoryFragment && f.isAdded() && !f.isDetached())
                    shown.add(((com.sollevia.wybx.module.community.mvp.categoryfragment.CategoryFragment) f).getCategoryId());
        java.util.Collections.sort(shown);
        return shown;
    }

    /** The community home opens a circle on CommunityMainDetailsActivity, one page of posts per news type. */
    @Test
    public void aPullOnACircleAfterAnotherCircleReloadsTheTabOnScreen() throws Exception {
        Idle.send(server, "community/1/saveCommunityGroup", JSONObject.parseObject("{\"groupId\":5,\"groupName\":\"Claims know-how\"}"));
        Idle.send(server, "community/1/saveCommunityGroup", JSONObject.parseObject("{\"groupId\":6,\"groupName\":\"Renewals\"}"));
        // Each type carries a groupId, which gives circle 5 two tabs, values 1 and 2, and circle 6
        // a single tab, value 3.
        Idle.send(server, "community/1/saveCommunitNewsType", JSONObject.parseObject("{\"types\":[{\"groupId\":5,\"value\":1,\"name\":\"Cases\"},"
                + "{\"groupId\":5,\"value\":2,\"name\":\"Tips\"},{\"groupId\":6,\"value\":3,\"name\":\"Reminders\"}]}"));
        org.robolectric.android.controller.ActivityController<com.sollevia.wybx.module.community.activity.CommunityMainDetailsActivity> first =
                Robolectric.buildActivity(com.sollevia.wybx.module.community.activity.CommunityMainDetailsActivity.class,
                        new Intent(app, com.sollevia.wybx.module.community.activity.CommunityMainDetailsActivity.class).putExtra("group_id", 5L)).setup();
        androidx.viewpager.widget.ViewPager tabs = first.get().findViewById(R.id.view_pager);
        assertTrue("the first circle's two tabs", Idle.until(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() == 2));
        // The first circle is left on tab index 1 and destroyed. Circle 6 has only index 0, so its
        // pull must load the tab that is actually on screen.
        tabs.setCurrentItem(1);
        first.pause().stop().destroy();

        com.sollevia.wybx.module.community.activity.CommunityMainDetailsActivity second = Robolectric.buildActivity(
                com.sollevia.wybx.module.community.activity.CommunityMainDetailsActivity.class,
                new Intent(app, com.sollevia.wybx.module.community.activity.CommunityMainDetailsActivity.class).putExtra("group_id", 6L)).setup().get();
        androidx.viewpager.widget.ViewPager tab = second.findViewById(R.id.view_pager);
        // The wait needs the tab count, a logged request and its type 3 together, so the pull
        // below starts after circle 6's first load.
        assertTrue("the second circle's one tab has loaded", Idle.until(() -> tab.getAdapter() != null && tab.getAdapter().getCount() == 1
                && server.lastRequest("getCommunityNewsList31") != null && server.lastRequest("getCommunityNewsList31").args.getLongValue("type") == 3L));
        // Drops the requests logged so far, so the search below starts from the pull's requests.
        server.clearRequests();

        ((com.sollevia.view.pulltorefresh.PtrFrameLayout) second.findViewById(R.id.ptr_display)).autoRefresh();
        // a late answer to the first circle's load may still be logged; the pull's request is this circle's
        java.util.function.Supplier<StubServer.Request> pull = () -> server.requests().stream().filter(r -> r.method.equals("getCommunityNewsList31")
                && r.args.getLongValue("groupId") == 6L).findFirst().orElse(null);
        assertTrue("the tab on screen loads again", Idle.until(() -> pull.get() != null));
        // Type 3 is circle 6's only news type, the tab on screen.
        assertEquals(3L, pull.get().args.getLongValue("type"));
    }

    /** The list of all circles, as PeerHelpCircleFragment opens it by jumpTo; the network fails on the second load. */
    @Test
    public void aFailedPullToRefreshOfTheCircleListEndsTheRefreshAndKeepsTheCircles() throws Exception {
        // A single followed circle with a relation id is the list's whole content, so the count is
        // 1 both before and after the pull.
        Idle.send(server, "community/1/saveCommunityGroupListFor28", JSONObject.parseObject(
                "{\"type\":0,\"followGroupList\":[{\"groupId\":5,\"groupName\":\"Claims know-how\",\"groupUserRelationId\":9}]}"));
        com.sollevia.bigcontent.peerhelp.allcircles.PeerHelpAllCircleActivity page = Robolectric.buildActivity(
                com.sollevia.bigcontent.peerhelp.allcircles.PeerHelpAllCircleActivity.class).setup().get();
        android.widget.ListView list = page.findViewById(R.id.lv_circle);
        assertTrue("the circle is listed", Idle.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // Stopping the server makes the next load fail at the HTTP level.
        server.stop();

        com.sollevia.view.pulltorefresh.PtrFrameLayout pull = page.findViewById(R.id.ptr_display);
        pull.autoRefresh();
        // The refresh must end even though its load fails.
        assertTrue("the refresh ends", Idle.until(() -> !pull.isRefreshing()));
        // The failed load must not clear the adapter, so the one circle loaded before stays.
        assertEquals("the circle stays listed", 1, list.getAdapter().getCount());
    }
}
