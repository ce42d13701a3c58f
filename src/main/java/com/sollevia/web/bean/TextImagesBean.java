/*
 * Pairs a text string with a list of image URLs; the list reference is stored and returned as
 * given, without copying.
 */
package com.sollevia.web.bean;

import java.util.List;

public class TextImagesBean {
    private List<String> imagesUrl;
    private String text;

    public List<String> getImagesUrl() {
        return imagesUrl;
    }

    public String getText() {
        return text;
    }

    public void setImagesUrl(List<String> imagesUrl) {
        this.imagesUrl = imagesUrl;
    }

    public void setText(String text) {
        this.text = text;
    }
}
