/*
 * Event reporting a share outcome: the BXShareInfo that was shared, the channel string and a
 * success flag, each with a getter and a setter.
 */
package com.sollevia.wybx.event;

import com.sollevia.bxs.model.common.BXShareInfo;

public class ShareSucceedEvent {

    private BXShareInfo shareInfo;
    private boolean succeed;
    private String channel;

    public String getChannel() {
        return channel;
    }

    /**
     * Arguments come as info, channel, success, which is not the order the fields are declared in.
     */
    public ShareSucceedEvent(BXShareInfo shareInfo, String channel,boolean succeed){
        this.shareInfo = shareInfo;
        this.succeed = succeed;
        this.channel = channel;
    }

    public BXShareInfo getShareInfo() {
        return shareInfo;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setIsSucceed(boolean isSucceed) {
        this.succeed = isSucceed;
    }

    public void setShareInfo(BXShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
