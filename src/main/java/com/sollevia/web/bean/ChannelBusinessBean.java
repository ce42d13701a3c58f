/*
 * Pairs an integer channel id with a business code string. No value is validated, so an unset id
 * reads as 0 and an unset code as null.
 */
package com.sollevia.web.bean;

public class ChannelBusinessBean {
    private int channelId;
    private String businessCode;

    public String getBusinessCode() {
        return businessCode;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }
}
