/*
 * Mutable record of one share attempt: the BXShareInfo that was shared, the channel name, and
 * whether it succeeded. All three are set by the constructor and can be changed through setters.
 */
package com.sollevia.module.share.support;

import com.sollevia.bxs.model.common.BXShareInfo;

public class ShareResult {

    private BXShareInfo shareInfo;

    private boolean succeed;

    /**
     * The channel is a free-form string here, not the ShareChannel enum.
     */
    private String channel;


    public ShareResult(BXShareInfo shareInfo, String channel, boolean succeed) {
        this.shareInfo = shareInfo;
        this.succeed = succeed;
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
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

    public void setIsSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public void setShareInfo(BXShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }
}
