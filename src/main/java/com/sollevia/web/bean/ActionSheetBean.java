/*
 * Holds the parameters of a share action sheet requested through the JS bridge: a title, a status
 * code, a channel string, and two menus. Each menu is given both as a plain label list and as a
 * list of ActionSheetInfo objects. There is no logic. Getters and setters pass the lists by
 * reference, so a caller that changes a returned list changes this bean's content.
 */
package com.sollevia.web.bean;

import com.sollevia.module.ui.dialog.ActionSheetInfo;

import java.util.List;

/**
 * 弹框分享JSBRIDGE
 */
public class ActionSheetBean {


    /**
     * title : 分享范围
     * shareGroup : ["宝保单","自己看"]
     * status : 1
     * channel : [10001,10002]
     */

    private String title;
    /**
     * Integer status code; the bean gives it no meaning or default beyond Java's zero.
     */
    private int status;
    private String channel;

    /**
     * shareGroup : ["宝保单","自己看"]
     */

    private List<String> shareGroup;

    /**
     * actionGroup : ["宝保单","自己看"]
     */

    private List<String> actionGroup;

    /**
     * shareObjGroup   数组对象
     */
    private List<ActionSheetInfo> shareObjGroup;

    /**
     * actionObjGroup   数组对象
     */
    private List<ActionSheetInfo> actionObjGroup;

    /**
     * Returns the stored list itself, which is null if it was never set.
     */
    public List<String> getActionGroup() {
        return actionGroup;
    }

    public List<ActionSheetInfo> getActionObjGroup() {
        return actionObjGroup;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getShareGroup() {
        return shareGroup;
    }

    public List<ActionSheetInfo> getShareObjGroup() {
        return shareObjGroup;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setActionGroup(List<String> actionGroup) {
        this.actionGroup = actionGroup;
    }

    public void setActionObjGroup(List<ActionSheetInfo> actionObjGroup) {
        this.actionObjGroup = actionObjGroup;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setShareGroup(List<String> shareGroup) {
        this.shareGroup = shareGroup;
    }

    public void setShareObjGroup(List<ActionSheetInfo> shareObjGroup) {
        this.shareObjGroup = shareObjGroup;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
