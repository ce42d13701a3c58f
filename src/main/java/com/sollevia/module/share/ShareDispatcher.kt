/*
 * Routes share requests to per-channel handlers: WECHAT and WECHAT_TIMELINE go to one delegate, QQ
 * and DD each to their own, and any other channel is dropped without error. Instances come only
 * from the companion factories, which build the default handlers in init and then replace any for
 * which a non-null custom handler is given. share() inspects BXShareInfo: type 1 is an image,
 * decoded from base64 when imageType is 1 or taken as a URL otherwise, and then sent through
 * shareImg; any other type is passed whole to the delegate's share. Construction calls
 * ShareTypeManager.release() before shareType can be chained onto the returned instance. File
 * sharing bypasses the delegates and opens the system chooser instead.
 */
package com.sollevia.module.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils
import com.sollevia.bxs.model.common.BXShareInfo
import com.sollevia.module.share.impl.DingTalkShare
import com.sollevia.module.share.impl.QqShare
import com.sollevia.module.share.impl.WeChatShare
import com.sollevia.module.share.model.MiniProgramData
import com.sollevia.module.share.support.ShareChannel
import com.sollevia.util.FileUriUtils
import com.sollevia.module.share.support.ShareHandler
import com.sollevia.module.share.support.ShareTypeManager
import com.sollevia.module.share.support.ShareType
import java.io.File

/**
 * 按渠道把分享请求分发到微信、朋友圈、QQ、钉钉的具体实现
 * to(小写)方法表示启动到对应渠道，可传入自定义的实现替换默认实现
 */
class ShareDispatcher
private constructor(private val appContext: Context) : ShareHandler {

    // These are var so the factories can replace the defaults after construction; the WeChat
    // delegate serves both WeChat channels.
    private var wxDelegate: ShareHandler
    private var qqDelegate: ShareHandler
    private var ddDelegate: ShareHandler


    init {
        // This runs on every construction, so it always happens before a shareType call chained
        // onto the new instance.
        ShareTypeManager.release()
        // WeChatShare is built without a context, while the QQ and DingTalk handlers receive the
        // one passed to the constructor.
        wxDelegate = WeChatShare()
        qqDelegate = QqShare(appContext)
        ddDelegate = DingTalkShare(appContext)
    }

    /**
     * 启动转发文件
     */
    private fun startFileShare(uri: Uri, shareContentType: String) {
        // ACTION_SEND with EXTRA_STREAM carries the uri, and the MIME type set below decides which
        // apps the chooser offers.
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = shareContentType
        appContext.startActivity(Intent.createChooser(intent, "分享文件"))
    }

    private fun dispatchInfo(channel: ShareChannel, shareInfo: BXShareInfo) {
        // The else branch returns from the whole method, so a channel outside the four known ones
        // shares nothing.
        val handler = when (channel) {
            ShareChannel.WECHAT, ShareChannel.WECHAT_TIMELINE -> wxDelegate
            ShareChannel.QQ -> qqDelegate
            ShareChannel.DD -> ddDelegate
            else -> return
        }
        handler.share(channel, shareInfo)
    }

    /**
     * shareInfo type=图片 imgType=base64
     */
    private fun shareBase64Image(channel: ShareChannel, base64Img: String?) {
        // Null input, a null parse result and empty content all end here without sharing anything.
        base64Img?.decodeBase64()?.let { shareImg(channel, it) }
    }


    /**
     * shareInfo type=图片 imgType=网络地址
     */
    private fun shareImageUrl(channel: ShareChannel, imgUrl: String?) {
        // A null or blank URL is skipped, so no delegate is called.
        imgUrl?.takeIf(String::isNotBlank)?.let { shareImg(channel, it) }
    }

    override fun share(channel: ShareChannel, shareInfo: BXShareInfo) {
        // A null type falls to else and goes to dispatchInfo. For example, type 1 with a null
        // imageType takes the URL branch using imgUrl, not imageData.
        when (shareInfo.type?.toInt()) {
            1 -> {
                when (shareInfo.imageType?.toInt()) {
                    1 -> {
                        shareBase64Image(channel, shareInfo.imageData)
                    }
                    else -> {
                        shareImageUrl(channel, shareInfo.imgUrl)
                    }
                }
            }
            else -> dispatchInfo(channel, shareInfo)
        }
    }

    // Only the WeChat delegate gets shareBigImg; the QQ and DD delegates receive the same bytes
    // through their ordinary shareImg.
    override fun shareBigImg(channel: ShareChannel, imgBytes: ByteArray) {
        when (channel) {
            ShareChannel.WECHAT, ShareChannel.WECHAT_TIMELINE -> wxDelegate.shareBigImg(channel, imgBytes)
            ShareChannel.QQ -> qqDelegate.shareImg(channel, imgBytes)
            ShareChannel.DD -> ddDelegate.shareImg(channel, imgBytes)
            else -> {
            }
        }
    }

    fun shareFileByPath(path: String, shareContentType: String) {
        // FileUriUtils turns the path into a Uri that other apps can open, and the caller supplies
        // the MIME type.
        val uri = FileUriUtils.getFileUri(appContext, File(path))
        startFileShare(uri, shareContentType)
    }

    /**
     * 用系统分享转发一个文件，接收方按文件自己判断类型
     */
    fun shareFile(uri: Uri) {
        startFileShare(uri, "*/*")
    }

    override fun shareImg(channel: ShareChannel, imgUrl: String) {
        // Like the other per-channel methods, an unlisted channel falls into the empty else and
        // does nothing.
        when (channel) {
            ShareChannel.WECHAT, ShareChannel.WECHAT_TIMELINE -> wxDelegate.shareImg(channel, imgUrl)
            ShareChannel.QQ -> qqDelegate.shareImg(channel, imgUrl)
            ShareChannel.DD -> ddDelegate.shareImg(channel, imgUrl)
            else -> {
            }
        }
    }

    override fun shareImg(channel: ShareChannel, imgBytes: ByteArray) {
        when (channel) {
            ShareChannel.WECHAT, ShareChannel.WECHAT_TIMELINE -> wxDelegate.shareImg(channel, imgBytes)
            ShareChannel.QQ -> qqDelegate.shareImg(channel, imgBytes)
            ShareChannel.DD -> ddDelegate.shareImg(channel, imgBytes)
            else -> {
            }
        }
    }

    override fun shareMiniProgram(channel: ShareChannel, data: MiniProgramData) {
        when (channel) {
            ShareChannel.WECHAT, ShareChannel.WECHAT_TIMELINE -> wxDelegate.shareMiniProgram(channel, data)
            ShareChannel.QQ -> qqDelegate.shareMiniProgram(channel, data)
            ShareChannel.DD -> ddDelegate.shareMiniProgram(channel, data)
            else -> {
            }
        }
    }

    override fun shareText(channel: ShareChannel, text: String) {
        when (channel) {
            ShareChannel.WECHAT, ShareChannel.WECHAT_TIMELINE -> wxDelegate.shareText(channel, text)
            ShareChannel.QQ -> qqDelegate.shareText(channel, text)
            ShareChannel.DD -> ddDelegate.shareText(channel, text)
            else -> {
            }
        }
    }

    fun shareType(type: ShareType?): ShareDispatcher {
        // This writes to the shared ShareTypeManager, not to this instance. It returns this so
        // calls can be chained after a factory call.
        ShareTypeManager.shareType = type
        return this
    }

    companion object {

        @JvmOverloads
        fun instance(context: Context,
                     wxDelegate: ShareHandler? = null,
                     qqDelegate: ShareHandler? = null,
                     ddDelegate: ShareHandler? = null): ShareDispatcher {
            val shareDispatcher = ShareDispatcher(context)
            if (null != wxDelegate) {
                shareDispatcher.wxDelegate = wxDelegate
            }
            if (null != qqDelegate) {
                shareDispatcher.qqDelegate = qqDelegate
            }
            if (null != ddDelegate) {
                shareDispatcher.ddDelegate = ddDelegate
            }
            return shareDispatcher
        }

        @JvmOverloads
        fun toDingtalk(context: Context, delegate: ShareHandler? = null): ShareDispatcher {
            val shareDispatcher = ShareDispatcher(context)
            if (null != delegate) {
                shareDispatcher.ddDelegate = delegate
            }
            return shareDispatcher
        }

        @JvmOverloads
        fun toQQ(context: Context, delegate: ShareHandler? = null): ShareDispatcher {
            val shareDispatcher = ShareDispatcher(context)
            if (null != delegate) {
                shareDispatcher.qqDelegate = delegate
            }
            return shareDispatcher
        }

        @JvmOverloads
        fun toWeChat(delegate: ShareHandler? = null): ShareDispatcher {
            val shareDispatcher = ShareDispatcher(Utils.getApp())
            if (null != delegate) {
                shareDispatcher.wxDelegate = delegate
            }
            return shareDispatcher
        }
    }
}
