/*
 * Drives the robot chat as the app opens it. It builds MainActivity, taps the ROBOT tab with touch
 * events, checks that the started intent names RobotCsActivity, and builds that screen from the
 * intent. The helper ask stores the next answer on the StubServer through a save endpoint, then
 * types the question and clicks send. Tests poll the decor view for text, calling layOut first so
 * that RecyclerViews bind their new rows. The server, the ServerConfig property and the route
 * tables are set up before each test, and the property is cleared after it.
 */
package com.sollevia.customerservice.robot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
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
import com.sollevia.customerservice.robot.item.RobotIncomingImageMessageItem;
import com.sollevia.testing.Idle;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.customerservice.R;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;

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
        // Loading the route tables lets the tab's route "/customerService/robot" resolve to an
        // activity.
        RouteTables.load(app);
        PlayerBinding.register(app);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** A tap on the ROBOT slot of the main screen's tab bar, and the screen it opens. */
    private RobotCsActivity openFromMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Takes the tab bar child at the ROBOT slot's index.
        View robot = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainTab.ROBOT.getIdx());
        // Waits until the slot has been laid out, so the touch at (1,1) lands inside its bounds.
        Idle.until(() -> false == robot.isLayoutRequested());
        // Drops activities started while MainActivity was set up, so the next started one is the
        // tab's.
        shadowOf(app).clearNextStartedActivities();
        long t = SystemClock.uptimeMillis();
        // A DOWN/UP pair at the same point and time goes through the view's own touch handling, as
        // a finger tap would.
        robot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        robot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        // peek leaves the intent queued; getNextStartedActivity below then takes it.
        assertTrue("the robot slot opens a screen", Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RobotCsActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so any extras the route set reach the chat screen.
        RobotCsActivity chat = Robolectric.buildActivity(RobotCsActivity.class, next).setup().get();
        // The screen first sends an empty greeting request (type 8) when its intro animation ends.
        Idle.until(() -> server.lastRequest("interactIntelligentAssistant") != null);
        return chat;
    }

    /** Keeps the assistant's answer to the next question on the server, then types and sends the question. */
    private void ask(RobotCsActivity chat, String question, JSONObject answer) throws Exception {
        // Sends the answer under the key "answer" to the stub's save endpoint. This happens before
        // the question so that the answer is in place when the question arrives.
        Idle.send(server, "intelligentAssistant/1/saveIntelligentAssistant", new JSONObject(Collections.<String, Object>singletonMap("answer", answer)));
        View input = chat.findViewById(R.id.view_input);
        ((EditText) input.findViewById(R.id.input)).setText(question);
        // Waits for the send button to be enabled once the input holds text, then clicks it.
        Idle.until(() -> input.findViewById(R.id.rl_add).isEnabled());
        input.findViewById(R.id.rl_add).performClick();
    }

    @Test
    public void robotSlotOpensTheChatAndATypedQuestionReachesTheAssistant() throws Exception {
        RobotCsActivity chat = openFromMain();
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
        ask(chat, "我的客户谁快过生日了", answer);
        View root = chat.getWindow().getDecorView();
        // The reply text appearing shows that the stub's stored answer came back and was rendered.
        assertTrue("the answer shows", Idle.until(() -> shown(root, "Two clients have birthdays this week")));
        boolean asked = false;
        // Every recorded request is scanned, because the greeting is recorded too. The check
        // passes if any interactIntelligentAssistant call carries the question.
        for (StubServer.Request req : server.requests()) {
            asked |= req.toString().contains("interactIntelligentAssistant")
                    && req.args.toJSONString().contains("我的客户谁快过生日了");
        }
        assertTrue("the question reached the server: " + server.requests(), asked);
        assertTrue("the question shows", shown(root, "我的客户谁快过生日了"));
        assertTrue("the answer's prompt chip shows", Idle.until(() -> shown(root, "Send them a blessing")));

        // A tap on the chip asks its text.
        server.clearRequests();
        Idle.text(root, "Send them a blessing").performClick();
        assertTrue("the chip's question reached the server", Idle.until(() -> server.lastRequest("interactIntelligentAssistant") != null));
        // The chip's text is sent as requestContent inside the bxIntelligentAssistant argument.
        assertEquals("Send them a blessing", server.lastRequest("interactIntelligentAssistant").args.getJSONObject("bxIntelligentAssistant").getString("requestContent"));
    }

    /**
     * The assistant's answer cards show as rows of the chat: a picture, clients' birthdays, a
     * client's cover result, the functions it offers and its recommendations.
     */
    @Test
    public void theAssistantsAnswerCardsShow() throws Exception {
        RobotCsActivity chat = openFromMain();
        View root = chat.getWindow().getDecorView();

        JSONObject picture = new JSONObject();
        picture.put("type", 20);
        // The picture URL points at the stub server. answer(null, ...) leaves out the "type" key
        // for this card.
        picture.put("responseContent", server.urlPrefix() + "files/chart.png");
        ask(chat, "Show my sales chart", answer(null, "responseContentList", new JSONArray(Collections.singletonList(picture))));
        // Lays out every RecyclerView before each look, then searches the tree for an incoming
        // image row.
        assertTrue("the picture row shows", Idle.until(() -> { layOut(root); return find(root, RobotIncomingImageMessageItem.class) != null; }));

        JSONObject birthday = new JSONObject();
        birthday.put("name", "Zhao Lei");
        birthday.put("birthday", 946684800000L);
        birthday.put("birthdayDate", "12-20");
        ask(chat, "Whose birthday is near?", answer(6, "bxSalesClientBirthdayList", new JSONArray(Collections.singletonList(birthday))));
        assertTrue("the birthday card shows", Idle.until(() -> { layOut(root); return shown(root, "Zhao Lei"); }));

        JSONObject cover = new JSONObject();
        cover.put("clientNickName", "Wang Fang");
        cover.put("age", 35);
        ask(chat, "Is Wang Fang covered enough?", answer(1, "bxGuaranteeCalcList", new JSONArray(Collections.singletonList(cover))));
        assertTrue("the cover result card shows", Idle.until(() -> { layOut(root); return shown(root, "Wang Fang"); }));

        JSONObject function = new JSONObject();
        function.put("title", "Plan book");
        function.put("describe", "Make a plan book for a client");
        ask(chat, "What can you do?", answer(3, "bxCardObjectList", new JSONArray(Collections.singletonList(function))));
        assertTrue("the function card shows", Idle.until(() -> { layOut(root); return shown(root, "Make a plan book for a client"); }));

        JSONObject like = new JSONObject();
        like.put("title", "You may like");
        like.put("contentList", new JSONArray(Collections.singletonList("How to renew a policy")));
        ask(chat, "Anything for me?", answer(16, "bxGuessYouLike", like));
        assertTrue("the recommendations show", Idle.until(() -> { layOut(root); return shown(root, "How to renew a policy"); }));
        assertNotNull(Idle.text(root, "You may like"));
        // The last question appears in the recorded requests, which shows the questions kept
        // reaching the server after the first one.
        assertTrue("each question reached the assistant", server.requests().toString().contains("Anything for me?"));
    }

    /** The title bar's history opens the smart assistant's messages ("/wybx/IntelligentAssistant", box 10). */
    @Test
    public void historyOpensTheAssistantsMessages() throws Exception {
        JSONObject msg = new JSONObject();
        msg.put("msgId", "m-10");
        msg.put("title", "Your weekly client digest");
        JSONObject msgs = new JSONObject();
        msgs.put("id", "10");
        msgs.put("finalFlag", true);
        msgs.put("commonMsgList", new JSONArray(Collections.singletonList(msg)));
        // Seeds message box "10" on the stub with one message, before the chat opens, so the
        // history screen has something to list.
        Idle.send(server, "message/1/saveMsgByTypeList", new JSONObject(Collections.<String, Object>singletonMap("msgs", msgs)));

        RobotCsActivity chat = openFromMain();
        shadowOf(app).clearNextStartedActivities();
        chat.findViewById(R.id.tv_robot_title_history).performClick();
        // The history screen is started from the chat activity, so its shadow is queried rather
        // than the application's.
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertNotNull("history opens a screen", next);
        assertEquals(com.sollevia.wybx.module.message.intelligentassistant.IntelligentAssistantListActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent so the history screen receives what the title bar passed to it.
        android.app.Activity history = Robolectric.buildActivity(com.sollevia.wybx.module.message.intelligentassistant.IntelligentAssistantListActivity.class, next).setup().get();
        assertTrue("the assistant's message shows", Idle.until(() -> shown(history.getWindow().getDecorView(), "Your weekly client digest")));
    }

    // Builds one answer object. The "type" key is added only when type is non-null, and value goes
    // under the given key.
    private static JSONObject answer(Integer type, String key, Object value) {
        JSONObject a = new JSONObject();
        if (type != null) a.put("type", type);
        a.put(key, value);
        return a;
    }

    private static boolean shown(View root, String text) {
        TextView t = Idle.text(root, text);
        // Requires the view to be found and also shown, which means it and all its ancestors are
        // visible.
        return t != null && t.isShown();
    }

    // Depth-first, pre-order search that returns the first view of the given class, the root
    // included, or null.
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    // Every RecyclerView in the tree, nested ones included, is measured and laid out at exactly
    // 1080×4000. The walk then continues into its children.
    private static void layOut(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 4000);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOut(((ViewGroup) v).getChildAt(i));
    }
}
