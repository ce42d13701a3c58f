// Stand-in for the Tencent IM SDK class com.tencent.TIMMessage (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

import java.util.ArrayList;
import java.util.List;

/**
 * A message made on this device: its time (seconds) is taken when it is made; a conversation it is
 * sent in becomes its conversation and marks it as the login user's own.
 */
public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private final long timestamp = System.currentTimeMillis() / 1000;
    private TIMConversation conversation;
    private String sender;
    private boolean self;
    private boolean read;

    /** 0 when the element was added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    public String getSender() {
        return sender;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isRead() {
        return read;
    }

    public long timestamp() {
        return timestamp;
    }

    void sentIn(TIMConversation conversation, String sender) {
        this.conversation = conversation;
        this.sender = sender;
        this.self = true;
        this.read = true;
    }

    void markRead() {
        read = true;
    }
}
