/*
 * Holds a tip's title and body text, set once in the constructor and only read afterwards through
 * the getters.
 */
package com.sollevia.view.tipsview;

public class TipsItem {
    private String contentTitle;
    private String content;

    public TipsItem(String contentTitle, String content) {
        this.contentTitle = contentTitle;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getContentTitle() {
        return contentTitle;
    }
}
