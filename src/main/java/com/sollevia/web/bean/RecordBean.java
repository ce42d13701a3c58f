/*
 * Holds recording details: a status flag, a URL and an integer time. The boolean getter is named
 * getRecordStatus rather than isRecordStatus; bean conventions accept either form for a boolean
 * property.
 */
package com.sollevia.web.bean;

public class RecordBean {
    private boolean recordStatus;
    private String recordUrl;
    private int recordTime;

    public boolean getRecordStatus() {
        return recordStatus;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordStatus(boolean recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }
}
