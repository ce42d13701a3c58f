/*
 * Holds an info string with an integer channel number, as in the sample in the field comment.
 * Values are stored unchecked and default to null and 0.
 */
package com.sollevia.web.bean;

public class ChannelInfoBean {


    /**
     * info : aaaaaaaaaa
     * channel : 10008
     */

    private String info;
    private int channel;

    public int getChannel() {
        return channel;
    }

    public String getInfo() {
        return info;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
