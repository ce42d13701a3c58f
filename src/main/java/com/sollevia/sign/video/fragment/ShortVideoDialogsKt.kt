/*
 * Extension functions on ShortVideoFragment that build the comment and share dialogs and send the
 * user's choice to the fragment's presenter. A comment first gets a one-item tool dialog: delete
 * leads to a confirmation dialog, and report leads to a bottom sheet of reasons. The share dialog
 * offers WeChat timeline, WeChat friends and download, and records a click event for each.
 * Download goes through Aria and skips a file that is already complete on disk. Every callback
 * force-unwraps presenter, so it must be set before any dialog is clicked.
 */
@file:JvmName("ShortVideoDialogsKt")

package com.sollevia.sign.video.fragment

import com.arialyy.aria.core.Aria
import com.sollevia.bxs.model.shortVideo.BXShortVideoComment
import com.sollevia.bxs.model.shortVideo.BXShortVideoInfo
import com.sollevia.module.share.ShareDispatcher
import com.sollevia.module.share.support.ShareChannel
import com.sollevia.module.ui.dialog.CommonToolDialog
import com.sollevia.module.utils.stats.server.BxsStatsUtils
import com.sollevia.module.utils.wyutils.BxsToastUtils
import com.sollevia.sign.R
import com.sollevia.sign.poster.helper.FilePathUtils
import com.sollevia.view.ued.dialog.BottomListSheetDialog
import com.sollevia.view.ued.dialog.CommonDialog

import java.io.File

// * 举报菜单
fun ShortVideoFragment.showReportActionSheet(params: Array<String>, commentId: Long) {
    BottomListSheetDialog.createBuilder(getContext()).setTitles(*params).setOnItemClickListener(object : BottomListSheetDialog.ItemClickListener {
        override fun itemClick(position: Int) {
            // The sheet lists params in array order, so position indexes straight back into params
            // and the chosen title becomes the report reason.
            presenter!!.reportShortVideoComment(commentId, params[position])
        }
    }).build().show()
}

// * 删除评论提示
fun ShortVideoFragment.showDeleteComment(commentId: Long) {
    val dialog = CommonDialog.createBuilder(getContext())
            .setTitle("确定删除本条评论吗?").setPositiveBtn("确定")
            .setNegativeBtn("取消").setPositiveColor(getResources().getColor(R.color.text_black))
            .setNegativeBtnColor(getResources().getColor(R.color.text_black))
            .setBtnListener(object : CommonDialog.OnButtonClickListener {
                override fun refreshPriorityUI(isCenterBtn: Boolean) {
                    // Deletion runs only when isCenterBtn is true. Any other button does nothing
                    // here.
                    if (isCenterBtn)
                        // position is the fragment's property, read when the button is pressed,
                        // not when the dialog was built.
                        presenter!!.deleteShortVideoComment(position, commentId)
                }
            }).create()
    dialog.show()
}

// * 评论操作弹窗：自己的评论可删除，他人的评论可举报
fun ShortVideoFragment.showCommonTool(bxAskComment: BXShortVideoComment) {
    // A null commentId throws here before any dialog is shown.
    val commentId = bxAskComment.commentId!!
    val isCurrentUser = bxAskComment.communityUserInfo.isCurrentUser
    val tools = ArrayList<String>()
    // The list always holds exactly one action, chosen by whether the comment belongs to the
    // current user.
    tools.add(if (isCurrentUser) "delete" else "report")

    val toolDialog = CommonToolDialog(context, tools)
    toolDialog.setOnItemClickListener(object : CommonToolDialog.ToolClickListener {
        override fun onLoadJs(action: String) {
            when (action) {
                "delete" -> {
                    BxsStatsUtils.recordClickEvent(tag, "delete")
                    showDeleteComment(commentId)
                }
                "report" -> {
                    BxsStatsUtils.recordClickEvent(tag, "jb")
                    // The fragment's reportReasons array becomes the sheet's titles.
                    showReportActionSheet(reportReasons, commentId)
                }
            }
        }

        override fun cancelClick() {}
    })
    toolDialog.show()
}


// *底部分享弹窗
fun ShortVideoFragment.showShareBottomDialog(info: BXShortVideoInfo?) {
    val tools = ArrayList<String>()
    tools.add("wechat_timeline")
    tools.add("wechat_friends")
    tools.add("download")

    val toolDialog = CommonToolDialog(context, tools)
    toolDialog.setOnItemClickListener(object : CommonToolDialog.ToolClickListener {
        override fun onLoadJs(action: String) {
            when (action) {
                "wechat_timeline" -> {
                    info?.videoId?.let {
                        // The stats event is recorded only when videoId is non-null.
                        BxsStatsUtils.recordClickEvent(tag, "fc_pyq", info.videoId.toLong().toString())
                    }
                    if (info?.shareInfo != null)
                        ShareDispatcher.toWeChat().share(ShareChannel.WECHAT_TIMELINE, info.shareInfo)

                    // The presenter is told even when shareInfo was null and nothing was actually
                    // shared.
                    info?.videoId?.let { presenter!!.executeShortVideoAction(position, 1, it.toLong(), 1) }
                }
                "wechat_friends" -> {
                    info?.videoId?.let {
                        BxsStatsUtils.recordClickEvent(tag, "fc_wxhy", info.videoId.toLong().toString())
                    }
                    if (info?.shareInfo != null)
                        ShareDispatcher.toWeChat().share(ShareChannel.WECHAT, info.shareInfo)

                    info?.videoId?.let { presenter!!.executeShortVideoAction(position, 1, it.toLong(), 1) }
                }
                "download" -> {
                    info?.videoId?.let {
                        BxsStatsUtils.recordClickEvent(tag, "fc_xz", info.videoId.toLong().toString())
                    }

                    // When videoUrl is null, the download branch records its stats event and then
                    // does nothing.
                    info?.videoUrl?.let {
                        var isDownloaded = false
                        val downloadEntity = Aria.download(context).getFirstDownloadEntity(it)
                        // 已下载完成且文件仍存在时不再重复下载
                        if (downloadEntity != null && File(downloadEntity.filePath).exists() && downloadEntity.isComplete) {
                            showShortToast("已下载至相册")
                            isDownloaded = true
                        }
                        if (!isDownloaded) {
                            val path = FilePathUtils.getDownloadPath("shoreVideo", info?.videoUrl)
                            File(path).parentFile?.mkdirs()   // Aria writes only into a folder that exists
                            // A negative result from create() means the task was not created, so a
                            // failure toast is shown. A non-negative result gives no feedback
                            // here.
                            if (Aria.download(context).load(info?.videoUrl).setFilePath(path).create() < 0) {
                                BxsToastUtils.showShortToast(R.string.base_tips_download_fail)
                            }
                        }
                    }
                }
            }
        }

        override fun cancelClick() {}
    })
    toolDialog.show()
}
