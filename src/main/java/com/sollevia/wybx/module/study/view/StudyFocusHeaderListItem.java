/*
 * Shows one user's avatar and name as a header row of the study focus list, with a blank spacer
 * shown only above the first row. ButterKnife.bind in onFinishInflate fills the view fields
 * through the matching _ViewBinding class, so data can only be bound after inflation. The base
 * class then passes each data object to onAttachData, which casts it to BXCommunityUserInfo and
 * hands it to bindUserInfo.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.listitem.BaseAttachView;
import com.sollevia.wybx.R;

/**
 * 学习关注列表header
 */

public class StudyFocusHeaderListItem extends BaseAttachView {
    @BindView(R.id.iv_study_focus_head)
    ImageView ivHead;
    @BindView(R.id.tv_study_focus_head_name)
    TextView tvName;
    @BindView(R.id.view_blank_head)
    View viewBlankHead;

    public StudyFocusHeaderListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绑定用户数据
     */
    protected void bindUserInfo(BXCommunityUserInfo userInfo) {
        // The spacer is set on every call, even for null data, so it always follows whether the
        // base class reports this item as first.
        if (getIsFirst()) {
            viewBlankHead.setVisibility(VISIBLE);
        } else {
            viewBlankHead.setVisibility(GONE);
        }

        // With null data the avatar and name keep whatever they showed before.
        if (userInfo != null) {
            // 填充头像
            WYImageLoader.getInstance().display(getContext(), userInfo.getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE,
                    new jp.wasabeef.glide.transformations.b(getContext()));
            tvName.setText(userInfo.getName());
        }
    }

    @Override
    protected void onAttachData(Object data) {
        // A non-null object of another type throws ClassCastException here; null passes the cast
        // and is handled in bindUserInfo.
        bindUserInfo((BXCommunityUserInfo) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_focus_head;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Must run after super.onFinishInflate so the children exist; until then ivHead, tvName
        // and viewBlankHead are null.
        ButterKnife.bind(this);
    }
}
