/*
 * Renders one host in a bulk-follow list: a circular avatar, an optional level badge, the name, a
 * follower count, and either a check box or a followed label. A host already followed shows the
 * label instead of the check box. The check box's checked state comes from statusMap, an inherited
 * field read on every bind and keyed by the host's uuid. Each data item must be a
 * BXVideoLiveHostInfo.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.videoLive.BXVideoLiveHostInfo;
import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.utils.UserUtils;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.wyutils.WyStringUtils;

import jp.wasabeef.glide.transformations.b_2;

public class OneKeyFollowItem extends AttachableItemView {
    @BindView(R.id.iv_avatar) ImageView ivAvatar;
    @BindView(R.id.iv_host_lv) ImageView ivHostLv;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_followers) TextView tvFollowers;
    @BindView(R.id.cb_status) CheckBox cbStatus;
    @BindView(R.id.tv_status_followed) TextView tvStatusFollowed;

    public OneKeyFollowItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    protected void onAttachData(Object data) {
        bindHost((BXVideoLiveHostInfo) data);
    }

    /**
     * A null host leaves every view as it was.
     */
    protected void bindHost(BXVideoLiveHostInfo host) {
        if (host != null) {
            WYImageLoader.getInstance().display(getContext(), host.getLogoImg(), ivAvatar, WYImageOptions.CIRCLE_HEAD_IMAGE, new b_2(getContext()));
            // The badge is hidden when the host has no level, so a reused row does not keep
            // another host's badge.
            if (host.getLv() != null) {
                ivHostLv.setImageResource(UserUtils.chooseHostLvImage(host.getLv()));
                ivHostLv.setVisibility(View.VISIBLE);
            } else {
                ivHostLv.setVisibility(View.GONE);
            }
            tvName.setText(host.getHostName());
            // The focus count is formatted by changeTenThousandNum before it fills the
            // live_one_key_follow_fans string.
            tvFollowers.setText(getResources().getString(R.string.live_one_key_follow_fans,
                    WyStringUtils.changeTenThousandNum(getContext(), host.getFocusNum())));
            // The check box and the followed label are always opposites: exactly one of them is
            // visible.
            cbStatus.setVisibility(host.getIsFocus() ? View.GONE : View.VISIBLE);
            tvStatusFollowed.setVisibility(host.getIsFocus() ? View.VISIBLE : View.GONE);
            // The box is checked only when statusMap exists and holds a non-null value for the
            // host's uuid. A uuid mapped to null reads as unchecked.
            cbStatus.setChecked(null != statusMap && statusMap.get(host.getUuid()) != null);
        }
    }
}
