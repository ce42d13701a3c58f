/*
 * A plain serializable holder for a mini-program card that ShareHandler.shareMiniProgram takes.
 * Each field is set and read through its own getter and setter, with no checks. Being
 * Serializable, it can travel in a Bundle or Intent extra.
 */
package com.sollevia.module.share.model;

import java.io.Serializable;

/**
 * 分享到微信的小程序卡片
 */
public class MiniProgramData implements Serializable {

    private String webPageUrl;
    /**
     * Stays 0 until set; the String fields stay null until set.
     */
    private int miniprogramType;
    private String userName;
    private String path;
    private String title;
    private String description;
    private String imageUrl;

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public void setWebPageUrl(String webPageUrl) {
        this.webPageUrl = webPageUrl;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
