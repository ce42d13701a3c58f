/*
 * The four targets that each ShareHandler call is sent to.
 */
package com.sollevia.module.share.support;

/**
 * 分享渠道：微信好友、朋友圈、QQ、钉钉
 */
public enum ShareChannel {

    WECHAT,
    WECHAT_TIMELINE,
    QQ,
    DD
}
