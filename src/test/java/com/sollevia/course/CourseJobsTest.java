/*
 * Each test seeds a StubServer with data and then opens a screen. Most screens are opened through
 * openLink, which runs SchemeActivity on a bxs link and builds the activity it starts; the rest
 * are built directly with Robolectric. The test then clicks views and polls with Idle.until until
 * the expected text, toast, dialog or server request appears. The server is started per test, and
 * its URL prefix is published through the ServerConfig system property, so the screens' calls land
 * on it and can be checked with lastRequest or requests(). Other state shared across a test is the
 * application and the media info registered with ShadowMediaPlayer per URL. Helpers at the end
 * climb view trees, search them for an EmptyLayout, and check that a view lies wholly on screen.
 */
package com.sollevia.course;

import static com.sollevia.bigcontent.study.tab.StudyTabJobsTest.keep;
import static com.sollevia.testing.Idle.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.service.media.MediaBrowserService;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.audiokit.MusicService;
import com.sollevia.course.answerhistory.AnswerHistoryActivity;
import com.sollevia.course.branddisplay.BrandDisplayActivity;
import com.sollevia.course.classicalcourseexam.ClassicalCourseExamActivity;
import com.sollevia.course.courseanswer.CourseAnswerActivity;
import com.sollevia.course.coursevideodetail.CourseVideoDetailActivity;
import com.sollevia.course.easycourse.EasyCourseActivity;
import com.sollevia.course.easycourse.EasyCourseTrainingListActivity;
import com.sollevia.course.goodcourse.GoodCourseEvaluateActivity;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.videokit.BxsVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.sollevia.course.elitecertificate.EliteCertificateActivity;
import com.sollevia.course.trainingbattalion.TcCourseEvaluateActivity;
import com.sollevia.course.trainingbattalion.TrainingCampCourseDetailActivity;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.testing.Idle;
import com.sollevia.testing.MediaSessions;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.base.SchemeActivity;
import com.sollevia.wybx.module.goodcourses.coursedetail.CourseDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

import stubs.server.StubServer;

/**
 * Course jobs started from a link the app is handed (SchemeActivity): a course's page with its
 * contents, buying it (the stand-in server takes no payment: the course stays unpaid), a video
 * course's free lesson played, a bought course's audio lesson played, a camp's lessons, check-in
 * and answers, a training's live class and lessons, an exam and its score; empty and failed lists.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {
    /**
     * Started fresh in setUp and stopped in tearDown. Tests seed it through keep or Idle.send and
     * read back what the screens sent with lastRequest or requests().
     */
    private StubServer server;
    private Application app;
    /**
     * Gives setUp the running test's method name. setUp uses it to decide whether MusicService is
     * made unbindable, so renaming the audio test away from its "anAudio" prefix would break its
     * bind.
     */
    @Rule
    public final TestName test = new TestName();

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Set before any activity is built, so the clients the screens create send their calls to
        // this server.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        app = ApplicationProvider.getApplicationContext();
        RouteTables.load(app);
        // no audio is playing: the player service stays out of reach, as when it has not started
        // (the audio lesson's test binds it)
        if (!test.getMethodName().startsWith("anAudio"))
            shadowOf(app).declareComponentUnbindable(new ComponentName(app, MusicService.class));
    }

    @After
    public void tearDown() {
        // Runs after every test, including the one that stops the server itself part-way through;
        // the property is cleared so the next test sets its own prefix.
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** The screen a bxs link opens, built from the intent SchemeActivity starts. */
    static <T extends Activity> T openLink(String link, Class<T> screen) throws InterruptedException {
        // SchemeActivity is set up with an ACTION_VIEW intent carrying the link, as a link handed
        // to the app would arrive.
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        // The one-element array lets the lambda polled by Idle.until hand the started intent back
        // out, since a lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        assertTrue("the screen the link opens", Idle.until(() -> (next[0] = shadowOf(scheme).getNextStartedActivity()) != null));
        // A link routed to a different screen fails here with both class names, not later on a
        // missing view.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // The target is built from the very intent SchemeActivity started, so it sees whatever
        // data and extras the routing set, not ones the test made up.
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    private void keepUnpaidCourse() throws Exception {
        JSONObject lesson = new JSONObject();
        lesson.put("payLessonId", 51);
        lesson.put("lessonName", "Lesson 1: the first call");
        JSONObject part = new JSONObject();
        part.put("title", "What you learn");
        part.put("payLessonList", new JSONArray(Collections.singletonList(lesson)));
        JSONObject course = new JSONObject();
        course.put("courseId", 5);
        course.put("payCourseId", 5);
        course.put("courseName", "Claims in practice");
        course.put("type", 0);
        // price is the string the page is expected to show ("99.00"); priceWithoutUnit carries the
        // same amount as a number.
        course.put("price", "99.00");
        course.put("priceWithoutUnit", 99.0);
        course.put("payCourseResList", new JSONArray(Collections.singletonList(part)));
        // keep stores the course under the payCourse/1/ path via savePageByUserType. The screen's
        // getPageByUserType call reads it back, as the text checks in the tests show.
        keep(server, "payCourse/1/", "savePageByUserType", course);
    }

    @Test
    public void aCourseLinkOpensTheCourseWithItsContentsAndPrice() throws Exception {
        keepUnpaidCourse();

        CourseDetailActivity page = openLink("bxs://course/video?courseId=5", CourseDetailActivity.class);
        View root = page.getWindow().getDecorView();
        // Polled, because the title appears only once the page's server call has been answered.
        assertTrue("the course", Idle.until(() -> text(root, "Claims in practice") != null));

        // The courseId 5 from the link must reach the server and read back as a long.
        assertEquals(5L, server.lastRequest("getPageByUserType").args.getLongValue("courseId"));
        assertNotNull("the price shows", text(root, "99.00"));
        // the course's contents head the list of comments
        ListView list = page.findViewById(R.id.lv_evaluate);
        // getView(0, null, list) builds the adapter's first row afresh, which here is the head
        // holding the course's contents, rather than reading a row already on screen.
        View head = list.getAdapter().getView(0, null, list);
        assertNotNull("the contents show", text(head, "What you learn"));
        assertNotNull("with their lessons", text(head, "Lesson 1: the first call"));
    }

    @Test
    public void buyingACourseAsksToPayAndLeavesItUnpaid() throws Exception {
        keepUnpaidCourse();
        CourseDetailActivity page = openLink("bxs://course/video?courseId=5", CourseDetailActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue("the course", Idle.until(() -> text(root, "Claims in practice") != null));

        // btn_buy on the page opens the pay dialog; the same id inside the dialog is the button
        // that confirms the purchase.
        page.findViewById(R.id.btn_buy).performClick();
        // Both checks are needed: getLatestDialog stays set after a dialog closes, so only
        // isShowing tells that the pay dialog is up now.
        assertTrue("the pay dialog", Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertNotNull("the dialog names the course", text(pay.getWindow().getDecorView(), "Claims in practice"));
        // pay.findViewById searches the dialog's own views, so this clicks the dialog's buy
        // button, not the page's.
        pay.findViewById(R.id.btn_buy).performClick();

        assertTrue("the payment call", Idle.until(() -> server.lastRequest("payByRMBAndPoint") != null));
        // The payment request must name the course as payCourseId 5.
        assertEquals(5L, server.lastRequest("payByRMBAndPoint").args.getLongValue("payCourseId"));
        assertTrue("the answer", Idle.until(() -> ShadowToast.getLatestToast() != null));
        // The test passes only if the latest toast differs from this literal text and the buy
        // button stays visible, meaning the course is still unbought.
        assertNotEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("the course is still offered for sale", View.VISIBLE, page.findViewById(R.id.btn_buy).getVisibility());
    }

    @Test
    public void thePayDialogsCouponRowOpensTheCouponChoiceWithItsNoCouponRow() throws Exception {
        keepUnpaidCourse();
        CourseDetailActivity page = openLink("bxs://course/video?courseId=5", CourseDetailActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue("the course", Idle.until(() -> text(root, "Claims in practice") != null));
        page.findViewById(R.id.btn_buy).performClick();
        assertTrue("the pay dialog", Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        // The coupon row's click starts SelectCourseCouponActivity from the page, so the intent is
        // read from the page's shadow.
        ShadowDialog.getLatestDialog().findViewById(R.id.bsl_coupon).performClick();

        // Read straight after the click without polling, so the coupon screen has to be started
        // within the click itself.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(com.sollevia.course.coursedetail.SelectCourseCouponActivity.class.getName(), next.getComponent().getClassName());
        Activity coupons = Robolectric.buildActivity(com.sollevia.course.coursedetail.SelectCourseCouponActivity.class, next).setup().get();
        RecyclerView list = coupons.findViewById(R.id.rv_select_coupon);
        // The head row is recognised by its view class, SelectCouponHeadItem, as child 0 of the
        // list, not by any text.
        assertTrue("the no-coupon row heads the list", Idle.until(() -> list.getChildAt(0) instanceof com.sollevia.course.coursedetail.itemview.SelectCouponHeadItem));
        assertTrue("the course's coupons asked for", Idle.until(() -> server.lastRequest("getPayCourseCouponCanReceive") != null));
    }

    /** A course pack whose offer has ended (no seconds left) shows once: the page is not asked for again and again. */
    @Test
    public void aCoursePackWhoseOfferHasEndedLoadsThePageOnce() throws Exception {
        // The pack is seeded with remainSeconds 0, the case of an offer that has already ended.
        keepUnpaidCourse();
        JSONObject pack = new JSONObject();
        pack.put("id", 61);
        pack.put("courseId", 5);
        pack.put("totalCourseStr", "3 courses in a pack");
        pack.put("packTotalPrice", 199.0);
        pack.put("originTotalPrice", 299.0);
        pack.put("remainSeconds", 0);
        keep(server, "payCourse/1/", "savePackBuyInfo", pack);

        CourseDetailActivity page = openLink("bxs://course/video?courseId=5", CourseDetailActivity.class);
        ListView list = page.findViewById(R.id.lv_evaluate);
        // The head is rebuilt from the adapter on each poll, so the check sees the current data
        // rather than a view built too early.
        assertTrue("the pack", Idle.until(() -> text(list.getAdapter().getView(0, null, list), "3 courses in a pack") != null));
        // A predicate that never holds makes Idle.until spend its whole limit of 25, which gives
        // any repeated page requests time to reach the server before they are counted.
        Idle.until(() -> false, 25);
        // requests() holds every call the server has seen; filtering on the method name counts the
        // getPageByUserType calls, and there must be exactly one.
        assertEquals("the page asked for", 1, server.requests().stream().filter(r -> r.method.equals("getPageByUserType")).count());
    }

    /** Points come back into the price when a coupon that covered the whole price gives way to none. */
    @Test
    public void thePayDialogDeductsPointsAgainOnceTheFullCouponIsDropped() throws Exception {
        // A bare AppCompatActivity hosts the dialog, so no page or server call is involved. The
        // dialog is built straight from a course, a coupon and a points figure.
        Activity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseDetail course = new com.sollevia.bxs.model.excellentCourse.BXExcellentCoursePayCourseDetail();
        course.setCourseName("Claims in practice");
        course.setPriceWithoutUnit(99.0);
        com.sollevia.bxs.model.coupon.BXCoupon coupon = new com.sollevia.bxs.model.coupon.BXCoupon();
        coupon.setCouponUseStatus(com.sollevia.bxs.model.coupon.BXCoupon.COUPON_USE_STATUS_CAN_USE);
        // A coupon worth 100 covers the whole 99.0 price, the starting case before it is dropped.
        coupon.setValue(100);
        com.sollevia.course.coursedetail.CoursePayDetailDialog pay =
                new com.sollevia.course.coursedetail.CoursePayDetailDialog(host, course, coupon, 1000L, null);
        pay.show();
        // Idling the main looper lets the dialog finish showing before the coupon is changed.
        shadowOf(Looper.getMainLooper()).idle();

        // Dropping the coupon (null) is the step under test: once it is gone, points have to be
        // taken off the price again.
        pay.setCoupon(null, true);
        TextView price = pay.findViewById(R.id.tv_buy_price);
        // Worked through: 99.0 less the 10.0 the test expects for 1000 points gives 89.0. This is
        // formatted with course_real_pay_price and must match the shown text exactly.
        assertEquals("99 less 1000 points", host.getString(R.string.course_real_pay_price, 89.0), price.getText().toString());
    }

    @Test
    public void aCampLessonsCheckInAnswersItsThreeQuestionsAndSendsTheAnswers() throws Exception {
        // Three questions, each with rightAnswer 1, are kept one call at a time for lesson 71. The
        // loop below expects the page to show them as Question 1 to Question 3 in that order.
        for (int i = 1; i <= 3; i++) {
            JSONObject question = new JSONObject();
            question.put("lessonId", 71);
            question.put("question", "Question " + i);
            question.put("option", new JSONArray(Arrays.asList("first", "second", "third")));
            question.put("rightAnswer", 1);
            keep(server, "trainingCamp/1/", "saveTrainingCampQuestion", question);
        }
        // Kept for the getCertificatePic call with courseId 7, the same courseId the link carries;
        // its name is what the certificate dialog must show.
        JSONObject certificate = new JSONObject();
        certificate.put("courseId", 7);
        certificate.put("certificateType", 0);
        certificate.put("nickName", "Li Ming");
        keep(server, "trainingCamp/1/", "saveCertificatePic", certificate);
        // The link carries courseId 7, lessonId 71 and a percent-encoded name; only lessonId is
        // checked against the question request.
        CourseAnswerActivity page = openLink("bxs://course/tc/question?courseId=7&lessonId=71&name=Day%201", CourseAnswerActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue("the first question", Idle.until(() -> text(root, "Question 1") != null));
        assertEquals(71L, server.lastRequest("getTrainingCampQuestionList").args.getLongValue("lessonId"));

        RecyclerView options = page.findViewById(R.id.rv_list);
        TextView response = page.findViewById(R.id.tv_course_answer_response);
        // picks are option indices. With every rightAnswer at 1 they must be judged right, wrong,
        // right, and are sent later as the list [1, 0, 1].
        int[] picks = {1, 0, 1};
        for (int n = 0; n < picks.length; n++) {
            int pick = picks[n];
            String question = "Question " + (n + 1);
            assertTrue("the question shown: " + question, Idle.until(() -> text(root, question) != null));
            // The option at index i is held at adapter position i + 1, so index 1 is clicked at
            // position 2 and position 0 is never an option.
            assertTrue("the options", Idle.until(() -> options.findViewHolderForAdapterPosition(pick + 1) != null));
            options.findViewHolderForAdapterPosition(pick + 1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The expected verdict follows the same rule as the judging: pick 1 equals
            // rightAnswer, and any other pick is wrong. startsWith allows more text after the
            // verdict.
            String verdict = page.getString(pick == 1 ? R.string.course_answer_right : R.string.course_answer_wrong);
            assertTrue("the answer is judged: " + response.getText(), response.getText().toString().startsWith(verdict));
            // After the third pick, this click is the last action before the answers are expected
            // at the server.
            page.findViewById(R.id.btn_course_answer_next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue("the answers sent", Idle.until(() -> server.lastRequest("saveTrainingCampUserAnswer") != null));
        StubServer.Request sent = server.lastRequest("saveTrainingCampUserAnswer");
        assertEquals(71L, sent.args.getLongValue("lessonId"));
        // The answers must go out as integers in question order.
        assertEquals(Arrays.asList(1, 0, 1), sent.args.getJSONArray("userAnswer").toJavaList(Integer.class));
        // the check-in done, the camp's study certificate shows
        assertTrue("the certificate", Idle.until(() -> ShadowDialog.getLatestDialog() != null
                && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Li Ming") != null));
        // Checked after the dialog shows its text, by which time the certificate request has been
        // made.
        assertEquals(7L, server.lastRequest("getCertificatePic").args.getLongValue("courseId"));
    }

    @Test
    public void aTrainingsLiveClassIsSignedUpForFromTheTrainingHome() throws Exception {
        // A live class not yet signed up for (signUp false), so its button must offer quick
        // sign-up.
        JSONObject live = new JSONObject();
        live.put("id", 81);
        live.put("title", "Claims basics live");
        live.put("signUp", false);
        keep(server, "meetingTraining/1/", "saveEClass", live);
        JSONObject category = new JSONObject();
        category.put("id", 3);
        category.put("title", "Compulsory");
        keep(server, "meetingTraining/1/", "saveClassroomType", category);

        EasyCourseActivity page = openLink("bxs://news/yicourse", EasyCourseActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue("the live class", Idle.until(() -> text(root, "Claims basics live") != null));
        // Climbs from the title to the row that holds btn_live_status. text(...) is known to be
        // non-null because the wait above passed.
        View row = text(root, "Claims basics live");
        while (row.findViewById(R.id.btn_live_status) == null) row = (View) row.getParent();
        TextView signUp = row.findViewById(R.id.btn_live_status);
        assertEquals(page.getString(R.string.easy_course_live_quick_sign_up), signUp.getText().toString());
        signUp.performClick();

        assertTrue("the sign-up", Idle.until(() -> server.lastRequest("signUpEClassLive") != null));
        // The sign-up must name the class as eClassLiveId 81, the id kept above.
        assertEquals(81L, server.lastRequest("signUpEClassLive").args.getLongValue("eClassLiveId"));
        assertTrue("its answer", Idle.until(() -> page.getString(R.string.easy_course_sign_up_success).equals(ShadowToast.getTextOfLatestToast())));
    }

    /** Live classes to sign up for show on the training home even when it has nothing else. */
    @Test
    public void aTrainingHomeWithOnlyLiveClassesListsThem() throws Exception {
        // Only the live class is kept, with no category, which is the case this test covers.
        JSONObject live = new JSONObject();
        live.put("id", 81);
        live.put("title", "Claims basics live");
        live.put("signUp", false);
        keep(server, "meetingTraining/1/", "saveEClass", live);

        EasyCourseActivity page = openLink("bxs://news/yicourse", EasyCourseActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue("the live class", Idle.until(() -> text(root, "Claims basics live") != null));
    }

    /** An unbought video course of one lesson, free or not, whose video the player can open. */
    private void keepVideoCourse(int isFree) throws Exception {
        // The video URL points at the server's files path. ShadowMediaPlayer is told the file
        // lasts 120_000 ms with no preparation delay, which matches the lesson's duration of 120
        // seconds.
        String video = server.urlPrefix() + "files/lesson-one.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(120_000, 0));
        JSONObject lesson = new JSONObject();
        lesson.put("payLessonId", 61);
        lesson.put("payCourseId", 6);
        lesson.put("lessonName", "Lesson 1: the claim form");
        // isFree is the caller's value: 1 in the free-lesson tests, 0 in the locked-lesson test.
        lesson.put("isFree", isFree);
        // The lesson's media URL goes in the audio field and is the same URL registered with
        // ShadowMediaPlayer above.
        lesson.put("audio", video);
        lesson.put("duration", 120);
        JSONObject course = new JSONObject();
        course.put("payCourseId", 6);
        course.put("courseName", "Claims on video");
        course.put("type", 0);
        course.put("payLessonList", new JSONArray(Collections.singletonList(lesson)));
        keep(server, "payCourse/1/", "saveExcellentCoursePayCourse", course);
    }

    private static void tapLesson(RecyclerView lessons) {
        // Climbs to the item view whose parent is the list itself and clicks that view rather than
        // the inner text. text must find the lesson, or this throws.
        View row = text(lessons, "Lesson 1: the claim form");
        while (row.getParent() != lessons) row = (View) row.getParent();
        row.performClick();
    }

    @Test
    public void aFreeLessonOfAVideoCoursePlaysFromItsLessonList() throws Exception {
        keepVideoCourse(1);
        CourseVideoDetailActivity page = openLink("bxs://course/detail?courseId=6", CourseVideoDetailActivity.class);
        // The lesson list is the RecyclerView inside the BxsSmartRefreshLayout, reached through
        // getRecyclerView.
        RecyclerView lessons = ((BxsSmartRefreshLayout) page.findViewById(R.id.srl_video_course)).getRecyclerView();
        assertTrue("the lesson", Idle.until(() -> text(lessons, "Lesson 1: the claim form") != null));
        // The courseId 6 from the link must reach the server as payCourseId.
        assertEquals(6L, server.lastRequest("getExcellentCoursePayCourseDetail").args.getLongValue("payCourseId"));
        // with the lessons shown the page readies its player at the last-watched lesson, looked up off the main
        // thread; a tap before that lands is undone by it (the player set up again stops preparing the tapped lesson)
        BxsVideoPlayer player = page.findViewById(R.id.video_player);
        assertTrue("the player is readied", Idle.until(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL));
        tapLesson(lessons);

        // the player starts the lesson and its row shows it playing
        String playing = page.getString(R.string.iconfont_radio_line);
        assertTrue("the lesson plays", Idle.until(() -> {
            View shown = text(lessons, "Lesson 1: the claim form");
            while (shown.getParent() != lessons) shown = (View) shown.getParent();
            // A row counts as playing when its if_play_status text equals the iconfont_radio_line
            // string. The row is looked up again on each poll, because the list may rebind its
            // views.
            return playing.contentEquals(((TextView) shown.findViewById(R.id.if_play_status)).getText());
        }));
    }

    /**
     * The fixed w360dp-h640dp-xhdpi screen is the setup under which the geometry check below
     * expects the lesson row inside the window and clear of the player.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aLockedLessonOfAnUnboughtVideoCourseAsksToBuyInsteadOfPlaying() throws Exception {
        keepVideoCourse(0);
        CourseVideoDetailActivity page = openLink("bxs://course/detail?courseId=6", CourseVideoDetailActivity.class);
        RecyclerView lessons = ((BxsSmartRefreshLayout) page.findViewById(R.id.srl_video_course)).getRecyclerView();
        assertTrue("the lesson", Idle.until(() -> text(lessons, "Lesson 1: the claim form") != null));
        // Idling lets layout settle before the rectangles are read.
        shadowOf(Looper.getMainLooper()).idle();
        android.graphics.Rect lesson = new android.graphics.Rect(), player = new android.graphics.Rect();
        text(lessons, "Lesson 1: the claim form").getGlobalVisibleRect(lesson);
        page.findViewById(R.id.video_player).getGlobalVisibleRect(player);
        // Guards the tap: a row off screen or under the player would make the click test nothing,
        // so the test fails here and prints both rectangles.
        assertTrue("the lesson's row lies inside the window, clear of the player: " + lesson + " " + player,
                inWindow(text(lessons, "Lesson 1: the claim form")) && !android.graphics.Rect.intersects(lesson, player));
        tapLesson(lessons);

        // A tap on the locked lesson (isFree 0) of an unbought course must answer with the
        // purchase tip toast.
        assertTrue("the hint to buy", Idle.until(() -> page.getString(R.string.course_video_purchase_tips).equals(ShadowToast.getTextOfLatestToast())));
        int state = ((BxsVideoPlayer) page.findViewById(R.id.video_player)).getCurrentState();
        // Any state other than preparing or playing passes, since the check is only that nothing
        // was started.
        assertTrue("the player starts nothing: " + state, state != GSYVideoView.CURRENT_STATE_PREPAREING && state != GSYVideoView.CURRENT_STATE_PLAYING);
    }

    @Test
    public void aVideoLessonsRecordedPlayTimeGoesUpAsStudyTimeWhenTheCoursePagePauses() throws Exception {
        keepVideoCourse(1);
        // The page is built by hand rather than through openLink, because the test needs the
        // ActivityController to pause the page later.
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://course/detail?courseId=6"))).setup().get();
        Intent[] next = new Intent[1];
        assertTrue("the screen the link opens", Idle.until(() -> (next[0] = shadowOf(scheme).getNextStartedActivity()) != null));
        org.robolectric.android.controller.ActivityController<CourseVideoDetailActivity> page =
                Robolectric.buildActivity(CourseVideoDetailActivity.class, next[0]).setup();
        RecyclerView lessons = ((BxsSmartRefreshLayout) page.get().findViewById(R.id.srl_video_course)).getRecyclerView();
        assertTrue("the lesson", Idle.until(() -> text(lessons, "Lesson 1: the claim form") != null));

        // 120 of lesson 61 of course 6 watched, as the player records it
        com.sollevia.videokit.playduration.PlayDurationTracker.getInstance().setupPlayDuration("6-61", 120);
        // Pausing is the trigger: addStudyTime is expected only after this point, carrying
        // payLessonId 61 and studyTime 120.
        page.pause();
        assertTrue("the study time is sent", Idle.until(() -> server.lastRequest("addStudyTime") != null));
        assertEquals(61L, server.lastRequest("addStudyTime").args.getLongValue("payLessonId"));
        assertEquals(120L, server.lastRequest("addStudyTime").args.getLongValue("studyTime"));
    }

    /** A video course the server sends with its author but no type still shows its title. */
    @Test
    public void aVideoCourseWithAnAuthorButNoTypeShowsItsTitle() throws Exception {
        // No type key is set, and the author sits under communityUserInfo; the test needs only the
        // title to show.
        JSONObject author = new JSONObject();
        author.put("name", "Ann Lee");
        JSONObject course = new JSONObject();
        course.put("payCourseId", 6);
        course.put("courseName", "Claims on video");
        course.put("communityUserInfo", author);
        JSONObject kept = new JSONObject();
        kept.put("course", course);   // the stand-in keeps a call's only object argument: the course, its author in it
        keep(server, "payCourse/1/", "saveExcellentCoursePayCourse", kept);

        CourseVideoDetailActivity page = openLink("bxs://course/detail?courseId=6", CourseVideoDetailActivity.class);
        assertTrue("the course's title", Idle.until(() -> text(page.getWindow().getDecorView(), "Claims on video") != null));
    }

    @Test
    public void anExamOpensFromTheCertificateLinkAndAnAnswerShowsTheScore() throws Exception {
        // The certificate record the page reads. The test needs only the begin button to become
        // enabled and clickable from it.
        JSONObject certificate = new JSONObject();
        certificate.put("status", 1);
        certificate.put("examName", "Senior adviser");
        certificate.put("examBeginInfo", "30 minutes, pass at 60");
        keep(server, "payCourse/1/", "saveExamCertificate", certificate);
        JSONObject question = new JSONObject();
        question.put("qaId", 31);
        question.put("qaIndex", 1);
        question.put("question", "Who signs the claim form?");
        question.put("optionA", "The agent");
        question.put("optionB", "The insured");
        question.put("optionC", "The insurer");
        // The exam allows 30 minutes, passes at 60, and has one question whose options are keyed A
        // to C.
        JSONObject exam = new JSONObject();
        exam.put("examMinuts", 30);
        exam.put("passScore", 60);
        exam.put("examUserId", 3);
        exam.put("questionList", new JSONArray(Collections.singletonList(question)));
        keep(server, "payCourse/1/", "savePayCourseExamQaList", exam);
        // The verdict for qaId 31: right answer B and score 20, both of which the page must show
        // after the answer.
        JSONObject verdict = new JSONObject();
        verdict.put("qaId", 31);
        verdict.put("rightAnswer", "B");
        verdict.put("score", 20);
        keep(server, "payCourse/1/", "savePayCourseExam", verdict);

        EliteCertificateActivity certificatePage = openLink("bxs://course/elc", EliteCertificateActivity.class);
        View begin = certificatePage.findViewById(R.id.btn_beginning_exam);
        // Waiting on both conditions means the click below is not lost on a button that is enabled
        // but not yet wired.
        assertTrue("the exam can begin", Idle.until(() -> begin.isEnabled() && begin.hasOnClickListeners()));
        begin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog's OK text is found first; the climb then reaches the first ancestor
        // with a click listener, which is the view that takes the click.
        View ok = text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), certificatePage.getString(R.string.course_common_dialog_btn_ok));
        while (!ok.hasOnClickListeners()) ok = (View) ok.getParent();
        ok.performClick();
        // Read without polling, so the exam screen has to be started within the OK click.
        Intent next = shadowOf(certificatePage).getNextStartedActivity();
        assertEquals(ClassicalCourseExamActivity.class.getName(), next.getComponent().getClassName());

        ClassicalCourseExamActivity page = Robolectric.buildActivity(ClassicalCourseExamActivity.class, next).setup().get();
        View root = page.getWindow().getDecorView();
        // The shown question is course_exam_question_format filled with index 1 and the question
        // text.
        String shown = String.format(page.getString(R.string.course_exam_question_format), 1, "Who signs the claim form?");
        assertTrue("the question", Idle.until(() -> text(root, shown) != null));
        RecyclerView options = page.findViewById(R.id.rv_question);
        // Adapter position 2 is the option the test expects to go out as "B".
        assertTrue("its options", Idle.until(() -> options.findViewHolderForAdapterPosition(2) != null));
        options.findViewHolderForAdapterPosition(2).itemView.performClick();

        assertTrue("the answer sent", Idle.until(() -> server.lastRequest("answerPayCourseExam") != null));
        // The answer goes out as one object under "answer", with qaId and the chosen letter in
        // userChoose.
        JSONObject sent = server.lastRequest("answerPayCourseExam").args.getJSONObject("answer");
        assertEquals(31L, sent.getLongValue("qaId"));
        assertEquals("B", sent.getString("userChoose"));
        TextView score = page.findViewById(R.id.tv_title_obtain_score);
        // The kept score of 20 must appear inside this exact literal text.
        assertTrue("the score", Idle.until(() -> "得分20".contentEquals(score.getText())));
        TextView response = page.findViewById(R.id.tv_course_answer_response);
        // The response line is course_exam_answer_success filled with B, the kept right answer.
        assertEquals(String.format(page.getString(R.string.course_exam_answer_success), "B"), response.getText().toString());
    }

    /**
     * Runs with the MediaSessions shadows in place. setUp leaves MusicService bindable here
     * because this method's name starts with "anAudio".
     */
    @Test
    @Config(shadows = {MediaSessions.RealController.class, MediaSessions.Manager.class})
    public void anAudioLessonOfABoughtCoursePlaysFromTheCoursePage() throws Exception {
        // the player service, bound as the page's media browser binds it
        MusicService player = Robolectric.setupService(MusicService.class);
        // The bind intent uses MediaBrowserService.SERVICE_INTERFACE with MusicService's
        // component. Binding it returns the binder of the service set up above, so the page's
        // browser reaches that instance.
        Intent browse = new Intent(MediaBrowserService.SERVICE_INTERFACE).setComponent(new ComponentName(app, MusicService.class));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(browse, browse.getComponent(), player.onBind(browse));
        String audio = server.urlPrefix() + "files/lesson-one.mp3";
        // 120_000 ms matches the lesson's duration of 120 seconds, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(120_000, 0));
        JSONObject lesson = new JSONObject();
        lesson.put("payLessonId", 52);
        lesson.put("lessonName", "Lesson 1: the first call");
        lesson.put("audio", audio);
        lesson.put("duration", 120);
        JSONObject course = new JSONObject();
        course.put("courseId", 5);
        course.put("payCourseId", 5);
        course.put("courseName", "Claims in practice");
        // type is 1 here, against 0 for the other seeded courses; with it the page's list is
        // expected to head with the lesson and its play button.
        course.put("type", 1);
        course.put("payLessonList", new JSONArray(Collections.singletonList(lesson)));
        keep(server, "payCourse/1/", "savePageByUserType", course);

        CourseDetailActivity page = openLink("bxs://course/video?courseId=5", CourseDetailActivity.class);
        ListView list = page.findViewById(R.id.lv_evaluate);
        // the course's lessons head the page's list
        assertTrue("the lesson", Idle.until(() -> text(list.getAdapter().getView(0, null, list), "Lesson 1: the first call") != null));
        // head is built once and reused in the poll below, so the click and the playing check act
        // on the same view tree.
        View head = list.getAdapter().getView(0, null, list);
        View row = text(head, "Lesson 1: the first call");
        while (row.findViewById(R.id.if_play_btn) == null) row = (View) row.getParent();
        row.findViewById(R.id.if_play_btn).performClick();

        String playing = page.getString(R.string.iconfont_radio_line);
        assertTrue("the lesson plays", Idle.until(() -> {
            View shown = text(head, "Lesson 1: the first call");
            while (shown.findViewById(R.id.if_play_btn) == null) shown = (View) shown.getParent();
            return playing.contentEquals(((TextView) shown.findViewById(R.id.if_play_btn)).getText());
        }));
        // the player service plays the lesson's audio
        assertEquals(audio, MediaControllerCompat.getMediaController(page).getMetadata().getString("__SOURCE__"));
    }

    @Test
    public void aCampsLinkListsItsLessonsAndAnOpenLessonOpensItsLink() throws Exception {
        JSONObject lesson = new JSONObject();
        lesson.put("lessonId", 71);
        lesson.put("lessonName", "Day 1: the first call");
        lesson.put("lessonLearnStatus", 1);
        // lessonUrl is the link the row's click must start; it is compared as text at the end of
        // the test.
        lesson.put("lessonUrl", "bxs://course/tc/question?courseId=7&lessonId=71&name=Day%201");
        JSONObject progress = new JSONObject();
        progress.put("learnLessonNum", 0);
        progress.put("learnStatus", 1);
        progress.put("lessonDetailList", new JSONArray(Collections.singletonList(lesson)));
        JSONObject camp = new JSONObject();
        camp.put("courseId", 7);
        camp.put("courseName", "21 days of calls");
        // isBuy is true and payDetail holds the lesson list, the bought camp's layout.
        camp.put("isBuy", true);
        camp.put("classNumber", 1);
        camp.put("payDetail", progress);
        JSONObject kept = new JSONObject();
        kept.put("camp", camp);   // the stand-in keeps a call's only object argument: the camp, with its progress in it
        keep(server, "trainingCamp/1/", "saveTrainingCampCourseDetail", kept);

        TrainingCampCourseDetailActivity page = openLink("bxs://course/tc?courseId=7", TrainingCampCourseDetailActivity.class);
        ListView list = page.findViewById(R.id.lv_evaluate);
        assertTrue("the lesson", Idle.until(() -> text(list.getAdapter().getView(0, null, list), "Day 1: the first call") != null));
        assertEquals(7L, server.lastRequest("getTrainingCampCourseDetail").args.getLongValue("courseId"));
        assertNotNull("the camp", text(page.getWindow().getDecorView(), "21 days of calls"));

        View row = text(list.getAdapter().getView(0, null, list), "Day 1: the first call");
        while (!(row.getParent() instanceof LinearListView)) row = (View) row.getParent();
        row.performClick();
        Intent link = shadowOf(page).getNextStartedActivity();
        assertNotNull("the lesson's link is opened", link);
        // String.valueOf keeps a null data from throwing. The link must match lessonUrl character
        // for character, with %20 kept as is.
        assertEquals("bxs://course/tc/question?courseId=7&lessonId=71&name=Day%201", String.valueOf(link.getData()));
    }

    @Test
    public void aTrainingsLinkListsItsLessonsAndALessonOpensItsLink() throws Exception {
        JSONObject lesson = new JSONObject();
        lesson.put("title", "Week 1: opening a talk");
        lesson.put("orderNum", 1);
        // detailUrl is the link the lesson row must open, compared as text below.
        lesson.put("detailUrl", "bxs://course/video?courseId=5");
        JSONObject training = new JSONObject();
        training.put("courseId", 9);
        training.put("courseName", "New adviser training");
        training.put("lessonList", new JSONArray(Collections.singletonList(lesson)));
        JSONObject kept = new JSONObject();
        kept.put("training", training);
        keep(server, "meetingTraining/1/", "saveMeetingTrainingCourseDetail", kept);

        EasyCourseTrainingListActivity page = openLink("bxs://news/trainingList?id=9", EasyCourseTrainingListActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue("the lesson", Idle.until(() -> text(root, "Week 1: opening a talk") != null));
        assertEquals(9L, server.lastRequest("getMeetingTrainingCourseDetail").args.getLongValue("courseId"));
        assertNotNull("the training's name", text(root, "New adviser training"));

        View row = text(root, "Week 1: opening a talk");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent link = shadowOf(page).getNextStartedActivity();
        assertNotNull("the lesson's link is opened", link);
        assertEquals("bxs://course/video?courseId=5", String.valueOf(link.getData()));
    }

    /** A training's first page, with more pages to come, shows its lessons in place of the loading view. */
    @Test
    public void aTrainingsFirstPageWithMoreToComeReplacesTheLoadingView() throws Exception {
        JSONObject lesson = new JSONObject();
        lesson.put("title", "Week 1: opening a talk");
        lesson.put("orderNum", 1);
        JSONObject training = new JSONObject();
        training.put("courseId", 9);
        training.put("lessonList", new JSONArray(Collections.singletonList(lesson)));
        // hasNext true marks more pages to come, the case in which the loading view still has to
        // give way.
        training.put("hasNext", true);
        JSONObject kept = new JSONObject();
        kept.put("training", training);
        keep(server, "meetingTraining/1/", "saveMeetingTrainingCourseDetail", kept);

        EasyCourseTrainingListActivity page = openLink("bxs://news/trainingList?id=9", EasyCourseTrainingListActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue("the lesson", Idle.until(() -> text(root, "Week 1: opening a talk") != null));
        // The EmptyLayout is found by searching the tree, not by id.
        EmptyLayout loading = emptyView(root);
        assertTrue("the loading view gives way", Idle.until(() -> loading.getVisibility() == View.GONE));
    }

    /** A training's pull-to-refresh that comes back with no lessons ends the refresh. */
    @Test
    public void aTrainingsRefreshThatBringsNoLessonsEnds() throws Exception {
        JSONObject lesson = new JSONObject();
        lesson.put("title", "Week 1: opening a talk");
        lesson.put("orderNum", 1);
        JSONObject training = new JSONObject();
        training.put("courseId", 9);
        training.put("lessonList", new JSONArray(Collections.singletonList(lesson)));
        JSONObject kept = new JSONObject();
        kept.put("training", training);
        keep(server, "meetingTraining/1/", "saveMeetingTrainingCourseDetail", kept);

        EasyCourseTrainingListActivity page = openLink("bxs://news/trainingList?id=9", EasyCourseTrainingListActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue("the lesson", Idle.until(() -> text(root, "Week 1: opening a talk") != null));
        BxsSmartRefreshLayout lessons = page.findViewById(R.id.srl_training_list);

        JSONObject none = new JSONObject();
        none.put("courseId", 9);
        none.put("lessonList", new JSONArray());
        // kept is reused: the empty training replaces the old one and is kept again before the
        // swipe, so the refresh's call gets no lessons.
        kept.put("training", none);
        keep(server, "meetingTraining/1/", "saveMeetingTrainingCourseDetail", kept);   // the training's first page comes back empty
        // Idle.swipe starts a pull-to-refresh. The state is read at once and must already be
        // Refreshing, so a refresh that never started fails here instead of passing the next
        // check.
        Idle.swipe(lessons, true);
        assertEquals(RefreshState.Refreshing, lessons.getState());
        assertTrue("the refresh ends", Idle.until(() -> lessons.getState() == RefreshState.None));
    }

    @Test
    public void aCampLessonsAnswersShowTheUsersAndTheRightAnswer() throws Exception {
        JSONObject question = new JSONObject();
        question.put("lessonId", 71);
        question.put("question", "Question 1");
        question.put("option", new JSONArray(Arrays.asList("first", "second", "third")));
        question.put("rightAnswer", 1);
        // userAnswer 0 against rightAnswer 1, a wrong answer, so the user's letter and the right
        // letter differ.
        question.put("userAnswer", 0);
        keep(server, "trainingCamp/1/", "saveTrainingCampUserAnswerList", question);

        AnswerHistoryActivity page = openLink("bxs://course/tc/answer?lessonId=71&name=Day%201", AnswerHistoryActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue("the question", Idle.until(() -> text(root, "Question 1") != null));
        assertEquals(71L, server.lastRequest("getTrainingCampUserAnswerList").args.getLongValue("lessonId"));
        // The letters come from the indices: userAnswer 0 gives A and rightAnswer 1 gives B,
        // inside the literal text the page must show.
        assertNotNull("the answers", text(root, "您的答案是A 正确答案B"));
        // The right option shows as its letter B joined to its text "second", with nothing between
        // them.
        assertNotNull("the right option", text(root, "Bsecond"));
    }

    /** The brand page with a banner and icons but no news yet shows them, not a loading view over them. */
    @Test
    public void theBrandPageWithIconsAndNoNewsShowsTheIcons() throws Exception {
        JSONArray icons = new JSONArray();
        for (String title : new String[]{"Our story", "Our awards", "Our people"}) {
            JSONObject icon = new JSONObject();
            icon.put("title", title);
            icon.put("jumpUrl", "bxs://news/brandDisplay");
            icons.add(icon);
        }
        JSONObject args = new JSONObject();
        args.put("list", icons);
        // Idle.send posts to the full service path in one string, whereas keep takes the path and
        // method separately.
        Idle.send(server, "main/1/saveCommonIconInfo", args);
        JSONObject banner = new JSONObject();
        banner.put("bannerType", 127);
        banner.put("imageUrl", server.urlPrefix() + "files/banner.png");
        JSONObject banners = new JSONObject();
        banners.put("list", new JSONArray(java.util.Collections.singletonList(banner)));
        Idle.send(server, "appCommonConfig/1/saveBanner", banners);

        BrandDisplayActivity page = openLink("bxs://news/brandDisplay", BrandDisplayActivity.class);
        View root = page.getWindow().getDecorView();
        assertTrue("the news asked for", Idle.until(() -> server.lastRequest("getLatestBrandNews") != null));
        assertTrue("the icons", Idle.until(() -> text(root, "Our story") != null));
        EmptyLayout state = emptyView(root);
        assertTrue("no loading view over them", Idle.until(() -> state.getVisibility() == View.GONE));
        View bannerView = page.findViewById(R.id.banner);
        // The banner must be shown and lie wholly inside the window, as checked by inWindow.
        assertTrue("the banner", Idle.until(() -> bannerView.isShown() && inWindow(bannerView)));
    }

    /** Half a star, the bar's first step, is a rating: its tip shows and the comment goes out as one star. */
    @Test
    public void halfAStarRatesACourseAsOneStar() throws Exception {
        // Built directly with makeIntent for course 5 and its name; rating needs no link or seeded
        // server data.
        GoodCourseEvaluateActivity page = Robolectric.buildActivity(GoodCourseEvaluateActivity.class,
                GoodCourseEvaluateActivity.makeIntent(app, 5L, "Claims in practice")).setup().get();
        ((RatingBar) page.findViewById(R.id.ratingBar)).setRating(0.5f);
        // 0.5 must already give the first tip, course_rating_tips_1.
        assertEquals(page.getString(R.string.course_rating_tips_1), ((TextView) page.findViewById(R.id.tv_rating_tips)).getText().toString());
        page.findViewById(R.id.btn_commit_evaluate).performClick();

        assertTrue("the comment sent", Idle.until(() -> server.lastRequest("savePayCourseComment") != null));
        // Half a star must be sent as score 1.
        assertEquals(1, server.lastRequest("savePayCourseComment").args.getIntValue("score"));
    }

    /** A bought camp's evaluate button opens its rating page, where half a star goes out as one star. */
    @Test
    public void halfAStarRatesABoughtCampAsOneStar() throws Exception {
        JSONObject progress = new JSONObject();
        progress.put("learnLessonNum", 0);
        JSONObject camp = new JSONObject();
        camp.put("courseId", 7);
        camp.put("courseName", "21 days of calls");
        camp.put("isBuy", true);
        camp.put("payDetail", progress);
        JSONObject kept = new JSONObject();
        kept.put("camp", camp);
        keep(server, "trainingCamp/1/", "saveTrainingCampCourseDetail", kept);
        TrainingCampCourseDetailActivity camps = openLink("bxs://course/tc?courseId=7", TrainingCampCourseDetailActivity.class);
        assertTrue("the camp", Idle.until(() -> text(camps.getWindow().getDecorView(), "21 days of calls") != null));
        // The intent read from the camp page's shadow right after the click must be for
        // TcCourseEvaluateActivity.
        camps.findViewById(R.id.btn_evaluate).performClick();
        Intent next = shadowOf(camps).getNextStartedActivity();
        assertEquals(TcCourseEvaluateActivity.class.getName(), next.getComponent().getClassName());

        TcCourseEvaluateActivity page = Robolectric.buildActivity(TcCourseEvaluateActivity.class, next).setup().get();
        ((RatingBar) page.findViewById(R.id.ratingBar)).setRating(0.5f);
        assertEquals(page.getString(R.string.course_rating_tips_1), ((TextView) page.findViewById(R.id.tv_rating_tips)).getText().toString());
        page.findViewById(R.id.btn_commit_evaluate).performClick();

        assertTrue("the comment sent", Idle.until(() -> server.lastRequest("savePayCourseComment") != null));
        // The comment must carry the camp's courseId 7, taken over from the camp page through the
        // intent.
        assertEquals(7L, server.lastRequest("savePayCourseComment").args.getLongValue("courseId"));
        assertEquals(1, server.lastRequest("savePayCourseComment").args.getIntValue("score"));
        // Stops the camp page before the test ends, as leave describes.
        leave(camps);
    }

    /** An unbought camp shows its cashback, and a tap on its intro audio before the player is reached does nothing. */
    @Test
    public void anUnboughtCampShowsItsCashbackAndItsIntroWaitsForThePlayer() throws Exception {
        JSONObject unpaid = new JSONObject();
        // cashback 50.5 is formatted below, and introductionAudio is the source the play button
        // would use.
        unpaid.put("cashback", 50.5);
        unpaid.put("introductionAudio", server.urlPrefix() + "files/intro.mp3");
        JSONObject camp = new JSONObject();
        camp.put("courseId", 7);
        camp.put("courseName", "21 days of calls");
        camp.put("isBuy", false);
        camp.put("buyerNum", "1200人已报名");
        camp.put("unPayDetail", unpaid);
        JSONObject kept = new JSONObject();
        kept.put("camp", camp);
        keep(server, "trainingCamp/1/", "saveTrainingCampCourseDetail", kept);

        TrainingCampCourseDetailActivity page = openLink("bxs://course/tc?courseId=7", TrainingCampCourseDetailActivity.class);
        ListView list = page.findViewById(R.id.lv_evaluate);
        View head = list.getAdapter().getView(0, null, list);
        TextView cashBack = head.findViewById(R.id.tv_cash_back_number);
        // The expected text is tc_cash_back_format applied to 50.5 in the default locale, and the
        // shown text must equal it.
        String shown = String.format(Locale.getDefault(), page.getString(R.string.tc_cash_back_format), 50.5);
        assertTrue("the cashback: " + cashBack.getText(), Idle.until(() -> shown.contentEquals(cashBack.getText())));

        // the player service is out of reach (setUp): the tap waits for it instead of failing
        head.findViewById(R.id.imv_play_back).performClick();
        // Idling lets the tap's effects run before the container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The free-listen container stays visible, because the tap left the page as it was.
        assertEquals(View.VISIBLE, head.findViewById(R.id.ll_free_listen_container).getVisibility());
        leave(page);
    }

    /** Stops a camp page as leaving it does, so its player listener does not outlive the test. */
    private static void leave(Activity page) {
        // Pause, then stop, in the order that leaving a screen runs them; the activity is not
        // destroyed.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(page);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(page);
    }

    /** A course list with nothing in it shows the empty view; one whose call fails, the error view. */
    @Test
    public void anEmptyCourseListShowsTheEmptyViewAndAFailedOneTheErrorView() throws Exception {
        // Nothing is kept for this training, so the page's call answers with no lessons.
        EasyCourseTrainingListActivity empty = openLink("bxs://news/trainingList?id=9", EasyCourseTrainingListActivity.class);
        EmptyLayout shown = emptyView(empty.getWindow().getDecorView());
        // The asserted errorType values, 2 here and 0 below, are what tell the two views apart.
        assertTrue("the empty view", Idle.until(() -> shown.getVisibility() == View.VISIBLE && shown.errorType == 2));

        // With the server stopped, the second page's call has nothing to reach; tearDown still
        // calls stop afterwards.
        server.stop();
        EasyCourseTrainingListActivity failed = openLink("bxs://news/trainingList?id=9", EasyCourseTrainingListActivity.class);
        EmptyLayout error = emptyView(failed.getWindow().getDecorView());
        assertTrue("the error view", Idle.until(() -> error.getVisibility() == View.VISIBLE && error.errorType == 0));
    }

    /**
     * Depth-first search from root that checks a view before its children and returns the first
     * EmptyLayout it meets. It returns null when the tree has none, and the callers would then
     * throw on first use.
     */
    private static EmptyLayout emptyView(View root) {
        if (root instanceof EmptyLayout) return (EmptyLayout) root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                EmptyLayout found = emptyView(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** The view has a size and lies wholly inside the window. */
    private static boolean inWindow(View v) {
        android.graphics.Rect r = new android.graphics.Rect();
        // Requires a non-zero size and a visible rectangle equal in width and height to the view,
        // so any clipping by the window or by a parent fails it.
        return v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight();
    }
}
