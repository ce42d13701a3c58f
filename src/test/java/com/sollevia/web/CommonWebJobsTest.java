/*
 * End-to-end Robolectric tests of the web screen against a StubServer started for each test.
 * start() points ServerConfig.PROPERTY at the stub, resets two singletons by reflection, clears
 * the user, reruns the application's onCreate, and loads routes and the player binding. Each test
 * reaches CommonWebActivity or a sibling screen through a real entry point, such as a tab tap, a
 * router link, a push or a scheme link. openPage() drives the activity's lifecycle, and pageApp()
 * gets the page's "app" object so the test can call it as the page's script would. The tests wait
 * with Idle.until on a condition and assert its boolean result, then compare what the WebView last
 * loaded with the exact javascript: URLs expected.
 */
package com.sollevia.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.generic.rpc.client.RpcCallTest;
import com.obbelix.rpc.ServerConfig;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.live.mvp.livehistory.LiveHistoryListActivity;
import com.sollevia.module.arouter.LiveRouter;
import com.sollevia.module.floatview.FloatWindowManager;
import com.sollevia.module.utils.recordscreen.RecordScreenService;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.module.utils.sp.GlobalPreferencesManager;
import com.sollevia.testing.Idle;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RealTabHost;
import com.sollevia.testing.RouteTables;
import com.sollevia.webframe.core.JsApi$$Collection;
import com.sollevia.wybx.BxsApplication;
import com.sollevia.wybx.activity.ui.MainActivity;
import com.sollevia.wybx.manage.MainTab;
import com.sollevia.wybx.push.receiver.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.server.StubServer;

/**
 * The gen-3 web page (route /web/commonWeb), opened where the app opens it: the ME tab's income tap
 * and service icon (http links through BxsScheme), a past lecture's row, a message push. It loads
 * the link (or the server's message) and answers the page's JS object "app". Robolectric's WebView
 * runs no script, so the tests call the "app" object's methods as the page's script would and read
 * the javascript: answers the page gets back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.Host.class, RealTabHost.Spec.class})
public class CommonWebJobsTest {
    // One stub server per test: start() creates it and stop() shuts it down.
    private StubServer server;
    private Application app;

    @Before
    public void start() throws Exception {
        // Port 0 is passed. Every address the tests use is built from urlPrefix() rather than a
        // fixed host or port.
        server = new StubServer().start(0);
        // The prefix is published under ServerConfig.PROPERTY, and stop() clears it so no later
        // test inherits this server's address.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        for (Class<?> c : new Class<?>[]{GlobalPreferencesManager.class, BxSalesUserManager.class}) {
            // Each class keeps its singleton in a static mInstance field. Setting it to null
            // forces a new instance instead of one left by an earlier test.
            Field f = c.getDeclaredField("mInstance");
            f.setAccessible(true);
            f.set(null, null);
        }
        UserBeanUtils.clearUser();
        // The application's onCreate is called explicitly after the singletons and user are
        // cleared, so its start-up runs against that cleared state.
        app = ApplicationProvider.getApplicationContext();
        ((BxsApplication) app).onCreate();
        RouteTables.load(app);
        PlayerBinding.register(app);
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** Signs in by phone; the server keeps the account with the link of its income page. */
    private void signIn(String phone, String account) throws Exception {
        // Logs in with the phone and the code "1234", blocking until the RPC answers.
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login(phone, "1234"));
        // account is spliced into the JSON text as is, so it must itself be a JSON object literal.
        // The change carries only the id and accountInfo.
        BXSalesUser change = new BXSalesUser(JSON.parseObject("{\"id\":" + user.getUserId() + ",\"accountInfo\":" + account + "}"), false, false);
        RpcCallTest.await(new RxISalesUserService().updateUserInfo(change, null, false));
        // The local manager is given the user returned by login; the accountInfo change is only
        // sent to the server.
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
    }

    private MainActivity openMeTab() throws Exception {
        // Only create() runs before the ME tab is tapped, so the tab is chosen before the rest of
        // the lifecycle starts.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity main = c.get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildAt(MainTab.ME.getIdx()).performClick();
        c.start().postCreate(null).resume().visible();
        // Waits for the ME fragment to exist, have a view, and show a non-empty work number, which
        // means the user's data has reached the screen.
        assertTrue("the ME tab shows the user's account", Idle.until(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(main.getString(MainTab.ME.getResName()));
            TextView work = f == null || f.getView() == null ? null : f.getView().findViewById(com.sollevia.wybx.R.id.tv_work_number);
            return work != null && work.length() > 0;
        }));
        return main;
    }

    // Depth-first search that returns the first WebView found under v, or null when there is none.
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

    /**
     * Opens the page the intent names, as the system would; checks that it loads url before it
     * resumes (on resume it tells the page's script it is back, which is the last thing loaded).
     */
    private CommonWebActivity openPage(Intent intent, String url) throws Exception {
        assertNotNull("a screen is opened", intent);
        assertEquals(CommonWebActivity.class.getName(), intent.getComponent().getClassName());
        // Only create() and start() run here, so the URL loaded at creation can be read before
        // resume() loads the back-to-page script and overwrites getLastLoadedUrl().
        ActivityController<CommonWebActivity> c = Robolectric.buildActivity(CommonWebActivity.class, intent).create().start();
        WebView web = findWebView(c.get().getWindow().getDecorView());
        assertNotNull("the page shows a WebView", web);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        c.postCreate(null).resume().visible();
        assertTrue(Idle.until(() -> "javascript:androidHandler.jsOnBackToInputPage()".equals(shadowOf(web).getLastLoadedUrl())));
        // Drops activities queued by the launch, so later peeks see only what the page itself
        // starts.
        shadowOf(app).clearNextStartedActivities();
        return c.get();
    }

    private static JsApi$$Collection pageApp(WebView web) {
        // The object the activity registered under the JS name "app". It must be the
        // JsApi$$Collection type, whose methods the tests call directly.
        Object js = shadowOf(web).getJavascriptInterface("app");
        assertTrue("the page's JS object \"app\" is registered", js instanceof JsApi$$Collection);
        return (JsApi$$Collection) js;
    }

    /** The signed-in user's income tap on the ME tab opens their account page (an http link). */
    private CommonWebActivity openAccountPage(String phone) throws Exception {
        // The account page lives on the stub server. Its address is stored as the account's
        // jumpUrl, so the income tap should open exactly this URL.
        String url = server.urlPrefix() + "h5/account.html";
        signIn(phone, "{\"totalIncome\":2000,\"jumpUrl\":\"" + url + "\"}");
        MainActivity main = openMeTab();
        Fragment me = main.getSupportFragmentManager().findFragmentByTag(main.getString(MainTab.ME.getResName()));

        // The income container is tapped. The resulting intent must name CommonWebActivity with
        // this URL, which openPage() checks.
        me.getView().findViewById(com.sollevia.wybx.R.id.ll_total_income_container).performClick();
        Idle.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        return openPage(shadowOf(main).getNextStartedActivity(), url);
    }

    @Test
    public void meTabIncomeTapOpensTheAccountPageWhoseScriptSetsTheTitle() throws Exception {
        CommonWebActivity page = openAccountPage("13800000031");

        // Passes the same JSON string the page's script would pass.
        pageApp(findWebView(page.getWindow().getDecorView())).androidChangeWebViewTitle("{\"title\":\"My account\"}");
        assertTrue(Idle.until(() -> "My account".contentEquals(((TextView) page.findViewById(R.id.tv_title_simple)).getText())));
    }

    @Test
    public void aLinkToAnotherSiteLoadsWithoutTheAppObjectAndBackOnTheAppsPageItsCallsActAgain() throws Exception {
        String own = server.urlPrefix() + "h5/page.html";
        CommonWebActivity page = openPage(new Intent(app, CommonWebActivity.class).putExtra("key_url", own), own);
        WebView web = findWebView(page.getWindow().getDecorView());
        // The shadow keeps no history by itself, so the page's own URL is pushed for back to have
        // somewhere to return.
        shadowOf(web).pushEntryToHistory(own);

        // the user taps <a href="https://elsewhere.example/offer.html">: the site opens in this WebView
        String foreign = "https://elsewhere.example/offer.html";
        // false from shouldOverrideUrlLoading means the WebView loads the foreign link itself, not
        // another app.
        assertFalse("the WebView loads the link", shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, foreign));
        shadowOf(web).pushEntryToHistory(foreign);
        // With the foreign site as the current entry, no interface named "app" is registered.
        assertNull("the other site's page finds no \"app\" object", shadowOf(web).getJavascriptInterface("app"));

        // back on the app's page, its script sets the title
        page.onBackPressed();
        // Back must go back once in the WebView, not close the screen.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // Back on the app's page, the "app" object must be registered again for this call to reach
        // the activity.
        pageApp(web).androidChangeWebViewTitle("{\"title\":\"My account\"}");
        assertTrue(Idle.until(() -> "My account".contentEquals(((TextView) page.findViewById(R.id.tv_title_simple)).getText())));
    }

    /** The page's script registers a question to ask before the user leaves it; the user answers it with the ok button. */
    private void confirmLeaving(JsApi$$Collection js, Runnable leave) throws Exception {
        // Registers the question with its text and ok label as JSON, as the page's script would.
        js.androidRegisterBackController("{\"text\":\"Discard the form?\",\"okText\":\"Discard\"}");
        // The condition never holds, so this only spends the wait given by 15, letting the
        // registration be handled before leave runs.
        Idle.until(() -> false, 15);
        leave.run();
        assertTrue("the page's question shows", Idle.until(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && Idle.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Discard the form?") != null));
        // Taps the button carrying the registered okText, which answers the question with ok.
        Idle.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Discard").performClick();
        Idle.until(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void confirmingThePagesQuestionAfterBackGoesBackAndAfterCloseLeavesThePage() throws Exception {
        String own = server.urlPrefix() + "h5/page.html";
        CommonWebActivity page = openPage(new Intent(app, CommonWebActivity.class).putExtra("key_url", own), own);
        WebView web = findWebView(page.getWindow().getDecorView());
        shadowOf(web).pushEntryToHistory(own);
        // Two entries, so back from the form page has a previous page to return to.
        shadowOf(web).pushEntryToHistory(server.urlPrefix() + "h5/form.html");

        confirmLeaving(pageApp(web), page::onBackPressed);
        // Confirming after back makes exactly one goBack call and leaves the activity open.
        assertEquals("back goes to the page before the form", 1, shadowOf(web).getGoBackInvocations());
        assertFalse("back keeps the screen", page.isFinishing());

        // The same question guards the close button, but confirming there finishes the screen.
        confirmLeaving(pageApp(web), () -> page.findViewById(R.id.if_finish).performClick());
        assertTrue("the close button leaves the screen", page.isFinishing());
        // Still one goBack call, so closing went straight to finishing rather than stepping back
        // through history.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    /** The page's {@code <input type="file" accept="image/*">}, as the WebView hands it to the page's chrome client. */
    private static WebChromeClient.FileChooserParams photoInput() {
        // Single-file mode, images only, no capture requested. The other values are null, because
        // only mode, accept types and capture describe this input.
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }

    @Test
    public void aPhotoInputWhoseCameraTheUserRefusesIsAnsweredWithNothingChosen() throws Exception {
        String own = server.urlPrefix() + "h5/page.html";
        CommonWebActivity page = openPage(new Intent(app, CommonWebActivity.class).putExtra("key_url", own), own);
        WebView web = findWebView(page.getWindow().getDecorView());
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        // Each value the chrome client passes to the file callback is collected here; answers::add
        // acts as that callback.
        List<Uri[]> answers = new ArrayList<>();

        // the user taps the page's photo input; the app asks for the camera and the user denies it
        chrome.onShowFileChooser(web, answers::add, photoInput());
        // The chooser must first request a permission. Its request code and permission list are
        // replayed below with a denial.
        ShadowActivity.PermissionsRequest ask = shadowOf(page).getLastRequestedPermission();
        assertNotNull("the camera is asked for", ask);
        page.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        Idle.until(() -> !answers.isEmpty(), 10);
        // A single null Uri[] is how the WebView is told that no file was chosen.
        assertEquals("the WebView is told nothing was chosen", Collections.singletonList((Uri[]) null), answers);

        // the next tap first shows why the app needs the camera; the user cancels that too
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // With the rationale flag set, the second tap shows an explanation dialog instead of
        // requesting straight away.
        chrome.onShowFileChooser(web, answers::add, photoInput());
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("the reason shows", reason);
        // The negative button is the user's cancel.
        reason.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Idle.until(() -> answers.size() > 1, 10);
        // Two null answers, one per tap; the list's order follows the calls.
        assertEquals("the WebView is told nothing was chosen again", Arrays.asList(null, null), answers);
    }

    @Test
    public void withoutAnAccountLinkTheMoneyTapsOpenNothingWhileTheServiceIconOpensTheContactPage() throws Exception {
        // The account has a total income of 0 and no jumpUrl, so there is no link for the money
        // taps.
        signIn("13800000032", "{\"totalIncome\":0}");
        MainActivity main = openMeTab();
        View me = main.getSupportFragmentManager().findFragmentByTag(main.getString(MainTab.ME.getResName())).getView();

        // Each of the three money views is tapped in turn.
        for (int id : new int[]{com.sollevia.wybx.R.id.ll_total_income_container, com.sollevia.wybx.R.id.ll_settlement_container,
                com.sollevia.wybx.R.id.tv_can_with_draw_amount}) {
            me.findViewById(id).performClick();
        }
        // assertFalse here means the wait ran out with nothing started by any of the three taps.
        assertFalse(Idle.until(() -> shadowOf(main).peekNextStartedActivity() != null));

        // The service icon does not depend on the account, so it must still open a page.
        main.findViewById(com.sollevia.wybx.R.id.if_mine_server).performClick();
        Idle.until(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(CommonWebActivity.class.getName(), next.getComponent().getClassName());
        // The contact page's URL is fixed, not taken from the server.
        assertEquals("https://app.insurance.example/view/custom-service-contact/index.html", next.getStringExtra("key_url"));
    }

    @Test
    public void pastLectureTapOpensItsPlaybackPageWhoseShareSheetAnswersThePage() throws Exception {
        // The lecture's page is on the stub server, with courseId 8 in its query string.
        String url = server.urlPrefix() + "h5/playback.html?courseId=8";
        JSONObject course = new JSONObject();
        course.put("courseId", 8);
        course.put("courseName", "Selling term life");
        course.put("hostUuid", "t-8");
        course.put("jumpUrl", url);
        // Stores the course on the stub server so the lecture list has a row to show.
        post("community/1/addVideoLiveCourseInfo", course);

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opens the past-lecture list through the router with host uuid "t-8", matching the posted
        // course's hostUuid.
        LiveRouter.History.postcard("Past lectures", "t-8", null).navigation(host);
        Idle.until(() -> shadowOf(host).peekNextStartedActivity() != null);
        LiveHistoryListActivity lectures = Robolectric.buildActivity(LiveHistoryListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The list is found by type, because the test needs the RecyclerView whatever id it has.
        RecyclerView list = find(lectures.getWindow().getDecorView(), RecyclerView.class);
        assertTrue("the server's lecture is listed", Idle.until(() -> {
            // The list is not attached to a real window, so each poll measures it and lays it out
            // at 1080x1920 to make it bind its rows.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // Waiting until no adapter update is pending means the row found is bound to current
            // data.
            return Idle.text(list, "Selling term life") != null && !list.hasPendingAdapterUpdates();
        }));
        // Climbs from the title's TextView to the list's direct child, the row that carries the
        // click handler.
        View row = Idle.text(list, "Selling term life");
        while (row.getParent() != list) row = (View) row.getParent();
        row.performClick();
        Idle.until(() -> shadowOf(lectures).peekNextStartedActivity() != null);
        CommonWebActivity page = openPage(shadowOf(lectures).getNextStartedActivity(), url);
        WebView web = findWebView(page.getWindow().getDecorView());

        // the page asks for its share sheet; the user taps the WeChat cell and the page is told
        pageApp(web).androidDirectShowActionSheet("{\"title\":\"Share this lecture\",\"shareGroup\":[\"wechat_friends\",\"wechat_timeline\"]}");
        // Waits for the sheet to be created; the next lines check that it is showing and what it
        // contains.
        Idle.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertNotNull("the share sheet shows", sheet);
        assertTrue(sheet.isShowing());
        View root = sheet.getWindow().getDecorView();
        assertNotNull("the sheet shows its title", Idle.text(root, "Share this lecture"));
        // Each share cell is tagged with its share key, so the WeChat cell is found by the string
        // "wechat_friends".
        View wechat = root.findViewWithTag("wechat_friends");
        assertNotNull("the sheet has the WeChat cell", wechat);
        wechat.performClick();
        assertTrue(Idle.until(() -> !sheet.isShowing()));
        // The page is answered through a javascript: URL that carries the chosen key.
        assertEquals("javascript:androidHandler.jsNotifyDirectActionSheetResult('wechat_friends')", shadowOf(web).getLastLoadedUrl());
    }

    // Generic depth-first search that returns the first view of type under root, or null when
    // there is none.
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    private void post(String path, JSONObject args) throws Exception {
        // Posts the JSON args to the given path on the stub server.
        Idle.send(server, path, args);
    }

    @Test
    public void messagePushTappedWhileTheAppRunsShowsTheServersMessageInThePage() throws Exception {
        JSONObject msg = new JSONObject();
        msg.put("id", 9);
        msg.put("msgType", 1);
        msg.put("msgContent", "<p>Your policy was renewed</p>");
        // Stores message 9 on the stub server; the page is expected to show its msgContent HTML.
        post("message/1/addGroupMsg", msg);
        // the app is running: one task with an activity
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        // The task reports one activity, which is what makes the app count as running.
        ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
        info.numActivities = 1;
        shadowOf(task).setTaskInfo(info);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(task));

        MiPushMessage push = new MiPushMessage();
        // The push extra holds a JSON string with turnType 1 and mid 9; mid must match the stored
        // message's id.
        push.setExtra(Collections.singletonMap("msgType", "{\"turnType\":1,\"mid\":9}"));
        new MiPushMessageReceiver().onNotificationMessageClicked(app, push);
        Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the push opens a screen", intent);
        assertEquals(CommonWebActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the full lifecycle at once, because this test checks loaded data rather
        // than the URL at creation.
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, intent).setup().get();
        WebView web = findWebView(page.getWindow().getDecorView());

        // The message is loaded as data with a base URL rather than as a link, so this is the
        // field to wait on.
        assertTrue(Idle.until(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null));
        // The message id reaches the server's getGroupMsgById request as the string "9".
        assertEquals("9", server.lastRequest("getGroupMsgById").args.getString("msgId"));
        assertEquals("<p>Your policy was renewed</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void afterTheScreenTurnsBackStillLeavesThePage() throws Exception {
        Intent intent = new Intent(app, CommonWebActivity.class).putExtra("key_url", server.urlPrefix() + "h5/page.html");
        // The page is set up and then recreated, as happens when the screen turns.
        ActivityController<CommonWebActivity> c = Robolectric.buildActivity(CommonWebActivity.class, intent).setup();
        c.recreate();
        // Back is pressed on the recreated instance, which c.get() now returns.
        c.get().onBackPressed();
        assertTrue("back leaves the page", c.get().isFinishing());
    }

    @Test
    public void thePagesScreenRecorderAsksForCaptureTellsThePageAndFloatsItsStopButton() throws Exception {
        // The storage and audio permissions are granted in advance, so the recorder only needs the
        // capture prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Allowing overlays lets the float window with the stop button be shown.
        ShadowSettings.setCanDrawOverlays(true);
        CommonWebActivity page = openAccountPage("13800000033");
        WebView web = findWebView(page.getWindow().getDecorView());

        // Calls the generic native entry with the method name showScreenRecorder.
        pageApp(web).invokeNativeMethod("{\"method\":\"showScreenRecorder\"}");
        Idle.until(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
        // The capture prompt is started for a result and answered below with RESULT_OK.
        ShadowActivity.IntentForResult capture = shadowOf(page).getNextStartedActivityForResult();
        assertNotNull("the system's capture prompt is asked for", capture);
        // the system binds the app's record service; the user allows the capture
        Intent bind = new Intent(app, RecordScreenService.class);
        // The service is built by hand, and its binder is registered for bindService calls that
        // name its component.
        RecordScreenService service =
                Robolectric.buildService(RecordScreenService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(bind.getComponent(), service.onBind(bind));
        // The capture result is delivered only after the binding is in place.
        shadowOf(page).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        // Expected answer: context code 200 and, inside the data string, status 1. The inner
        // quotes are escaped twice, once for the JSON string and once for Java.
        String on = "javascript:androidHandler.invokeJsMethod({\"context\":{\"code\":200},\"data\":\"{\\\"status\\\":1}\",\"method\":\"showScreenRecorder\"})";
        Idle.until(() -> on.equals(shadowOf(web).getLastLoadedUrl()));
        assertEquals("the page is told the recorder is on", on, shadowOf(web).getLastLoadedUrl());
        FloatWindowManager floatWindow = FloatWindowManager.getInstance();
        assertTrue("the stop button floats over the screen", floatWindow.isShowing());
        TextView stop = null;
        // Searches every view added to the window manager for the label of the stop button.
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(
                app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            TextView t = Idle.text(v, "结束录屏");
            if (t != null) stop = t;
        }
        assertNotNull(stop);
        // Tapping stop must hide the float window.
        stop.performClick();
        assertTrue("the stop button closes the float window", Idle.until(() -> !floatWindow.isShowing()));
    }

    /** Robolectric's media player answers no playback parameters (a device answers its current ones), which the script's speed setting reads. */
    @Implements(MediaPlayer.class)
    public static class PlayerWithParams extends ShadowMediaPlayer {
        /**
         * Returns a default PlaybackParams, so the script's speed setting has a value to read.
         */
        @Implementation
        protected PlaybackParams getPlaybackParams() {
            return new PlaybackParams();
        }
    }

    /** The gallery of a device for an app that targets 28 (legacy storage): it lists a video by its path. Robolectric's refuses the path. */
    public static class LegacyMediaStore extends android.content.ContentProvider {
        /**
         * Returning true marks the provider as ready.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Each insert returns the table's URI with id 1 appended.
            return android.content.ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Queries return null; the flow under test only inserts.
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    @Config(shadows = PlayerWithParams.class)
    public void theDoubleRecordLinkShowsTheServersScriptAndRecordsTheSaleWhileItPlays() throws Exception {
        // External storage is reported as mounted, so the recording can be saved.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The provider is registered under MediaStore's authority, so gallery inserts reach it.
        Robolectric.setupContentProvider(LegacyMediaStore.class, android.provider.MediaStore.AUTHORITY);
        // The script's audio file on the stub server plays for 1000 ms, with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.urlPrefix() + "files/a1"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        JSONObject script = new JSONObject();
        script.put("title", "投保告知确认");
        script.put("content", "请您确认已如实告知健康状况");
        script.put("url", server.urlPrefix() + "files/a1");
        // Stores one script entry, with a title, content and audio URL, in the list the server
        // returns for a double record.
        Idle.send(server, "doubleRecord/1/saveDoubleRecordResult",
                new JSONObject(java.util.Collections.<String, Object>singletonMap("list", java.util.Collections.singletonList(script))));
        // Opens the scheme link with uuid u1 through SchemeActivity, as the system would.
        com.sollevia.wybx.base.SchemeActivity scheme = Robolectric.buildActivity(com.sollevia.wybx.base.SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("bxs://common/doubleRecord/main?uuid=u1"))).setup().get();
        assertTrue("the link opens a screen", Idle.until(() -> shadowOf(scheme).peekNextStartedActivity() != null));
        Intent next = shadowOf(scheme).getNextStartedActivity();
        // The link must lead to DoubleRecordMainActivity.
        assertEquals(com.sollevia.poc.DoubleRecordMainActivity.class.getName(), next.getComponent().getClassName());
        com.sollevia.poc.DoubleRecordMainActivity record = Robolectric.buildActivity(com.sollevia.poc.DoubleRecordMainActivity.class, next).setup().get();

        assertTrue("the server's script", Idle.until(() -> Idle.text(record.getWindow().getDecorView(), "请您确认已如实告知健康状况") != null));
        // The screen asked the server for uuid u1.
        assertEquals("u1", server.lastRequest("getDoubleRecordResult").args.getString("uuid"));

        // the system makes the preview's surface and the camera opens on it; the seller starts recording and the script plays
        SurfaceView preview = find(record.getWindow().getDecorView(), SurfaceView.class);
        // The callbacks are copied first, so a callback that changes the holder's list cannot
        // disturb the loop.
        for (SurfaceHolder.Callback cb : new java.util.ArrayList<>(shadowOf(preview).getFakeSurfaceHolder().getCallbacks()))
            cb.surfaceCreated(preview.getHolder());
        // The first tap on this button starts recording.
        record.findViewById(R.id.ll_record_video).performClick();
        View screen = record.getWindow().getDecorView();
        // The timer label is checked with hours, minutes and seconds all "00".
        assertTrue("the timer runs", Idle.until(() -> Idle.text(screen, record.getString(R.string.poc_btn_name_stop_record_video, "00", "00", "00")) != null));
        assertTrue("the played script asks for the signature",
                Idle.until(() -> Idle.text(screen, record.getString(R.string.poc_dialog_content_wait_sign_and_end)) != null));
        // a second tap asks to finish; yes stops the recording, says it is saved and closes the screen
        record.findViewById(R.id.ll_record_video).performClick();
        // The second tap on the same button opens a confirmation dialog.
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Idle.text(ask, record.getString(R.string.poc_dialog_content_finish_record)));
        Idle.text(ask, record.getString(R.string.poc_dialog_btn_yes)).performClick();
        // A toast reports that the video was saved.
        assertNotNull(Idle.text(ShadowToast.getLatestToast().getView(), record.getString(R.string.poc_tips_video_save_success)));
        assertNotNull(Idle.text(screen, record.getString(R.string.poc_btn_name_start_record_video)));
        // After saving, the screen finishes by itself.
        assertTrue("the screen closes", Idle.until(record::isFinishing));
    }
}
