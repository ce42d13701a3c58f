/*
 * Exercises a user's homepage, and the list and question screens it opens, under Robolectric
 * against a local StubServer. Each test first stores data through Idle.send to a save endpoint,
 * then opens the page through the routing postcard, acts on views, and reads server.lastRequest to
 * check which call and arguments the app sent. setUp and tearDown start and stop a fresh server
 * per test and publish its address through a system property, so no data carries between tests.
 * Responses arrive asynchronously, so every check that depends on them polls through Idle.until.
 * Tests that sign in a sales user through BxSalesUserManager remove that user in finally, so later
 * tests start with none.
 */
package com.sollevia.wybx.module.homepage.homepagemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.wybx.R;
import com.sollevia.bigcontent.qa.activity.AskActivity;
import com.sollevia.bigcontent.qa.fragment.AskTitleFragment;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.bigcontent.homepage.homepageattention.homepageusers.HomePageUsersListActivity;
import com.sollevia.wybx.module.homepage.homepagefans.HomePageFansListActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.testing.Idle;
import com.sollevia.testing.RouteTables;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/** A user's homepage, opened through the route the study tab's head icon and the article cards use. */
@RunWith(RobolectricTestRunner.class)
public class HomePageJobsTest {
    /**
     * A new server is created for every test in setUp and stopped in tearDown. The error-view test
     * also stops it partway through to make calls fail.
     */
    private StubServer server;
    private Application app;

    /**
     * Order matters here. The server must be started, on port 0 so it gets a free port, before its
     * urlPrefix can be published as the ServerConfig property the app reads. The route tables are
     * loaded before any test navigates through a postcard.
     */
    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
    }

    /**
     * Clearing the property keeps a later test from inheriting the stopped server's address, or
     * the dead address set in the load-more test.
     */
    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /**
     * Navigates from a throwaway plain Activity and reads the intent that the route started from
     * that activity's shadow, since Robolectric records started activities rather than launching
     * them. It asserts the intent targets HomePageActivity, builds the activity from that same
     * intent, and returns the page once the user lookup has been requested and the name is on
     * screen.
     */
    private HomePageActivity open(String uuid) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BigContentRoutes.HomePageRoutes.postcard(uuid).navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("the route opens a screen", intent);
        assertEquals(HomePageActivity.class.getName(), intent.getComponent().getClassName());
        HomePageActivity page = Robolectric.buildActivity(HomePageActivity.class, intent).setup().get();
        // The probed name is fixed, so every caller stores its user under that same name.
        // Otherwise this wait cannot be met and each test's own later assertions decide.
        Idle.until(() -> server.lastRequest("getCommunityUserInfo") != null && Idle.text(page.getWindow().getDecorView(), "Lin Wei") != null);
        return page;
    }

    /** Keeps a user's community data on the stand-in, as the server would hold it. */
    private void keepUser(String uuid, String name, int questions) throws Exception {
        // Delegates with a topic count of zero, for tests that need no posts tab content.
        keepUser(uuid, name, questions, 0);
    }

    /**
     * Saves the user record the homepage loads, through the community user-info save endpoint.
     * userId is fixed at 77, which the ask test expects back as the invited user's id. The
     * question and topic counts are passed through as given.
     */
    private void keepUser(String uuid, String name, int questions, int topics) throws Exception {
        JSONObject user = new JSONObject();
        user.put("userUuid", uuid);
        user.put("name", name);
        user.put("userId", 77L);
        user.put("hasFocus", false);
        user.put("questionCount", questions);
        user.put("topicCount", topics);
        Idle.send(server, "community/1/saveCommunityUserInfo", user);
    }

    @Test
    public void anotherUsersHomepageShowsTheirNameFromTheServer() throws Exception {
        keepUser("u-7", "Lin Wei", 0);

        HomePageActivity page = open("u-7");

        // Proves the uuid carried by the route reached the server unchanged as the lookup's
        // userUuid.
        assertEquals("u-7", server.lastRequest("getCommunityUserInfo").args.getString("userUuid"));
        TextView name = page.findViewById(R.id.tv_introduce_name);
        assertEquals("Lin Wei", name.getText().toString());
    }

    @Test
    public void followingTheUserReachesTheServerAndSaysSo() throws Exception {
        keepUser("u-7", "Lin Wei", 0);
        HomePageActivity page = open("u-7");

        // The toast appears only after the focusUser response, so the wait keys on the toast text
        // before the request is asserted.
        page.findViewById(R.id.btn_attention_intelligent).performClick();
        String followed = app.getString(R.string.homepage_already_attention_success_new);
        Idle.until(() -> followed.equals(ShadowToast.getTextOfLatestToast()));

        assertNotNull(server.lastRequest("focusUser"));
        assertEquals(followed, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void askingTheUserAQuestionSendsItToTheServerInvitingThem() throws Exception {
        keepUser("u-7", "Lin Wei", 0);
        HomePageActivity page = open("u-7");

        page.findViewById(R.id.tv_to_ask_question).performClick();
        // The ask screen is started by the page and recorded on its shadow, then built by hand
        // from that intent.
        Intent ask = shadowOf(page).getNextStartedActivity();
        assertNotNull("asking opens a screen", ask);
        assertEquals(AskActivity.class.getName(), ask.getComponent().getClassName());
        AskActivity screen = Robolectric.buildActivity(AskActivity.class, ask).setup().get();
        Idle.until(() -> true);
        View step = null;
        // The title step is taken from the fragment manager. If several AskTitleFragments were
        // present, the last one wins. If none is present, step stays null and the next line
        // throws.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof AskTitleFragment) step = f.getView();
        ((EditText) step.findViewById(R.id.edt_title)).setText("Which term life cover suits a family?");
        // The right-hand title button submits the typed title, which should produce a saveQuestion
        // request.
        step.findViewById(R.id.itb_right_title).performClick();
        assertTrue("the question is sent", Idle.until(() -> server.lastRequest("saveQuestion") != null));

        JSONObject question = server.lastRequest("saveQuestion").args.getJSONObject("question");
        assertEquals("Which term life cover suits a family?", question.getString("title"));
        // 77 is the userId that keepUser stored for the homepage's owner, so the question invites
        // exactly the user whose page it was asked from.
        assertEquals(77L, question.getLongValue("inviteAnswerUserId"));
    }

    @Test
    public void theUsersFansListShowsTheFansFromTheServer() throws Exception {
        keepUser("u-7", "Lin Wei", 0);
        // The fan list is saved before the page opens, so the fans screen's first load already
        // finds one row.
        JSONObject fan = new JSONObject();
        fan.put("name", "Chen Jie");
        fan.put("focusTime", 1700L);
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(Collections.singletonList(fan)));
        Idle.send(server, "community/1/saveCommunityFan", args);
        HomePageActivity page = open("u-7");

        page.findViewById(R.id.rl_fans).performClick();
        Intent fans = shadowOf(page).getNextStartedActivity();
        assertNotNull("the fans count opens a screen", fans);
        // The fans count must open the fans list screen, not another screen.
        assertEquals(HomePageFansListActivity.class.getName(), fans.getComponent().getClassName());
        HomePageFansListActivity list = Robolectric.buildActivity(HomePageFansListActivity.class, fans).setup().get();
        assertTrue("a fan's row is shown", Idle.until(() -> list.findViewById(R.id.tv_homepage_fans_item_name) != null));

        // The fans screen must ask for the fans of the homepage's own uuid.
        assertEquals("u-7", server.lastRequest("getCommunityFansList").args.getString("userUuid"));
        assertEquals("Chen Jie", ((TextView) list.findViewById(R.id.tv_homepage_fans_item_name)).getText().toString());
    }

    @Test
    public void theUsersFollowsListShowsWhoTheyFollowFromTheServer() throws Exception {
        keepUser("u-7", "Lin Wei", 0);
        JSONObject followed = new JSONObject();
        followed.put("name", "Zhou Min");
        followed.put("focusTime", 1700L);
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(Collections.singletonList(followed)));
        Idle.send(server, "community/1/saveCommunityFocusUser", args);
        HomePageActivity page = open("u-7");

        page.findViewById(R.id.rl_attention).performClick();
        Intent follows = shadowOf(page).getNextStartedActivity();
        assertNotNull("the follows count opens a screen", follows);
        // The follows count opens the users list screen, which shares the fans row layout, as the
        // row id checked below shows.
        assertEquals(HomePageUsersListActivity.class.getName(), follows.getComponent().getClassName());
        HomePageUsersListActivity list = Robolectric.buildActivity(HomePageUsersListActivity.class, follows).setup().get();
        assertTrue("a followed user's row is shown", Idle.until(() -> list.findViewById(R.id.tv_homepage_fans_item_name) != null));

        assertEquals("u-7", server.lastRequest("getCommunityFocusUserList").args.getString("userUuid"));
        assertEquals("Zhou Min", ((TextView) list.findViewById(R.id.tv_homepage_fans_item_name)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h1200dp") // room for all three timeline rows
    public void theTimelineAndAlbumTabsShowThePostsAndALikeReachesTheServer() throws Exception {
        // userType 1 is set, with counts of 1 for photos and timeline posts and 0 for learning
        // news and courses. The tests that leave userType out use neither of these two tabs.
        JSONObject user = new JSONObject();
        user.put("userUuid", "u-7");
        user.put("name", "Lin Wei");
        user.put("userType", 1);
        user.put("myPhotoCount", 1);
        user.put("personalDynamicCount", 1);
        user.put("learningNewsCount", 0);
        user.put("excellentCourseCount", 0L);
        Idle.send(server, "community/1/saveCommunityUserInfo", user);
        JSONObject news = new JSONObject();
        news.put("newsId", 91L);
        news.put("artContent", "Team day at the coast");
        news.put("supportCountNum", 2);
        // The album entry has type 6 and wraps a news post with newsId 91 and 2 likes. The like
        // click at the end must send 91 and raise the count shown to 3.
        JSONObject photo = new JSONObject();
        photo.put("type", 6);
        photo.put("communityNews", news);
        JSONObject album = new JSONObject();
        album.put("userUuid", "u-7");
        album.put("focusNewsInfo35List", new JSONArray(Collections.singletonList(photo)));
        album.put("isFinal", true);
        Idle.send(server, "community/1/saveMyPhoto", album);
        JSONObject article = new JSONObject();
        article.put("title", "Five questions before buying term cover");
        JSONObject shared = new JSONObject();
        shared.put("type", 4);
        shared.put("bxlLearningNewsInfo", article);
        JSONObject asked = new JSONObject();
        asked.put("title", "Is dental cover worth it?");
        asked.put("publishTimeStr", "2 days ago");
        JSONObject question = new JSONObject();
        question.put("type", 7);
        question.put("userInfo", user);
        question.put("askQuestion", asked);
        JSONObject course = new JSONObject();
        course.put("courseName", "Evening live: claims");
        course.put("actualCount", "120");
        JSONObject live = new JSONObject();
        live.put("type", 8);
        live.put("courseInfo", course);
        // The timeline holds three entries in this order: question (type 7), live course (type 8)
        // and shared article (type 4). The page height set by the qualifier leaves room for all
        // three rows.
        JSONObject timeline = new JSONObject();
        timeline.put("userUuid", "u-7");
        timeline.put("focusNewsInfo35List", new JSONArray(java.util.Arrays.asList(question, live, shared)));
        timeline.put("isFinal", true);
        // kept as a page (a ...List save): the app reads getPersonalDynamics as one object, not a list
        Idle.send(server, "community/1/savePersonalDynamicsList", timeline);
        HomePageActivity page = open("u-7");
        View screen = page.getWindow().getDecorView();
        assertTrue("the album's post", Idle.until(() -> Idle.text(screen, "Team day at the coast") != null));
        // The album tab must have requested the photos of the routed uuid.
        assertEquals("u-7", server.lastRequest("getMyPhoto").args.getString("userUuid"));
        // the question and live rows bind their header, time and count views by number (public.xml)
        assertTrue("the timeline's question row", Idle.until(() -> Idle.text(screen, "Is dental cover worth it?") != null));
        assertNotNull(Idle.text(screen, "2 days ago"));
        assertNotNull("the live row", Idle.text(screen, "Evening live: claims"));
        // The live row's count shows actualCount as stored, here the string "120".
        assertNotNull(Idle.text(screen, "120"));
        assertTrue("the timeline's article row", Idle.until(() -> Idle.text(screen, "Five questions before buying term cover") != null));

        // Worked through: supportCountNum 2 plus one like gives "3" in the like count view. The
        // request is checked only for 91 appearing somewhere in its JSON text, not under a
        // particular key.
        page.findViewById(R.id.ll_homepage_like).performClick();
        assertTrue("the like is sent", Idle.until(() -> server.lastRequest("addCommunityNewsSupport") != null));
        assertTrue(server.lastRequest("addCommunityNewsSupport").args.toJSONString().contains("91"));
        assertEquals("3", ((TextView) page.findViewById(R.id.tv_homepage_like)).getText().toString());
    }

    @Test
    public void theQuestionTabListsTheUsersQuestionsFromTheServer() throws Exception {
        // A question count of 1 gives the questions tab an entry to load through getQuestionList.
        keepUser("u-7", "Lin Wei", 1);
        JSONObject question = new JSONObject();
        question.put("questionUUID", "q-3");
        question.put("title", "Does cover start on the day of payment?");
        question.put("publishTime", 1700L);
        JSONObject args = new JSONObject();
        args.put("question", question);
        Idle.send(server, "community/1/saveQuestion", args);

        HomePageActivity page = open("u-7");
        assertTrue("the question's row is shown",
                Idle.until(() -> Idle.text(page.getWindow().getDecorView(), "Does cover start on the day of payment?") != null));

        assertEquals("u-7", server.lastRequest("getQuestionList").args.getString("userUuid"));
    }

    @Test
    public void myInvitedAnswersListShowsTheAnswersFromTheServer() throws Exception {
        // Signs in a sales user whose uuid, u-1, is the one the page is then routed to, so the
        // homepage opens as the signed-in user's own page with the invited-answers entry.
        com.sollevia.bxs.model.planbook.BXSalesUser me = new com.sollevia.bxs.model.planbook.BXSalesUser();
        me.setUuid("u-1");
        com.sollevia.module.utils.BxSalesUserManager.getInstance().updateBXSalesUser(me);
        try {
            // Stored under the signed-in uuid, so the homepage lookup and the invited-answers
            // lookup both match u-1.
            keepUser("u-1", "Lin Wei", 0);
            JSONObject question = new JSONObject();
            question.put("title", "Is dental care part of the plan?");
            question.put("publishTime", 1700L);
            JSONObject answer = new JSONObject();
            answer.put("content", "Only with the dental rider.");
            answer.put("question", question);
            JSONObject args = new JSONObject();
            args.put("list", new JSONArray(Collections.singletonList(answer)));
            // One answer that carries its question is saved before the page opens.
            Idle.send(server, "community/1/saveInviteAnswer", args);
            HomePageActivity page = open("u-1");

            page.findViewById(R.id.sl_my_invite_response).performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertNotNull("the invited answers entry opens a screen", next);
            assertEquals(com.sollevia.wybx.module.homepage.homepageinviteresponse.HomePageInviteResponseListActivity.class.getName(),
                    next.getComponent().getClassName());
            Activity list = Robolectric.buildActivity(com.sollevia.wybx.module.homepage.homepageinviteresponse.HomePageInviteResponseListActivity.class, next).setup().get();
            assertTrue("the answer's row is shown", Idle.until(() -> list.findViewById(R.id.tv_invite_response_content) != null));

            // The invited-answers screen must query by the signed-in user's uuid.
            assertEquals("u-1", server.lastRequest("getInviteAnswer").args.getString("userUuid"));
            assertTrue(((TextView) list.findViewById(R.id.tv_invite_response_content)).getText().toString().contains("Is dental care part of the plan?"));
            assertTrue(((TextView) list.findViewById(R.id.tv_invite_response_question)).getText().toString().contains("Only with the dental rider."));
        } finally {
            // Runs even when an assertion fails, so the signed-in user never leaks into another
            // test.
            com.sollevia.module.utils.BxSalesUserManager.getInstance().removeBXSalesUser();
        }
    }

    @Test
    public void myInvitedAnswersListShowsAnAnswerThatCameWithoutItsQuestion() throws Exception {
        com.sollevia.bxs.model.planbook.BXSalesUser me = new com.sollevia.bxs.model.planbook.BXSalesUser();
        me.setUuid("u-1");
        com.sollevia.module.utils.BxSalesUserManager.getInstance().updateBXSalesUser(me);
        try {
            keepUser("u-1", "Lin Wei", 0);
            // The answer has content but no question object. The screen must still list its row
            // rather than fail while binding.
            JSONObject answer = new JSONObject();
            answer.put("content", "Only with the dental rider.");
            JSONObject args = new JSONObject();
            args.put("list", new JSONArray(Collections.singletonList(answer)));
            Idle.send(server, "community/1/saveInviteAnswer", args);
            HomePageActivity page = open("u-1");

            page.findViewById(R.id.sl_my_invite_response).performClick();
            Intent next = shadowOf(page).getNextStartedActivity();
            assertNotNull("the invited answers entry opens a screen", next);
            Activity list = Robolectric.buildActivity(com.sollevia.wybx.module.homepage.homepageinviteresponse.HomePageInviteResponseListActivity.class, next).setup().get();
            assertTrue("the answer's row is listed", Idle.until(() -> list.findViewById(R.id.tv_invite_response_question) != null));

            // The row alone does not rule out a failure state, so the test also checks that no
            // shown EmptyLayout has errorType 0.
            assertFalse("no error view", shownError(list.getWindow().getDecorView()));
        } finally {
            com.sollevia.module.utils.BxSalesUserManager.getInstance().removeBXSalesUser();
        }
    }

    @Test
    public void thePostsTabListsTheUsersPostsFromTheServer() throws Exception {
        keepUser("u-7", "Lin Wei", 0, 1);
        JSONObject post = new JSONObject();
        post.put("newsId", 91L);
        post.put("userUuid", "u-7");
        post.put("timestamp", 1700L);
        post.put("artContent", "Our team closed ten family plans this week");
        Idle.send(server, "community/1/saveCommunityNews", post);

        HomePageActivity page = open("u-7");
        assertTrue("the post's row is shown",
                Idle.until(() -> Idle.text(page.getWindow().getDecorView(), "Our team closed ten family plans this week") != null));

        assertEquals("u-7", server.lastRequest("getOwnCommunityNewsList").args.getString("userUuid"));
    }

    @Test
    public void aUserWithoutFansShowsTheEmptyViewAndAFailedCallTheErrorView() throws Exception {
        keepUser("u-7", "Lin Wei", 0);
        HomePageActivity page = open("u-7");
        page.findViewById(R.id.rl_fans).performClick();
        Intent fans = shadowOf(page).getNextStartedActivity();

        HomePageFansListActivity none = Robolectric.buildActivity(HomePageFansListActivity.class, fans).setup().get();
        String noFans = app.getString(R.string.homepage_no_fans);
        // The text must exist and also be shown, since isShown also requires every ancestor to be
        // visible.
        assertTrue("no fans: the empty view", Idle.until(() -> Idle.text(none.getWindow().getDecorView(), noFans) != null
                && Idle.text(none.getWindow().getDecorView(), noFans).isShown()));

        // With the server stopped, the second screen's fans request fails, which should switch its
        // EmptyLayout to errorType 0.
        server.stop();
        HomePageFansListActivity failed = Robolectric.buildActivity(HomePageFansListActivity.class, fans).setup().get();
        assertTrue("a failed call: the error view", Idle.until(() -> shownError(failed.getWindow().getDecorView())));
    }

    /**
     * Returns true as soon as any shown EmptyLayout in the tree has errorType 0, checking a view
     * before its children. It is used both to wait for the error view and to assert that none is
     * shown.
     */
    private static boolean shownError(View v) {
        if (v instanceof EmptyLayout && v.isShown() && ((EmptyLayout) v).errorType == 0) return true;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shownError(((android.view.ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    @Test
    public void pullingTheFollowsListAfterTheLastFollowWentAwayEndsTheRefresh() throws Exception {
        keepUser("u-7", "Lin Wei", 0);
        JSONObject followed = new JSONObject();
        followed.put("name", "Zhou Min");
        followed.put("focusTime", 1700L);
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(Collections.singletonList(followed)));
        Idle.send(server, "community/1/saveCommunityFocusUser", args);
        HomePageActivity page = open("u-7");
        page.findViewById(R.id.rl_attention).performClick();
        HomePageUsersListActivity list = Robolectric.buildActivity(HomePageUsersListActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertTrue("a followed user's row is shown", Idle.until(() -> list.findViewById(R.id.tv_homepage_fans_item_name) != null));

        // Deletes the follow saved above by matching on its name, so the next load returns an
        // empty list.
        JSONObject gone = new JSONObject();
        gone.put("name", "Zhou Min");
        Idle.send(server, "community/1/deleteCommunityFocusUser", gone);
        com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout pull = list.findViewById(R.id.srl_homepage_list);
        // autoRefresh returns whether a refresh actually started; a false value would leave
        // nothing to wait for.
        assertTrue(pull.autoRefresh());
        String noUsers = app.getString(R.string.homepage_no_users);
        assertTrue("the empty view", Idle.until(() -> Idle.text(list.getWindow().getDecorView(), noUsers) != null
                && Idle.text(list.getWindow().getDecorView(), noUsers).isShown()));

        // RefreshState.None after the empty view appears means the empty result also closed the
        // pull, rather than leaving the header spinning.
        assertEquals("the refresh has ended", com.scwang.smartrefresh.layout.constant.RefreshState.None, pull.getState());
    }

    @Test
    public void pullingTheFansListAfterTheLastFanWentAwayEndsTheRefresh() throws Exception {
        keepUser("u-7", "Lin Wei", 0);
        JSONObject fan = new JSONObject();
        fan.put("name", "Chen Jie");
        fan.put("focusTime", 1700L);
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(Collections.singletonList(fan)));
        Idle.send(server, "community/1/saveCommunityFan", args);
        HomePageActivity page = open("u-7");
        page.findViewById(R.id.rl_fans).performClick();
        HomePageFansListActivity list = Robolectric.buildActivity(HomePageFansListActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertTrue("a fan's row is shown", Idle.until(() -> list.findViewById(R.id.tv_homepage_fans_item_name) != null));

        JSONObject gone = new JSONObject();
        gone.put("name", "Chen Jie");
        Idle.send(server, "community/1/deleteCommunityFan", gone);
        // The fans screen uses a PtrFrameLayout, unlike the follows screen's
        // BxsSmartRefreshLayout, so its refresh end is read through isRefreshing.
        com.sollevia.view.pulltorefresh.PtrFrameLayout pull = list.findViewById(R.id.ptr_frame_layout);
        pull.autoRefresh();
        String noFans = app.getString(R.string.homepage_no_fans);
        assertTrue("the empty view", Idle.until(() -> Idle.text(list.getWindow().getDecorView(), noFans) != null
                && Idle.text(list.getWindow().getDecorView(), noFans).isShown()));

        assertTrue("the refresh has ended", Idle.until(() -> !pull.isRefreshing()));
    }

    @Test
    public void aTimelineAnswerToAnUntitledDebateShowsItsRow() throws Exception {
        JSONObject user = new JSONObject();
        user.put("userUuid", "u-7");
        user.put("name", "Lin Wei");
        user.put("userType", 1);
        user.put("personalDynamicCount", 1);
        user.put("myPhotoCount", 0);
        user.put("learningNewsCount", 0);
        user.put("excellentCourseCount", 0L);
        Idle.send(server, "community/1/saveCommunityUserInfo", user);
        JSONObject answer = new JSONObject();
        // The answer is flagged isArgument, of type "txt", and has no question or title. The row
        // must still render from its content alone.
        answer.put("isArgument", true);
        answer.put("answerType", "txt");
        answer.put("content", "Both sides have a point on riders");
        JSONObject item = new JSONObject();
        item.put("type", 1);
        item.put("userInfo", user);
        item.put("askAnswer", answer);
        JSONObject timeline = new JSONObject();
        timeline.put("userUuid", "u-7");
        timeline.put("focusNewsInfo35List", new JSONArray(Collections.singletonList(item)));
        timeline.put("isFinal", true);
        Idle.send(server, "community/1/savePersonalDynamicsList", timeline);

        HomePageActivity page = open("u-7");

        // The expected row text is a fixed prefix, two spaces, then the answer content.
        assertTrue("the answer's row", Idle.until(() -> Idle.text(page.getWindow().getDecorView(), "答:  Both sides have a point on riders") != null));
    }

    @Test
    public void aTimelineQuestionInvitingSomeoneThatCameWithoutItsTitleShowsOnlyTheName() throws Exception {
        JSONObject user = new JSONObject();
        user.put("userUuid", "u-7");
        user.put("name", "Lin Wei");
        user.put("userType", 1);
        user.put("personalDynamicCount", 1);
        user.put("myPhotoCount", 0);
        user.put("learningNewsCount", 0);
        user.put("excellentCourseCount", 0L);
        Idle.send(server, "community/1/saveCommunityUserInfo", user);
        // The question has an invited user's name and a time string but no title.
        JSONObject asked = new JSONObject();
        asked.put("inviteAnswerUserName", "Zhou Min");
        asked.put("publishTimeStr", "2 days ago");
        JSONObject item = new JSONObject();
        item.put("type", 7);
        item.put("userInfo", user);
        item.put("askQuestion", asked);
        JSONObject timeline = new JSONObject();
        timeline.put("userUuid", "u-7");
        timeline.put("focusNewsInfo35List", new JSONArray(Collections.singletonList(item)));
        timeline.put("isFinal", true);
        Idle.send(server, "community/1/savePersonalDynamicsList", timeline);

        HomePageActivity page = open("u-7");

        assertTrue("the question's row", Idle.until(() -> Idle.text(page.getWindow().getDecorView(), "2 days ago") != null));
        // With no title, the content is '@', the invited name, and one trailing space, with
        // nothing after it.
        assertEquals("@Zhou Min ", ((TextView) page.findViewById(R.id.tv_timeline_question_content)).getText().toString());
    }

    @Test
    public void theAnswersTabShowsAnAnswerThatCameWithoutItsTitleToAQuestionInvitingSomeone() throws Exception {
        JSONObject user = new JSONObject();
        user.put("userUuid", "u-7");
        user.put("name", "Lin Wei");
        // Only answerCount is set, which is enough for the answers tab to load through
        // getAnswerList.
        user.put("answerCount", 1);
        Idle.send(server, "community/1/saveCommunityUserInfo", user);
        JSONObject question = new JSONObject();
        question.put("questionUUID", "q-4");
        question.put("inviteAnswerUserName", "Zhou Min");
        JSONObject answer = new JSONObject();
        answer.put("answerUUID", "a-4");
        answer.put("userUuid", "u-7");
        answer.put("content", "Only with the dental rider.");
        answer.put("answerType", "txt");
        answer.put("publishTime", 1700L);
        // The answer's question has a uuid and an invited name but no title. The row must render
        // anyway.
        answer.put("question", question);
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(Collections.singletonList(answer)));
        Idle.send(server, "community/1/saveAnswer", args);

        HomePageActivity page = open("u-7");
        View screen = page.getWindow().getDecorView();
        assertTrue("the answer's row", Idle.until(() -> Idle.text(screen, "\u7b54:  Only with the dental rider.") != null));

        assertEquals("u-7", server.lastRequest("getAnswerList").args.getString("userUuid"));
    }

    @Test
    public void loadingMoreFollowsAfterARefreshThatCannotLoadAsksForThePageAfterTheShownOnes() throws Exception {
        keepUser("u-7", "Lin Wei", 0);
        JSONObject followed = new JSONObject();
        followed.put("name", "Zhou Min");
        followed.put("focusTime", 1700L);
        JSONObject follows = new JSONObject();
        follows.put("fansList", new JSONArray(Collections.singletonList(followed)));
        follows.put("isFinal", false);
        // isFinal false marks the stored page as having more to come, which keeps loading more
        // enabled on the follows screen.
        Idle.send(server, "community/1/saveCommunityFocusUserList", follows);   // kept as a page with more to come
        HomePageActivity page = open("u-7");
        page.findViewById(R.id.rl_attention).performClick();
        HomePageUsersListActivity list = Robolectric.buildActivity(HomePageUsersListActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertTrue("a followed user's row is shown", Idle.until(() -> list.findViewById(R.id.tv_homepage_fans_item_name) != null));
        com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout pull = list.findViewById(R.id.srl_homepage_list);

        // The property is repointed before autoRefresh, so the refresh request goes to a port
        // where nothing listens and fails.
        System.setProperty(ServerConfig.PROPERTY, "http://127.0.0.1:1/");   // the network is gone while the list refreshes
        assertTrue(pull.autoRefresh());
        assertTrue("the refresh gives up", Idle.until(() -> pull.getState() == com.scwang.smartrefresh.layout.constant.RefreshState.None));
        // A failed refresh must leave the rows from the first load in place.
        assertNotNull("the old row stays", list.findViewById(R.id.tv_homepage_fans_item_name));
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        // Clearing recorded requests ensures that lastRequest below can only be the load-more
        // call, not the first load, which sent the same method.
        server.clearRequests();
        Idle.swipe(pull, false);   // a finger drags the list up to load more
        assertTrue("load more asks", Idle.until(() -> server.lastRequest("getCommunityFocusUserList") != null));

        // Worked through: the only row shown has focusTime 1700, so the load-more request
        // continues after lastCreateTime "1700" instead of asking for the first page again.
        assertEquals("1700", server.lastRequest("getCommunityFocusUserList").args.getString("lastCreateTime"));
    }
}
