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

import java.time.Duration;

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
    private StubServer server;
    private Application app;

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
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void bellOnTheHomeTabOpensTheMessageCentre() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(app).clearNextStartedActivities();
        server.clearRequests();
        main.findViewById(R.id.bell_view).performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the bell opens a screen", next);
        assertEquals(MessageCenterActivity.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(MessageCenterActivity.class, next).setup();
        idle();
        assertTrue("the message centre asked the server: " + server.requests(), !server.requests().isEmpty());
    }

    @Test
    public void aDrawerFromTheServerOpensItsMessagesAndDeletingThemAllLeavesTheEmptyView() throws Exception {
        JSONObject drawer = new JSONObject();
        drawer.put("id", "d2");
        drawer.put("type", "2");   // system messages
        drawer.put("title", "System notices");
        JSONObject drawers = new JSONObject();
        drawers.put("volatileList", new JSONArray(Collections.singletonList(drawer)));
        Idle.send(server, "message/1/saveMsgDrawerList", new JSONObject(Collections.<String, Object>singletonMap("drawers", drawers)));
        JSONObject msg = new JSONObject();
        msg.put("id", 31);
        msg.put("msgTitle", "Policy due");
        JSONObject msgs = new JSONObject();
        msgs.put("finalFlag", true);
        msgs.put("groupMsgList", new JSONArray(Collections.singletonList(msg)));
        Idle.send(server, "message/1/saveSysMsgList", new JSONObject(Collections.<String, Object>singletonMap("msgs", msgs)));

        Activity centre = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        idle();
        shadowOf(app).clearNextStartedActivities();
        View row = text(centre.getWindow().getDecorView(), "System notices");
        assertNotNull("the server's drawer shows", row);
        while (!(row instanceof MessageCenterHeadItem)) row = (View) row.getParent();
        row.findViewById(R.id.rl_head_item).performClick();
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SystemMessageListActivity.class.getName(), next.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(SystemMessageListActivity.class, next).setup().get();
        idle();
        View root = list.getWindow().getDecorView();
        assertNotNull("the drawer's message shows", text(root, "Policy due"));
        text(root, list.getString(R.string.title_message_btn_edit)).performClick();
        idle();
        root.findViewById(R.id.ll_delete_seletor_all).performClick();
        root.findViewById(R.id.ll_delete_delete_all).performClick();
        idle();
        StubServer.Request delete = server.lastRequest("deleteUserMsgById");
        assertNotNull("the delete reached the server", delete);
        assertEquals("d2", delete.args.getString("drawerId"));
        assertEquals("[\"31\"]", delete.args.getJSONArray("msgIdList").toJSONString());
        assertNull("the message is gone", text(root, "Policy due"));
        assertNotNull("the empty view shows", text(root, list.getString(R.string.title_base_no_message)));
    }

    private static android.widget.TextView text(View root, String text) {
        if (root instanceof android.widget.TextView && root.isShown() && text.contentEquals(((android.widget.TextView) root).getText())) return (android.widget.TextView) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.TextView t = text(((android.view.ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

}
