/*
 * Holds one page track event: who triggered it, which page and element, its track type and time, a
 * nested Trace giving the page's session position and its parent and current page info, free-form
 * string extras and a web flag. It is a plain mutable bean with no validation, and PageEventBatch
 * groups these for upload.
 */
package com.sollevia.wybx.stat.model;

import java.util.Map;

/**
 * 每个页面轨迹事件
 */

public class PageEvent {

    private String userId; //每次页面轨迹被记录时当前用户id
    private String elementId; //用户点击控件的元素名称
    private int trekType; //轨迹类型
    private String pageId;
    /**
     * Nested trace with the session index and parent and current PageInfo; null until set.
     */
    private Trace trace;
    private long trekTime; //记录轨迹的时间
    private Map<String, String> extraData; //额外的数据存放
    /**
     * Boxed Boolean, so it stays null when never set, unlike a primitive.
     */
    private Boolean isWeb;

    /* ---------------Getter & Setter Methods----------------*/

    public String getElementId() {
        return elementId;
    }

    public void setElementId(String elementId) {
        this.elementId = elementId;
    }

    public int getTrekType() {
        return trekType;
    }

    public void setTrekType(int trekType) {
        this.trekType = trekType;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public long getTrekTime() {
        return trekTime;
    }

    public void setTrekTime(long trekTime) {
        this.trekTime = trekTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }

    public void setExtraData(Map<String, String> extraData) {
        this.extraData = extraData;
    }

    public Boolean getIsWeb() {
        return isWeb;
    }

    public void setIsWeb(Boolean isWeb) {
        this.isWeb = isWeb;
    }

    public Trace getTrace() {
        return trace;
    }

    public void setTrace(Trace trace) {
        this.trace = trace;
    }
}
