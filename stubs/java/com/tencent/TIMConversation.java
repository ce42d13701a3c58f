// Stand-in for the Tencent IM SDK class com.tencent.TIMConversation (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/**
 * One peer's conversation, kept in memory: a sent message is added to it and reported sent.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        if (msg == null) {
            if (callback != null) callback.onError(6004, "message is null");
            return;
        }
        msg.sentIn(this, TIMManager.getInstance().getLoginUser());
        synchronized (messages) {
            messages.add(msg);
        }
        if (callback != null) callback.onSuccess(msg);
    }

    /** A red-pack notice to the group: sent like any other message. */
    public void sendRedPacketMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        sendMessage(msg, callback);
    }

    /** A like to the group: sent like any other message. */
    public void sendLikeMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        sendMessage(msg, callback);
    }

    public void setReadMessage() {
        synchronized (messages) {
            for (TIMMessage msg : messages) {
                msg.markRead();
            }
        }
    }

    /** Marks the messages of this conversation up to the given one as read. */
    public void setReadMessage(TIMMessage lastRead) {
        synchronized (messages) {
            for (TIMMessage msg : messages) {
                msg.markRead();
                if (msg == lastRead) break;
            }
        }
        if (lastRead != null) lastRead.markRead();
    }
}
