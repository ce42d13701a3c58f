/*
 * Robolectric tests of the message centre, reached from the bell on the main screen's home tab and
 * from drawers the server lists. Each test starts a StubServer, points ServerConfig at it and
 * primes answers with Idle.send on "message/1/save…" paths. openDrawer serves one drawer, builds
 * MessageCenterActivity, climbs from the drawer's title to its MessageCenterHeadItem and taps it.
 * It then returns the intent of the list screen that the tap starts. The tests build that list
 * screen from the intent, wait for its rows, and drive read marks, refreshes and edit-mode
 * deletes. They then check the arguments of the request the server logged, or, with the server
 * stopped, that a failed delete leaves the rows listed.
 */
package com.sollevia.wybx.module.message.messagecenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import java.util.Collections;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONArray;
import com.sollevia.wybx.module.message.system.SystemMessageListActivity;
import com.sollevia.wybx.module.message.trade.TradeHelperListActivity;
import com.sollevia.wybx.module.message.extendmessage.ExtendMessageListActivity;
import com.sollevia.wybx.module.message.intelligentassistant.IntelligentAssistantListActivity;
import com.sollevia.wybx.module.message.mineactivity.MineActivityListActivity;
import com.sollevia.wybx.module.message.productnews.ProductNewsListActivity;
import com.sollevia.wybx.module.message.interactive.InteractiveMessageActivity;
import com.sollevia.wybx.module.message.selectedactivity.SelectedActivityListActivity;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;

import androidx.test.core.app.ApplicationProvider;

import com.obbelix.rpc.ServerConfig;
import com.sollevia.testing.Idle;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.wybx.R;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * The message centre, opened as the app opens it: the bell in the home tab's title bar of the main
 * screen starts MessageCenterActivity, which asks the server for the user's messages; a drawer opens
 * its messages, which can be deleted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class MessageCenterFromMainTest {
    // Started fresh in setUp and stopped in tearDown; some tests stop it early to make a request
    // fail, and stopping it again in tearDown is part of every run.
    private StubServer server;
    private Application app;

    // The server URL is set before any screen is built, so the screens' requests in the test reach
    // this stub.
    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
        PlayerBinding.register(app);
    }

    @After
    public void tearDown() {
        // Clearing the property leaves no URL of a stopped server for code that runs after this
        // test.
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** The screen the activity started (from itself or from the application). */
    private Intent started(Activity from) throws InterruptedException {
        // Both queues are polled with peek, which leaves the intent queued, so the get calls below
        // still find it. The activity's own queue is read first, and the application's only when
        // that is empty.
        assertTrue("a screen is started", Idle.until(() -> shadowOf(from).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void bellOnTheHomeTabOpensTheMessageCentre() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wait is not asserted; if the bell never shows, the click below fails instead.
        Idle.until(() -> main.findViewById(R.id.bell_view) != null && main.findViewById(R.id.bell_view).isShown());
        // Starts made while MainActivity was set up are dropped, so started returns only what the
        // bell click starts.
        shadowOf(app).clearNextStartedActivities();
        // Requests logged while the main screen loaded are cleared, so the check below sees only
        // requests made after the bell click.
        server.clearRequests();
        main.findViewById(R.id.bell_view).performClick();
        Intent next = started(main);
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(MessageCenterActivity.class, next).setup();
        assertTrue("the message centre asked the server: " + server.requests(), Idle.until(() -> !server.requests().isEmpty()));
    }

    /** Opens the message centre with one drawer from the server and taps that drawer. */
    private Intent openDrawer(String id, String type, String title) throws Exception {
        // The drawer type decides which list screen the tap opens: "2" the system notices, "0" the
        // extended notices, "1" the selected activities, "deal_assistant_v46" the trade helper, as
        // the tests assert.
        JSONObject drawer = new JSONObject();
        drawer.put("id", id);
        drawer.put("type", type);
        drawer.put("title", title);
        JSONObject drawers = new JSONObject();
        // The one drawer is served under drawers.volatileList.
        drawers.put("volatileList", new JSONArray(Collections.singletonList(drawer)));
        Idle.send(server, "message/1/saveMsgDrawerList", new JSONObject(Collections.<String, Object>singletonMap("drawers", drawers)));

        Activity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        // The tap must wait until the server's drawer is drawn, because the title row is found by
        // its text.
        assertTrue("the server's drawer shows", Idle.until(() -> shown(centre.getWindow().getDecorView(), title)));
        // The application queue is cleared so started returns the tap's intent and not an earlier
        // start; the activity's own queue is not cleared.
        shadowOf(app).clearNextStartedActivities();
        View row = Idle.text(centre.getWindow().getDecorView(), title);
        while (!(row instanceof MessageCenterHeadItem)) row = (View) row.getParent();
        row.findViewById(R.id.rl_head_item).performClick();
        return started(centre);
    }

    @Test
    public void aDrawerFromTheServerOpensItsMessagesAndDeletingThemAllLeavesTheEmptyView() throws Exception {
        // System notices are served as groupMsgList entries with a numeric id and a msgTitle,
        // unlike the msgId and title of commonMsgList in the other drawers.
        JSONObject msg = new JSONObject();
        msg.put("id", 31);
        msg.put("msgTitle", "Policy due");
        JSONObject msgs = new JSONObject();
        msgs.put("finalFlag", true);
        msgs.put("groupMsgList", new JSONArray(Collections.singletonList(msg)));
        Idle.send(server, "message/1/saveSysMsgList", new JSONObject(Collections.<String, Object>singletonMap("msgs", msgs)));
        JSONObject other = new JSONObject();   // a message of another drawer, by its type: not a system notice
        other.put("id", "d5");
        other.put("finalFlag", true);
        other.put("commonMsgList", new JSONArray(Collections.singletonList(new JSONObject(Collections.<String, Object>singletonMap("title", "Policy issued")))));
        // The other drawer's message "Policy issued" is primed too; the system list is expected to
        // show only its own "Policy due".
        Idle.send(server, "message/1/saveMsgByTypeList", new JSONObject(Collections.<String, Object>singletonMap("msgs", other)));

        Intent next = openDrawer("d2", "2", "System notices");   // system messages
        assertEquals(SystemMessageListActivity.class.getName(), next.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(SystemMessageListActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("the drawer's message shows", Idle.until(() -> shown(root, "Policy due")));
        // The edit button is found by its string resource, so a changed label text still matches.
        Idle.text(root, list.getString(R.string.title_message_btn_edit)).performClick();
        // Select-all and delete-all are only clicked once edit mode has drawn its bar.
        Idle.until(() -> root.findViewById(R.id.ll_delete_seletor_all).isShown());
        root.findViewById(R.id.ll_delete_seletor_all).performClick();
        root.findViewById(R.id.ll_delete_delete_all).performClick();
        assertTrue("the delete reached the server", Idle.until(() -> server.lastRequest("deleteUserMsgById") != null));
        StubServer.Request delete = server.lastRequest("deleteUserMsgById");
        assertEquals("d2", delete.args.getString("drawerId"));
        // The numeric id 31 is sent as the string "31" in a one-element array, together with the
        // drawer id "d2" that was tapped.
        assertEquals("[\"31\"]", delete.args.getJSONArray("msgIdList").toJSONString());
        assertTrue("the empty view shows", Idle.until(() -> shown(root, list.getString(R.string.title_base_no_message))));
        // The negation checks that the row is not shown; a row that is removed and a row that is
        // hidden both pass.
        assertTrue("the message is gone", !shown(root, "Policy due"));
    }

    /** A delete the server does not take (the network fails) leaves the messages of an extended drawer listed. */
    @Test
    public void aFailedDeleteKeepsTheMessagesListed() throws Exception {
        JSONObject msg = new JSONObject();
        msg.put("msgId", "m7");
        msg.put("title", "Renewal reminder");
        JSONObject msgs = new JSONObject();
        msgs.put("id", "k0");
        msgs.put("finalFlag", true);
        msgs.put("commonMsgList", new JSONArray(Collections.singletonList(msg)));
        // This list is served with id "k0", the id of the extended drawer tapped below.
        Idle.send(server, "message/1/saveMsgByTypeList", new JSONObject(Collections.<String, Object>singletonMap("msgs", msgs)));

        Intent next = openDrawer("k0", "0", "Extended notices");
        assertEquals(ExtendMessageListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(ExtendMessageListActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("the drawer's message shows", Idle.until(() -> shown(root, "Renewal reminder")));
        Idle.text(root, list.getString(R.string.title_message_btn_edit)).performClick();
        assertTrue("the edit mode opens", Idle.until(() -> root.findViewById(R.id.ll_delete_seletor_all).isShown()));
        root.findViewById(R.id.ll_delete_seletor_all).performClick();
        // Stopping the server just before the delete click makes only the delete request fail; the
        // list has already loaded.
        server.stop();
        root.findViewById(R.id.ll_delete_delete_all).performClick();
        // Edit mode is expected to end even though the delete failed, and the row is still
        // expected to be listed.
        assertTrue("the failed delete ends the edit mode", Idle.until(() -> !root.findViewById(R.id.ll_delete_seletor_all).isShown()));
        assertTrue("the message stays listed", shown(root, "Renewal reminder"));
    }

    /** A delete the server does not take (the network fails) leaves the system notices listed. */
    @Test
    public void aFailedDeleteKeepsTheSystemNoticesListed() throws Exception {
        JSONObject msg = new JSONObject();
        msg.put("id", 32);
        msg.put("msgTitle", "Policy lapsed");
        JSONObject msgs = new JSONObject();
        msgs.put("finalFlag", true);
        msgs.put("groupMsgList", new JSONArray(Collections.singletonList(msg)));
        Idle.send(server, "message/1/saveSysMsgList", new JSONObject(Collections.<String, Object>singletonMap("msgs", msgs)));

        Intent next = openDrawer("d2", "2", "System notices");
        assertEquals(SystemMessageListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(SystemMessageListActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("the drawer's message shows", Idle.until(() -> shown(root, "Policy lapsed")));
        Idle.text(root, list.getString(R.string.title_message_btn_edit)).performClick();
        assertTrue("the edit mode opens", Idle.until(() -> root.findViewById(R.id.ll_delete_seletor_all).isShown()));
        root.findViewById(R.id.ll_delete_seletor_all).performClick();
        // The same order as for the extended drawer: the list loads, then the server stops, then
        // the delete is sent.
        server.stop();
        root.findViewById(R.id.ll_delete_delete_all).performClick();
        assertTrue("the failed delete ends the edit mode", Idle.until(() -> !root.findViewById(R.id.ll_delete_seletor_all).isShown()));
        assertTrue("the message stays listed", shown(root, "Policy lapsed"));
    }

    /** A pull-to-refresh of a drawer the server has no messages for ends. */
    @Test
    public void aRefreshOfADrawerWithoutMessagesEnds() throws Exception {
        // No messages are primed for "d6", so the list first shows the empty view.
        Intent next = openDrawer("d6", "deal_assistant_v46", "Trade helper");
        assertEquals(TradeHelperListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(TradeHelperListActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("the empty view shows", Idle.until(() -> shown(root, list.getString(R.string.title_base_no_message))));
        // Requests from the first load are cleared, so the check below sees the refresh's own
        // listMsgByType call.
        server.clearRequests();
        com.sollevia.view.pulltorefresh.PtrFrameLayout pull = root.findViewById(R.id.ptr_content);
        pull.autoRefresh();
        assertTrue("the refresh asked the server", Idle.until(() -> server.lastRequest("listMsgByType") != null));
        // The refresh must end even though the server returns no messages; a stuck refresh keeps
        // isRefreshing true until the wait gives up.
        assertTrue("the refresh ends", Idle.until(() -> !pull.isRefreshing()));
    }

    /** A tapped message of the trade helper drawer is marked read on the server (its title takes the read colour). */
    @Test
    public void aTappedMessageIsMarkedRead() throws Exception {
        JSONObject msg = new JSONObject();
        msg.put("msgId", "m9");
        msg.put("title", "Policy issued");
        msg.put("contentMsg", "Your client's policy is in force");
        // readed false makes the row start unread, so the tap has a read mark to send.
        msg.put("readed", false);
        JSONObject msgs = new JSONObject();
        msgs.put("id", "d5");
        msgs.put("finalFlag", true);
        msgs.put("commonMsgList", new JSONArray(Collections.singletonList(msg)));
        Idle.send(server, "message/1/saveMsgByTypeList", new JSONObject(Collections.<String, Object>singletonMap("msgs", msgs)));

        Intent next = openDrawer("d5", "deal_assistant_v46", "Trade helper");
        assertEquals(TradeHelperListActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(TradeHelperListActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        assertTrue("the drawer's message shows", Idle.until(() -> shown(root, "Policy issued")));

        View row = Idle.text(root, "Policy issued");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        assertTrue("the read mark reached the server", Idle.until(() -> server.lastRequest("markAsRead") != null));
        // The server receives the message's msgId, "m9", as the msgUuid argument.
        assertEquals("m9", server.lastRequest("markAsRead").args.getString("msgUuid"));
        assertTrue("the message stays in the list", shown(root, "Policy issued"));
    }

    /** The drawers of the other kinds (checklist, smart assistant, my activities, product news, interactions, selected activities) show the server's messages. */
    @Test
    public void eachKindOfDrawerListsItsMessages() throws Exception {
        JSONObject activity = new JSONObject();   // selected activities: the server's activity messages
        activity.put("id", 41);
        activity.put("msgTitle", "Spring sales contest");
        JSONObject activityMsgs = new JSONObject();
        activityMsgs.put("finalFlag", true);
        activityMsgs.put("groupMsgList", new JSONArray(Collections.singletonList(activity)));
        // Activity messages use the same groupMsgList shape as system notices, on their own save
        // path.
        Idle.send(server, "message/1/saveActivityMsgList", new JSONObject(Collections.<String, Object>singletonMap("msgs", activityMsgs)));
        Intent opened = openDrawer("k1", "1", "Selected activities");
        assertEquals(SelectedActivityListActivity.class.getName(), opened.getComponent().getClassName());
        Activity activities = Robolectric.buildActivity(SelectedActivityListActivity.class, opened).setup().get();
        assertTrue("the activity shows", Idle.until(() -> shown(activities.getWindow().getDecorView(), "Spring sales contest")));

        // Each pair holds a drawer type and the list screen that type is expected to open; all of
        // them read commonMsgList answers.
        Object[][] kinds = {{"0", ExtendMessageListActivity.class}, {"10", IntelligentAssistantListActivity.class},
                {"11", MineActivityListActivity.class}, {"group_msg_product", ProductNewsListActivity.class}, {"5", InteractiveMessageActivity.class}};
        for (Object[] kind : kinds) {
            JSONObject msg = new JSONObject();
            msg.put("msgId", "m-" + kind[0]);
            msg.put("title", "Notice of kind " + kind[0]);
            JSONObject msgs = new JSONObject();
            msgs.put("id", "k" + kind[0]);   // the drawer the messages are of
            msgs.put("subId", "2");   // the interactions drawer asks for its sub-kind 2
            msgs.put("finalFlag", true);
            msgs.put("commonMsgList", new JSONArray(Collections.singletonList(msg)));
            // Each pass primes the answer again, with the id of the drawer about to be tapped.
            Idle.send(server, "message/1/saveMsgByTypeList", new JSONObject(Collections.<String, Object>singletonMap("msgs", msgs)));

            Intent next = openDrawer("k" + kind[0], (String) kind[0], "Drawer " + kind[0]);
            assertEquals(((Class<?>) kind[1]).getName(), next.getComponent().getClassName());
            // asSubclass turns the Class taken from the table into an Activity class, so
            // buildActivity accepts it.
            Activity list = Robolectric.buildActivity(((Class<?>) kind[1]).asSubclass(Activity.class), next).setup().get();
            assertTrue("the message of kind " + kind[0] + " shows", Idle.until(() -> shown(list.getWindow().getDecorView(), "Notice of kind " + kind[0])));
            // lastRequest returns the newest listMsgByType call, which in each pass is the one the
            // screen just opened made, and its drawerId matches the tapped drawer.
            assertEquals("k" + kind[0], server.lastRequest("listMsgByType").args.getString("drawerId"));
        }
    }

    // Idle.text finds a TextView that shows the text, or null when none does; isShown also
    // requires every ancestor to be visible.
    private static boolean shown(View root, String text) {
        android.widget.TextView t = Idle.text(root, text);
        return t != null && t.isShown();
    }
}
