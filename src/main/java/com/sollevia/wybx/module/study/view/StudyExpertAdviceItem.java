/*
 * Shows one expert in a list: avatar, name, resume text, an optional title badge, and a button
 * whose text and colours depend on whether the expert is the current user. Spacer views above and
 * below the row are switched by the item's first/last flags. onAttachData casts its object to
 * BXCommunityUserInfo and hands it to bindUserInfo. After inflation, ButterKnife binds the views
 * and the row container gets this as its click listener, so a tap on the row sends code 74 to
 * notifyHandler.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import androidx.core.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.StringUtils;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.commonrecycler.item.CommonListItem;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.button.ButtonBackground;
import com.sollevia.wybx.R;

/**
 * Desc 专家Item View
 */
public class StudyExpertAdviceItem extends CommonListItem implements View.OnClickListener {
    @BindView(R.id.iv_study_expert_advice_head)
    ImageView ivHead;
    @BindView(R.id.tv_study_expert_advice_name)
    TextView tvName;
    @BindView(R.id.iv_study_expert_advice_tag)
    ImageView ivTag;
    @BindView(R.id.tv_study_expert_advice_desc)
    TextView tvContent;
    @BindView(R.id.view_blank_head)
    View viewBlankHead;
    @BindView(R.id.btn_study_expert_advice)
    BxsCommonButton btnAdvice;
    @BindView(R.id.rl_study_expert_advice_item)
    RelativeLayout rlItem;
    @BindView(R.id.view_blank_end)
    View viewBlankEnd;

    public StudyExpertAdviceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void bindUserInfo(BXCommunityUserInfo info) {
        // The four branches cover every first/last combination. First only shows the top spacer,
        // first and last shows both, last only shows the bottom spacer, and a middle item shows
        // neither.
        if (getIsFirst() && !getIsLast()) {
            viewBlankHead.setVisibility(VISIBLE);
            viewBlankEnd.setVisibility(GONE);
        } else if (getIsFirst() && getIsLast()) {
            viewBlankHead.setVisibility(VISIBLE);
            viewBlankEnd.setVisibility(VISIBLE);
        } else if (!getIsFirst() && getIsLast()) {
            viewBlankHead.setVisibility(GONE);
            viewBlankEnd.setVisibility(VISIBLE);
        } else {
            viewBlankHead.setVisibility(GONE);
            viewBlankEnd.setVisibility(GONE);
        }

        // With null info only the spacers change. Text, images and the button keep whatever an
        // earlier bind set.
        if (info != null) {
            tvName.setText(info.getName());
            tvContent.setText(info.getResume());

            // The avatar loads with the circle-head options plus an extra transformation instance
            // built from the context.
            WYImageLoader.getInstance().display(getContext()
                    , info.getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE
                    , new jp.wasabeef.glide.transformations.b(getContext()));
            // The badge is hidden when the title image URL is empty. Otherwise it is shown and
            // loaded with no image options.
            if (!StringUtils.isEmpty(info.getCommunityUserTitleImgUrl())) {
                ivTag.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext()
                        , info.getCommunityUserTitleImgUrl()
                        , ivTag, WYImageOptions.NONE);
            } else ivTag.setVisibility(GONE);

            // The current user gets primary-coloured text on the ghost selector with a 0.5dp
            // primary stroke. Everyone else gets white text on the filled primary selector.
            if (info.getIsCurrentUser()) {
                btnAdvice.setText(getContext().getString(R.string.study_item_expert_advice_btn_check));
                btnAdvice.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
                // The button's background must be a ButtonBackground, or this cast throws
                // ClassCastException. The drawable is changed in place rather than replaced.
                ButtonBackground buttonBackground = (ButtonBackground) btnAdvice.getBackground();
                buttonBackground.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_ghost_primary_selector, null));
                // This branch sets a visible stroke. The other branch sets a zero-width stroke.
                buttonBackground.setStrokeData(SizeUtils.dp2px(0.5f), ResourcesCompat.getColorStateList(getResources(), R.color.bxs_color_primary, null));
            } else {
                btnAdvice.setText(getContext().getString(R.string.study_item_expert_advice_btn_advice));
                btnAdvice.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
                ButtonBackground buttonBackground = (ButtonBackground) btnAdvice.getBackground();
                buttonBackground.setBgData(ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
                // A width of 0 overwrites the 0.5dp stroke that an earlier current-user bind may
                // have left on the same background.
                buttonBackground.setStrokeData(0, ResourcesCompat.getColorStateList(getResources(), R.color.bxs_btn_bg_primary_selector, null));
            }
        }
    }

    @Override
    protected void onAttachData(Object object) {
        bindUserInfo((BXCommunityUserInfo) object);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_expert_advice;
    }

    @Override
    public void onClick(View v) {
        // Only the row container is registered with this listener, so any other id falls through
        // with no event.
        switch (v.getId()) {
            case R.id.rl_study_expert_advice_item:
                notifyHandler(74);
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The listener is attached here, after binding, because rlItem is null until
        // ButterKnife.bind runs.
        rlItem.setOnClickListener(this);
    }
}
