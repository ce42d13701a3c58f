/*
 * Chat message base that parses the content body into a typed payload each time the body is set,
 * and records whether the current user sent it.
 */
package com.sollevia.live.common.danmu;

@SuppressWarnings("unused")
public abstract class ChatMessage extends com.sollevia.live.stream.item.ChatMessage {

    private boolean self;

    public boolean isSelf() {
        return self;
    }

    @Override
    public void setContentBody(String contentBody) {
        // The parent stores the raw body first; the subclass then fills its own field from the
        // same string.
        super.setContentBody(contentBody);
        parseContent(contentBody);
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    protected abstract void parseContent(String content);

    @Override
    public String toString() {
        return super.toString() + "\nisSelf: " + self;
    }
}
