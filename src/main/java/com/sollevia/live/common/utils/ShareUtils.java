/*
 * Shows a share action sheet for a live session and dispatches the chosen entry. The poster entry
 * opens the poster dialog, while the other entries share the session's share info through the
 * share dispatcher. Each choice records a click event with the caller's page and arguments.
 */
package com.sollevia.live.common.utils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.sollevia.bxs.constant.FlagCodes;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.model.videoLive.BXVideoLiveInfoInteractionInfo;
import com.sollevia.live.common.view.LivePosterDialogFragment;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频直播工具类
 *
 */
public class ShareUtils {
    public static void showShareActionSheet(Context mContext, BXVideoLiveInfoInteractionInfo info, Integer authorRole, String filePage, String pageArgs, FragmentManager fragmentManager) {
        // Without share info there is nothing to share, so no sheet is shown.
        if (info == null || info.getShareInfo() == null) {
            return;
        }

        BXShareInfo mShareInfo = info.getShareInfo();
        List<String> items = new ArrayList<>();
        // These keys must match the switch cases below; an entry whose key has no case does
        // nothing when tapped.
        items.add("make_poster");
        items.add("wechat_friends");
        items.add("wechat_timeline");
        // The mini-program entry is offered only when the share info enables it.
        if (mShareInfo.getShowMiniProgram()) {
            items.add("miniProgramData");
        }
        // The sheet title is shown only when authorRole equals FlagCodes.CODE_1; a null role or
        // any other value gives an empty title.
        CommonToolDialog shareActionSheet = new CommonToolDialog(mContext, items,
                FlagCodes.CODE_1.equals(authorRole) ? mShareInfo.getActionSheetTitle() : "");

        shareActionSheet.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void onLoadJs(String type) {
                switch (type) {
                    case "make_poster":
                        // The dialog is given the whole interaction info, not just the share info,
                        // under a fixed fragment tag.
                        LivePosterDialogFragment.newInstance(info).show(fragmentManager,"LivePosterDialogFragment");
                        BxsStatsUtils.recordClickEvent(filePage, "share_schb", pageArgs);
                        break;
                    case "miniProgramData":
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, mShareInfo);
                        BxsStatsUtils.recordClickEvent(filePage, "share_xcy", pageArgs);
                        break;
                    case "wechat_timeline":
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, mShareInfo);
                        BxsStatsUtils.recordClickEvent(filePage, "share_pyq", pageArgs);
                        break;
                    case "wechat_friends":
                        ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, mShareInfo);
                        BxsStatsUtils.recordClickEvent(filePage, "share_wx", pageArgs);
                        break;
                }
            }

            @Override
            public void cancelClick() {

            }
        });
        shareActionSheet.show();
    }

}
