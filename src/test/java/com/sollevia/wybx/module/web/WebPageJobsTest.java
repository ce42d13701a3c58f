/*
 * Opens an H5 page the way a push does and drives the page's native bridge directly.
 * openPageFromPush builds the push, lets MainActivity route it, builds the GeneralWebViewActivity
 * that gets started and clears the started-activity queue. pageApp then finds the page's WebView
 * and its "app" object, whose methods the tests call with the JSON strings a script would pass.
 * Results are read from started screens, toasts, dialogs, the URLs the WebView loads, and the stub
 * server, which also serves the downloaded video.
 */
package com.sollevia.wybx.module.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.obbelix.rpc.ServerConfig;
import com.sollevia.testing.Idle;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.tool.VideoDownloadProgressActivity;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.javascriptinterface.JSWebViewBase;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * An H5 page opened as the app opens it from a push (turn type 6: MainActivity hands the push to
 * WyUiUtitls.gotoPush, which opens GeneralWebViewActivity with the push's jump URL), and the JsApi
 * calls the page makes through its "app" object. Robolectric's WebView runs no JavaScript, so the
 * tests call the @JavascriptInterface methods of the registered "app" object with the page's
 * arguments, as the page's script would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class WebPageJobsTest {
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // The app's requests go to this test's stub; tearDown clears the property again.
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

    private GeneralWebViewActivity openPageFromPush(String url) throws Exception {
        // Sends a push with turnType 6 whose jumpUrl is url; url is spliced into the JSON
        // unescaped, so it must hold no double quote or backslash.
        MiPushMessage push = new MiPushMessage();
        push.setExtra(Collections.singletonMap("msgType", "{\"turnType\":6,\"jumpUrl\":\"" + url + "\"}"));
        // jumpToFromPush only starts MainActivity; building that screen is what routes the push on
        // to the web page.
        MainActivity.jumpToFromPush(app, push);
        Intent toMain = shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(MainActivity.class, toMain).setup();
        // The wait's result is not asserted; the assertNotNull below fails instead if no screen
        // was started.
        Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the push opens a screen", next);
        assertEquals(GeneralWebViewActivity.class.getName(), next.getComponent().getClassName());
        GeneralWebViewActivity page = Robolectric.buildActivity(GeneralWebViewActivity.class, next).setup().get();
        // Runs what the page posted to the main looper during its setup.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops anything started while opening, so each test sees only the screens its own calls
        // start.
        shadowOf(app).clearNextStartedActivities();
        return page;
    }

    // Searches the view tree depth first and returns the first WebView it meets, or null when
    // there is none.
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The page's "app" object, as the page's script reaches it. */
    private static JSWebViewBase pageApp(GeneralWebViewActivity page) {
        WebView web = findWebView(page.getWindow().getDecorView());
        assertNotNull("the page shows a WebView", web);
        // Robolectric's WebView keeps the objects passed to addJavascriptInterface by name, so the
        // test gets the instance the page's script would call.
        JSWebViewBase js = (JSWebViewBase) shadowOf(web).getJavascriptInterface("app");
        assertNotNull("the page's JS object \"app\" is registered", js);
        return js;
    }

    @Test
    public void pushLinkLoadsThePageAndItsLoginCallOpensTheLoginScreen() throws Exception {
        String url = server.urlPrefix() + "h5/page.html";
        GeneralWebViewActivity page = openPageFromPush(url);
        // The push's jumpUrl reaches the page unchanged in its "url" extra.
        assertEquals(url, page.getIntent().getStringExtra("url"));

        pageApp(page).androidGotoView("login");
        Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the page's call opens a screen", next);
        assertEquals(com.sollevia.login.LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void toastCallShowsTheTextAndHomePageCallOpensTheMainScreen() throws Exception {
        GeneralWebViewActivity page = openPageFromPush(server.urlPrefix() + "h5/page.html");
        JSWebViewBase js = pageApp(page);
        // The toast shows the text passed in, unchanged.
        js.showToast("已保存");
        Idle.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());

        // The view name homePage leads back to MainActivity.
        js.androidGotoView("homePage");
        Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void saveVideoCallDownloadsTheVideoFromTheServerAndTellsThePage() throws Exception {
        // Uploads 2048 zero bytes to the stub, which then serves them at files/v7.mp4, the URL
        // handed to the page's call below.
        HttpURLConnection put = (HttpURLConnection) new URL(server.urlPrefix() + "v7.mp4").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) { out.write(new byte[2048]); }
        assertEquals(200, put.getResponseCode());
        // Storage and network permissions are granted up front, so no permission check stops the
        // download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET);
        // Gives the root file system storage figures with 100000 free blocks, so a free-space
        // check finds room.
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        GeneralWebViewActivity page = openPageFromPush(server.urlPrefix() + "h5/page.html");

        // The argument is the JSON a page passes: the video's URL and its format.
        pageApp(page).androidSaveVideo("{\"videoUrl\":\"" + server.urlPrefix() + "files/v7.mp4\",\"videoFormat\":\"mp4\"}");
        // The page starts the download screen for a result, so it is found among the
        // started-for-result intents.
        assertTrue("the download screen opens", Idle.until(() -> shadowOf(page).peekNextStartedActivityForResult() != null));
        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(VideoDownloadProgressActivity.class.getName(), started.intent.getComponent().getClassName());
        VideoDownloadProgressActivity progress = Robolectric.buildActivity(VideoDownloadProgressActivity.class, started.intent).setup().get();
        // The download screen finishes itself when done, and its is_download result extra reports
        // success.
        assertTrue("the download ends", Idle.until(progress::isFinishing));
        assertTrue("and succeeded", shadowOf(progress).getResultIntent().getBooleanExtra("is_download", false));
        // The file lands in BxsVideo on external storage: exactly one file, of the 2048 bytes
        // uploaded.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "BxsVideo").listFiles();
        assertEquals(1, saved.length);
        assertEquals(2048, saved[0].length());

        // the page hears that the video is saved
        shadowOf(page).receiveResult(started.intent, shadowOf(progress).getResultCode(), shadowOf(progress).getResultIntent());
        WebView web = findWebView(page.getWindow().getDecorView());
        // The page answers by loading a javascript: URL that calls jsOnSaveVideoDone with success
        // true; if the wait fails, the message shows the last URL.
        assertTrue(String.valueOf(shadowOf(web).getLastLoadedUrl()), Idle.until(() ->
                "javascript:androidHandler.jsOnSaveVideoDone({\"success\":true})".equals(shadowOf(web).getLastLoadedUrl())));
    }

    @Test
    public void telLinkInThePageOpensTheDialerWithTheNumberAndPlacesNoCall() throws Exception {
        // even where the app holds the call permission, a tapped number goes to the dialer first
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        GeneralWebViewActivity page = openPageFromPush(server.urlPrefix() + "h5/page.html");
        WebView web = findWebView(page.getWindow().getDecorView());

        // the user taps <a href="tel:4008001234"> in the page: the WebView asks the page's client
        assertTrue("the app handles the link", shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008001234"));
        // Handling the link means the client returns true and starts the dialer itself, so the
        // intent is already queued.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the link opens a screen", next);
        // ACTION_DIAL only fills in the number; ACTION_CALL would place the call.
        assertEquals(Intent.ACTION_DIAL, next.getAction());
        assertEquals("tel:4008001234", next.getDataString());
    }

    @Test
    public void aWebLinkWhoseQueryHoldsTelStaysInThePageAndOpensNoDialer() throws Exception {
        GeneralWebViewActivity page = openPageFromPush(server.urlPrefix() + "h5/page.html");
        WebView web = findWebView(page.getWindow().getDecorView());
        // Cleared again, so any screen started below counts.
        shadowOf(app).clearNextStartedActivities();
        // Only the scheme decides: an http link with tel: in its query is left to the WebView, and
        // the client returns false.
        assertFalse("the WebView loads the link", shadowOf(web).getWebViewClient()
                .shouldOverrideUrlLoading(web, server.urlPrefix() + "h5/page.html?note=tel:4008001234"));
        assertNull("no dialer opens", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aLinkToAnotherSiteLoadsWithoutTheAppObjectAndBackOnTheAppsPageItsCallsActAgain() throws Exception {
        String own = server.urlPrefix() + "h5/page.html";
        GeneralWebViewActivity page = openPageFromPush(own);
        WebView web = findWebView(page.getWindow().getDecorView());
        // Robolectric's WebView keeps no history of its own loads, so the test records each page
        // visited.
        shadowOf(web).pushEntryToHistory(own);

        // the user taps <a href="https://elsewhere.example/offer.html">: the site opens in this WebView
        String foreign = "https://elsewhere.example/offer.html";
        assertFalse("the WebView loads the link", shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, foreign));
        shadowOf(web).pushEntryToHistory(foreign);
        // While the other site is current, no "app" object is registered on the WebView.
        assertNull("the other site's page finds no \"app\" object", shadowOf(web).getJavascriptInterface("app"));

        // back on the app's page, its login call opens the login screen
        page.onBackPressed();
        // Back goes through the WebView's history with one goBack rather than closing the screen.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // pageApp asserts that the object is registered again.
        pageApp(page).androidGotoView("login");
        Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the page's call opens a screen", next);
        assertEquals(com.sollevia.login.LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void actionSheetCallWithOnlyShareItemsShowsTheShareButtonWhoseSheetListsThem() throws Exception {
        GeneralWebViewActivity page = openPageFromPush(server.urlPrefix() + "h5/page.html");
        // A sheet whose only items are share targets puts a share button in the title bar.
        pageApp(page).androidRequireActionSheet(
                "{\"title\":\"分享到\",\"shareObjGroup\":[{\"action\":\"wechat_friends\",\"title\":\"微信好友\"}]}");
        TextView button = page.findViewById(R.id.if_right_icon2);
        // contentEquals compares the string with the button's CharSequence text.
        assertTrue("the title bar shows the share button", Idle.until(() -> button.isShown()
                && page.getString(R.string.iconfont_share).contentEquals(button.getText())));

        button.performClick();
        // The sheet is the latest dialog shown, found through ShadowDialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the share button opens the sheet", sheet);
        assertTrue("the sheet lists the page's share item", Idle.until(() -> Idle.text(sheet.getWindow().getDecorView(), "微信好友") != null));
    }

    @Test
    public void customerServiceButtonCallWithoutProductDataShowsTheButtonThatOpensCustomerService() throws Exception {
        GeneralWebViewActivity page = openPageFromPush(server.urlPrefix() + "h5/page.html");
        // The argument has type customerService and no product data.
        pageApp(page).androidShowNavigationRightButton("{\"type\":\"customerService\"}");
        TextView button = page.findViewById(R.id.if_right_icon2);
        assertTrue("the title bar shows the customer-service button", Idle.until(() -> button.isShown()
                && page.getString(R.string.iconfont_customer).contentEquals(button.getText())));

        button.performClick();
        Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the button opens the customer-service screen", next);
        // The button opens the customer-service chat screen.
        assertEquals(com.sollevia.customerservice.activity.ChatActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void askCallWithAnExpertWithoutANameOpensThePlainAskScreen() throws Exception {
        GeneralWebViewActivity page = openPageFromPush(server.urlPrefix() + "h5/page.html");
        // The expert carries an id but no name.
        pageApp(page).androidGotoPrimitiveView("{\"type\":\"qaEmitQuestion\",\"data\":{\"expert\":{\"id\":7}}}");
        Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the page's call opens a screen", next);
        assertEquals(com.sollevia.bigcontent.qa.activity.AskActivity.class.getName(), next.getComponent().getClassName());
        // With no key_ask_user extra, the ask screen opens for no particular expert.
        assertFalse("addressed to no expert", next.hasExtra("key_ask_user"));
    }
}
