/*
 * Tests the customer-service message store under Robolectric: it keeps messages that arrive
 * through the listener, sends a text the user composes, and pages stored history for each user.
 * Each test subscribes to the store's chat observable before it triggers any work. Emissions
 * arrive asynchronously, so the tests poll with Idle.until instead of asserting at once. The store
 * is reached through its INSTANCE singleton. History is read through a helper that subscribes
 * again for every page, so the page it returns is the first one emitted after its own request.
 */
package com.sollevia.customerservice.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.sollevia.testing.Idle;
import com.sollevia.customerservice.CSMsgListener;
import com.sollevia.customerservice.chat.ChatMessageFactory;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMUser;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Subscription;

/** Chat with the service: messages that arrive over the IM are kept in the local database and handed to the chat screen. */
@RunWith(RobolectricTestRunner.class)
public class CSMsgRepositoryTest {

    /**
     * Builds a TIMMessage whose custom element holds the given JSON, then sends it through the C2C
     * conversation with the given peer, so the message is tied to that peer's conversation. The
     * callback is null because the send result is not checked here.
     */
    private static TIMMessage incoming(String peer, String json) {
        // a message the customer-service account sends: a custom element carrying Base64 JSON
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // NO_WRAP keeps the Base64 text on one line. The JSON is turned into bytes with the
        // platform default charset, and that includes the Chinese text.
        elem.setData(Base64.encodeToString(json.getBytes(), Base64.NO_WRAP).getBytes());
        msg.addElement(elem);
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, peer).sendMessage(msg, null);
        return msg;
    }

    @Test
    public void messageFromTheServiceIsStoredAndShownOthersAreDropped() throws Exception {
        // A synchronized list, because the observable may add items on another thread while the
        // test thread polls its size.
        List<ChatMsgHistoryResult> emitted = Collections.synchronizedList(new ArrayList<>());
        Subscription s = CSMsgRepository.INSTANCE.getChatObservable().subscribe(emitted::add);

        // Only "cs_1" is registered as a service account, so the message from "stranger" is the
        // one expected to be dropped.
        CSMsgListener listener = CSMsgListener.INSTANCE.initCSList(Collections.singletonList("cs_1"));
        List<TIMMessage> batch = new ArrayList<>();
        batch.add(incoming("cs_1", "{\"mType\":1000,\"msgContent\":\"您好，请问有什么可以帮您\",\"userId\":77,\"customerId\":\"cs_1\"}"));
        batch.add(incoming("stranger", "{\"mType\":1000,\"msgContent\":\"spam\",\"userId\":77,\"customerId\":\"stranger\"}"));
        listener.onNewMessages(batch);
        assertTrue("the service's message is emitted", Idle.until(() -> emitted.size() >= 1));

        // Exactly one emission after the wait shows that the stranger's message produced no
        // emission of its own.
        assertEquals(1, emitted.size());
        List<ChatMsgModel> shown = emitted.get(0).getResultMsgList();
        assertEquals(1, shown.size());
        assertEquals("您好，请问有什么可以帮您", shown.get(0).getMessageContent());
        assertEquals(1000, shown.get(0).getMessageType());

        // the chat screen pages its history from the local database: the message is there
        CSMsgRepository.INSTANCE.getMsgHistory(null, 77, false, 20);
        // The history request causes a second emission, which is the page for user 77.
        assertTrue("the history is emitted", Idle.until(() -> emitted.size() >= 2));
        ChatMsgHistoryResult history = emitted.get(1);
        // isHistory separates this page from the live push checked above.
        assertTrue(history.isHistory());
        assertEquals(1, history.getResultMsgList().size());
        // The only stored message belongs to cs_1, which shows the stranger's message was never
        // saved.
        assertEquals("cs_1", history.getResultMsgList().get(0).getCustomerId());
        // Unsubscribing stops this collector from receiving emissions caused by later tests.
        s.unsubscribe();
    }

    @Test
    public void aTextTheUserSendsLoopsIntoTheConversationAndIsReportedSent() {
        TIMUser user = new TIMUser();
        user.setIdentifier("77");
        // Logging in as "77" makes that the sender of messages sent from here on, which the last
        // assertion checks.
        TIMManager.getInstance().login(1, user, "sig", null);
        ChatMsgModel model = ChatMsgModel.generateModelWithTIM();
        model.setMessageType(1000);
        model.setServerData("{\"mType\":1000,\"msgContent\":\"在吗\"}");
        // generateTIMMsg returns true once it has built a TIM message from the model's server
        // data, and that message is what getTimMessage then returns.
        assertTrue(ChatMessageFactory.generateTIMMsg(model));

        final List<TIMMessage> sent = new ArrayList<>();
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "cs_1")
                .sendMessage(model.getTimMessage(), new TIMValueCallBack<TIMMessage>() {
                    @Override public void onError(int code, String desc) { }
                    @Override public void onSuccess(TIMMessage message) { sent.add(message); }
                });
        // This is checked right after sendMessage with no waiting, so the test expects onSuccess
        // to have run synchronously.
        assertEquals(1, sent.size());
        assertNotNull(sent.get(0).getConversation());
        assertEquals("cs_1", sent.get(0).getConversation().getPeer());
        assertTrue(sent.get(0).isSelf());
        assertEquals("77", sent.get(0).getSender());
    }

    /**
     * The chat pages its history by this user's unread messages only: another user's unread
     * messages neither mark the page as holding unread ones nor widen it past the page size.
     */
    @Test
    public void anotherUsersUnreadMessagesLeaveTheHistoryPageAsItIs() throws Exception {
        // 25 unread messages for user 502 and 25 read messages for user 501 are saved,
        // interleaved.
        for (int i = 0; i < 25; i++) {
            CSMsgRepository.INSTANCE.saveMsg(stored(502, false, "for 502 #" + i));
            CSMsgRepository.INSTANCE.saveMsg(stored(501, true, "for 501 #" + i));
        }
        // Saves are asynchronous. The test polls up to 100 times, 30 ms apart (about 3 s), until a
        // page of 100 holds at least 25 messages for each user.
        for (int i = 0; i < 100 && (history(501, 100).getResultMsgList().size() < 25
                || history(502, 100).getResultMsgList().size() < 25); i++) Thread.sleep(30);

        // 501 has 25 read messages and a page size of 20. If 502's unread messages were counted,
        // the page would be flagged unread or grow past 20.
        ChatMsgHistoryResult page = history(501, 20);
        assertFalse("user 501 has read all its messages", page.hasUnreadMsg());
        assertEquals("one page of 20", 20, page.getResultMsgList().size());
    }

    /** The history page the store emits for this user's chat with the service. */
    private static ChatMsgHistoryResult history(long userId, int pageSize) throws InterruptedException {
        List<ChatMsgHistoryResult> emitted = Collections.synchronizedList(new ArrayList<>());
        // Subscribes before requesting so that the emission caused by the request is not missed.
        Subscription s = CSMsgRepository.INSTANCE.getChatObservable().subscribe(emitted::add);
        CSMsgRepository.INSTANCE.getMsgHistory(null, userId, false, pageSize);
        assertTrue("the history is emitted", Idle.until(() -> !emitted.isEmpty()));
        s.unsubscribe();
        // Returns the first emission only, and it is taken after unsubscribing.
        return emitted.get(0);
    }

    /** A message kept for this user as the chat keeps one, read or not. */
    private static ChatMsgModel stored(long userId, boolean read, String text) {
        ChatMsgModel m = ChatMsgModel.generateModelWithTIM();
        m.setMessageType(1000);
        m.setMessageContent(text);
        // A fresh random uuid for each message, so the 50 saves carry distinct keys.
        m.setUuid(java.util.UUID.randomUUID().toString());
        m.setUserId(userId);
        m.setCustomerId("cs_1");
        m.setRead(read);
        return m;
    }
}
