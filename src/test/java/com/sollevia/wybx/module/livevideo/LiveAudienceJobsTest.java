/*
 * Robolectric tests that follow a live-start push from the main screen into the live audience
 * screen and check what that screen asks the server for and shows. Each test starts a StubServer,
 * points ServerConfig at it and primes its answers with Idle.send. It then opens MainActivity with
 * a MiPushMessage extra and picks out the LiveAudienceActivity intent that MainActivity starts.
 * That intent builds the audience screen, and Idle.until polls until the "surface" fragment is
 * attached and TIMManager reports user "77" signed in. IM group messages go in through
 * TIMManager.receive, and the chat ListView is read back. Every screen a test opens goes into one
 * list that tearDown closes, and the process-wide IM session is signed out before and after each
 * test.
 */
package com.sollevia.wybx.module.livevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.testing.Idle;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RealTabHost;
import com.sollevia.wybx.R;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.module.livevideo.activity.LiveAudienceActivity;
import com.sollevia.wybx.module.livevideo.fragment.LiveTIMSurfaceFragment;
import com.sollevia.wybx.push.receiver.MiPushMessageReceiver;
import com.sollevia.wybx.utils.BXSalesUserManager;
import com.sollevia.wybx.utils.UserUtils;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppTask;

import stubs.server.StubServer;

/**
 * The gen-2 live audience screen, opened the way a live-start push opens it: the push reaches the
 * main screen (turnType 10 with the room id), which opens the audience screen; that asks the server
 * for the room, signs in to the IM with the signature the server gives and shows the room and the
 * comments sent in its IM group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class LiveAudienceJobsTest {
    // A new stub is started by setUp before each test and stopped by tearDown, so answers primed
    // with Idle.send and requests logged with lastRequest belong to one test only.
    private StubServer server;
    private Application app;
    /** Screens a test opened: closed after it, so their IM listeners go as on a device. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    // The system property is set before any screen is built, so requests made during the test go
    // to this test's stub server.
    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        com.sollevia.testing.RouteTables.load(app);
        // Signing out first keeps a login left by an earlier test from making the "77" login check
        // pass before this test's own sign-in has run.
        signOutOfTheIm();
        PlayerBinding.register(app);
        BXSalesUser user = new BXSalesUser();
        // Id 77 is the value the tests later expect TIMManager.getLoginUser to return, as the
        // string "77".
        user.setUserId(77L);
        user.setName("Ann");
        BXSalesUserManager.getInstance().updateBXSalesUser(user);
        // the push is handled while the main screen is the top of the app's task, as on a device
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The one listed task has MainActivity on top, so the push handling sees the main screen
        // as the front of the app's task.
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    @After
    public void tearDown() {
        // The loop runs from the end of the list, so the last screen opened (the audience screen,
        // for example) is paused, stopped and destroyed before the MainActivity that started it.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        BXSalesUserManager.getInstance().removeBXSalesUser();
        UserUtils.clearUser();
        signOutOfTheIm();
        server.stop();
        // Clearing the property leaves no URL of a stopped server for code that runs after this
        // test.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    // The push text goes into the "msgType" extra, and MainActivity is built with the push under
    // "messagepushinfo". The loop then drains the application's queue of started activities. It
    // returns the first intent for LiveAudienceActivity and drops any other intent it reads before
    // that one. It returns null when the queue empties without one.
    private Intent pushOpens(String msgType) {
        MiPushMessage push = new MiPushMessage();
        Map<String, String> extra = new HashMap<>();
        extra.put("msgType", msgType);
        push.setExtra(extra);
        Intent intent = new Intent(app, MainActivity.class).putExtra("messagepushinfo", push);
        open(Robolectric.buildActivity(MainActivity.class, intent));
        // Idle runs the main-looper work that MainActivity posts, so the push is handled before
        // the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (LiveAudienceActivity.class.getName().equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    @Test
    public void aLiveStartPushOpensTheRoomTheServerGives() throws Exception {
        // The room answer carries groupId "g-5", which the IM group of the room needs, and
        // audienceAmount 12, which is checked on screen below.
        JSONObject host = new JSONObject();
        host.put("uuid", "h-1");
        host.put("weiCurrency", 30);
        JSONObject room = new JSONObject();
        room.put("roomId", 5);
        room.put("groupId", "g-5");
        room.put("audienceAmount", 12);
        room.put("hostInfo", host);
        // The add path primes the answer; the screen's own call is logged as getRoomRtmpAddr and
        // is checked after the room shows.
        Idle.send(server, "videoLive/1/addRoomRtmpAddr", room);
        JSONObject sig = new JSONObject();
        sig.put("userSig", "sig-77");
        sig.put("appId", 1400);
        sig.put("accountType", "1");
        // The signature answer is what the audience screen uses to sign in to the IM; without it
        // the "77" login wait below would time out.
        Idle.send(server, "videoLive/1/addVideoLiveUserSig", sig);

        // turnType 10 with roomId 5 is the live-start push; MainActivity should start the audience
        // screen for room 5.
        Intent audience = pushOpens("{\"turnType\":10,\"roomId\":5,\"needPoints\":0}");
        assertNotNull("the push opens the audience screen", audience);
        LiveAudienceActivity activity = open(Robolectric.buildActivity(LiveAudienceActivity.class, audience)).get();
        // Both conditions must hold in the same poll: the surface fragment is attached and the IM
        // login has finished.
        assertTrue("the room is shown", Idle.until(() -> activity.getSupportFragmentManager().findFragmentByTag("surface") != null
                && "77".equals(com.tencent.TIMManager.getInstance().getLoginUser())));

        StubServer.Request call = server.lastRequest("getRoomRtmpAddr");
        assertNotNull(call);
        // The roomId the screen sends is the 5 from the push text, read as a long.
        assertEquals(5L, (long) call.args.getLong("roomId"));
        assertNotNull("the IM signature is asked for", server.lastRequest("getVideoLiveUserSig"));
        LiveTIMSurfaceFragment room5 = (LiveTIMSurfaceFragment) activity.getSupportFragmentManager().findFragmentByTag("surface");
        TextView audienceCount = room5.getView().findViewById(R.id.tv_live_audience);
        // The check uses contains, so any label around the count 12 does not matter.
        assertTrue(audienceCount.getText().toString(), audienceCount.getText().toString().contains("12"));

        // a comment sent in the room's IM group shows in the room's chat list
        com.tencent.TIMTextElem text = new com.tencent.TIMTextElem();
        // The comment JSON has mType 0, the text in mCon and the sender in from; it should show as
        // "Cy：Hello all", joined by a full-width colon.
        text.setText("{\"mType\":0,\"mCon\":\"Hello all\",\"from\":\"Cy\"}");
        com.tencent.TIMMessage comment = new com.tencent.TIMMessage();
        comment.addElement(text);
        com.tencent.TIMManager.getInstance().receive(Collections.singletonList(comment));
        android.widget.ListView chat = room5.getView().findViewById(R.id.lv_live_chat_dialog);
        // The n > 0 guard keeps getView from being called with index -1 while the list is still
        // empty; only the last row is compared.
        assertTrue("the comment shows last in the chat", Idle.until(() -> {
            int n = chat.getAdapter().getCount();
            return n > 0 && "Cy：Hello all".equals(((TextView) chat.getAdapter().getView(n - 1, null, chat)
                    .findViewById(R.id.tv_chatcontent)).getText().toString());
        }));

        // the gift panel's menu: "make a suggestion" opens the feedback form
        java.lang.reflect.Field panel = LiveTIMSurfaceFragment.class.getDeclaredField("giftPopup");
        panel.setAccessible(true);
        ((android.widget.PopupWindow) panel.get(room5)).getContentView().findViewById(R.id.imv_show_bottom_sheet).performClick();
        java.lang.reflect.Field menu = LiveTIMSurfaceFragment.class.getDeclaredField("moreListPop");
        menu.setAccessible(true);
        android.widget.ListView items = (android.widget.ListView) ((android.view.ViewGroup)
                ((android.widget.PopupWindow) menu.get(room5)).getContentView()).getChildAt(0);
        // Position 1 is the second menu row, which the test expects to open the feedback form; a
        // change in the menu order changes which screen starts.
        items.performItemClick(null, 1, 1);
        assertEquals(com.sollevia.wybx.module.setting.activity.FeedbackActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // The controller is put into the list before setup, then returned set up so callers can take
    // the activity with get().
    private <T extends android.app.Activity> org.robolectric.android.controller.ActivityController<T> open(
            org.robolectric.android.controller.ActivityController<T> controller) {
        opened.add(controller);
        return controller.setup();
    }

    // This room answer has no groupId and no hostInfo, and the screen is expected to put the
    // live_error text on the loading view instead of attaching the surface fragment.
    @Test
    public void aRoomWithoutItsImGroupShowsTheErrorOnTheLoadingView() throws Exception {
        JSONObject room = new JSONObject();
        room.put("roomId", 6);
        room.put("audienceAmount", 3);
        Idle.send(server, "videoLive/1/addRoomRtmpAddr", room);
        JSONObject sig = new JSONObject();
        sig.put("userSig", "sig-77");
        sig.put("appId", 1400);
        sig.put("accountType", "1");
        Idle.send(server, "videoLive/1/addVideoLiveUserSig", sig);

        Intent audience = pushOpens("{\"turnType\":10,\"roomId\":6,\"needPoints\":0}");
        LiveAudienceActivity activity = open(Robolectric.buildActivity(LiveAudienceActivity.class, audience)).get();
        TextView state = (TextView) activity.findViewById(R.id.tv_loading_content);
        assertTrue("the loading view shows the error", Idle.until(() -> activity.getString(R.string.live_error).equals(state.getText().toString())));

        assertNotNull(server.lastRequest("getRoomRtmpAddr"));
        // The room request was still made, so the missing group, not a missing answer, is what
        // keeps the fragment out.
        assertNull("no room without its IM group", activity.getSupportFragmentManager().findFragmentByTag("surface"));
    }

    @Test
    public void theEndScreenOfALiveClosesFromItsBackButton() throws Exception {
        com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo host = new com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo();
        host.setUuid("h-7");
        com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo room = new com.sollevia.bxs.model.videoLive.BXVideoLiveRoomInfo();
        room.setRoomId(7L);
        room.setHostInfo(host);
        // A plain Activity stands as the caller of jumpTo, so the end screen's intent can be read
        // from that activity's started queue.
        android.app.Activity live = open(Robolectric.buildActivity(android.app.Activity.class)).get();
        // as the audience screen opens it when its live ends
        com.sollevia.wybx.module.livevideo.activity.LiveAudienceOverActivity.jumpTo(live, room, true, 30L, true);
        Intent end = shadowOf(live).getNextStartedActivity();
        android.app.Activity over = open(Robolectric.buildActivity(
                com.sollevia.wybx.module.livevideo.activity.LiveAudienceOverActivity.class, end)).get();

        over.findViewById(R.id.btn_live_audience_over_back).performClick();
        // isFinishing is true once the back button has called finish on the end screen.
        assertTrue("the end screen closes", over.isFinishing());
    }

    /** The system lists no running task to the app (getRunningTasks is limited on current Android; Robolectric's list is empty). */
    private void noRunningTaskListed() {
        // The empty list replaces the single MainActivity task that setUp listed.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.emptyList());
    }

    @Test
    public void aLiveStartPushOpensTheAudienceScreenWhenTheSystemListsNoRunningTask() throws Exception {
        noRunningTaskListed();

        Intent audience = pushOpens("{\"turnType\":10,\"roomId\":8,\"needPoints\":0}");
        assertNotNull("the push opens the audience screen", audience);
        // The room id 8 from the push reaches the audience screen as the long extra "relation_id";
        // 0 is the default used when the extra is absent.
        assertEquals(8L, audience.getLongExtra("relation_id", 0));
    }

    @Test
    public void aLiveStartPushTappedWhileTheAppRunsOpensTheAudienceScreenWhenTheSystemListsNoRunningTask() throws Exception {
        // With no running task listed, an app task with one activity is the only sign that the app
        // is running.
        noRunningTaskListed();
        // the app is running: one app task with an activity
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.numActivities = 1;
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));

        MiPushMessage push = new MiPushMessage();
        push.setExtra(Collections.singletonMap("msgType", "{\"turnType\":10,\"roomId\":9,\"needPoints\":0}"));
        // The receiver is called directly, as the push library calls it for a tapped notification;
        // the start is read from the application's queue.
        new MiPushMessageReceiver().onNotificationMessageClicked(app, push);
        // The result of the wait is not asserted; the assertNotNull below reports a timeout.
        Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent audience = shadowOf(app).getNextStartedActivity();
        assertNotNull("the push opens the audience screen", audience);
        assertEquals(LiveAudienceActivity.class.getName(), audience.getComponent().getClassName());
        assertEquals(9L, audience.getLongExtra("relation_id", 0));
    }

    @Test
    public void plainTextInTheRoomsImGroupLeavesLaterCommentsShowing() throws Exception {
        LiveTIMSurfaceFragment room5 = enterRoom5();
        // one IM message: plain text (not the app's JSON), then a comment
        receiveInOneMessage("Hi all", "{\"mType\":0,\"mCon\":\"Hello all\",\"from\":\"Cy\"}");
        android.widget.ListView chat = room5.getView().findViewById(R.id.lv_live_chat_dialog);
        assertTrue("the comment after the plain text shows", Idle.until(() -> {
            int n = chat.getAdapter().getCount();
            return n > 0 && "Cy：Hello all".equals(((TextView) chat.getAdapter().getView(n - 1, null, chat)
                    .findViewById(R.id.tv_chatcontent)).getText().toString());
        }));
    }

    /** Opens room 5 (IM group g-5) from a live-start push and waits until it is shown with the IM signed in. */
    private LiveTIMSurfaceFragment enterRoom5() throws Exception {
        JSONObject room = new JSONObject();
        room.put("roomId", 5);
        room.put("groupId", "g-5");
        room.put("audienceAmount", 12);
        // An empty hostInfo is enough here; the room only needs its group and audience count to
        // show.
        room.put("hostInfo", new JSONObject());
        Idle.send(server, "videoLive/1/addRoomRtmpAddr", room);
        JSONObject sig = new JSONObject();
        sig.put("userSig", "sig-77");
        sig.put("appId", 1400);
        sig.put("accountType", "1");
        Idle.send(server, "videoLive/1/addVideoLiveUserSig", sig);
        LiveAudienceActivity activity = open(Robolectric.buildActivity(LiveAudienceActivity.class,
                pushOpens("{\"turnType\":10,\"roomId\":5,\"needPoints\":0}"))).get();
        assertTrue("the room is shown", Idle.until(() -> activity.getSupportFragmentManager().findFragmentByTag("surface") != null
                && "77".equals(com.tencent.TIMManager.getInstance().getLoginUser())));
        return (LiveTIMSurfaceFragment) activity.getSupportFragmentManager().findFragmentByTag("surface");
    }

    /** One IM message in the room's group with a text element for each text. */
    private static void receiveInOneMessage(String... texts) {
        // One message with several text elements, in the order given, is delivered through the
        // same receive call the room listens to.
        com.tencent.TIMMessage message = new com.tencent.TIMMessage();
        for (String t : texts) {
            com.tencent.TIMTextElem text = new com.tencent.TIMTextElem();
            text.setText(t);
            message.addElement(text);
        }
        com.tencent.TIMManager.getInstance().receive(Collections.singletonList(message));
    }

    /** The IM session is process-wide: each test starts and ends signed out, as after the app's sign-out. */
    private static void signOutOfTheIm() {
        // logout is passed no callback; the tests do not wait for its result.
        com.tencent.TIMManager.getInstance().logout(null);
    }
}
