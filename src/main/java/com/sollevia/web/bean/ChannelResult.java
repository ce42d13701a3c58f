/*
 * Pairs a success flag with a channel string. Both are set in the constructor and can be replaced
 * later through setters, and the class has no no-argument constructor.
 */
package com.sollevia.web.bean;

public class ChannelResult {

    private boolean success;
    private String channel;

    public ChannelResult(boolean success, String channel) {
        this.success = success;
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
