package com.sollevia.bxs.model.common;

/**
 * Lowercase channel keys; compare them with equals, not ==.
 */
public interface SnsChannelConstant {

    String WECHAT_FRIENDS   = "wechat_friends";     // 微信好友
    String WECHAT_TIMELINE  = "wechat_timeline";    // 微信朋友圈
    String QQ_FRIENDS       = "qq_friends";         // QQ 好友
    String QQ_TIMELINE      = "qq_timeline";        // QQ 空间
}
