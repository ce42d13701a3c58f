package com.sollevia.customerservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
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
import com.sollevia.testing.RouteTables;
import com.sollevia.wybx.base.SchemeActivity;
import com.sollevia.customerservice.CSMsgListener;
import com.tencent.TIMManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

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

    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            Thread.sleep(20);
        }
    }

    @Test
    public void aTypedTextGoesToTheServiceAccountIsKeptAndShows() throws Exception {
        BXSalesUser user = (BXSalesUser) RpcCallTest.await(new RxISalesUserService().login("13800000031", "1234"));
        BxSalesUserManager.getInstance().updateBXSalesUser(user);
        JSONObject online = new JSONObject();
        online.put("customerAccountId", "kf_7");
        online.put("hasCustomer", true);
        online.put("allCustomerAccountIdList", new JSONArray(Collections.singletonList("kf_7")));
        keep("customer/1/saveOnlineCustomerId", "info", online);
        JSONObject sig = new JSONObject();
        sig.put("appId", "1400000001");
        sig.put("accountType", "1");
        sig.put("userSig", "sig-1");
        keep("videoLive/1/saveVideoLiveUserSig", "info", sig);

        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("bxs://chat/kf"))).setup().get();
        waitFor("the chat to open", () -> shadowOf(scheme).peekNextStartedActivity() != null
                || shadowOf((Application) ApplicationProvider.getApplicationContext()).peekNextStartedActivity() != null);
        Intent next = shadowOf(scheme).getNextStartedActivity();
        if (next == null) next = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        chatScreen = Robolectric.buildActivity(ChatActivity.class, next).setup();
        ChatActivity chat = chatScreen.get();
        View root = chat.getWindow().getDecorView();
        waitFor("the chat to connect", () -> text(root, chat.getString(R.string.cs_chat_connecting)) == null);

        ChatInput input = chat.findViewById(R.id.view_chat_input);
        input.setText("How do I renew my policy?");
        shadowOf(Looper.getMainLooper()).idle();
        chat.findViewById(R.id.btn_send).performClick();
        View list = chat.findViewById(R.id.lv_chat);
        waitFor("the text to show in the chat", () -> text(list, "How do I renew my policy?") != null);
        assertEquals("the input is cleared", "", input.getText().toString());

        // Kept in the local database: the stored history holds it, sent to the service account.
        List<ChatMsgHistoryResult> stored = Collections.synchronizedList(new ArrayList<>());
        ChatMsgModel[] kept = new ChatMsgModel[1];
        Subscription s = CSMsgRepository.INSTANCE.getChatObservable().subscribe(stored::add);
        waitFor("the message to be stored", () -> {
            if (stored.isEmpty()) CSMsgRepository.INSTANCE.getMsgHistory(null, user.getUserId(), false, 20);
            for (ChatMsgHistoryResult r : new ArrayList<>(stored))
                for (ChatMsgModel m : r.getResultMsgList())
                    if (String.valueOf(m.getMessageContent()).contains("How do I renew my policy?")) kept[0] = m;
            stored.clear();
            return kept[0] != null;
        });
        s.unsubscribe();
        assertEquals("kf_7", kept[0].getCustomerId());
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
