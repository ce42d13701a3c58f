/*
 * Builds the comment menus and post menus of the moment video screen as extension functions on
 * MomentVideoFragment, turning each choice into a presenter call. A comment menu starts from a
 * MomentComment and becomes a list of MomentVideoPopData entries whose index picks the action.
 * That list is shown in a bubble popup, and a tap goes through precessPopup either straight to the
 * presenter or to a confirm dialog or report sheet first. Post menus use CommonToolDialog, whose
 * callback hands back the chosen action string. All of these read the fragment's presenter,
 * context, reportReasons, newsId and tag.
 */
@file:JvmName("MomentVideoPopupKt")

package com.sollevia.moment.video

import android.view.View
import android.widget.LinearLayout
import com.arialyy.aria.core.Aria
import com.sollevia.bxs.model.community.BXCommunityNews
import com.sollevia.module.share.ShareDispatcher
import com.sollevia.module.share.support.ShareChannel
import com.sollevia.module.ui.dialog.CommonToolDialog
import com.sollevia.module.utils.stats.server.BxsStatsUtils
import com.sollevia.module.utils.wyutils.BxsToastUtils
import com.sollevia.moment.R
import com.sollevia.view.adapter.ProviderListAdapter
import com.sollevia.view.ued.dialog.BottomListSheetDialog
import com.sollevia.view.ued.dialog.CommonDialog
import com.sollevia.view.ued.popup.BubblePopup
import com.sollevia.view.linearlistview.LinearListView
import java.io.File

/**
 * Shows the entries as a horizontal row in a bubble popup without a mask, and throws
 * NullPointerException if the fragment has no context. The popup points at the anchor's tv_content
 * child, not at the anchor itself, so the anchor must contain that view.
 */
fun MomentVideoFragment.showPopup(list: List<MomentVideoPopData>, anchor: View) {
    val itemView = LinearListView(this@showPopup.context)
    itemView.orientation = LinearLayout.HORIZONTAL
    itemView.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE

    val adapter = ProviderListAdapter(context ?: throw NullPointerException(), null, R.layout.moment_item_video_comment_pop, list)
    itemView.adapter = adapter
    val pop = BubblePopup(context, 1, 1, null)
    pop.setAnimStyle(3)
    pop.setShowMask(false)
    pop.setContentView(itemView)
    pop.show(anchor.findViewById(R.id.tv_content))
    // The tapped position indexes the same list the adapter shows, so the entry's index and itemId
    // are dispatched and the popup then closes.
    itemView.onItemClickListener = LinearListView.OnItemClickListener { parent, v, position, id ->
        precessPopup(list[position])
        pop.dismiss()
    }
}

/**
 * A null comment shows nothing. Your own comment offers only delete. Anyone else's offers a like
 * toggle and report, where the toggle follows isHasSupport: an already supported comment gets
 * index 1 (cancel), otherwise index 0. Every entry carries the comment's id.
 */
fun MomentVideoFragment.showPopup(data: MomentComment?, anchor: View) {
    if (data == null) {
        return
    }
    val list = mutableListOf<MomentVideoPopData>()
    if (data.isOwn) {
        val data1 = MomentVideoPopData()
        data1.label = "删除"
        data1.index = 2
        data1.itemId = data.commentId
        list.add(data1)
    } else {
        val data1 = MomentVideoPopData()
        data1.label = if (data.isHasSupport) "取消点赞" else "点赞"
        data1.index = if (data.isHasSupport) 1 else 0
        data1.itemId = data.commentId
        list.add(data1)

        val data2 = MomentVideoPopData()
        data2.label = "举报"
        data2.index = 3
        data2.itemId = data.commentId
        list.add(data2)
    }
    showPopup(list, anchor)
}

// index: 0 like, 1 cancel like, 2 delete, 3 report
fun MomentVideoFragment.precessPopup(bean: MomentVideoPopData) {
    // An index other than 0 to 3 is ignored without any action.
    when(bean.index) {
        0 -> {
            presenter.addInsuranceCommentSupport(bean.itemId)
        }
        1 -> {
            presenter.cancelInsuranceCommentSupport(bean.itemId)
        }
        2 -> {
            showDeleteComment(bean.itemId)
        }
        3 -> {
            showReportActionSheet(reportReasons, bean.itemId)
        }
    }
}

/**
 * Asks for confirmation before deleting. The delete request also sends the fragment's newsId, so
 * the comment is removed within the current post.
 */
fun MomentVideoFragment.showDeleteComment(commentId: Long) {
    val dialog = CommonDialog.createBuilder(context)
            .setTitle("确定要删除吗？")
            .setPositiveBtn("确定")
            .setNegativeBtn("取消")
            .setPositiveColor(resources.getColor(R.color.text_black))
            .setNegativeBtnColor(resources.getColor(R.color.bxs_color_primary))
            .setBtnListener(object : CommonDialog.OnButtonClickListener {
                override fun refreshPriorityUI(isSubBtn: Boolean) {
                    // Only the callback with isSubBtn set to true triggers the delete; the other
                    // button just closes the dialog.
                    if (isSubBtn) {
                        presenter.delComment(commentId, newsId)
                    }
                }
            }).create()
    dialog.show()
}

/**
 * The sheet's rows are the params strings in order, so a tapped position maps back to the reason
 * text, which is sent as is.
 */
fun MomentVideoFragment.showReportActionSheet(params: Array<String>, commentId: Long) {
    val dialog = BottomListSheetDialog.createBuilder(context)
            .setTitles(*params)
            .setOnItemClickListener(object : BottomListSheetDialog.ItemClickListener {
                override fun itemClick(position: Int) {
                    presenter.addCommunityCommentReport24(commentId, params[position])
                }
            }).build()
    dialog.show()
}

/**
 * Same as the comment popup above, but it never offers like or cancel like: your own comment gets
 * delete and any other gets report.
 */
fun MomentVideoFragment.showDetailPopup(data: MomentComment?, anchor: View) {
    if (data == null) {
        return
    }
    val list = mutableListOf<MomentVideoPopData>()
    if (data.isOwn) {
        val data1 = MomentVideoPopData()
        data1.label = "删除"
        data1.index = 2
        data1.itemId = data.commentId
        list.add(data1)
    } else {
        val data1 = MomentVideoPopData()
        data1.label = "举报"
        data1.index = 3
        data1.itemId = data.commentId
        list.add(data1)
    }
    showPopup(list, anchor)
}

/**
 * The menu holds exactly one action: delete for your own post, report otherwise. A click event is
 * recorded under the fragment's tag before the matching dialog opens. Delete uses newsUuid, while
 * report uses newsId.
 */
fun MomentVideoFragment.showRightMenu(mySelf: Boolean, newsUuid: String, newsId: Long) {
    val info = mutableListOf<String>()
    info.add(if (mySelf) "delete" else "report")
    val dialog = CommonToolDialog(context, info)
    dialog.setOnItemClickListener(object : CommonToolDialog.ToolClickListener {
        override fun cancelClick() {
        }
        override fun onLoadJs(action: String) {
            when(action){
                "report" -> {
                    BxsStatsUtils.recordClickEvent(tag,"fc_jb")
                    showNewsReportActionSheet(reportReasons, newsId)
                }
                "delete" -> {
                    BxsStatsUtils.recordClickEvent(tag,"fc_sc")
                    showDeleteCommunityNews(newsUuid)
                }
            }
        }
    })
    dialog.show()
}

/**
 * Offers sharing to the WeChat timeline, sharing to a WeChat friend, and a local video download.
 */
fun MomentVideoFragment.showShareBottomDialog(info: BXCommunityNews?) {
    var actions = mutableListOf<String>()
    actions.add("wechat_timeline")
    actions.add("wechat_friends")
    actions.add("download")
    val dialog = CommonToolDialog(context, actions)
    dialog.setOnItemClickListener(object : CommonToolDialog.ToolClickListener {
        override fun cancelClick() {
        }
        override fun onLoadJs(action: String) {
            when (action) {
                "wechat_timeline" -> {
                    // A null info or missing shareInfo ends the callback with no share. After a
                    // share, downloadVideo is sent with the fragment's newsId, not with a field of
                    // info.
                    if (info?.shareInfo == null) return
                    ShareDispatcher.toWeChat().share(ShareChannel.WECHAT_TIMELINE, info.shareInfo)
                    presenter.downloadVideo(newsId)
                }
                "wechat_friends" -> {
                    if (info?.shareInfo == null) return
                    ShareDispatcher.toWeChat().share(ShareChannel.WECHAT, info.shareInfo)
                    presenter.downloadVideo(newsId)
                }
                "download" -> {
                    // With a null info or videoUrl, nothing happens. A finished Aria entity whose
                    // file still exists only shows the toast and calls downloadVideo. Otherwise,
                    // including when an entity exists but its file is gone or incomplete, a new
                    // task is created.
                    var isDownloading = false
                    info?.let {
                        if (it.videoUrl == null) return
                        val df = Aria.download(context).getFirstDownloadEntity(it.videoUrl)
                        if (df != null) {
                            val f = File(df.filePath)
                            if (f.exists() && df.isComplete) {
                                showShortToast("已下载至相册")
                                isDownloading = true
                                presenter.downloadVideo(newsId)
                            }
                        }
                        if (!isDownloading) {
                            val taskId = Aria.download(context)
                                    .load(it.videoUrl)
                                    .setFilePath(VideoCacheFiles.getFilePath("moment", it.videoUrl))
                                    .create()
                            // A negative task id means the download task could not be created, so
                            // a failure toast is shown.
                            if (taskId < 0) {
                                BxsToastUtils.showShortToast(R.string.base_tips_download_fail)
                                return
                            }
                        }
                    }
                }
            }
        }
    })
    dialog.show()
}

/**
 * Same confirm pattern as the comment delete, but it removes the whole post by its uuid.
 */
fun MomentVideoFragment.showDeleteCommunityNews(newsUuid: String) {
    val dialog = CommonDialog.createBuilder(context)
            .setTitle("确定要删除吗？")
            .setPositiveBtn("确定")
            .setNegativeBtn("取消")
            .setPositiveColor(resources.getColor(R.color.text_black))
            .setNegativeBtnColor(resources.getColor(R.color.bxs_color_primary))
            .setBtnListener(object : CommonDialog.OnButtonClickListener {
                override fun refreshPriorityUI(isSubBtn: Boolean) {
                    if (isSubBtn) {
                        presenter.delCommunityNews(newsUuid)
                    }
                }
            }).create()
    dialog.show()
}

/**
 * Mirrors the comment report sheet, but files the chosen reason against the post's newsId.
 */
fun MomentVideoFragment.showNewsReportActionSheet(params: Array<String>, newsId: Long) {
    val dialog = BottomListSheetDialog.createBuilder(context)
            .setTitles(*params)
            .setOnItemClickListener(object : BottomListSheetDialog.ItemClickListener {
                override fun itemClick(position: Int) {
                    presenter.addCommunityNewsReport24(newsId, params[position])
                }
            }).build()
    dialog.show()
}
