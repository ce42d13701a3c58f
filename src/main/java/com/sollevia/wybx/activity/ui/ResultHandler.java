/*
 * Turns result codes posted by StudyDetailInnerActivity's request callbacks into UI changes on
 * that activity: toasts, the collect icon, the empty-layout state, the rendered article, share
 * dispatch and resetting the comment box. Each message's what selects a case, and obj carries the
 * payload, which is a BXLNews for 503 and a BXShareInfo for 112. It reads and writes the
 * activity's package-private fields directly, so the activity must set directShare and
 * sharePlatform before a 112 arrives. Codes it does not list are ignored.
 */
package com.sollevia.wybx.activity.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.learning.BXLNews;
import com.sollevia.module.share.support.ShareType;
import com.sollevia.wybx.ui.showshare.ShowShare;
import com.sollevia.wybx.utils.ShareUtils;
import com.sollevia.wybx.utils.TDevice;
import com.sollevia.util.log.LogUtils;

/**
 * Built by the activity's field initializer with the no-argument Handler constructor, so it uses
 * the Looper of the thread that creates the activity, and every case runs on that thread.
 */
class ResultHandler extends Handler {
    final StudyDetailInnerActivity activity;

    ResultHandler(StudyDetailInnerActivity activity) {
        this.activity = activity;
    }

    @Override public void handleMessage(Message msg) {
        // Messages that arrive after finish() are dropped, so no toast or view update reaches a
        // closing screen.
        if (activity.isFinishing()) {
            return;
        }
        super.handleMessage(msg);
        try {
            switch (msg.what) {
            //收藏成功
            case 602:
                Toast.makeText(activity.getApplicationContext(), "收藏成功", Toast.LENGTH_SHORT)
                        .show();
                // setCollect also sets isCollected, so the next tap on the collect icon removes
                // the favourite instead of adding it.
                activity.setCollect(true);
                break;
            //收藏失败
            case 601:
                Toast.makeText(activity.getApplicationContext(), "收藏失败,请重试",
                        Toast.LENGTH_SHORT).show();
                break;

            //取消成功
            case 501:
                Toast.makeText(activity.getApplicationContext(), "取消成功", Toast.LENGTH_SHORT)
                    .show();
                activity.setCollect(false);
                break;

            //取消收藏失败
            case 502:
                Toast.makeText(activity.getApplicationContext(), "取消收藏失败,请重试",
                    Toast.LENGTH_SHORT).show();
                break;
            case 503:
                // The payload is stored even when it is null; a null news leaves the page
                // unrendered and shows error type 3 instead.
                activity.news = (BXLNews) msg.obj;
                if (activity.news != null) {
                    activity.emptyLayout.setErrorType(4);
                    activity.showNews(activity.news);
                } else {
                    activity.emptyLayout.setErrorType(3);
                }
                break;
            case 504:
                activity.emptyLayout.setErrorType(1);
                break;
            case 112:
                activity.hideWaitDialog();
                BXShareInfo info = (BXShareInfo) msg.obj;
                if (info != null) {
                    // directShare is true only when the page's JavaScript asked to share, and that
                    // call also set sharePlatform; the title-bar button passes false and opens
                    // ShowShare. A sharePlatform other than 1, 2 or 3, such as the initial -1,
                    // shares nothing and shows no toast.
                    if (activity.directShare) {
                        switch (activity.sharePlatform) {
                        case 1:
                            ShareUtils.ShareToQQ(activity.context, (BXShareInfo) msg.obj,
                                ShareType.LEARN);
                            break;
                        case 2:
                            ShareUtils.ShareToWeixin(1, (BXShareInfo) msg.obj,
                                ShareType.LEARN);
                            break;
                        case 3:
                            ShareUtils.ShareToWeixin(0, (BXShareInfo) msg.obj,
                                ShareType.LEARN);
                            break;
                        }
                    } else {
                        ShowShare.jumpTo(activity.context, (BXShareInfo) msg.obj,
                            ShareType.LEARN);
                    }
                } else {
                    Toast.makeText(activity.context, "分享失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 113:
                activity.hideWaitDialog();
                Toast.makeText(activity.context, "分享失败", Toast.LENGTH_SHORT).show();
                break;
            case 505:
                activity.hideWaitDialog();
                Toast.makeText(activity.context, "评论失败", Toast.LENGTH_SHORT).show();
                break;
            case 506:
                activity.hideWaitDialog();
                Toast.makeText(activity.context, "评论待审核", Toast.LENGTH_SHORT).show();
                // Clearing the text fires the activity's TextWatcher, which switches btn_comment
                // back to its study_comment_all label.
                activity.edtComment.setText("");
                activity.edtComment.clearFocus();
                TDevice.hideSoftKeyboard(activity.getCurrentFocus());
                break;
            default:
                break;
            }
        } catch (NullPointerException e) {
            LogUtils.elog("StudyDetailActivity", e);
        }
    }
}
