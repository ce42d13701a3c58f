/*
 * Drives SchemeActivity with ACTION_VIEW intents built from links, then checks which screen each
 * link leads to through the next activity it starts. Each test gets its own StubServer, and its
 * URL prefix goes into the ServerConfig.PROPERTY system property before any screen is built. Route
 * tables are loaded first. Tests that need server data seed replies with Idle.send, open the link,
 * build the started screen from the returned intent and wait for the seeded text. The daily quiz
 * tests also answer a question, then close the screen or stop the server to see what the quiz does
 * next.
 */
package com.sollevia.wybx.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.course.buycourse.AlreadyBuyCourseActivity;
import com.sollevia.testing.Idle;
import com.sollevia.testing.OnScreen;
import com.sollevia.testing.RouteTables;
import com.sollevia.trade.longterm.activity.LongTermInsuranceActivity;
import com.sollevia.web.CommonWebActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.dailyqa.DailyQaHotNewsActivity;
import com.sollevia.wybx.module.intro.activity.Main;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * A link handed to the app by the system: SchemeActivity, declared for the bxs scheme and the jump
 * host, opens the screen the link names, a web page for a page link, and the app for a link it
 * does not know.
 */
@RunWith(RobolectricTestRunner.class)
public class SchemeLinkJobsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // A new server per test, started with port 0; the app is pointed at whatever address
        // urlPrefix reports, so no fixed port is assumed.
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        Application app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
    }

    @After
    public void tearDown() {
        // Stopping the server and clearing the property leaves the next test's setUp to publish
        // its own address, so no test reaches another's server.
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /**
     * Builds SchemeActivity through create, start and resume with the link as its data. It then
     * alternates a 25 ms sleep with draining the main looper twenty times, about 500 ms in all, so
     * work finishing off the main thread can post back and start the next screen. Returns that
     * intent, taking it off the shadow's queue, or null if nothing started; callers dereference it
     * directly, so a link that starts nothing fails.
     */
    private static Intent open(String link) throws InterruptedException {
        SchemeActivity activity = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bxsLinkOpensItsScreen() throws Exception {
        Intent next = open("bxs://course/purchased");
        assertEquals(AlreadyBuyCourseActivity.class.getName(), next.getComponent().getClassName());
        // the screen opens: its live tab's list comes from the live part's provider, found by route
        Robolectric.buildActivity(AlreadyBuyCourseActivity.class, next).setup();
    }

    @Test
    public void linkOnTheJumpHostOpensTheSameScreen() throws Exception {
        // The jump host over https must resolve the same path as the bxs scheme.
        assertEquals(AlreadyBuyCourseActivity.class.getName(),
                open("https://j.sample-app.example/course/purchased").getComponent().getClassName());
    }

    @Test
    public void pageLinkOpensTheWebPageOnItsAddress() throws Exception {
        String page = "https://www.example.com/help?a=1";
        // Uri.encode keeps the page's own '?' and '=' inside the url parameter instead of letting
        // them split the link's query.
        Intent next = open("bxs://webview/page?url=" + Uri.encode(page));
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        // The address is looked for in the string form of the extras, so the test holds whatever
        // extra key the web screen is given.
        assertEquals(true, String.valueOf(next.getExtras()).contains(page));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void longTermMallLinkShowsTheServersCategories() throws Exception {
        JSONObject category = new JSONObject();
        category.put("id", 5L);
        category.put("name", "Critical illness");
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(java.util.Collections.singletonList(category)));
        // Seeds one category, id 5 named "Critical illness", as the server's classification list;
        // the tab asserted below can only come from this reply.
        Idle.send(server, "insureProduct/1/saveLongTermProductClassification", args);

        Intent next = open("bxs://product/longTermMall");
        assertEquals(LongTermInsuranceActivity.class.getName(), next.getComponent().getClassName());
        android.view.View page = Robolectric.buildActivity(LongTermInsuranceActivity.class, next).setup().get()
                .getWindow().getDecorView();
        assertTrue("the category's tab", Idle.until(() -> OnScreen.text(page, "Critical illness") != null));
    }

    /** Seeds the user's quiz card and a first question of the given count, answered right by option A, and opens the quiz by its link. */
    private ActivityController<DailyQaHotNewsActivity> openDailyQuiz(int questions) throws Exception {
        Idle.send(server, "hotNewsExamService/1/saveHotNewsExamUserCard",
                JSONObject.parseObject("{\"finishTodayExam\":false,\"rank\":3,\"userAnswerDay\":2,\"userAnswerNumber\":5}"));
        // totalIndex is the count passed in, so openDailyQuiz(1) makes this the last question and
        // openDailyQuiz(2) leaves one more.
        Idle.send(server, "hotNewsExamService/1/saveHotNewsExamQuestion", JSONObject.parseObject("{\"userOption\":-1,"
                + "\"questionIndex\":0,\"totalIndex\":" + questions + ",\"rightAnswer\":0,\"questionTitle\":\"Which cover pays out?\","
                + "\"questionOptionA\":\"Life\",\"questionOptionB\":\"Car\",\"questionOptionC\":\"Travel\"}"));
        Intent next = open("bxs://dailyqa/home");
        assertEquals(DailyQaHotNewsActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<DailyQaHotNewsActivity> quiz = Robolectric.buildActivity(DailyQaHotNewsActivity.class, next).setup();
        android.view.View page = quiz.get().getWindow().getDecorView();
        assertTrue("the first question", Idle.until(() -> OnScreen.text(page, "A. Life") != null));
        return quiz;
    }

    @Test
    public void dailyQuizLeftRightAfterACorrectAnswerClosesCleanly() throws Exception {
        Idle.send(server, "hotNewsExamService/1/saveHotNewsExamQuestion", JSONObject.parseObject("{\"userOption\":0,"
                + "\"questionIndex\":1,\"totalIndex\":2,\"rightAnswer\":1,\"questionTitle\":\"Who signs the policy?\","
                + "\"questionOptionA\":\"Agent\",\"questionOptionB\":\"Holder\",\"questionOptionC\":\"Insurer\"}"));
        ActivityController<DailyQaHotNewsActivity> quiz = openDailyQuiz(2);
        android.view.View page = quiz.get().getWindow().getDecorView();
        ((ViewGroup) quiz.get().findViewById(R.id.ll_question_container)).getChildAt(0).performClick();
        // The seeded card has userAnswerNumber 5, so one more right answer makes the header read
        // with 6.
        String answered = quiz.get().getString(R.string.daily_qa_header_answer_number, 6L);
        assertTrue("the right answer is counted", Idle.until(() -> Idle.text(page, answered) != null));

        // the user leaves before the quiz moves on by itself (one second later): nothing of it runs on the closed screen.
        // A crash there reaches the main thread's uncaught-exception handler, as on a device.
        Throwable[] crash = new Throwable[1];
        // Keeps the thread's own handler so the finally block can put it back even if tearing the
        // screen down throws.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            quiz.pause().stop().destroy();
            // 1500 ms is past the one-second move-on delay, so any work posted for it is due when
            // the looper is drained.
            Thread.sleep(1500);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        assertNull("no crash after leaving", crash[0]);
    }

    @Test
    public void dailyQuizKeepsTheLastQuestionWhenItsAnswerCannotBeSent() throws Exception {
        ActivityController<DailyQaHotNewsActivity> quiz = openDailyQuiz(1);
        // Stopping the server only after the question shows makes the answer's send the call that
        // fails.
        server.stop();
        // A later toast is a different object, so comparing references tells that a new toast
        // appeared even if its text matched.
        android.widget.Toast before = ShadowToast.getLatestToast();
        ((ViewGroup) quiz.get().findViewById(R.id.ll_question_container)).getChildAt(0).performClick();
        assertTrue("the failed send is told", Idle.until(() -> ShadowToast.getLatestToast() != before));

        // After the failed send, next must be refused with the select-answer prompt, the quiz left
        // open and no share screen started.
        quiz.get().findViewById(R.id.btn_hot_news_answer_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(quiz.get().getString(R.string.daily_qa_please_select_answer), ShadowToast.getTextOfLatestToast());
        assertFalse("the quiz stays open", quiz.get().isFinishing());
        assertNull("no share screen", shadowOf(quiz.get()).getNextStartedActivity());
    }

    @Test
    public void unknownLinkOpensTheApp() throws Exception {
        // A path no route knows falls back to the app's Main screen.
        assertEquals(Main.class.getName(), open("bxs://news/noSuchPage").getComponent().getClassName());
    }
}
