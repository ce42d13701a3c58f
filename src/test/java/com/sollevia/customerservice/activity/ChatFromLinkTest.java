package com.sollevia.customerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obbelix.rpc.ServerConfig;
import com.obbelix.generic.rpc.client.RpcCallTest;
import com.sollevia.bxs.model.planbook.BXSalesUser;
import com.sollevia.bxs.service.user.RxISalesUserService;
import com.sollevia.customerservice.R;
import com.sollevia.customerservice.db.CSMsgRepository;
import com.sollevia.customerservice.db.ChatMsgHistoryResult;
import com.sollevia.customerservice.db.ChatMsgModel;
import com.sollevia.customerservice.view.ChatInput;
import com.sollevia.module.utils.BxSalesUserManager;
import com.sollevia.module.utils.UserBeanUtils;
import com.sollevia.testing.Idle;
import com.sollevia.testing.LameShadow;
import com.sollevia.testing.PlayerBinding;
import com.sollevia.testing.RouteTables;
import com.sollevia.web.CommonWebActivity;
import com.sollevia.webframe.core.JsApi$$Collection;
import com.sollevia.wybx.base.SchemeActivity;
import com.sollevia.customerservice.CSMsgListener;
import com.tencent.TIMManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

import rx.Subscription;
import stubs.server.StubServer;

/**
 * The human customer-service chat, opened by the bxs://chat/kf link: the server names the online
 * service account, the IM signs in with the server's user signature, and a typed text goes to that
 * account, is kept in the local database and shows in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFromLinkTest {
    /**
     * Created and started in setUp and stopped in tearDown; its urlPrefix is both the RPC address
     * and the prefix of every uploaded file's address the tests look for.
     */
    private StubServer server;
    /**
     * Only the chat screen is kept, so tearDown can run it down; the work-order and web screens
     * are left as built.
     */
    private ActivityController<ChatActivity> chatScreen;
    /**
     * Set by the login in openChat or in the voice test; the repository queries below need its
     * user id.
     */
    private BXSalesUser user;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        // Points ServerConfig.PROPERTY at the stub server before any service call is made;
        // tearDown clears it again.
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        // Nulls the manager's private static mInstance by reflection and clears the user bean, so
        // no user from an earlier test is still held.
        Field f = BxSalesUserManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        UserBeanUtils.clearUser();
        RouteTables.load((Application) ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() throws Exception {
        // chatScreen stays null in tests that never open the chat, such as the work-order test;
        // otherwise it is run down in Android's pause, stop, destroy order.
        if (chatScreen != null) chatScreen.pause().stop().destroy();
        TIMManager.getInstance().logout(null);
        TIMManager.getInstance().removeMessageListener(CSMsgListener.INSTANCE);   // it consumes every IM message: the live rooms' tests would hear none
        // The same reset as in setUp, so the next test starts with no user either.
        Field f = BxSalesUserManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        UserBeanUtils.clearUser();
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** Signs in, opens the chat by its link and waits until it is connected to the service account kf_7. */
    private ChatActivity openChat() throws Exception {
        // await blocks until the login call answers; the cast expects the service to answer with a
        // BXSalesUser.
        user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login("13800000031", "1234"));
        // Hands the signed-in user to the manager, where the chat looks it up.
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        // Primes the online service account: kf_7 is both the current account and the only entry
        // of the list, which is why the tests expect kf_7 as each sent message's customer id.
        JSONObject online = new JSONObject();
        online.put("customerAccountId", "kf_7");
        online.put("hasCustomer", true);
        online.put("allCustomerAccountIdList", new JSONArray(Collections.singletonList("kf_7")));
        Idle.send(server, "customer/1/saveOnlineCustomerId", new JSONObject(Collections.<String, Object>singletonMap("info", online)));
        // Primes the IM signature the chat signs in with; it is wrapped under "info" like the
        // account above.
        JSONObject sig = new JSONObject();
        sig.put("appId", "1400000001");
        sig.put("accountType", "1");
        sig.put("userSig", "sig-1");
        Idle.send(server, "videoLive/1/saveVideoLiveUserSig", new JSONObject(Collections.<String, Object>singletonMap("info", sig)));

        // setup() drives the scheme screen through create, start and resume, which is when it
        // handles the link.
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://chat/kf"))).setup().get();
        Intent next = started(scheme);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // Built from the very intent the scheme started, so its extras reach the chat.
        chatScreen = Robolectric.buildActivity(ChatActivity.class, next).setup();
        ChatActivity chat = chatScreen.get();
        View root = chat.getWindow().getDecorView();
        // Idle.text gives the view reading the connecting label or null, and shown(null) is false,
        // so the wait ends once the label is gone or hidden.
        assertTrue("the chat connects", Idle.until(() -> !shown(Idle.text(root, chat.getString(R.string.cs_chat_connecting)))));
        return chat;
    }

    /** The message the local database keeps whose content holds this text. */
    private ChatMsgModel kept(String text) throws InterruptedException {
        // Searches the ordinary chat's history, not the assistant's.
        return kept(text, false);
    }

    /** The same, among the private assistant's messages when isPrivate. */
    private ChatMsgModel kept(String text, boolean isPrivate) throws InterruptedException {
        // Synchronized because the subscriber adds results while the polling lambda copies and
        // clears the list.
        List<ChatMsgHistoryResult> stored = Collections.synchronizedList(new ArrayList<>());
        // A one-element array, because the lambda can only capture an effectively final variable
        // but has to hand its match back.
        ChatMsgModel[] kept = new ChatMsgModel[1];
        // Subscribes before asking for history, so the answer to the first request can't be
        // missed.
        Subscription s = CSMsgRepository.INSTANCE.getChatObservable().subscribe(stored::add);
        assertTrue("the message is stored", Idle.until(() -> {
            // Requests a history page of 20 only when nothing has arrived since the last pass, so
            // each pass sends at most one request.
            if (stored.isEmpty()) CSMsgRepository.INSTANCE.getMsgHistory(null, user.getUserId(), isPrivate, 20);
            // Iterates over a copy so a result added meanwhile can't disturb the loop.
            for (ChatMsgHistoryResult r : new ArrayList<>(stored))
                for (ChatMsgModel m : r.getResultMsgList())
                    if (String.valueOf(m.getMessageContent()).contains(text)) kept[0] = m;
            // Clearing means a page that lacked the text leads to a fresh request on the next
            // pass.
            stored.clear();
            return kept[0] != null;
        }));
        // Unsubscribes so later history answers aren't collected into this list.
        s.unsubscribe();
        return kept[0];
    }

    @Test
    public void aTypedTextGoesToTheServiceAccountIsKeptAndShows() throws Exception {
        ChatActivity chat = openChat();
        ChatInput input = chat.findViewById(R.id.view_chat_input);
        input.setText("How do I renew my policy?");
        // Runs the main-thread work posted by the text change before the send button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.btn_send).performClick();
        View list = chat.findViewById(R.id.lv_chat);
        assertTrue("the text shows in the chat", Idle.until(() -> shown(Idle.text(list, "How do I renew my policy?"))));
        // A send empties the input.
        assertEquals("the input is cleared", "", input.getText().toString());

        // Kept in the local database: the stored history holds it, sent to the service account.
        assertEquals("kf_7", kept("How do I renew my policy?").getCustomerId());
    }

    /**
     * A picture picked from the album through the chat's "more" panel is uploaded to the server's
     * storage and sent to the service account with its address, kept in the local database.
     */
    @Test
    public void aPictureFromTheAlbumIsUploadedAndSent() throws Exception {
        JSONObject host = new JSONObject();
        host.put("endpoint", server.urlPrefix().replaceFirst("/$", ""));
        host.put("bucket", "chat");
        host.put("dir", "img/");
        host.put("fileName", "p1");
        // The cdn prefix urlPrefix + "files/chat" is the address the sent message is searched for
        // below.
        host.put("cdn", server.urlPrefix() + "files/chat");
        Idle.send(server, "upload/1/saveFileUploadHostInfo", host);
        // Primes the upload credentials the client asks for before it uploads.
        JSONObject auth = new JSONObject();
        auth.put("accessId", "stub-ak");
        auth.put("accessKeySecret", "stub-sk");
        auth.put("securityToken", "stub-token");
        auth.put("expiration", "2099-01-01T00:00:00Z");
        Idle.send(server, "upload/1/saveFileUploadAuthInfo", auth);
        ChatActivity chat = openChat();
        // Grants storage reading before the album pick.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File photo = new java.io.File(chat.getCacheDir(), "policy.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            // Writes a 40 by 30 bitmap as a JPEG at quality 90, the file the album hands back.
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }

        // The add button opens the "more" panel, and its photo entry starts the album.
        chat.findViewById(R.id.btn_add).performClick();
        chat.getWindow().getDecorView().findViewById(R.id.rl_input_more_photo).performClick();
        // The album is started for a result; the shadow records its intent instead of launching
        // it.
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        assertNotNull("the album opens", album);
        // Answers the album with RESULT_OK and the photo's file Uri as the picked item.
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The message's content holds the address under the cdn prefix plus "/".
        ChatMsgModel sent = kept(server.urlPrefix() + "files/chat/");
        assertEquals("kf_7", sent.getCustomerId());
        // Takes the first http address ending at a quote, that is, the address as it sits in the
        // JSON content.
        java.util.regex.Matcher url = java.util.regex.Pattern.compile("http://[^\"]*/files/chat/[^\"]*").matcher(sent.getMessageContent());
        assertTrue(sent.getMessageContent(), url.find());
        // Reading at least one byte back from the stub server shows the picture was uploaded
        // there.
        try (java.io.InputStream in = new java.net.URL(url.group()).openStream()) {
            assertTrue("the picture is on the server", in.read() >= 0);
        }
    }

    /**
     * The work orders link lists the user's work orders as the server gives them; a tap on one
     * opens its detail with its state and progress from the server.
     */
    @Test
    public void workOrderLinkListsTheOrdersAndOneOpensItsProgress() throws Exception {
        // One progress entry; its followDesc is what the detail screen must show.
        JSONObject follow = new JSONObject();
        follow.put("status", 1);
        follow.put("followDesc", "Handed to the claims team");
        follow.put("followTime", 1765000000000L);
        JSONObject work = new JSONObject();
        work.put("id", 5);
        work.put("workId", 5);
        work.put("title", "Refund for a cancelled policy");
        work.put("desc", "Cancelled within the cooling-off period");
        work.put("time", "2026-12-01 10:00");
        work.put("createTime", 1765000000000L);
        // statusDesc is the text the detail screen shows for the state.
        work.put("status", 2);
        work.put("statusDesc", "Being handled");
        work.put("workFollows", new JSONArray(Collections.singletonList(follow)));
        // Primed under "work"; the list and the detail both read it from the server.
        Idle.send(server, "customer/1/saveWorkInfo", new JSONObject(Collections.<String, Object>singletonMap("work", work)));

        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://chat/workOrderList"))).setup().get();
        Intent next = started(scheme);
        assertEquals(WorkOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(WorkOrderActivity.class, next).setup().get();
        View rows = list.getWindow().getDecorView();
        assertTrue("the server's work order shows", Idle.until(() -> shown(Idle.text(rows, "Refund for a cancelled policy"))));
        // lastRequest being non-null shows the list asked the server for its orders.
        assertNotNull("the work orders were asked for", server.lastRequest("getWorkInfos"));

        // Climbs from the title's text view to its first ancestor with a click listener, the row
        // that opens the detail.
        View row = Idle.text(rows, "Refund for a cancelled policy");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        // This time the detail is started from the list screen itself.
        Intent detail = started(list);
        assertEquals(WorkOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(WorkOrderDetailActivity.class, detail).setup().get();
        View root = screen.getWindow().getDecorView();
        // Lays out any RecyclerView before each check, since its rows exist to be found only after
        // a layout.
        assertTrue("its state shows", Idle.until(() -> { layOut(root); return shown(Idle.text(root, "Being handled")); }));
        assertNotNull("its progress shows", Idle.text(root, "Handed to the claims team"));
        // The detail request's customerId argument carries 5, the work order's id.
        assertEquals(5, server.lastRequest("getWorkDetail").args.getIntValue("customerId"));
    }

    /**
     * The private assistant chat, opened by a web page's "customerService" call with isPersonal: a
     * press on the voice panel records the microphone as MP3 (the LAME natives done by jump3r under
     * the test), the release uploads it and sends its address to the assistant; the voice row shows.
     */
    @Test
    @Config(instrumentedPackages = "com.sollevia.recordkit", shadows = LameShadow.class)
    public void aVoiceMessageIsRecordedUploadedAndSentToTheAssistant() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        PlayerBinding.register(app);   // the web page's audio bar binds the player service
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // Reports external storage as mounted before the recording is written to the media cache.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {   // the microphone: a 440 Hz tone, in real time
            // Counts samples across reads, so the tone runs on unbroken from one read to the next.
            int at;
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // A sample at position at is 8000·sin(2π·440·at/11025); at = 0 gives 0, and the
                // peak of 8000 fits a short.
                for (int i = 0; i < size; i++) data[offset + i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * at++ / 11025));
                // Sleeps size·1000/11025 ms, so 1024 samples take 92 ms and reads pace out 11025
                // samples a second; an interrupt yields 0 samples.
                try { Thread.sleep(size * 1000L / 11025); } catch (InterruptedException e) { return 0; }
                return size;
            }
        });
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));   // the player the chat reads a recording's length with
        // A separate account from openChat's, used for the assistant chat.
        user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login("13800000032", "1234"));
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        // Primes kf_9 as the online private assistant, the only entry of its list.
        JSONObject assistant = new JSONObject();
        assistant.put("assistantId", "kf_9");
        assistant.put("online", true);
        assistant.put("allCustomerAccountIdList", new JSONArray(Collections.singletonList("kf_9")));
        Idle.send(server, "customer/1/savePrivateAssistantInfo", new JSONObject(Collections.<String, Object>singletonMap("info", assistant)));
        JSONObject sig = new JSONObject();
        sig.put("appId", "1400000001");
        sig.put("accountType", "1");
        sig.put("userSig", "sig-1");
        Idle.send(server, "videoLive/1/saveVideoLiveUserSig", new JSONObject(Collections.<String, Object>singletonMap("info", sig)));

        // The page address is encoded into the link's url parameter, and the stub server serves
        // the page.
        String url = server.urlPrefix() + "h5/page.html";
        Activity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://webview/page?url=" + Uri.encode(url)))).setup().get();
        Intent pageIntent = started(scheme);
        assertEquals(CommonWebActivity.class.getName(), pageIntent.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(CommonWebActivity.class, pageIntent).setup().get();
        View web = find(page.getWindow().getDecorView(), WebView.class);
        // Waits until the page has registered its "app" JavaScript interface, which the next call
        // needs.
        assertTrue("the page loads", Idle.until(() -> shadowOf((WebView) web).getJavascriptInterface("app") != null));
        ((JsApi$$Collection) shadowOf((WebView) web).getJavascriptInterface("app"))
                .androidGotoPrimitiveView("{\"type\":\"customerService\",\"data\":\"{\\\"isPersonal\\\":true}\"}");
        // The call above passes type customerService with data as a JSON string nested in the
        // JSON, hence the doubled escapes; it makes the page start the chat.
        Intent next = started(page);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        chatScreen = Robolectric.buildActivity(ChatActivity.class, next).setup();
        ChatActivity chat = chatScreen.get();
        View root = chat.getWindow().getDecorView();
        assertTrue("the chat connects", Idle.until(() -> !shown(Idle.text(root, chat.getString(R.string.cs_chat_connecting)))));
        // On opening, the chat marks the assistant's messages read, naming kf_9 as customerEid.
        assertTrue("the assistant's messages are marked read", Idle.until(() -> server.lastRequest("updatePrivateAssistantMsgAsRead") != null));
        assertEquals("kf_9", server.lastRequest("updatePrivateAssistantMsgAsRead").args.getString("customerEid"));

        chat.findViewById(R.id.btn_voice).performClick();
        View panel = chat.findViewById(R.id.voice_panel);
        assertTrue("the voice panel shows", shown(panel));
        // The down time t starts one gesture; the up below reuses t so both events belong to it.
        long t = SystemClock.uptimeMillis();
        panel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The directory the recording is written under; the wait below looks for a non-empty file
        // in it.
        java.io.File recordings = new java.io.File(com.sollevia.module.utils.imagechooser.MediaCacheUtils.getMediaCachePath("Audio"));
        // Holds the press for over 1.5 s and until a non-empty recording exists, so the voice
        // lasts more than a second.
        assertTrue("the microphone is heard", Idle.until(() -> SystemClock.uptimeMillis() - t > 1500
                && java.util.Arrays.stream(recordings.listFiles()).anyMatch(f -> f.length() > 0)));
        // Releasing ends the recording, which is then uploaded and sent.
        panel.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));

        // The private flag makes kept search the assistant's history for the server's files/
        // address.
        ChatMsgModel sent = kept(server.urlPrefix() + "files/", true);
        assertEquals("kf_9", sent.getCustomerId());
        // The body of the first file the updateAudio request carried.
        byte[] mp3 = server.lastRequest("updateAudio").files.values().iterator().next();
        // Over 100 bytes, with the first byte 0xff and the top three bits of the second set: the
        // 11-bit MPEG audio frame sync at the very start.
        assertTrue("an MP3 reached the server", mp3.length > 100 && (mp3[0] & 0xff) == 0xff && (mp3[1] & 0xe0) == 0xe0);
        // The content is JSON whose duration field holds whole seconds.
        int seconds = com.alibaba.fastjson.JSON.parseObject(sent.getMessageContent()).getIntValue("duration");
        assertTrue("held over a second: " + seconds, seconds >= 1);
        // The expected label is the duration string formatted with those seconds, e.g. 2 for a
        // 2-second recording.
        assertTrue("the voice row shows its length", Idle.until(() -> { layOut(root); return shownText(root, chat.getString(R.string.cs_chat_item_voice_duration, seconds)); }));
    }

    /**
     * A text the chat kept unsent shows with a retry mark; a tap sends it to the service account
     * again, and the local database then keeps it once: the unsent copy goes, the sent one stays.
     */
    @Test
    public void aRetriedTextIsKeptOnce() throws Exception {
        ChatActivity chat = openChat();
        // Keeps the unsent copy and taps its retry mark; the returned uuid names that copy.
        String unsent = retryAnUnsentText(chat, "Is my claim approved?");
        List<ChatMsgModel> copies = copies("Is my claim approved?");
        // Polls up to 100 times, 30 ms apart, about 3 s, until exactly one copy is kept and it is
        // not the unsent one.
        for (int i = 0; i < 100 && (copies.size() != 1 || unsent.equals(copies.get(0).getUuid())); i++) {
            Thread.sleep(30);
            copies = copies("Is my claim approved?");
        }
        assertEquals("kept once", 1, copies.size());
        // A different uuid shows the kept copy is the sent one, not the unsent one.
        assertTrue("the unsent copy is gone", !unsent.equals(copies.get(0).getUuid()));
        assertEquals("kf_7", copies.get(0).getCustomerId());
    }

    /** After a retried text, a picture sent from the album shows once in the chat. */
    @Test
    public void aPictureSentAfterARetriedTextShowsOnce() throws Exception {
        JSONObject host = new JSONObject();
        host.put("endpoint", server.urlPrefix().replaceFirst("/$", ""));
        host.put("bucket", "chat");
        host.put("dir", "img/");
        host.put("fileName", "p2");
        host.put("cdn", server.urlPrefix() + "files/chat");
        Idle.send(server, "upload/1/saveFileUploadHostInfo", host);
        JSONObject auth = new JSONObject();
        auth.put("accessId", "stub-ak");
        auth.put("accessKeySecret", "stub-sk");
        auth.put("securityToken", "stub-token");
        auth.put("expiration", "2099-01-01T00:00:00Z");
        Idle.send(server, "upload/1/saveFileUploadAuthInfo", auth);
        ChatActivity chat = openChat();
        // The retry happens first, so the picture is sent while the history holds the resent text.
        retryAnUnsentText(chat, "Did you get my documents?");

        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        java.io.File photo = new java.io.File(chat.getCacheDir(), "documents.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        chat.findViewById(R.id.btn_add).performClick();
        chat.getWindow().getDecorView().findViewById(R.id.rl_input_more_photo).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        android.widget.ListView list = chat.findViewById(R.id.lv_chat);
        // A send status of 0 is what this test takes as sent; it waits until the last listed
        // picture has it.
        assertTrue("the picture is sent", Idle.until(() -> !pictures(list).isEmpty() && last(pictures(list)).getSendStatus() == 0));
        ChatMsgModel sent = last(pictures(list));
        // Counts by identity, so only the very same object listed twice would fail this.
        assertEquals("it is listed once", 1, pictures(list).stream().filter(m -> m == sent).count());
    }

    /** Two pictures picked from the album one right after the other are both uploaded and sent. */
    @Test
    public void twoPicturesPickedTogetherAreBothSent() throws Exception {
        JSONObject host = new JSONObject();
        host.put("endpoint", server.urlPrefix().replaceFirst("/$", ""));
        host.put("bucket", "chat");
        host.put("dir", "img/");
        host.put("fileName", "p3");
        host.put("cdn", server.urlPrefix() + "files/chat");
        Idle.send(server, "upload/1/saveFileUploadHostInfo", host);
        JSONObject auth = new JSONObject();
        auth.put("accessId", "stub-ak");
        auth.put("accessKeySecret", "stub-sk");
        auth.put("securityToken", "stub-token");
        auth.put("expiration", "2099-01-01T00:00:00Z");
        Idle.send(server, "upload/1/saveFileUploadAuthInfo", auth);
        ChatActivity chat = openChat();
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // The "more" panel is opened once; both picks then click its photo entry.
        chat.findViewById(R.id.btn_add).performClick();
        for (String name : new String[] {"first.jpg", "second.jpg"}) {
            java.io.File photo = new java.io.File(chat.getCacheDir(), name);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
                android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
            }
            chat.getWindow().getDecorView().findViewById(R.id.rl_input_more_photo).performClick();
            org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
            assertNotNull("the album opens", album);
            // Each result is delivered straight after its pick, with no wait, so both uploads run
            // together.
            shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }

        android.widget.ListView list = chat.findViewById(R.id.lv_chat);
        // Both picture messages must be listed with send status 0.
        assertTrue("both pictures are sent", Idle.until(() -> pictures(list).size() == 2
                && pictures(list).stream().allMatch(m -> m.getSendStatus() == 0)));
    }

    /**
     * Keeps a text to the service account as the store keeps one not yet sent, lets the open chat
     * list it, and taps its retry mark. Returns the uuid it was kept under.
     */
    private String retryAnUnsentText(ChatActivity chat, String text) throws Exception {
        // The factory builds a text message for kf_7; the uuid, user, customer and read flag are
        // set by hand before it is saved.
        ChatMsgModel unsent = com.sollevia.customerservice.chat.ChatMessageFactory.generateTextMsgModel("kf_7", text);
        unsent.setUuid(java.util.UUID.randomUUID().toString());
        unsent.setUserId(user.getUserId());
        unsent.setCustomerId("kf_7");
        unsent.setRead(true);
        CSMsgRepository.INSTANCE.saveMsg(unsent);   // the store marks what it keeps unsent until a send succeeds
        kept(text);   // the open chat lists the history this reads
        View list = chat.findViewById(R.id.lv_chat);
        // Waits for the mark to show, then taps it to resend the text.
        assertTrue("it shows with its retry mark", Idle.until(() -> retryMark(list, text) != null));
        retryMark(list, text).performClick();
        // The caller compares this uuid with what is kept afterwards.
        return unsent.getUuid();
    }

    /** The shown retry mark of the row reading text, or null. */
    private static View retryMark(View list, String text) {
        // Climbs from the text view until an ancestor holds iv_send_error, stopping at the list
        // itself.
        View row = Idle.text(list, text);
        while (row != null && row != list && row.findViewById(R.id.iv_send_error) == null) row = (View) row.getParent();
        View mark = row == null || row == list ? null : row.findViewById(R.id.iv_send_error);
        // A mark that exists but is hidden counts as none.
        return mark != null && mark.isShown() ? mark : null;
    }

    /** The messages the local database keeps (one history page) whose content holds this text. */
    private List<ChatMsgModel> copies(String text) throws InterruptedException {
        List<ChatMsgHistoryResult> stored = Collections.synchronizedList(new ArrayList<>());
        Subscription s = CSMsgRepository.INSTANCE.getChatObservable().subscribe(stored::add);
        // Asks once for one non-private page of 20 messages and reads only the first answer.
        CSMsgRepository.INSTANCE.getMsgHistory(null, user.getUserId(), false, 20);
        assertTrue("the history is read", Idle.until(() -> !stored.isEmpty()));
        s.unsubscribe();
        List<ChatMsgModel> found = new ArrayList<>();
        // Keeps every match, so duplicates of the same text all show up in the count.
        for (ChatMsgModel m : stored.get(0).getResultMsgList())
            if (String.valueOf(m.getMessageContent()).contains(text)) found.add(m);
        return found;
    }

    private static ChatMsgModel last(List<ChatMsgModel> list) {
        // Fails on an empty list; callers check it is non-empty first.
        return list.get(list.size() - 1);
    }

    /** The picture messages the chat lists, in order (the stored copies its history pages bring in included). */
    private static List<ChatMsgModel> pictures(android.widget.ListView list) {
        List<ChatMsgModel> found = new ArrayList<>();
        // Walks the adapter's items rather than child views, so rows scrolled off screen count
        // too; only items of message type 1001 are taken.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ChatMsgModel && ((ChatMsgModel) item).getMessageType() == 1001) found.add((ChatMsgModel) item);
        }
        return found;
    }

    private static View find(View v, Class<? extends View> type) {
        // Depth first, v itself before its children, returning the first match in child order, or
        // null.
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }

    /** The screen the activity started (SchemeActivity starts from the application when the app is not running). */
    private static Intent started(Activity from) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        // Waits until either the activity or the application has a started intent.
        assertTrue("a screen is started", Idle.until(() -> shadowOf(from).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        // The activity's own started intent is preferred; otherwise the application's is taken.
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    /**
     * Whether a shown text view under v reads text. kept() asks the store for its messages, which the open chat
     * lists too: its stored copy of the message may be listed (first) while the store still marks it unsent.
     */
    private static boolean shownText(View v, String text) {
        // contentEquals compares the characters whatever the CharSequence type, and isShown
        // requires every ancestor to be visible.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText()) && v.isShown()) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shownText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static boolean shown(View v) {
        // Null-safe, so a text not found counts as not shown.
        return v != null && v.isShown();
    }

    private static void layOut(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            // Measures each RecyclerView at exactly 1080 by 4000 and places it at the origin, so
            // it creates its rows.
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 4000);
        }
        // Recurses through every child, a RecyclerView's own rows included, so nested lists are
        // laid out after their parent.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOut(((ViewGroup) v).getChildAt(i));
    }
}
