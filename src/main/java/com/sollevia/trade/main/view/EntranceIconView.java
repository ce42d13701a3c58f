/*
 * Shows one entrance icon made of an image, a title and a red-dot badge, all filled from a
 * BXIconInfo passed to onAttachData. onFinishInflate binds the child views and wraps the red-point
 * container in a badge. This must happen before any data arrives, because bindIconInfo uses both.
 * The icon is loaded with the image loader when its URL is a network one, and otherwise comes from
 * a local resource id.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.log.LogUtils;
import com.sollevia.bxs.model.common.BXIconInfo;
import com.sollevia.module.utils.BXIconInfoUtils;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.trade.R2;
import com.sollevia.view.badgeview.Badge;
import com.sollevia.view.badgeview.WyBadgeView;
import com.sollevia.view.listitem.BaseAttachView;

/**
 * 入口图标视图view
 */

public class EntranceIconView extends BaseAttachView {
    @BindView(R2.id.fl_red_point)
    FrameLayout flRedPoint;
    @BindView(R2.id.iv_icon)
    ImageView ivIcon;
    @BindView(R2.id.tv_name)
    TextView tvName;
    private Badge badgeView;

    public EntranceIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    private boolean isNetworkUrl(String url) {
        return !(TextUtils.isEmpty(url) || url.startsWith("mipmap://"));
    }
    protected void bindIconInfo(BXIconInfo iconInfo) {
        if (isNetworkUrl(iconInfo.getIconUrl())) {
            WYImageLoader.getInstance().display(getContext(), iconInfo.getIconUrl(), ivIcon, WYImageOptions.ENTRANCE_PLACEHOLDER);
        } else {
            ivIcon.setImageResource(BXIconInfoUtils.getIconResId(iconInfo.getIconUrl()));
        }
        tvName.setText(iconInfo.getTitle());

        boolean isShowRedDotTag = BXIconInfoUtils.isRedDotTagVisible(iconInfo);
        LogUtils.d("EntranceIconView", "identifier: " + iconInfo.getIdentifier()
                + " redDotTag: " + iconInfo.getRedDotTag() + " isShowRedDotTag: " + isShowRedDotTag);

        // Both branches write to the badge, so each bind replaces whatever the previous item set
        // on it.
        if (isShowRedDotTag) {
            badgeView.setBadgeText(iconInfo.getRedDotTag());
        } else {
            badgeView.setBadgeNumber(0);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // data must be a non-null BXIconInfo: another type fails on the cast, and null fails on
        // the first getter in bindIconInfo.
        bindIconInfo((BXIconInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        badgeView = new WyBadgeView(getContext()).bindTarget(flRedPoint);
    }
}
