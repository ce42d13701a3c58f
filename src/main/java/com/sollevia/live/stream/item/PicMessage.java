/*
 * Picture chat message built on the ChatMessage of the danmu package, not the one in this package;
 * its content body is taken as the picture URL.
 */
package com.sollevia.live.stream.item;

import com.sollevia.live.common.danmu.ChatMessage;

public class PicMessage extends ChatMessage implements Cloneable {

    private String picUrl;

    /**
     * Stores the whole content body as the URL without parsing, so a null body leaves picUrl null.
     */
    @Override
    protected void parseContent(String contentBody) {
        picUrl = contentBody;
    }

    /**
     * Widens clone to public and returns whatever the superclass clone produces.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public String toString() {
        // Prints the URL, or "null", ahead of the superclass's text.
        return "picUrl: " + (picUrl == null ? "null" : picUrl) + "\n" + super.toString();
    }
}
