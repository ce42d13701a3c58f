/*
 * Extends the shared share payload with the action, target type, extra unique fields, a
 * personal-share flag and a business channel for share statistics. It is a plain bean with no
 * logic; the fields start as null or false until the setters are called.
 */
package com.sollevia.wybx.model;

import com.sollevia.bxs.model.common.BXShareInfo;

public class ActionItemInfo extends BXShareInfo {

    /**
     * Holds the action name given with the item; this class does not check its value.
     */
    private String action;
    private String targetType;
    private String uniqueId;
    /**
     * Holds a raw JSON string, stored without being parsed.
     */
    private String uniqueJson;
    private String uniqueTitle;
    private String uniqueUrl;
    private boolean isPersonal; // 是否被分享人
    private String bizChannel; // 分享统计用的业务渠道

    public String getAction() {
        return action;
    }

    public String getTargetType() {
        return targetType;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUniqueJson() {
        return uniqueJson;
    }

    public String getUniqueTitle() {
        return uniqueTitle;
    }

    public String getUniqueUrl() {
        return uniqueUrl;
    }

    /**
     * Under JavaBeans rules, the pair isIsPersonal and setIsPersonal names the property
     * "isPersonal".
     */
    public boolean isIsPersonal() {
        return isPersonal;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setIsPersonal(boolean isPersonal) {
        this.isPersonal = isPersonal;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUniqueJson(String uniqueJson) {
        this.uniqueJson = uniqueJson;
    }

    public void setUniqueTitle(String uniqueTitle) {
        this.uniqueTitle = uniqueTitle;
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
