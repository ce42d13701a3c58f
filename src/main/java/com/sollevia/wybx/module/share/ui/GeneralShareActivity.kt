/*
 * Shows a share panel for the BXShareInfo carried in the launching Intent, with its first product
 * line as the title and only the channel rows it lists, then passes the tapped channel to
 * ShareDispatcher and closes. The companion intent() writes the two extras under the keys that the
 * lazy properties read back. The activity finishes after each click it handles.
 */
package com.sollevia.wybx.module.share.ui

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.sollevia.bxs.model.common.BXShareInfo
import com.sollevia.module.base.BasicActivity
import com.sollevia.module.share.ShareDispatcher
import com.sollevia.module.share.support.ShareChannel
import com.sollevia.module.share.support.ShareType
import com.sollevia.util.StringUtils
import com.sollevia.wybx.R

/**
 * 分享控制页面
 */
@Route(path = "/wybx/generalShare")
class GeneralShareActivity : BasicActivity(), View.OnClickListener {

    /**
     * Lazy, so the extras are read on first use in onCreate; a missing extra or one of another
     * type gives null instead of throwing, because of as?.
     */
    private val mShareInfo: BXShareInfo? by lazy { intent?.extras?.get("share_info") as? BXShareInfo }
    private val mShareType: ShareType? by lazy { intent?.extras?.get("share_type") as? ShareType }

    /**
     * A null mShareInfo starts no share, but the page still closes; a null mShareType is passed on
     * as is.
     */
    override fun onClick(v: View) {
        when (v.id) {
        // 第三方朋友圈分享
            R.id.share_friend_circle -> mShareInfo?.let { shareInfo ->
                ShareDispatcher.toWeChat().shareType(mShareType).share(ShareChannel.WECHAT_TIMELINE, shareInfo)
            }

        // 第三方微信好友分享
            R.id.share_weixin -> mShareInfo?.let { shareInfo ->
                ShareDispatcher.toWeChat().shareType(mShareType).share(ShareChannel.WECHAT, shareInfo)
            }

        // QQ好友分享
            R.id.share_qq -> mShareInfo?.let { shareInfo ->
                ShareDispatcher.toQQ(this).shareType(mShareType).share(ShareChannel.QQ, shareInfo)
            }
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, which is why it sits directly after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.item_share)

        // 分享标题
        val productInfo = mShareInfo?.productInfo
        // Only the first entry counts: ["", "x"] hides the title even though "x" is present.
        if (productInfo != null && productInfo.size > 0 && !StringUtils.isEmpty(productInfo[0])) {
            findViewById<TextView>(R.id.tv_share_title)?.apply {
                visibility = View.VISIBLE
                text = productInfo[0]
            }
        } else {
            findViewById<TextView>(R.id.tv_share_title)?.visibility = View.GONE
        }

        // 分享的渠道
        val shareChannel = mShareInfo?.shareChannel
        // A null or empty list shows all three rows, but a non-empty list naming none of the three
        // keys, such as ["weibo"], hides all of them.
        if (shareChannel != null && shareChannel.size != 0) {
            findViewById<LinearLayout>(R.id.ll_qq)?.visibility = if (shareChannel.contains("qq_friends")) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.ll_wx_friend)?.visibility = if (shareChannel.contains("wechat_friends")) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.ll_wx_timeline)?.visibility = if (shareChannel.contains("wechat_timeline")) View.VISIBLE else View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_qq)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_wx_friend)?.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_wx_timeline)?.visibility = View.VISIBLE
        }

        // 设置监听
        findViewById<ImageView>(R.id.share_weixin)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.share_friend_circle)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.share_qq)?.setOnClickListener(this)
    }

    companion object {
        /**
         * Gives Java callers a two-argument form where shareType is null.
         */
        @JvmOverloads
        fun intent(context: Context, shareInfo: BXShareInfo?, shareType: ShareType? = null): Intent {
            return Intent(context, GeneralShareActivity::class.java)
                    .putExtras(Bundle().apply {
                        // These keys must match the ones read by mShareInfo and mShareType; null
                        // values are stored and later read back as null.
                        putSerializable("share_info", shareInfo)
                        putSerializable("share_type", shareType)
                    })
        }
    }
}
