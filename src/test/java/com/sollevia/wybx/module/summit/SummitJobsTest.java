/*
 * Drives the quiz contest end to end against a stub server and a faked IM group. Each test seeds
 * the server's replies, opens the contest link through SchemeActivity, follows the screens each
 * step starts, and pushes group messages as TIMMessage text elements. A question arrives as a type
 * 14 push whose "con" field holds the question as a JSON string, and the result arrives as type
 * 11. The tests then check views, started intents and the last request the stub received. Shared
 * state (the stub server, the server address property, two user managers, the IM session and the
 * opened screens) is set in setUp and undone in tearDown.
 */
package com.sollevia.wybx.module.summit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.testing.Idle;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.summit.match.SummitActivity;
import com.sollevia.wybx.module.summit.summitnotice.SummitNoticeActivity;
import com.sollevia.wybx.module.summit.summitranklist.SummitRankListActivity;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.UserUtils;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * The quiz contest, opened by the contest link bxs://live/qa (SchemeActivity: SummitNoticeActivity): the
 * notice screen shows the contest the server gives and, a quarter of an hour before its start, goes
 * on to the contest screen; that joins the contest's IM group, shows each question pushed there
 * with its ten-second count and sends the option picked to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SummitJobsTest {
    /**
     * Created fresh in every setUp and stopped in tearDown, so seeded replies and recorded
     * requests never carry over between tests.
     */
    private StubServer server;
    private Application app;
    /** Screens a test opened: closed after it, so their IM listeners go as on a device. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Points the app's server address at the stub before any screen opens, so every request in
        // the test reaches it; tearDown clears the property again.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        com.sollevia.testing.RouteTables.load(app);
        // Starts signed out even if an earlier test in the same process left an IM session behind.
        signOutOfTheIm();
        // the contest screen pauses the app's audio player through its media browser connection
        com.sollevia.testing.PlayerBinding.register(app);
        // User 78 is the one the contest seeds a signature for ("sig-78") and the one the ranking
        // test places fourth as the user's own entry.
        BXSalesUser user = new BXSalesUser();
        user.setUserId(78L);
        user.setName("Bo");
        BXSalesUserManager.getInstance().updateBXSalesUser(user);
        // the contest screen reads the signed-in user through the module copy of the manager
        com.sollevia.module.utils.BxSalesUserManager.getInstance().updateBXSalesUser(user);
        com.sollevia.module.utils.UserBeanUtils.clearUser();
    }

    @After
    public void tearDown() {
        // Closes screens newest first, pausing, stopping and destroying each as the system would,
        // before the IM session is signed out below.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        BXSalesUserManager.getInstance().removeBXSalesUser();
        com.sollevia.module.utils.BxSalesUserManager.getInstance().removeBXSalesUser();
        com.sollevia.module.utils.UserBeanUtils.clearUser();
        UserUtils.clearUser();
        signOutOfTheIm();
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** The contest link as the system hands it to the app (SchemeActivity): it opens the notice screen. */
    private Intent theContestLinkOpens() {
        // The link goes in as an ACTION_VIEW intent; the scheme screen is added to opened, so
        // tearDown destroys it too.
        android.app.Activity scheme = open(Robolectric.buildActivity(com.sollevia.wybx.base.SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bxs://live/qa")))).get();
        // Runs the work the scheme screen posted to the main looper; until then its next started
        // activity may not be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        // The intent is returned, not started: the caller builds the notice screen from it, so
        // that screen sees the same extras the link produced.
        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertEquals(SummitNoticeActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Seeds the stub with the contest and the IM signature. sysTime is the current time and
     * startTime lies startsIn milliseconds later. With 60_000 the start is one minute away, inside
     * the quarter hour that moves the notice on. With 3_600_000 it is an hour away, outside it.
     */
    private void seedContest(long startsIn) throws Exception {
        long now = System.currentTimeMillis();
        JSONObject qa = new JSONObject();
        qa.put("qaId", 3);
        qa.put("groupId", "qa-3");
        qa.put("startTime", now + startsIn);
        qa.put("sysTime", now);
        qa.put("prizeAmount", 200000);
        qa.put("reviveCardNum", 1);
        qa.put("inviteCode", "INV1");
        qa.put("questionBankUrl", "https://example.com/qa/3");
        // Registers the contest as the stub's reply; qaId 3 comes back in the answer request at
        // the end of the first test.
        Idle.send(server, "vlqa/1/addVlqaInfo", qa);
        JSONObject sig = new JSONObject();
        sig.put("userSig", "sig-78");
        sig.put("appId", 1400);
        sig.put("accountType", "1");
        Idle.send(server, "videoLive/1/addVideoLiveUserSig", sig);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void joinTheContestAndAnswerAQuestionInTime() throws Exception {
        // One minute to the start, so the notice screen opens the contest screen on its own.
        seedContest(60_000L);

        SummitNoticeActivity notice = open(Robolectric.buildActivity(SummitNoticeActivity.class,
                theContestLinkOpens())).get();
        // A one-element array lets the polling lambda hand back the intent it found, since a
        // lambda captures only effectively final locals. Inside this test the name shadows the
        // opened field, but open() still adds to the field.
        Intent[] opened = new Intent[1];
        assertTrue("the contest starts within a quarter of an hour: its screen opens",
                Idle.until(() -> (opened[0] = shadowOf(notice).getNextStartedActivity()) != null));
        Intent next = opened[0];
        // The prize of 200000 seeded above renders as "20万元".
        assertEquals("20万元", ((TextView) notice.findViewById(R.id.tv_prize_amount)).getText().toString());
        assertEquals(SummitActivity.class.getName(), next.getComponent().getClassName());

        SummitActivity contest = open(Robolectric.buildActivity(SummitActivity.class, next)).get();
        TextView reviveCards = contest.findViewById(R.id.tv_revive_card);
        // Waiting for the revive card count (reviveCardNum 1) shows the contest data has loaded
        // before any question is pushed.
        assertTrue("the contest starts with the user's revive card", Idle.until(() ->
                contest.getString(R.string.summit_revive_card, 1).equals(reviveCards.getText().toString())));
        View question = contest.findViewById(R.id.view_top_question);
        // No question is visible until the group pushes one.
        assertEquals(View.GONE, question.getVisibility());

        // Three options with answerIds 101, 102 and 103, in list order.
        JSONArray options = new JSONArray();
        for (int i = 1; i <= 3; i++) {
            JSONObject o = new JSONObject();
            o.put("answerId", 100 + i);
            o.put("answer", "Option " + i);
            options.add(o);
        }
        JSONObject q = new JSONObject();
        // pushAnswer false marks the question's first push, before its answer is revealed.
        q.put("pushAnswer", false);
        q.put("questionIndex", 1);
        q.put("questionId", 11);
        q.put("question", "Which cover pays on death?");
        q.put("lastQuestion", false);
        q.put("answerDtoList", options);
        JSONObject push = new JSONObject();
        // Type 14 carries a question; its content goes under "con" as a JSON string, not as a
        // nested object.
        push.put("mType", 14);
        push.put("con", q.toJSONString());
        TIMTextElem text = new TIMTextElem();
        text.setText(push.toJSONString());
        TIMMessage message = new TIMMessage();
        message.addElement(text);
        // Delivers the message as the IM session would, to whatever listeners the contest screen
        // registered.
        TIMManager.getInstance().receive(Collections.singletonList(message));

        assertTrue("the question shows", Idle.until(() -> inWindow(question)));
        // The question text is prefixed with its questionIndex and a dot.
        assertEquals("1.Which cover pays on death?", ((TextView) contest.findViewById(R.id.question_content)).getText().toString());
        ViewGroup optionList = contest.findViewById(R.id.option_container);
        assertEquals(3, optionList.getChildCount());
        // Checking the last option with inWindow shows that all three fit inside the window at
        // this screen size.
        assertTrue("with its options", inWindow(optionList.getChildAt(2)));
        // Picks the second option, answerId 102.
        optionList.getChildAt(1).findViewById(R.id.option_parent).performClick();

        assertTrue("the picked option reaches the server", Idle.until(() -> server.lastRequest("answer") != null));
        StubServer.Request answer = server.lastRequest("answer");
        String sent = answer.args.toJSONString();
        // The request's arguments hold the parameters under a key the test does not name, so it
        // takes the object under the first key.
        JSONObject params = answer.args.getJSONObject(answer.args.keySet().iterator().next());
        assertEquals(sent, 3L, (long) params.getLong("qaId"));
        assertEquals(sent, 11L, (long) params.getLong("questionId"));
        // Picking child 1 sends answerId 102 and answerIndex 2, so the index counts options from
        // one.
        assertEquals(sent, 102L, (long) params.getLong("answerId"));
        assertEquals(sent, 2, (int) params.getInteger("answerIndex"));
    }

    @Test
    public void rightOnTheLastQuestionTheResultPushShowsTheUsersPrize() throws Exception {
        seedContest(60_000L);
        SummitNoticeActivity notice = open(Robolectric.buildActivity(SummitNoticeActivity.class,
                theContestLinkOpens())).get();
        Intent[] next = new Intent[1];
        assertTrue(Idle.until(() -> (next[0] = shadowOf(notice).getNextStartedActivity()) != null));
        SummitActivity contest = open(Robolectric.buildActivity(SummitActivity.class, next[0])).get();
        View question = contest.findViewById(R.id.view_top_question);
        TextView reviveCards = contest.findViewById(R.id.tv_revive_card);
        // Same wait as in the first test: the contest data is loaded before the question arrives.
        assertTrue(Idle.until(() -> contest.getString(R.string.summit_revive_card, 1).equals(reviveCards.getText().toString())));

        JSONObject q = new JSONObject();
        q.put("questionIndex", 1);
        q.put("questionId", 11);
        q.put("question", "Which cover pays on death?");
        // Marks this as the last question, the case the result push at the end relies on.
        q.put("lastQuestion", true);
        q.put("answerDtoList", JSONArray.parseArray("[{\"answerId\":101,\"answer\":\"Life\"}]"));
        push(14, q);
        assertTrue(Idle.until(() -> question.getVisibility() == View.VISIBLE));
        ((ViewGroup) contest.findViewById(R.id.option_container)).getChildAt(0).findViewById(R.id.option_parent).performClick();
        // Waiting for the answer request keeps the pick recorded before the reveal push below.
        assertTrue(Idle.until(() -> server.lastRequest("answer") != null));
        // The same question is pushed again with pushAnswer true to reveal the answer.
        // rightAnswerIndex 1 counts from one, so it names the option picked at child 0, and the
        // tip reads right.
        q.put("pushAnswer", true);
        q.put("rightAnswerIndex", 1);
        push(14, q);
        assertTrue("the answer shows the pick was right", Idle.until(() -> contest.getString(R.string.summit_tip_right).equals(
                ((TextView) contest.findViewById(R.id.question_tip)).getText().toString())));
        // Type 11 is the result; its dividePrize of 12.5 is what the winner dialog shows as
        // "恭喜你获得12.5元现金".
        push(11, JSONObject.parseObject("{\"dividePrize\":12.5,\"rightNumber\":3}"));

        Intent[] result = new Intent[1];
        assertTrue("the result opens the winner's dialog", Idle.until(() -> (result[0] = shadowOf(contest).getNextStartedActivity()) != null));
        android.app.Activity winner = open(Robolectric.buildActivity(
                com.sollevia.wybx.module.summit.activity.SummitAlertDialog.class, result[0])).get();
        assertEquals("恭喜你获得12.5元现金", ((TextView) winner.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void wrongOnTheLastQuestionTheResultPushShowsTheFailTip() throws Exception {
        seedContest(60_000L);
        SummitNoticeActivity notice = open(Robolectric.buildActivity(SummitNoticeActivity.class,
                theContestLinkOpens())).get();
        Intent[] next = new Intent[1];
        assertTrue(Idle.until(() -> (next[0] = shadowOf(notice).getNextStartedActivity()) != null));
        SummitActivity contest = open(Robolectric.buildActivity(SummitActivity.class, next[0])).get();
        View question = contest.findViewById(R.id.view_top_question);
        TextView reviveCards = contest.findViewById(R.id.tv_revive_card);
        assertTrue(Idle.until(() -> contest.getString(R.string.summit_revive_card, 1).equals(reviveCards.getText().toString())));

        JSONObject q = new JSONObject();
        q.put("questionIndex", 1);
        q.put("questionId", 11);
        q.put("question", "Which cover pays on death?");
        q.put("lastQuestion", true);
        // Two options here; the pick below at child 1 is answerIndex 2.
        q.put("answerDtoList", JSONArray.parseArray("[{\"answerId\":101,\"answer\":\"Life\"},{\"answerId\":102,\"answer\":\"Car\"}]"));
        push(14, q);
        assertTrue(Idle.until(() -> question.getVisibility() == View.VISIBLE));
        ((ViewGroup) contest.findViewById(R.id.option_container)).getChildAt(1).findViewById(R.id.option_parent).performClick();
        assertTrue(Idle.until(() -> server.lastRequest("answer") != null));
        q.put("pushAnswer", true);
        // rightAnswerIndex 1 against the pick at answerIndex 2 makes the tip read wrong.
        q.put("rightAnswerIndex", 1);
        push(14, q);
        assertTrue("the answer shows the pick was wrong", Idle.until(() -> contest.getString(R.string.summit_tip_error).equals(
                ((TextView) contest.findViewById(R.id.question_tip)).getText().toString())));
        Intent[] revive = new Intent[1];
        assertTrue("the last question's wrong pick is not revived", Idle.until(() -> (revive[0] = shadowOf(contest).getNextStartedActivity()) != null));
        // The screen started after the wrong pick carries extra_type 1; the default of -1 makes a
        // missing extra fail the check.
        assertEquals(1, revive[0].getIntExtra("extra_type", -1));
        push(11, JSONObject.parseObject("{\"dividePrize\":12.5,\"rightNumber\":3}"));

        // The fail tip sits inside the finish panel, so both the panel and the tip must be shown.
        View panel = contest.findViewById(R.id.cl_answer_finish);
        View tip = panel.findViewById(R.id.tv_un_cross_tips);
        assertTrue("the result shows the user the fail tip in its panel", Idle.until(() -> inWindow(panel) && tip.isShown()));
    }

    /** A message of the contest's IM group, as the server pushes it: its type and its content under "con". */
    private static void push(int type, JSONObject con) {
        // Wraps con as a JSON string under "con" beside its mType and puts that text in a
        // one-element message. It then hands the message to the IM manager's receive, the same
        // path the first test builds inline.
        JSONObject push = new JSONObject();
        push.put("mType", type);
        push.put("con", con.toJSONString());
        TIMTextElem text = new TIMTextElem();
        text.setText(push.toJSONString());
        TIMMessage message = new TIMMessage();
        message.addElement(text);
        TIMManager.getInstance().receive(Collections.singletonList(message));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theRankingsShowTheTopThreeTheRestAndTheUsersOwnPlace() throws Exception {
        // An hour to the start, outside the quarter hour, so the notice screen stays and its
        // rankings entry can be tapped.
        seedContest(3600_000L);
        JSONArray ranks = new JSONArray();
        String[] names = {"Cy", "Di", "Ed", "Bo"};
        long[] ids = {1, 2, 3, 78};
        for (int i = 0; i < names.length; i++) {
            JSONObject r = new JSONObject();
            r.put("userId", ids[i]);
            r.put("userName", names[i]);
            // Prizes fall 400, 300, 200, 100 in list order; the user, Bo with id 78, is fourth.
            r.put("totalPrize", String.valueOf(400 - i * 100));
            ranks.add(r);
        }
        JSONObject list = new JSONObject();
        list.put("rankingInfoList", ranks);
        // selfRankInfo is the user's own entry, which the rankings screen shows as place 4.
        list.put("selfRankInfo", ranks.getJSONObject(3));
        Idle.send(server, "vlqa/1/addRankingList", list);

        SummitNoticeActivity notice = open(Robolectric.buildActivity(SummitNoticeActivity.class,
                theContestLinkOpens())).get();
        assertTrue("the contest shows", Idle.until(() -> "20万元".equals(((TextView) notice.findViewById(R.id.tv_prize_amount)).getText().toString())));
        // The contest has already shown by now, so a started screen would already be recorded.
        assertNull("an hour before the start the notice screen stays", shadowOf(notice).getNextStartedActivity());
        TextView entry = notice.findViewById(R.id.tv_summit_rank_list);
        // Child 1 of the leaders' strip must lie within the window, not merely exist.
        assertTrue("the rankings entry and the leaders' strip show", Idle.until(() -> inWindow(entry)
                && inWindow(((ViewGroup) notice.findViewById(R.id.rv_rank_list)).getChildAt(1))));
        notice.findViewById(R.id.tv_summit_rank_list).performClick();
        // The click starts the rankings screen without idling, so the intent is already queued.
        Intent next = shadowOf(notice).getNextStartedActivity();
        assertEquals(SummitRankListActivity.class.getName(), next.getComponent().getClassName());

        SummitRankListActivity rankings = open(Robolectric.buildActivity(SummitRankListActivity.class, next)).get();
        // The top three fill the head slots: first in the center, second on the left, third on the
        // right.
        assertTrue("the first place shows", Idle.until(() -> "Cy".equals(((TextView) rankings.findViewById(R.id.tv_rank_list_head_name_center)).getText().toString())));
        // The rankings screen got its data through a getRankingList request to the stub.
        assertNotNull(server.lastRequest("getRankingList"));
        assertEquals("Di", ((TextView) rankings.findViewById(R.id.tv_rank_list_head_name_left)).getText().toString());
        assertEquals("Ed", ((TextView) rankings.findViewById(R.id.tv_rank_list_head_name_right)).getText().toString());
        android.widget.ListView rest = rankings.findViewById(R.id.lv_summit_rank_list);
        // Only one row remains below the head slots, the four entries less the top three. Header
        // views are subtracted because a ListView with headers counts them in its adapter.
        assertEquals(1, rest.getAdapter().getCount() - rest.getHeaderViewsCount());
        // The user's own place comes from selfRankInfo.
        assertEquals("4", ((TextView) rankings.findViewById(R.id.tv_rank_list_my_rank)).getText().toString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void rankingsOfOneShowItInTheFirstPlaceSlot() throws Exception {
        // No contest is seeded; this test opens the rankings screen directly.
        JSONObject list = new JSONObject();
        list.put("rankingInfoList", JSONArray.parseArray("[{\"userId\":1,\"userName\":\"Cy\",\"totalPrize\":\"400\"}]"));
        list.put("selfRankInfo", JSONObject.parseObject("{\"userId\":78,\"userName\":\"Bo\",\"totalPrize\":\"0\"}"));
        Idle.send(server, "vlqa/1/addRankingList", list);

        // as the notice screen's rankings entry opens it
        SummitRankListActivity rankings = open(Robolectric.buildActivity(SummitRankListActivity.class,
                new Intent(app, SummitRankListActivity.class))).get();
        TextView first = rankings.findViewById(R.id.tv_rank_list_head_name_center);
        // With a single entry, it goes to the center first-place slot.
        assertTrue("the only entry shows in the first place", Idle.until(() -> "Cy".equals(first.getText().toString()) && inWindow(first)));
        assertTrue("its slot shows", rankings.findViewById(R.id.rl_rank_list_head_center_out).isShown());
        assertEquals("the second place slot stays hidden", View.GONE, rankings.findViewById(R.id.rl_rank_list_head_left_out).getVisibility());
    }

    private <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> open(
            org.robolectric.android.controller.ActivityController<T> controller) {
        // Records each controller before setup, so tearDown destroys the screen even when a later
        // assertion fails.
        opened.add(controller);
        return controller.setup();
    }

    @Test
    public void aNoticeThatCannotBeLoadedHidesTheContestAndOffersAReload() throws Exception {
        // Stopping the stub before the notice screen opens makes its contest request fail.
        server.stop();
        SummitNoticeActivity notice = open(Robolectric.buildActivity(SummitNoticeActivity.class,
                theContestLinkOpens())).get();

        assertTrue("a reload is offered", Idle.until(() -> notice.getString(R.string.summit_reload).equals(
                ((TextView) notice.findViewById(R.id.tv_summit_notify_me)).getText().toString())));
        // INVISIBLE rather than GONE, so the block keeps its room in the layout.
        assertEquals("the prize block is hidden", View.INVISIBLE, notice.findViewById(R.id.rl_summit_money).getVisibility());
        // The failed load starts no further screen.
        assertNull(shadowOf(notice).getNextStartedActivity());
    }

    /** Shown with a size inside its window, as laid out on the phone. */
    private static boolean inWindow(View v) {
        // Null counts as not in the window, so a missing child fails the check instead of
        // throwing.
        if (v == null) return false;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View root = v.getRootView();
        // Requires a positive size and the whole rectangle inside the root view's bounds; a view
        // laid out partly off-screen fails.
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight();
    }

    /** The IM session is process-wide: each test starts and ends signed out, as after the app's sign-out. */
    private static void signOutOfTheIm() {
        com.tencent.TIMManager.getInstance().logout(null);
    }
}
