/*
 * Progress update parsed from the con field of an mType 13 message: an audience count and a system
 * time, each null when the key is absent.
 */
package com.sollevia.wybx.module.summit.model;

public class QaInfoSync {

    private Long audiNum;

    public Long getAudiNum() {
        return audiNum;
    }

    public Long getSysTime() {
        return sysTime;
    }

    public void setAudiNum(Long audiNum) {
        this.audiNum = audiNum;
    }

    public void setSysTime(Long sysTime) {
        this.sysTime = sysTime;
    }

    private Long sysTime;
}
