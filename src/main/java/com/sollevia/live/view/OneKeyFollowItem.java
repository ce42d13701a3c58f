/*
 * Row in the one-key-follow list that shows a host's avatar, optional member icon, name and
 * formatted follower count. It also shows either a selection checkbox or a followed label.
 * onAttachData casts the list data and hands it to showHostInfo, and the views are bound by
 * ButterKnife after inflation.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.module.utils.wyutils.WyStringUtils;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.wybx.R;

/**
 * 主播项（一键关注使用）
 */
public class OneKeyFollowItem extends ListItem {

    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_host_lv)
    ImageView ivHostLv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_followers)
    TextView tvFollowers;
    @BindView(R.id.cb_status)
    CheckBox cbStatus;
    @BindView(R.id.tv_status_followed)
    TextView tvStatusFollowed;

    public OneKeyFollowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void showHostInfo(BXVideoLiveHostInfo hostInfo) {
        // A null host leaves every view as the previous binding left it.
        if (hostInfo != null) {
            WYImageLoader.getInstance().display(getContext(), hostInfo.getLogoImg(), ivAvatar, WYImageOptions.OPTION_HEAD_CIRCLE);
            if (!TextUtils.isEmpty(hostInfo.getMemberIconImg())) {
                // ivHostLv is hidden only when there is no icon; this branch makes it
                // visible again.
                ivHostLv.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), hostInfo.getMemberIconImg(), ivHostLv);
            } else {
                ivHostLv.setVisibility(GONE);
            }
            tvName.setText(hostInfo.getHostName());
            // The follower count is formatted by WyStringUtils.changeTenThousandNum and inserted
            // into the live_one_key_follow_fans string.
            tvFollowers.setText(getResources().getString(R.string.live_one_key_follow_fans,
                    WyStringUtils.changeTenThousandNum(getContext(), hostInfo.getFocusNum())));
            // Exactly one of the checkbox and the followed label is visible: hosts already
            // followed show the label in place of the checkbox.
            cbStatus.setVisibility(hostInfo.getIsFocus() ? GONE : VISIBLE);
            tvStatusFollowed.setVisibility(hostInfo.getIsFocus() ? VISIBLE : GONE);
            // The box is checked only when statusMap exists and holds a non-null value for the
            // host's uuid. Otherwise it is unchecked, which also clears a check left by an earlier
            // host.
            cbStatus.setChecked(statusMap != null && statusMap.get(hostInfo.getUuid()) != null);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        BXVideoLiveHostInfo hostInfo = (BXVideoLiveHostInfo) data;
        showHostInfo(hostInfo);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
