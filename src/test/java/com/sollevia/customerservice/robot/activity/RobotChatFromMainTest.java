package com.sollevia.customerservice.robot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.TabHost;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.customerservice.R;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StubServer;

/**
 * The service robot chat, opened as the app opens it: a tap on the ROBOT slot of the main screen's
 * tab bar routes to "/customerService/robot"; the typed question goes to the assistant service and
 * its answer shows as rows of the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class RobotChatFromMainTest {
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
    public void robotSlotOpensTheChatAndATypedQuestionReachesTheAssistant() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        shadowOf(app).clearNextStartedActivities();
        View robot = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainTab.ROBOT.getIdx());
        long t = SystemClock.uptimeMillis();
        robot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        robot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the robot slot opens a screen", next);
        assertEquals(RobotCsActivity.class.getName(), next.getComponent().getClassName());

        RobotCsActivity chat = Robolectric.buildActivity(RobotCsActivity.class, next).setup().get();
        idle();
        // The assistant's answer to the next question: a text reply and a prompt chip (type 15).
        JSONObject reply = new JSONObject();
        reply.put("type", 19);
        reply.put("responseContent", "Two clients have birthdays this week");
        JSONObject chip = new JSONObject();
        chip.put("textContent", "Send them a blessing");
        JSONObject answer = new JSONObject();
        answer.put("responseContentList", new JSONArray(Collections.singletonList(reply)));
        answer.put("type", 15);
        answer.put("bxButton", new JSONArray(Collections.singletonList(chip)));
        keep("intelligentAssistant/1/saveIntelligentAssistant", "answer", answer);
        View input = chat.findViewById(R.id.view_input);
        ((EditText) input.findViewById(R.id.input)).setText("我的客户谁快过生日了");
        idle();
        input.findViewById(R.id.rl_add).performClick();
        idle();
        // The screen first sends an empty greeting request (type 8) when its intro animation ends.
        boolean asked = false;
        for (StubServer.Request req : server.requests()) {
            asked |= req.toString().contains("interactIntelligentAssistant")
                    && req.args.toJSONString().contains("我的客户谁快过生日了");
        }
        assertTrue("the question reached the server: " + server.requests(), asked);
        View root = chat.getWindow().getDecorView();
        assertNotNull("the question shows", text(root, "我的客户谁快过生日了"));
        assertNotNull("the answer shows", text(root, "Two clients have birthdays this week"));
        TextView prompt = text(root, "Send them a blessing");
        assertNotNull("the answer's prompt chip shows", prompt);

        // A tap on the chip asks its text.
        server.clearRequests();
        prompt.performClick();
        idle();
        StubServer.Request asked2 = server.lastRequest("interactIntelligentAssistant");
        assertNotNull("the chip's question reached the server", asked2);
        assertEquals("Send them a blessing", asked2.args.getJSONObject("bxIntelligentAssistant").getString("requestContent"));
    }

    private void keep(String call, String name, JSONObject value) throws Exception {
        JSONObject args = new JSONObject();
        args.put(name, value);
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.urlPrefix() + call).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "t/j");
        try (java.io.OutputStream os = c.getOutputStream()) { os.write(args.toJSONString().getBytes("UTF-8")); }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    private static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }
}
