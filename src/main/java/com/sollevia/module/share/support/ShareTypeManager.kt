/*
 * Keeps the pending share's info and type in shared mutable state. On success it reports the score
 * for the type, posts a ShareResult for QQ or WeChat channels and then clears both fields.
 */
package com.sollevia.module.share.support

import com.sollevia.bxs.model.common.BXShareInfo
import com.sollevia.module.utils.StandingControl
import org.greenrobot.eventbus.EventBus

object ShareTypeManager {
    var shareInfo: BXShareInfo? = null

    var shareType: ShareType? = null

    fun release() {
        shareInfo = null
        shareType = null
    }

    fun doShareSucceed(shareChannel: ShareChannel) {
        if (shareType != null) { // 有上报积分相关动作
            StandingControl.getInstance().updateUserScore(shareType)
        }
        shareInfo?.let {
            when (shareChannel) {
                ShareChannel.QQ -> EventBus.getDefault().post(ShareResult(it, "QQ", true))
                ShareChannel.WECHAT, ShareChannel.WECHAT_TIMELINE -> EventBus.getDefault().post(ShareResult(it, "Wechat", true))
                else -> {}
            }
        }

        // Clearing means a repeated success callback neither rescores nor reposts.
        release()
    }

}
