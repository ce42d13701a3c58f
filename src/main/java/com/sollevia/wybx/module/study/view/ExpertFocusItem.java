/*
 * Shows one community user as a list row: avatar, name, résumé text, an optional title badge, an
 * optional member icon and a focus button. Butter Knife binds the fields in onFinishInflate, and
 * this must happen before onAttachData, because bindUserInfo uses the fields directly.
 * onAttachData casts the attached object and passes it to bindUserInfo. That method fills the
 * views and decides which children get this item as their click listener. onClick turns the
 * clicked child's id into a numeric code for notifyHandler.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

public class ExpertFocusItem extends BaseAttachView implements View.OnClickListener{

    @BindView(R.id.iv_expert_focus_head)
    ImageView ivHead;
    @BindView(R.id.tv_expert_focus_name)
    TextView tvName;
    @BindView(R.id.tv_expert_focus_tag)
    TextView tvTag;
    @BindView(R.id.tv_expert_focus_info)
    TextView tvInfo;
    @BindView(R.id.iv_expert_focus_label)
    ImageView ivLabel;
    @BindView(R.id.iv_expert_focus_vip_label)
    ImageView ivVip;
    @BindView(R.id.iv_expert_focus)
    ImageView ivFocus;
    /**
     * The row's own root, found by id; clicks on it report code 23.
     */
    @BindView(R.id.item_expert_focus)
    ExpertFocusItem expertFocusItem;

    public ExpertFocusItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null userInfo changes nothing, so the views keep whatever the previous data left in them.
     */
    protected void bindUserInfo(BXCommunityUserInfo userInfo) {
        if (userInfo != null) {
            // Loads the avatar with the circle-head option plus an extra transformation built from
            // the context.
            WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new jp.wasabeef.glide.transformations.b(getContext()));

            tvName.setText(userInfo.getName());
            tvInfo.setText(userInfo.getResume());

            // With no badge URL, the badge is hidden and its listener removed, so code 18 can only
            // come from a visible badge.
            if (StringUtils.isEmpty(userInfo.getCommunityUserTitleImgUrl())) {
                ivLabel.setOnClickListener(null);
                ivLabel.setVisibility(View.GONE);
            } else {
                ivLabel.setVisibility(View.VISIBLE);
                ivLabel.setOnClickListener(this);
                WYImageLoader.getInstance().display(getContext(), userInfo.getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
            }

            if (StringUtils.isEmpty(userInfo.getMemberIconUrl())) {
                ivVip.setVisibility(View.GONE);
            } else {
                ivVip.setVisibility(View.VISIBLE);
                WYImageLoader.getInstance().display(getContext(), userInfo.getMemberIconUrl(), ivVip, WYImageOptions.NONE);
            }

            // An already-focused user gets the focused icon and no listener on it, so code 22 can
            // only be sent while the user is unfocused.
            if (userInfo.getHasFocus()) {
                ivFocus.setOnClickListener(null);
                ivFocus.setImageResource(R.mipmap.expert_focus);
            } else {
                ivFocus.setOnClickListener(this);
                ivFocus.setImageResource(R.mipmap.expert_unfocus);
            }

            // The row itself is always clickable once data is bound.
            expertFocusItem.setOnClickListener(this);
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // A data object of any other type throws ClassCastException here.
        bindUserInfo((BXCommunityUserInfo) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // The codes sent are 23 for the row, 22 for the focus button and 18 for the badge; any
        // other id is ignored.
        switch (v.getId()) {
            case R.id.item_expert_focus:
                notifyHandler(23);
                break;
            case R.id.iv_expert_focus:
                notifyHandler(22);
                break;
            case R.id.iv_expert_focus_label:
                notifyHandler(18);
                break;
            default:
                break;
        }
    }
}
