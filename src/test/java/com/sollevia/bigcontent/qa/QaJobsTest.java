/*
 * Runs the Q&A screens against StubServer. It covers answering a question by text and picture or
 * by voice, the question lists reached from bxs links, the answers tab of the favourites, and an
 * answer's comments. Each test seeds the server with Idle.send and reaches its screen through a
 * link, a route postcard or a row on a user's homepage. On web pages it calls the page's
 * JavaScript interface named app directly, as the page's script would. The tests wait with
 * Idle.until for asynchronous work, then check the requests the server logged, down to the fields
 * of the sent answer.
 */
package com.sollevia.bigcontent.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bigcontent.qa.activity.AnswerActivity;
import com.sollevia.bigcontent.qa.activity.QaCommentListActivity;
import com.sollevia.bigcontent.study.activity.StudyQaContainerActivity;
import com.sollevia.bigcontent.study.activity.StudyQuestionActivity;
import com.sollevia.module.arouter.BigContentRoutes;
import com.sollevia.testing.Idle;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RouteTables;
import com.sollevia.web.CommonWebActivity;
import com.sollevia.web.view.WebAnswerByAudioDialog;
import com.sollevia.webframe.core.JsApi$$Collection;
import com.sollevia.wybx.base.SchemeActivity;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.me.activity.FavoritesActivity;
import com.sollevia.wybx.module.homepage.homepagemain.HomePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import stubs.server.StubServer;

/** Q&A: the questions page opened from its link lists the server's questions; a question opened from a user's homepage shows its page, whose answer button opens the answer editor. */
@RunWith(RobolectricTestRunner.class)
public class QaJobsTest {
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

    /**
     * Depth-first search from root in child order. It returns root itself if root matches,
     * otherwise the first match below, otherwise null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void answeringAQuestionFromItsPageSendsTheAnswerToTheServer() throws Exception {
        JSONObject user = new JSONObject();
        user.put("userUuid", "u-7");
        user.put("name", "Lin Wei");
        user.put("questionCount", 1);
        Idle.send(server, "community/1/saveCommunityUserInfo", user);
        JSONObject question = new JSONObject();
        question.put("questionUUID", "q-3");
        question.put("title", "Does cover start on the day of payment?");
        // detailUrl points at the server's own h5 path, so the web page that the row opens loads
        // from the test's server.
        question.put("detailUrl", server.urlPrefix() + "h5/question.html?id=q-3");
        question.put("publishTime", 1700L);
        JSONObject args = new JSONObject();
        args.put("question", question);
        Idle.send(server, "community/1/saveQuestion", args);
        // A bare Activity hosts the route navigation, and the homepage is built from the Intent
        // that it queued.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BigContentRoutes.HomePageRoutes.postcard("u-7").navigation(host);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue("the question's row is shown",
                Idle.until(() -> Idle.text(home.getWindow().getDecorView(), "Does cover start on the day of payment?") != null));

        // Climbs from the title's text view to the RecyclerView's direct child, the row itself,
        // and clicks that row.
        View row = Idle.text(home.getWindow().getDecorView(), "Does cover start on the day of payment?");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        // The row's Intent is looked up on the application's shadow, not the homepage's, because
        // that is where it is queued.
        assertTrue("the row opens the question's page", Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent pageIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), pageIntent.getComponent().getClassName());
        // The page gets the question's detailUrl, unchanged, in the key_url extra.
        assertEquals(question.getString("detailUrl"), pageIntent.getStringExtra("key_url"));
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, pageIntent).setup().get();
        Idle.until(() -> find(page.getWindow().getDecorView(), WebView.class) != null);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);

        // Each call pops one queued request, so the loop empties the queue and the next peek can
        // only see what the JavaScript call starts.
        while (shadowOf(page).getNextStartedActivityForResult() != null) { }   // screens the page opened while loading
        ((JsApi$$Collection) shadowOf(web).getJavascriptInterface("app"))
                .androidAnswerByPicText("{\"id\":\"q-3\",\"title\":\"Does cover start on the day of payment?\",\"type\":\"txt\"}");
        // The bridge call above passes the question's id, its title and a text answer type, and
        // the page queues the editor as a result request.
        assertTrue("the answer editor opens", Idle.until(() -> shadowOf(page).peekNextStartedActivityForResult() != null));
        Intent editorIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(AnswerActivity.class.getName(), editorIntent.getComponent().getClassName());
        AnswerActivity editor = Robolectric.buildActivity(AnswerActivity.class, editorIntent).setup().get();
        Idle.until(() -> editor.findViewById(R.id.edt_content) != null);
        ((EditText) editor.findViewById(R.id.edt_content)).setText("Yes, from the day the first premium is paid.");
        // a picture: the image panel's add cell opens the chooser, whose pick goes up to the upload host
        Idle.send(server, "upload/1/saveFileUploadHostInfo", com.alibaba.fastjson.JSON.parseObject("{\"endpoint\":\"" + server.urlPrefix().replaceFirst("/$", "")
                + "\",\"bucket\":\"stub-bucket\",\"dir\":\"ask/\",\"fileName\":\"a1\",\"cdn\":\"" + server.urlPrefix() + "files/stub-bucket\"}"));
        // Together with the host info above, this auth info sends the upload to the test's server
        // and serves it back from there. The host's endpoint is the server's prefix without its
        // trailing slash, and its cdn path is also on the server.
        Idle.send(server, "upload/1/saveFileUploadAuthInfo", com.alibaba.fastjson.JSON.parseObject("{\"accessId\":\"stub-ak\",\"accessKeySecret\":\"stub-sk\","
                + "\"securityToken\":\"stub-token\",\"expiration\":\"2099-01-01T00:00:00Z\"}"));
        java.io.File photo = new java.io.File(app.getCacheDir(), "answer.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // A real 80 by 60 JPEG at quality 90, so the upload is an actual image file.
            android.graphics.Bitmap.createBitmap(80, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Tapping rv_select_image is followed by a wait for the panel's cells to be laid out.
        editor.findViewById(R.id.rv_select_image).performClick();
        androidx.recyclerview.widget.RecyclerView cells = editor.findViewById(R.id.rv_add_image);
        Idle.until(() -> cells.getChildCount() > 0);
        // The add cell is the last cell of the panel.
        cells.getChildAt(cells.getChildCount() - 1).performClick();
        Intent chooser = shadowOf(editor).getNextStartedActivityForResult().intent;
        // The chooser is started for a result from the editor, hence the result queue on the
        // editor's shadow.
        assertEquals(com.sollevia.module.utils.imagechooser.ImageChooserActivity.class.getName(), chooser.getComponent().getClassName());
        // Answers the chooser as if one picture had been picked, passing its path in the
        // multi-path extra.
        shadowOf(editor).receiveResult(chooser, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                com.sollevia.module.utils.imagechooser.ImageChooserActivity.EXTRA_KEY_RETURN_MULTI_PATHS, new java.util.ArrayList<>(java.util.Collections.singletonList(photo.getPath()))));
        com.sollevia.bigcontent.qa.view.AnswerAddImgView images = editor.findViewById(R.id.answerAddImgView);
        // Waits until the panel holds one uploaded image, so the post below carries that image's
        // URL.
        assertTrue("the picture is uploaded", Idle.until(() -> images.getUploadImgList().size() == 1));
        editor.findViewById(R.id.tv_post).performClick();
        // Post sends saveQuestionAnswer with an askAnswer object that holds the question's UUID,
        // the text and the picture URLs.
        assertTrue("the answer is sent", Idle.until(() -> server.lastRequest("saveQuestionAnswer") != null));

        JSONObject answer = server.lastRequest("saveQuestionAnswer").args.getJSONObject("askAnswer");
        assertEquals("q-3", answer.getString("questionUUID"));
        assertEquals("Yes, from the day the first premium is paid.", answer.getString("content"));
        String url = answer.getJSONArray("imageUrls").getString(0);
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {   // the address serves the uploaded picture
            // read() returns -1 only at the end of the stream, so any byte means the address
            // served content.
            assertTrue(url, in.read() >= 0);
        }
        assertTrue("the editor closes", Idle.until(editor::isFinishing));
    }

    @Test
    @Config(instrumentedPackages = "com.sollevia.recordkit", shadows = com.sollevia.testing.LameShadow.class)
    public void answeringByVoiceFromTheQuestionsPageUploadsTheRecordingAndSendsTheAnswer() throws Exception {
        // The test's Config instruments the recordkit package and applies LameShadow.
        // silentMicrophone is set up on the app before the page opens.
        com.sollevia.testing.LameShadow.silentMicrophone(app);
        String url = server.urlPrefix() + "h5/question.html?id=q-3";
        SchemeActivity link = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://webview/page?url=" + Uri.encode(url)))).setup().get();
        Idle.until(() -> shadowOf(link).peekNextStartedActivity() != null);
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        Idle.until(() -> find(page.getWindow().getDecorView(), WebView.class) != null);
        WebView web = find(page.getWindow().getDecorView(), WebView.class);

        ((JsApi$$Collection) shadowOf(web).getJavascriptInterface("app")).androidAnswerByVoice("{\"id\":\"q-3\"}");
        // ShadowDialog.getLatestDialog returns the dialog shown most recently, polled until it is
        // the web page's recording dialog.
        assertTrue("the recording dialog opens", Idle.until(() -> ShadowDialog.getLatestDialog() instanceof WebAnswerByAudioDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the user records for at least four seconds (the dialog refuses under three) and sends
        dialog.findViewById(R.id.circle_progressView).performClick();
        Thread.sleep(3000);   // the dialog measures its three seconds by the wall clock
        TextView time = dialog.findViewById(R.id.tv_time);
        // The pattern accepts 4 to 99 seconds, so the recording is past the three-second minimum,
        // with a margin.
        assertTrue("the dialog counts the seconds", Idle.until(() -> time.getText().toString().matches("([4-9]|[1-9][0-9])s")));
        dialog.findViewById(R.id.circle_progressView).performClick();
        // The second tap on the progress view stops recording, after which post must turn
        // clickable.
        assertTrue("the recording is kept", Idle.until(() -> dialog.findViewById(R.id.tv_post).isClickable()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the recorder stops half a second later
        Thread.sleep(300);   // and its thread writes the last of the file
        // The checks below expect this tap to lead to both an updateAudio upload and a
        // saveQuestionAnswer request.
        dialog.findViewById(R.id.tv_post).performClick();
        assertTrue("the answer is sent", Idle.until(() -> server.lastRequest("saveQuestionAnswer") != null));

        assertNotNull("the recording is uploaded", server.lastRequest("updateAudio"));
        JSONObject answer = server.lastRequest("saveQuestionAnswer").args.getJSONObject("askAnswer");
        assertEquals("q-3", answer.getString("questionUUID"));
        // The answer is typed as voice and carries its length and the uploaded file's http
        // address.
        assertEquals("voice", answer.getString("answerType"));
        // At least 4000 ms, matching the four seconds the timer showed.
        assertTrue(answer.getIntValue("voiceTimeMillis") >= 4000);
        assertTrue(answer.getString("voiceUrl"), answer.getString("voiceUrl").startsWith("http"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theQuestionsLinkListsTheQuestionsFromTheServer() throws Exception {
        JSONObject question = new JSONObject();
        question.put("questionUUID", "q-9");
        question.put("title", "Is a waiting period usual for critical illness cover?");
        JSONObject card = new JSONObject();
        // Card type 5 is the kind of card these tests use to carry an askQuestion.
        card.put("type", 5);
        card.put("askQuestion", question);
        // The recommended list reads its cards from the list field, which here holds the single
        // question card.
        JSONObject args = new JSONObject();
        args.put("list", new JSONArray(Collections.singletonList(card)));
        Idle.send(server, "askService/1/saveAskRecommendFromCache", args);

        SchemeActivity link = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://qa/index"))).setup().get();
        assertTrue("the link opens a screen", Idle.until(() -> shadowOf(link).peekNextStartedActivity() != null));
        Intent next = shadowOf(link).getNextStartedActivity();
        assertEquals(StudyQaContainerActivity.class.getName(), next.getComponent().getClassName());
        StudyQaContainerActivity page = Robolectric.buildActivity(StudyQaContainerActivity.class, next).setup().get();
        View screen = page.getWindow().getDecorView();
        assertTrue("the question's row", Idle.until(() -> Idle.text(screen, question.getString("title")) != null));
        // One more idle lets layout settle before the row's bounds are measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the question's row lies inside the window", inWindow(Idle.text(screen, question.getString("title"))));

        // The list asks for its first page, sent as the string "1".
        assertEquals("1", server.lastRequest("listAskRecommendFromCache").args.getString("pageNo"));
    }

    @Test
    public void theAllQuestionsLinkListsTheQuestionsFromTheServer() throws Exception {
        JSONObject question = new JSONObject();
        question.put("questionUUID", "q-11");
        question.put("title", "Can a policy be paid by instalments?");
        JSONObject card = new JSONObject();
        card.put("type", 5);
        card.put("askQuestion", question);
        JSONObject page = new JSONObject();
        page.put("bigContentRecommendInfoList", new JSONArray(Collections.singletonList(card)));
        page.put("isEnd", true);
        Idle.send(server, "askService/1/saveAllAskQuestionFromCacheList", page);

        SchemeActivity link = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://qa/home"))).setup().get();
        assertTrue("the link opens a screen", Idle.until(() -> shadowOf(link).peekNextStartedActivity() != null));
        Intent next = shadowOf(link).getNextStartedActivity();
        assertEquals(StudyQuestionActivity.class.getName(), next.getComponent().getClassName());
        StudyQuestionActivity questions = Robolectric.buildActivity(StudyQuestionActivity.class, next).setup().get();
        View screen = questions.getWindow().getDecorView();
        assertTrue("the question's row", Idle.until(() -> Idle.text(screen, question.getString("title")) != null));

        // The all-questions list asks for page 1 through listAllAskQuestionFromCache, a different
        // call from the one the recommended list above uses.
        assertEquals("1", server.lastRequest("listAllAskQuestionFromCache").args.getString("pageNo"));
    }

    @Test
    public void theFavouritesAnswersTabShowsTheKeptAnswer() throws Exception {
        JSONObject answer = new JSONObject();
        answer.put("answerUUID", "a-5");
        answer.put("title", "Does cover start on the day of payment?");
        answer.put("content", "From the day the first premium is paid.");
        answer.put("answerType", "txt");
        answer.put("publishTime", 1700L);
        // One answer is saved as a favourite on the server.
        Idle.send(server, "salesUser/1/saveUserFavouriteAnswer", answer);
        SchemeActivity link = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://user/favorites"))).setup().get();
        // The link routes to FavoritesActivity, which is built from the queued Intent.
        assertTrue("the link opens a screen", Idle.until(() -> shadowOf(link).peekNextStartedActivity() != null));
        FavoritesActivity page = Robolectric.buildActivity(FavoritesActivity.class, shadowOf(link).getNextStartedActivity()).setup().get();
        View screen = page.getWindow().getDecorView();

        // The answers tab is found by its title string and tapped before the test waits for the
        // answer's row.
        Idle.text(screen, app.getString(R.string.tab_title_favorite_answer)).performClick();
        assertTrue("the answer's row", Idle.until(() -> Idle.text(screen, "From the day the first premium is paid.") != null));

        assertNotNull(server.lastRequest("getUserFavouriteAnswerList"));
        // The row shows the answer's question title as well as its content.
        assertNotNull(Idle.text(screen, "Does cover start on the day of payment?"));
    }

    @Test
    public void anAnswersPageOpensItsCommentsWhichShowTheServersCommentAndSendANewOne() throws Exception {
        JSONObject user = new JSONObject();
        user.put("userUuid", "u-7");
        user.put("name", "Lin Wei");
        user.put("answerCount", 1);
        Idle.send(server, "community/1/saveCommunityUserInfo", user);
        JSONObject answer = new JSONObject();
        answer.put("answerUUID", "a-1");
        answer.put("userUuid", "u-7");
        answer.put("content", "Only with the dental rider.");
        answer.put("answerType", "txt");
        answer.put("detailUrl", server.urlPrefix() + "h5/answer.html?id=a-1");
        answer.put("publishTime", 1700L);
        Idle.send(server, "community/1/saveAnswer", answer);
        JSONObject commenter = new JSONObject();
        commenter.put("userName", "Chen Jie");
        commenter.put("userUUID", "u-9");
        JSONObject comment = new JSONObject();
        comment.put("uuid", "c-1");
        comment.put("content", "Good to know, thanks.");
        comment.put("user", commenter);
        JSONObject keep = new JSONObject();
        keep.put("comment", comment);
        // The comment is nested under a comment key, with its author under user.
        Idle.send(server, "askCommentService/1/saveCommentsOfAnswer", keep);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BigContentRoutes.HomePageRoutes.postcard("u-7").navigation(host);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // The row's text is the answer content after a fixed prefix, matched exactly.
        assertTrue("the answer's row", Idle.until(() -> Idle.text(home.getWindow().getDecorView(), "答:  Only with the dental rider.") != null));
        View row = Idle.text(home.getWindow().getDecorView(), "答:  Only with the dental rider.");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // This row is opened through its focus container view, not through the row itself.
        row.findViewById(R.id.rl_study_focus_container).performClick();
        assertTrue("the row opens the answer's page", Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        com.sollevia.wybx.module.web.GeneralWebViewActivity page = Robolectric.buildActivity(
                com.sollevia.wybx.module.web.GeneralWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Idle.until(() -> find(page.getWindow().getDecorView(), WebView.class) != null);
        // Clears the Intents started while the page loaded, so the peek below only sees the
        // comment list.
        shadowOf(app).clearNextStartedActivities();

        ((com.sollevia.wybx.javascriptinterface.JSWebViewBase) shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("app"))
                .androidGotoPrimitiveView("{\"type\":\"qaAnswerCommentsList\",\"data\":{\"answerId\":\"a-1\"}}");
        // The bridge call asks the native side to open the comments of answer a-1. The comment
        // list is then queued on the application, like the answer's page was.
        assertTrue("the comments open", Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(QaCommentListActivity.class.getName(), next.getComponent().getClassName());
        QaCommentListActivity comments = Robolectric.buildActivity(QaCommentListActivity.class, next).setup().get();
        View screen = comments.getWindow().getDecorView();
        assertTrue("the server's comment", Idle.until(() -> Idle.text(screen, "Good to know, thanks.") != null));
        // The comment list loads by the answer UUID passed to the bridge call.
        assertEquals("a-1", server.lastRequest("listCommentsOfAnswer").args.getString("answerUUID"));
        assertNotNull(Idle.text(screen, "Chen Jie"));

        // Tapping ll_comment comes before the text is typed into edt_comment; tapping tv_comment
        // sends that text for the same answer.
        comments.findViewById(R.id.ll_comment).performClick();
        ((EditText) comments.findViewById(R.id.edt_comment)).setText("Does the rider cost extra?");
        comments.findViewById(R.id.tv_comment).performClick();
        assertTrue("the comment is sent", Idle.until(() -> server.lastRequest("saveCommentForAnswer") != null));
        assertEquals("a-1", server.lastRequest("saveCommentForAnswer").args.getString("answerUUID"));
        assertEquals("Does the rider cost extra?", server.lastRequest("saveCommentForAnswer").args.getString("content"));
        // Success is reported by a toast with the app's qa_comment_success string.
        assertTrue("it says so", Idle.until(() -> app.getString(R.string.qa_comment_success).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
    }

    @Test
    @Config(instrumentedPackages = "com.sollevia.recordkit", shadows = com.sollevia.testing.LameShadow.class)
    public void aVoiceAnswerFromAnAnswersPageKeepsPostOffUntilTheAnswerIsSaved() throws Exception {
        com.sollevia.testing.LameShadow.silentMicrophone(app);
        JSONObject user = new JSONObject();
        user.put("userUuid", "u-7");
        user.put("name", "Lin Wei");
        user.put("answerCount", 1);
        Idle.send(server, "community/1/saveCommunityUserInfo", user);
        JSONObject answer = new JSONObject();
        answer.put("answerUUID", "a-1");
        answer.put("userUuid", "u-7");
        answer.put("content", "Only with the dental rider.");
        answer.put("answerType", "txt");
        answer.put("detailUrl", server.urlPrefix() + "h5/answer.html?id=a-1");
        answer.put("publishTime", 1700L);
        Idle.send(server, "community/1/saveAnswer", answer);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BigContentRoutes.HomePageRoutes.postcard("u-7").navigation(host);
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue("the answer's row", Idle.until(() -> Idle.text(home.getWindow().getDecorView(), "答:  Only with the dental rider.") != null));
        View row = Idle.text(home.getWindow().getDecorView(), "答:  Only with the dental rider.");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.rl_study_focus_container).performClick();
        assertTrue("the row opens the answer's page", Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null));
        com.sollevia.wybx.module.web.GeneralWebViewActivity page = Robolectric.buildActivity(
                com.sollevia.wybx.module.web.GeneralWebViewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        Idle.until(() -> find(page.getWindow().getDecorView(), WebView.class) != null);

        ((com.sollevia.wybx.javascriptinterface.JSWebViewBase) shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("app"))
                .androidAnswerByVoice("{\"id\":\"q-3\"}");
        // On an answer's page the voice bridge call opens AnswerByAudioDialog, not the
        // WebAnswerByAudioDialog that the questions page uses.
        assertTrue("the recording dialog opens", Idle.until(() -> ShadowDialog.getLatestDialog() instanceof AnswerByAudioDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The same recording steps as the voice test above: start, let three seconds pass on the
        // wall clock, stop, then wait for post.
        dialog.findViewById(R.id.circle_progressView).performClick();
        Thread.sleep(3000);   // the dialog measures its three seconds by the wall clock
        TextView time = dialog.findViewById(R.id.tv_time);
        assertTrue("the dialog counts the seconds", Idle.until(() -> time.getText().toString().matches("([4-9]|[1-9][0-9])s")));
        dialog.findViewById(R.id.circle_progressView).performClick();
        TextView post = dialog.findViewById(R.id.tv_post);
        assertTrue("the recording is kept", Idle.until(post::isClickable));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));   // the recorder stops half a second later
        Thread.sleep(300);   // and its thread writes the last of the file
        post.performClick();
        // The recording's upload comes first; the save is checked while the server is held.
        assertTrue("the recording is uploaded", Idle.until(() -> server.lastRequest("updateAudio") != null));
        synchronized (server) {   // a slow network: the save's answer has not come yet (held well inside the app's 14 s call timeout)
            // Idle.until returns false when post never turns clickable within the short wait, and
            // that is what this asserts.
            assertFalse("post stays off while the answer is saved", Idle.until(post::isClickable, 25));
        }

        // Once the monitor is released, the save goes through and the dialog then closes.
        assertTrue("the answer is sent", Idle.until(() -> server.lastRequest("saveQuestionAnswer") != null));
        assertTrue("the dialog closes", Idle.until(() -> !dialog.isShowing()));
        // The save carries q-3, the question id given to the bridge call, even though the page
        // belongs to an answer.
        assertEquals("q-3", server.lastRequest("saveQuestionAnswer").args.getJSONObject("askAnswer").getString("questionUUID"));
    }

    /** The view has a size and lies wholly inside the window. */
    private static boolean inWindow(View v) {
        // getGlobalVisibleRect returns false when nothing of the view is visible. A rect smaller
        // than the view means the window clips part of it.
        android.graphics.Rect r = new android.graphics.Rect();
        return v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight();
    }
}
