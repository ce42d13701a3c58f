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
import android.view.View;
import android.view.ViewGroup;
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
import com.sollevia.testing.RouteTables;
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

import rx.Subscription;
import stubs.server.StubServer;

/**
 * The human customer-service chat, opened by the bxs://chat/kf link: the server names the online
 * service account, the IM signs in with the server's user signature, and a typed text goes to that
 * account, is kept in the local database and shows in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatFromLinkTest {
    private StubServer server;
    private ActivityController<ChatActivity> chatScreen;
    private BXSalesUser user;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ServerConfig.PROPERTY, server.urlPrefix());
        Field f = BxSalesUserManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        UserBeanUtils.clearUser();
        RouteTables.load((Application) ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() throws Exception {
        if (chatScreen != null) chatScreen.pause().stop().destroy();
        TIMManager.getInstance().logout(null);
        TIMManager.getInstance().removeMessageListener(CSMsgListener.INSTANCE);   // it consumes every IM message: the live rooms' tests would hear none
        Field f = BxSalesUserManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        UserBeanUtils.clearUser();
        server.stop();
        System.clearProperty(ServerConfig.PROPERTY);
    }

    /** Signs in, opens the chat by its link and waits until it is connected to the service account kf_7. */
    private ChatActivity openChat() throws Exception {
        user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login("13800000031", "1234"));
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        JSONObject online = new JSONObject();
        online.put("customerAccountId", "kf_7");
        online.put("hasCustomer", true);
        online.put("allCustomerAccountIdList", new JSONArray(Collections.singletonList("kf_7")));
        Idle.send(server, "customer/1/saveOnlineCustomerId", new JSONObject(Collections.<String, Object>singletonMap("info", online)));
        JSONObject sig = new JSONObject();
        sig.put("appId", "1400000001");
        sig.put("accountType", "1");
        sig.put("userSig", "sig-1");
        Idle.send(server, "videoLive/1/saveVideoLiveUserSig", new JSONObject(Collections.<String, Object>singletonMap("info", sig)));

        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://chat/kf"))).setup().get();
        Intent next = started(scheme);
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        chatScreen = Robolectric.buildActivity(ChatActivity.class, next).setup();
        ChatActivity chat = chatScreen.get();
        View root = chat.getWindow().getDecorView();
        assertTrue("the chat connects", Idle.until(() -> !shown(Idle.text(root, chat.getString(R.string.cs_chat_connecting)))));
        return chat;
    }

    /** The message the local database keeps whose content holds this text. */
    private ChatMsgModel kept(String text) throws InterruptedException {
        List<ChatMsgHistoryResult> stored = Collections.synchronizedList(new ArrayList<>());
        ChatMsgModel[] kept = new ChatMsgModel[1];
        Subscription s = CSMsgRepository.INSTANCE.getChatObservable().subscribe(stored::add);
        assertTrue("the message is stored", Idle.until(() -> {
            if (stored.isEmpty()) CSMsgRepository.INSTANCE.getMsgHistory(null, user.getUserId(), false, 20);
            for (ChatMsgHistoryResult r : new ArrayList<>(stored))
                for (ChatMsgModel m : r.getResultMsgList())
                    if (String.valueOf(m.getMessageContent()).contains(text)) kept[0] = m;
            stored.clear();
            return kept[0] != null;
        }));
        s.unsubscribe();
        return kept[0];
    }

    @Test
    public void aTypedTextGoesToTheServiceAccountIsKeptAndShows() throws Exception {
        ChatActivity chat = openChat();
        ChatInput input = chat.findViewById(R.id.view_chat_input);
        input.setText("How do I renew my policy?");
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.btn_send).performClick();
        View list = chat.findViewById(R.id.lv_chat);
        assertTrue("the text shows in the chat", Idle.until(() -> shown(Idle.text(list, "How do I renew my policy?"))));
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
        java.io.File photo = new java.io.File(chat.getCacheDir(), "policy.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }

        chat.findViewById(R.id.btn_add).performClick();
        chat.getWindow().getDecorView().findViewById(R.id.rl_input_more_photo).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        assertNotNull("the album opens", album);
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        ChatMsgModel sent = kept(server.urlPrefix() + "files/chat/");
        assertEquals("kf_7", sent.getCustomerId());
        java.util.regex.Matcher url = java.util.regex.Pattern.compile("http://[^\"]*/files/chat/[^\"]*").matcher(sent.getMessageContent());
        assertTrue(sent.getMessageContent(), url.find());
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
        work.put("status", 2);
        work.put("statusDesc", "Being handled");
        work.put("workFollows", new JSONArray(Collections.singletonList(follow)));
        Idle.send(server, "customer/1/saveWorkInfo", new JSONObject(Collections.<String, Object>singletonMap("work", work)));

        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://chat/workOrderList"))).setup().get();
        Intent next = started(scheme);
        assertEquals(WorkOrderActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(WorkOrderActivity.class, next).setup().get();
        View rows = list.getWindow().getDecorView();
        assertTrue("the server's work order shows", Idle.until(() -> shown(Idle.text(rows, "Refund for a cancelled policy"))));
        assertNotNull("the work orders were asked for", server.lastRequest("getWorkInfos"));

        View row = Idle.text(rows, "Refund for a cancelled policy");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Intent detail = started(list);
        assertEquals(WorkOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(WorkOrderDetailActivity.class, detail).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue("its state shows", Idle.until(() -> { layOut(root); return shown(Idle.text(root, "Being handled")); }));
        assertNotNull("its progress shows", Idle.text(root, "Handed to the claims team"));
        assertEquals(5, server.lastRequest("getWorkDetail").args.getIntValue("customerId"));
    }

    /** The screen the activity started (SchemeActivity starts from the application when the app is not running). */
    private static Intent started(Activity from) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue("a screen is started", Idle.until(() -> shadowOf(from).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null));
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null ? next : shadowOf(app).getNextStartedActivity();
    }

    private static boolean shown(View v) {
        return v != null && v.isShown();
    }

    private static void layOut(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 4000);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) layOut(((ViewGroup) v).getChildAt(i));
    }
}
