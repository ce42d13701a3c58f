/*
 * Holds a url and a caption string as a plain mutable pair, with getters and setters and no
 * validation.
 */
package com.sollevia.web.bean;

public class CaptionLinkBean {
    private String url;
    private String caption;

    public String getCaption() {
        return caption;
    }

    public String getUrl() {
        return url;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
