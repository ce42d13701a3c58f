/*
 * Chat message whose content body is the plain text itself, with no parsing.
 */
package com.sollevia.live.common.danmu;

@SuppressWarnings("unused")
public class TextMessage extends ChatMessage implements Cloneable {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public String toString() {
        return "text: " + (text == null ? "null" : text) + "\n" + super.toString();
    }

    @Override
    protected void parseContent(String content) {
        // Copies the body as is, so a null body also sets text to null, unlike the JSON-based
        // messages, which keep their old value.
        this.text = content;
    }
}
