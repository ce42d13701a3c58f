/*
 * Describes a link request as three strings, action, title and url, which PresenterView.handleFile
 * receives; the class only stores them and applies no checks.
 */
package com.sollevia.web.bean;

/**
 * 文件打开相关
 */

public class LinkActionBean {
    private String action;
    private String title;
    private String url;
    public String getAction() {
        return action;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
