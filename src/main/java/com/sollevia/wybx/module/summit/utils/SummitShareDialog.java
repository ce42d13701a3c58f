/*
 * Shows a share dialog that offers revive chances, with a header showing either an invite code or
 * a rule list. Picking WeChat friends, WeChat timeline or QQ fetches share info from
 * VideoLiveQaService and passes it to the matching ShareDispatcher channel. The same three string
 * keys drive the tool list, the click switch and the stats mapping, so they must stay in step. A
 * verify error sends the user to the login route.
 */
package com.sollevia.wybx.module.summit.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.sollevia.bxs.model.common.BXShareInfo;
import com.sollevia.bxs.service.videolive.VideoLiveQaService;
import com.sollevia.module.arouter.LoginRouter;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.share.ShareDispatcher;
import com.sollevia.module.share.support.ShareChannel;
import com.sollevia.module.ui.dialog.CommonToolDialog;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.module.utils.wyutils.BxsToastUtils;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.wybx.R;

import java.util.ArrayList;
import java.util.List;

/** 分享获取复活机会的弹窗
 */
public class SummitShareDialog {
    /**
     * Uses the invite-code header and qaId 0, because reviveId and rules are both null.
     */
    public static void showShareGetReviveDialog(final Context context, final String inviteCode) {
        showShareGetReviveDialog(context, inviteCode, null, null);
    }

    /**
     * With no rules the invite-code header is shown, and reviveId is used as the qaId for the
     * share info.
     */
    public static void showShareGetReviveDialog(final Context context, final String inviteCode, final Long reviveId) {
        showShareGetReviveDialog(context, inviteCode, reviveId, null);
    }

    /**
     * 提示分享获取复活机会的dialog
     *
     * @param context    上下文
     * @param inviteCode 邀请码
     * @param reviveId   复活卡活动id
     * @param rules      规则列表
     */
    public static void showShareGetReviveDialog(final Context context, final String inviteCode, final Long reviveId, List<String> rules) {

        List<String> shareType = new ArrayList<>();
        shareType.add("wechat_friends");
        shareType.add("wechat_timeline");
        shareType.add("qq_friends");
        CommonToolDialog msgDialog = new CommonToolDialog(context, shareType);

        // An empty rules list counts as none and picks the invite-code layout.
        boolean isShowRuleDialog = rules != null && !rules.isEmpty();
        //自定义头部
        View view = isShowRuleDialog ? LayoutInflater.from(context)
                .inflate(R.layout.dialog_summit_notice_share_head_rule, null) : LayoutInflater.from(context)
                .inflate(R.layout.dialog_summit_notice_share_head_invite_code, null);
        // The two headers are different layouts, so either view may be absent; the null checks
        // below skip whatever the chosen layout lacks.
        TextView inviteCodeTextView = (TextView) view.findViewById(R.id.tv_invite_code);
        LinearListView reviveRules = (LinearListView) view.findViewById(R.id.llv_rules);

        // A null or empty code leaves the layout's own text in place and adds no long-press copy.
        if (inviteCodeTextView != null && !TextUtils.isEmpty(inviteCode)) {
            inviteCodeTextView.setText(inviteCode);
            inviteCodeTextView
                    .setOnLongClickListener((v) -> copyInviteCode(inviteCode, v));
        }

        // Same condition as isShowRuleDialog, so the rules only fill the rule header.
        if (reviveRules != null && rules != null && !rules.isEmpty()) {
            ProviderListAdapter<String> adapter = new ProviderListAdapter<>(context, null, R.layout.list_item_revive_rule, rules);
            reviveRules.setAdapter(adapter);
        }

        msgDialog.setTitleLayout(view);
        msgDialog.setOnItemClickListener(new CommonToolDialog.ToolClickListener() {
            @Override
            public void onLoadJs(final String shareType) {
                switch (shareType) {
                    case "wechat_friends":
                    case "wechat_timeline":
                    case "qq_friends":
                        recordShareType(shareType);

                        // A null reviveId is sent as 0; for example, the two-argument overload
                        // always requests share info for id 0.
                        long qaId = 0L;
                        if (reviveId != null) {
                            qaId = reviveId;
                        }

                        // Share info is fetched anew on every tap, after the stats event is
                        // recorded.
                        new VideoLiveQaService().getShareInfo(qaId)
                                .subscribe(new ErrorHandlingSubscriber<BXShareInfo>(context) {
                                    @Override
                                    public void onSucceed(BXShareInfo data) {
                                        // A null payload shows the share-failed toast instead of
                                        // sharing.
                                        if (data != null) {
                                            // 微信好友
                                            switch (shareType) {
                                                case "wechat_friends": {
                                                    ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT, data);
                                                }
                                                break;
                                                case "wechat_timeline": {
                                                    ShareDispatcher.Companion.toWeChat().share(ShareChannel.WECHAT_TIMELINE, data);
                                                }
                                                break;
                                                case "qq_friends": {
                                                    // Only QQ needs the context to build its dispatcher.
                                                    if (context != null) {
                                                        ShareDispatcher.Companion.toQQ(context).share(ShareChannel.QQ, data);
                                                    }
                                                }
                                                break;
                                                default:
                                                    break;
                                            }
                                        } else {
                                            if (context != null) {
                                                BxsToastUtils.showLongToast(R.string.study_tips_get_share_failed);
                                            }
                                        }
                                    }

                                    // The base handling runs first, followed by a need-login toast
                                    // and navigation to the login route.
                                    @Override
                                    public void onVerifyError() {
                                        super.onVerifyError();
                                        if (context != null) {
                                            BxsToastUtils.showLongToast(R.string.study_tips_get_share_need_login);
                                            LoginRouter.LoginRoute.postcard().navigation(context);
                                        }
                                    }
                                });
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void cancelClick() {
                // Cancel records click event SummitShareDialog/qx.
                BxsStatsUtils.recordClickEvent("SummitShareDialog", "qx");
            }
        });

        msgDialog.show();
    }

    /**
     * Returning true consumes the long click, so no other click handling follows.
     */
    private static boolean copyInviteCode(final String inviteCode, final View v) {
        ClipboardUtils.copyText(inviteCode);
        BxsToastUtils.showLongToast(R.string.copy_success);
        return true;
    }

    //埋点
    private static void recordShareType(String shareType) {
        // Maps each share key to a short stats code (wechat_friends to wx, wechat_timeline to pyq,
        // qq_friends to qq). Any other key returns without recording.
        String type = "";
        if ("wechat_friends".equals(shareType)) {
            type = "wx";
        } else if ("wechat_timeline".equals(shareType)) {
            type = "pyq";
        } else if ("qq_friends".equals(shareType)) {
            type = "qq";
        } else {
            return;
        }
        BxsStatsUtils.recordClickEvent("SummitShareDialog", "share_type", type);
    }


}
