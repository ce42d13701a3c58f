/*
 * Carries share-extension fields on top of the inherited share info: a target type, a resource id,
 * title, URL and JSON parameter string, a personal flag and a business channel string. It holds no
 * logic. Each field declared here is private and is read or written only through its getter and
 * setter.
 */
package com.sollevia.web.bean;

import com.sollevia.bxs.model.common.BXShareInfo;

/**
 * 分享扩展信息
 */
public class ActionItemBean extends BXShareInfo {

    /**
     * 平台名称
     */
    private String action;
    /**
     * Kept as a raw string; no value is checked here.
     */
    private String targetType;
    /**
     * 资源id
     */
    private String uniqueId;
    /**
     * 资源json参数
     */
    private String uniqueJson;
    /**
     * Stored as given, beside the resource id, JSON and URL. Nothing here checks that they
     * describe the same resource.
     */
    private String uniqueTitle;
    /**
     * 资源链接
     */
    private String uniqueUrl;
    /**
     * 是否是个人免签推广
     */
    private boolean isPersonal;
    private String bizChannel; // 分享统计用的业务渠道

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Because the accessor is named isIsPersonal, bean tools that derive property names from
     * accessors see the property as isPersonal, not personal.
     */
    public boolean isIsPersonal() {
        return isPersonal;
    }

    public void setIsPersonal(boolean personal) {
        isPersonal = personal;
    }

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUniqueJson() {
        return uniqueJson;
    }

    public void setUniqueJson(String uniqueJson) {
        this.uniqueJson = uniqueJson;
    }

    public String getUniqueTitle() {
        return uniqueTitle;
    }

    public void setUniqueTitle(String uniqueTitle) {
        this.uniqueTitle = uniqueTitle;
    }

    public String getUniqueUrl() {
        return uniqueUrl;
    }

    public void setUniqueUrl(String uniqueUrl) {
        this.uniqueUrl = uniqueUrl;
    }

    public String getBizChannel() {
        return bizChannel;
    }

    public void setBizChannel(String bizChannel) {
        this.bizChannel = bizChannel;
    }
}
