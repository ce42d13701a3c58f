/*
 * Each test runs the web page and its native bridge end to end against a local stub server that
 * answers the app's requests. start() points the app at that server, resets cached singletons and
 * boots the application, and stop() tears the server down again. Every test first calls
 * openPage(), which follows the link through the scheme screen to the web screen, waits for the
 * page to settle and returns the registered "app" object. The test then calls one bridge method
 * and checks the outcome through the started-screen queues (screenOpened, nextScreen) or through
 * the last javascript: address the WebView loaded (pageGets).
 */
package com.sollevia.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.testing.Idle;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RouteTables;
import com.sollevia.webframe.core.JsApi$$Collection;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.base.SchemeActivity;
import com.sollevia.wybx.module.tool.AudioRecorderActivity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/**
 * A web page opened from a bxs://webview/page link (SchemeActivity opens the gen-3 page on the
 * link's address), and the JsApi calls its script makes through the page's "app" object: get the
 * signed-in user, share, open a screen, choose a photo, record audio, and the tools it opens (token
 * share, PDF viewer, scanner). Robolectric's WebView runs no
 * script, so the tests call the "app" object as the page would and read the javascript: answers.
 */
@RunWith(RobolectricTestRunner.class)
public class PageBridgeJobsTest {
    /**
     * A new stub per test, so requests and stored data never cross between tests.
     */
    private StubServer server;
    private Application app;
    /**
     * Both stay null until openPage() runs, so the helpers that read them need a page opened
     * first.
     */
    private CommonWebActivity page;
    private WebView web;

    @Before
    public void start() throws Exception {
        // The server's real address is read back through urlPrefix() rather than fixed, and is
        // published under ServerConfig.PROPERTY before the application starts, so setup code that
        // reads it during onCreate sees this test's server.
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        // Both fields are static (they are set with a null target), so nulling them makes the next
        // getInstance() build a fresh object instead of keeping preferences or a signed-in user
        // from an earlier test in the same JVM.
        for (Class<?> c : new Class<?>[]{GlobalPreferencesManager.class, BxSalesUserManager.class}) {
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // The cached user is cleared as well, so a test that never logs in sees nobody signed in.
        UserBeanUtils.clearUser();
        app = ApplicationProvider.getApplicationContext();
        ((BxsApplication) app).onCreate();
        // These registrations follow onCreate so that they act on the application that has just
        // started.
        RouteTables.load(app);
        PlayerBinding.register(app);
    }

    @After
    public void stop() {
        // Clearing the property as well keeps a later test class from picking up the address of a
        // stopped server.
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** Opens the page the way a bxs:// link does and returns its "app" object. */
    private JsApi$$Collection openPage() throws Exception {
        // The page itself is served by the stub, so the WebView's address is local to the test.
        String url = server.urlPrefix() + "h5/page.html";
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://webview/page?url=" + Uri.encode(url)))).setup().get();
        // The scheme screen may hand off later than setup() returns, so this polls; peek leaves
        // the intent queued for the get below.
        Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null);
        Intent next = shadowOf(scheme).getNextStartedActivity();
        assertNotNull("the link opens a screen", next);
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        // The web screen is built from the very intent the link produced, so whatever extras the
        // scheme screen put on it reach the page.
        page = Robolectric.buildActivity(CommonWebActivity.class, next).setup().get();
        web = find(page.getWindow().getDecorView(), WebView.class);
        assertNotNull("the page shows a WebView", web);
        // The page counts as ready once its last loaded address is this call. assertTrue fails the
        // test if Idle.until gives up first, which shows that until reports whether the condition
        // came true.
        assertTrue(Idle.until(() -> "javascript:androidHandler.jsOnBackToInputPage()".equals(shadowOf(web).getLastLoadedUrl())));
        // The object registered under the JS name "app" is the bridge the page's script would
        // call.
        Object js = shadowOf(web).getJavascriptInterface("app");
        assertTrue("the page's JS object \"app\" is registered", js instanceof JsApi$$Collection);
        // Launches queued on the application while the page opened are dropped, so screenOpened
        // and nextScreen only see what the call under test starts.
        shadowOf(app).clearNextStartedActivities();
        return (JsApi$$Collection) js;
    }

    /**
     * Checks all three queues nextScreen reads, page for-result, page plain and application,
     * without consuming anything, so it can be polled before nextScreen takes the intent.
     */
    private boolean screenOpened() {
        return shadowOf(page).peekNextStartedActivityForResult() != null || shadowOf(page).peekNextStartedActivity() != null
                || shadowOf(app).peekNextStartedActivity() != null;
    }

    /** The page's last loaded address becomes this answer. */
    private boolean pageGets(String answer) throws InterruptedException {
        // Exact match on the whole javascript: address; only the latest load counts, so a matching
        // answer overwritten by a later load is missed.
        return Idle.until(() -> answer.equals(shadowOf(web).getLastLoadedUrl()));
    }

    /** The screen the page's fragment (or the app, for a route without a context) opened next. */
    private Intent nextScreen() {
        // The order matters: a for-result launch from the page is taken first, then a plain one,
        // then one made through the application. The chosen intent is consumed, and null comes
        // back when all three are empty.
        ShadowActivity.IntentForResult forResult = shadowOf(page).getNextStartedActivityForResult();
        if (forResult != null) return forResult.intent;
        Intent next = shadowOf(page).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    /**
     * Compares the component's class name, so the check holds however the intent was built.
     */
    private static void assertOpened(Class<?> screen, Intent intent) {
        assertNotNull("a screen is opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void signedInUserAllowsThePageAndThePageReceivesTheirPhone() throws Exception {
        // Logs in through the RPC client against the stub and stores the user before the page
        // opens, so the bridge has a signed-in user to report.
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login("13800000071", "1234"));
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        JsApi$$Collection js = openPage();

        js.androidShowFLWAlterView();
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull("the user is asked whether the page may have their phone", ask);
        assertTrue(ask.isShowing());
        // The button is found by its visible text, taken from the same string resource the dialog
        // uses.
        TextView ok = Idle.text(ask.getWindow().getDecorView(), page.getString(R.string.web_dialog_btn_flw_bxs_ok));
        assertNotNull(ok);
        ok.performClick();
        // After consent the page is handed the user's phone as the "m" field.
        assertTrue(pageGets("javascript:androidHandler.jsOnCurrentUserInfo({\"m\":\"13800000071\"})"));
    }

    @Test
    public void aUserWhoDeclinesIsNotAskedAgainAndThePageNeverGetsTheirPhone() throws Exception {
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login("13800000072", "1234"));
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        JsApi$$Collection js = openPage();
        js.androidShowFLWAlterView();
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        Idle.text(ask.getWindow().getDecorView(), page.getString(R.string.web_dialog_btn_flw_bxs_cancel)).performClick();
        // Declining still answers the page, with an empty "m".
        assertTrue(pageGets("javascript:androidHandler.jsOnCurrentUserInfo({\"m\":\"\"})"));

        // Resetting the dialog record and loading about:blank wipes both signals, so the second
        // call must produce a fresh answer and can't pass on the one from before.
        ShadowDialog.reset();
        web.loadUrl("about:blank");
        js.androidShowFLWAlterView();
        assertTrue(pageGets("javascript:androidHandler.jsOnCurrentUserInfo({\"m\":\"\"})"));
        // Null here means the second call answered without showing any dialog.
        assertEquals("no second question", null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareCallOpensTheShareSheetWithThePagesShareInfo() throws Exception {
        JsApi$$Collection js = openPage();
        js.androidShare("{\"title\":\"Term life for families\",\"url\":\"https://www.example.com/p/1\"}");
        Idle.until(this::screenOpened);
        Intent sheet = nextScreen();
        // The share sheet receives the page's JSON as a BXShareInfo under "share_info", and its
        // title survives the trip.
        assertOpened(com.sollevia.wybx.activity.ui.GeneralShareActivity.class, sheet);
        assertEquals("Term life for families",
                ((com.sollevia.bxs.model.common.BXShareInfo) sheet.getSerializableExtra("share_info")).getTitle());
    }

    @Test
    public void openScreenCallOpensTheNamedScreen() throws Exception {
        JsApi$$Collection js = openPage();
        // The "type" value picks the native screen, here the product mall.
        js.androidGotoPrimitiveView("{\"type\":\"insureProductList\"}");
        Idle.until(this::screenOpened);
        assertOpened(com.sollevia.trade.personal.activity.PersonalInsuranceMallActivity.class, nextScreen());
    }

    @Test
    public void locationCallWithoutAFixStillAnswersThePage() throws Exception {
        JsApi$$Collection js = openPage();
        // No location fix is available under Robolectric, so the call must still answer rather
        // than leave the page waiting.
        js.invokeNativeMethod("{\"method\":\"getLocationInfoImmediately\"}");
        // The expected answer carries code 500, an empty data field and the method name echoed
        // back, so the page can match it to its request.
        assertTrue(pageGets("javascript:androidHandler.invokeJsMethod({\"context\":{\"code\":500,\"msg\":\"定位失败，请重试\"},\"data\":\"\",\"method\":\"getLocationInfoImmediately\"})"));
    }

    @Test
    public void photoCallOpensTheImageChooser() throws Exception {
        JsApi$$Collection js = openPage();
        js.androidGetPhoto("{\"type\":3,\"ossType\":1,\"folderName\":\"avatar\"}");
        Idle.until(this::screenOpened);
        Intent chooser = nextScreen();
        assertNotNull("the chooser opens", chooser);
        // Only the class name's ending is checked, so the chooser's package doesn't matter.
        assertTrue(chooser.getComponent().getClassName().endsWith("ImageChooserActivity"));
    }

    @Test
    @Config(instrumentedPackages = "com.sollevia.recordkit", shadows = com.sollevia.testing.LameShadow.class)
    public void recordCallOpensTheRecorderAndTheRecordingReachesThePage() throws Exception {
        // The recorder's audio package is run through LameShadow, and the microphone is silenced
        // so recording works without real audio input.
        com.sollevia.testing.LameShadow.silentMicrophone(app);
        JsApi$$Collection js = openPage();
        js.androidRecordAudio("{\"maxRecordTime\":60}");
        Idle.until(this::screenOpened);
        ShadowActivity.IntentForResult recorder = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("the recorder opens", recorder);
        assertTrue(recorder.intent.getComponent().getClassName().endsWith("AudioRecorderActivity"));
        // maxRecordTime from the page reaches the recorder as key_audio_length, 60 here.
        assertEquals(60, recorder.intent.getIntExtra("key_audio_length", 0));

        // the user holds the speak button for a second (the screen times the hold by the wall clock) and lets go:
        // the recording is uploaded and handed back
        Activity recording = Robolectric.buildActivity(AudioRecorderActivity.class, recorder.intent).setup().get();
        View speak = recording.findViewById(com.sollevia.wybx.R.id.tv_press_to_speak);
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A real sleep is used because the hold is timed by the wall clock, which Robolectric's
        // paused looper clock doesn't move. 1100 ms is just over the one-second hold.
        Thread.sleep(1100);
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        // The screen finishes only after the upload, so isFinishing stands for "uploaded and
        // returned".
        assertTrue("the recording is uploaded", Idle.until(recording::isFinishing));
        // The result must hold an address of a file on the stub; find() also fixes url.group() for
        // the page check below.
        java.util.regex.Matcher url = java.util.regex.Pattern.compile("http://[^\"]*files/[0-9]+")
                .matcher(String.valueOf(shadowOf(recording).getResultIntent().getStringExtra("return_key_audio_result")));
        assertTrue(shadowOf(recording).getResultIntent().getStringExtra("return_key_audio_result"), url.find());
        // Hands the recorder's result back to the page the way the framework would deliver
        // onActivityResult.
        shadowOf(page).receiveResult(recorder.intent, shadowOf(recording).getResultCode(), shadowOf(recording).getResultIntent());
        // The page must get jsOnRecordingDone with a recordTime beginning with 1 for the 1.1 s
        // hold and the same uploaded address.
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()), Idle.until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl())
                .matches("javascript:androidHandler\\.jsOnRecordingDone\\(\\{.*\"recordTime\":1.*\\}\\)") && shadowOf(web).getLastLoadedUrl().contains(url.group())));
    }

    @Test
    @Config(instrumentedPackages = "com.sollevia.recordkit", shadows = com.sollevia.testing.LameShadow.class)
    public void aHoldStartedWhileTheTooShortHintShowsIsStillUploaded() throws Exception {
        com.sollevia.testing.LameShadow.silentMicrophone(app);
        JsApi$$Collection js = openPage();
        js.androidRecordAudio("{\"maxRecordTime\":60}");
        Idle.until(this::screenOpened);
        ShadowActivity.IntentForResult recorder = shadowOf(page).getNextStartedActivityForResult();
        Activity recording = Robolectric.buildActivity(AudioRecorderActivity.class, recorder.intent).setup().get();
        View speak = recording.findViewById(com.sollevia.wybx.R.id.tv_press_to_speak);
        // a tap too short to keep, then a new press within the hint's 500 ms, held for over a second
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        // 300 ms of real time keeps the next press inside the hint's 500 ms window.
        Thread.sleep(300);
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Advancing the looper 600 ms runs whatever the hint scheduled for its 500 ms mark while
        // the finger is still down; the press must survive it.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        // Then a real 1.1 s so the wall-clock hold counts as long enough.
        Thread.sleep(1100);
        speak.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue("the held recording is uploaded", Idle.until(recording::isFinishing));
        assertTrue(shadowOf(recording).getResultIntent().getStringExtra("return_key_audio_result").contains("files/"));
    }

    @Test
    public void laborAgreementCallShowsTheAgreementTheServerKeeps() throws Exception {
        com.alibaba.fastjson.JSONObject popup = new com.alibaba.fastjson.JSONObject();
        popup.put("title", "Labour agreement");
        popup.put("content", "<p>Terms of the agreement</p>");
        com.alibaba.fastjson.JSONObject args = new com.alibaba.fastjson.JSONObject();
        args.put("item", popup);
        // The agreement is stored on the stub before the page opens, so the call has server data
        // to show.
        Idle.send(server, "main/1/saveLaborAgreementPopup", args);
        JsApi$$Collection js = openPage();
        js.invokeNativeMethod("{\"method\":\"showLAPopup\"}");
        Idle.until(this::screenOpened);
        Intent agreement = nextScreen();
        assertOpened(com.sollevia.module.widget.agreement.BxsContentFrameActivity.class, agreement);
        Activity shown = Robolectric.buildActivity(com.sollevia.module.widget.agreement.BxsContentFrameActivity.class, agreement).setup().get();
        assertNotNull(Idle.text(shown.getWindow().getDecorView(), "Labour agreement"));
        // trim() drops the whitespace left around the text of the HTML paragraph.
        assertEquals("Terms of the agreement", ((TextView) shown.findViewById(com.sollevia.module.R.id.tv_agreement_content)).getText().toString().trim());
    }

    @Test
    public void tokenShareCopiesTheTokenAndOpensTheTokenSheetShowingIt() throws Exception {
        JsApi$$Collection js = openPage();
        // data is itself a JSON string inside the outer JSON, hence the doubled escaping of its
        // quotes.
        js.invokeNativeMethod("{\"method\":\"shareSecretToken\",\"data\":\"{\\\"id\\\":5,\\\"text\\\":\\\"#8Kq2 open the app to view the plan#\\\",\\\"shareType\\\":1}\"}");
        Idle.until(this::screenOpened);
        android.content.ClipboardManager clip =
                (android.content.ClipboardManager) app.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The token text must be on the clipboard before the sheet is checked.
        assertEquals("#8Kq2 open the app to view the plan#", clip.getPrimaryClip().getItemAt(0).getText().toString());
        Intent sheet = nextScreen();
        assertOpened(com.sollevia.wybx.module.tool.CommandPreShareDialogActivity.class, sheet);
        Activity shown = Robolectric.buildActivity(com.sollevia.wybx.module.tool.CommandPreShareDialogActivity.class, sheet).setup().get();
        assertEquals("#8Kq2 open the app to view the plan#",
                ((TextView) shown.findViewById(com.sollevia.wybx.R.id.tv_command)).getText().toString());
        // For this request the sheet shows its single-share block.
        assertEquals(View.VISIBLE, shown.findViewById(com.sollevia.wybx.R.id.ll_single_share).getVisibility());
    }

    @Test
    public void scanActionOpensTheScannerAndTheScannedTextReachesThePage() throws Exception {
        // Camera permission is granted up front, so the scan action can go straight to the
        // scanner.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        JsApi$$Collection js = openPage();
        js.androidPerformActionSheet("{\"action\":\"qr_scan\"}");
        Idle.until(this::screenOpened);
        ShadowActivity.IntentForResult scanner = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("the scanner opens", scanner);
        assertEquals(com.sollevia.module.ui.zxing.ScannerActivity.class.getName(), scanner.intent.getComponent().getClassName());

        // Fakes the scanner returning OK with the scanned text under "extra_data".
        shadowOf(page).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("extra_data", "POLICY-7781"));
        Idle.until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).contains("POLICY-7781"));
        String answer = shadowOf(web).getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:androidHandler.jsNotifyActionSheetResult("));
        // The answer names the action it belongs to and carries the scanned text.
        assertTrue(answer, answer.contains("\"action\":\"qr_scan\"") && answer.contains("POLICY-7781"));
    }

    @Test
    public void commentCallOpensTheCommentBoxAndTheReplyIsPosted() throws Exception {
        JsApi$$Collection js = openPage();
        js.androidCommunityComment("{\"newsId\":41,\"replyId\":9,\"atWhom\":\"Lin\"}");
        Idle.until(this::screenOpened);
        Intent box = nextScreen();
        assertOpened(com.sollevia.bigcontent.peerhelp.PeerHelpCircleCommentDialogActivity.class, box);
        Activity shown = Robolectric.buildActivity(com.sollevia.bigcontent.peerhelp.PeerHelpCircleCommentDialogActivity.class, box).setup().get();
        ((TextView) shown.findViewById(com.sollevia.wybx.R.id.et_comment)).append("Same question here");
        shown.findViewById(com.sollevia.wybx.R.id.tv_comment).performClick();
        // The box closes only after posting, so isFinishing marks the request as sent.
        assertTrue("the box closes once the reply is posted", Idle.until(shown::isFinishing));
        StubServer.Request posted = server.lastRequest("communityComment");
        assertEquals(41L, posted.args.getLongValue("newsId"));
        // The page's replyId is sent to the server as replyTo; 9 in, 9 out.
        assertEquals(9L, posted.args.getLongValue("replyTo"));
        assertTrue(posted.args.getString("content"), posted.args.getString("content").contains("Same question here"));
    }

    /** Puts a file on the server as an upload does and returns its address. */
    private String serverFile(byte[] data) throws Exception {
        // Builds a multipart POST by hand with boundary XyZ and a single part named f, so the stub
        // stores the bytes as it would a real upload.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.urlPrefix() + "upload/1/uploadFile").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write("--XyZ\r\nContent-Disposition: form-data; name=\"f\"; filename=\"f\"\r\n\r\n".getBytes("UTF-8"));
            out.write(data);
            out.write("\r\n--XyZ--\r\n".getBytes("UTF-8"));
        }
        // The \A delimiter makes next() return the whole response body as one token.
        String body = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        c.disconnect();
        // The first file address in the body is taken; the assertion fails when there is none.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("https?://[^\"]*files/[0-9]+").matcher(body);
        assertTrue(body, m.find());
        return m.group();
    }

    @Test
    public void pdfLinkIsDownloadedAndOpensInThePdfViewerWithItsPages() throws Exception {
        java.io.ByteArrayOutputStream pdf = new java.io.ByteArrayOutputStream();
        // A two-page document: an A4 portrait page and an 842 by 595 landscape page, with a title
        // in its metadata.
        try (org.apache.pdfbox.pdmodel.PDDocument doc = new org.apache.pdfbox.pdmodel.PDDocument()) {
            doc.addPage(new org.apache.pdfbox.pdmodel.PDPage(org.apache.pdfbox.pdmodel.common.PDRectangle.A4));
            doc.addPage(new org.apache.pdfbox.pdmodel.PDPage(new org.apache.pdfbox.pdmodel.common.PDRectangle(842, 595)));
            doc.getDocumentInformation().setTitle("Terms 2026");
            doc.save(pdf);
        }
        String url = serverFile(pdf.toByteArray());
        JsApi$$Collection js = openPage();
        js.androidHandleFile("{\"url\":\"" + url + "\",\"action\":\"view_pdf_ext\",\"title\":\"Policy terms\"}");
        Idle.until(this::screenOpened);
        Intent viewer = nextScreen();
        assertOpened(com.sollevia.wybx.module.tool.PDFViewActivity.class, viewer);
        // The download is saved under the page's title plus ".pdf" and must match the uploaded
        // bytes exactly.
        java.io.File file = new java.io.File(viewer.getStringExtra("file_path"));
        assertEquals("Policy terms.pdf", file.getName());
        assertTrue(java.util.Arrays.equals(pdf.toByteArray(), java.nio.file.Files.readAllBytes(file.toPath())));

        android.app.Activity screen = Robolectric.buildActivity(com.sollevia.wybx.module.tool.PDFViewActivity.class, viewer).setup().get();
        com.github.barteksc.pdfviewer.PDFView pages = screen.findViewById(R.id.pdfView);
        // The title bar shows the document's own metadata title, not the page's "title", once
        // loading ends.
        assertTrue("the document's title shows once it is loaded", Idle.until(() -> "Terms 2026".equals(
                ((android.widget.TextView) screen.findViewById(R.id.itb_center_title)).getText().toString())));
        assertEquals(2, pages.getPageCount());
        // the pages keep their sizes to one another: the widest (the landscape page) fits the screen's width
        assertEquals(595f / 842f, pages.getPageSize(0).getWidth() / pages.getPageSize(1).getWidth(), 0.01f);
        // The landscape page keeps its 595/842 shape, and the portrait page below keeps 842/595,
        // about 1.41.
        assertEquals(595f / 842f, pages.getPageSize(1).getHeight() / pages.getPageSize(1).getWidth(), 0.01f);
        assertEquals(842f / 595f, pages.getPageSize(0).getHeight() / pages.getPageSize(0).getWidth(), 0.01f);
    }

    @Test
    public void addProductsCallWithSevenProductsOpensThePickerWithTheFirstSix() throws Exception {
        JsApi$$Collection js = openPage();
        StringBuilder products = new StringBuilder();
        // Builds seven items, {"id":1,"name":"Plan 1"} through {"id":7,"name":"Plan 7"}, joined by
        // commas.
        for (int i = 1; i <= 7; i++) products.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"Plan ").append(i).append("\"}");
        js.androidAddProducts("{\"title\":\"My picks\",\"actionText\":\"Share\",\"products\":[" + products + "]}");
        androidx.fragment.app.FragmentManager fragments = ((androidx.fragment.app.FragmentActivity) page).getSupportFragmentManager();
        // Waits for the fragment both to exist and to have its view, since the add button is
        // looked up inside that view.
        assertTrue("the add-product sheet shows", Idle.until(() -> fragments.findFragmentByTag("ShareAddProductDialogFragment") != null
                && fragments.findFragmentByTag("ShareAddProductDialogFragment").getView() != null));
        fragments.findFragmentByTag("ShareAddProductDialogFragment").getView()
                .findViewById(com.sollevia.wybx.R.id.ll_share_product_add_click).performClick();
        Intent picker = nextScreen();
        assertOpened(com.sollevia.trade.main.activity.ShareAddProductActivity.class, picker);
        // Of the seven items sent, the picker receives six.
        assertEquals(6, ((java.util.List<?>) picker.getSerializableExtra("EXTRA_KEY_PRODUCT_LIST")).size());
    }

    /**
     * Depth-first search that checks the root itself before its children and returns the first
     * match, or null when none is found.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

}
