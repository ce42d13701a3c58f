/*
 * Renders a followed user's Q&A entry: a header with avatar, name, title label, member icon and
 * time, and a question-and-answer body drawn by a child view. attachData fills the header from the
 * user info. It hands the ask answer, position and module handler to the child at index 1 when
 * that child is a StudyNewQaListItem, and takes the time from the ask answer. Tapping the header
 * posts message 59 with the user info; tapping anywhere else on the view posts 62 with the ask
 * answer.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.ask.BXAskAnswer;
import com.sollevia.bxs.model.bigContent.BXBigContentFocusNewsInfo35;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.study.view.StudyNewQaListItem;

import jp.wasabeef.glide.transformations.b;

/**
 * 学习模块 - 关注 - 问答
 */

public class StudyFocusQaModuleView extends BaseDataView<BXBigContentFocusNewsInfo35> implements View.OnClickListener {
    @BindView(R.id.iv_study_focus_header_head)
    ImageView ivHead;
    @BindView(R.id.iv_study_focus_header_label)
    ImageView ivLabel;
    @BindView(R.id.iv_study_focus_header_vip_label)
    ImageView ivVip;
    @BindView(R.id.tv_study_focus_header_name)
    TextView tvName;
    @BindView(R.id.tv_study_focus_header_time)
    TextView tvTime;
    /**
     * The header click area comes from rl_head here, not from the header click id the photo view
     * uses.
     */
    @BindView(R.id.rl_head)
    RelativeLayout rlClick;

    public StudyFocusQaModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @Override
    public void attachData(BXBigContentFocusNewsInfo35 bxBigContentFocusNewsInfo35) {
        super.attachData(bxBigContentFocusNewsInfo35);
        if (bxBigContentFocusNewsInfo35 != null) {
            // Without user info the header views are cleared and the header click removed.
            if (bxBigContentFocusNewsInfo35.getUserInfo() != null) {
                rlClick.setOnClickListener(v -> sendModuleMessage(getHandler().obtainMessage(59, bxBigContentFocusNewsInfo35.getUserInfo())));
                WYImageLoader.getInstance().display(getContext(), bxBigContentFocusNewsInfo35.getUserInfo().getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE, new b(getContext()));
                tvName.setText(bxBigContentFocusNewsInfo35.getUserInfo().getName());

                // The label and member icon are hidden whenever their URL is empty, so an earlier
                // user's icons do not linger.
                if (!TextUtils.isEmpty(bxBigContentFocusNewsInfo35.getUserInfo().getCommunityUserTitleImgUrl())) {
                    ivLabel.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), bxBigContentFocusNewsInfo35.getUserInfo().getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
                } else {
                    ivLabel.setVisibility(GONE);
                }

                if (!TextUtils.isEmpty(bxBigContentFocusNewsInfo35.getUserInfo().getMemberIconUrl())) {
                    ivVip.setVisibility(VISIBLE);
                    WYImageLoader.getInstance().display(getContext(), bxBigContentFocusNewsInfo35.getUserInfo().getMemberIconUrl(), ivVip, WYImageOptions.NONE);
                } else {
                    ivVip.setVisibility(GONE);
                }
            } else {
                rlClick.setOnClickListener(null);
                ivHead.setImageDrawable(null);
                tvName.setText(null);
                ivLabel.setVisibility(GONE);
                ivVip.setVisibility(GONE);
            }
            // Depends on the layout placing the answer body as the second child; any other view
            // there leaves the body unbound.
            View view = getChildAt(1);
            if (view instanceof StudyNewQaListItem) {
                StudyNewQaListItem qaListItem = (StudyNewQaListItem) view;
                qaListItem.setPosition(getPosition());
                qaListItem.attachData(bxBigContentFocusNewsInfo35.getAskAnswer());
                qaListItem.setHandler(getModuleHandler());
            }

            BXAskAnswer bxAskAnswer = bxBigContentFocusNewsInfo35.getAskAnswer();
            // The time text changes only when an ask answer is present.
            if (bxAskAnswer != null) {
                tvTime.setText(bxAskAnswer.getPublishTimeStr());
            }

            // Set even when the ask answer is null, which then travels as the message object of
            // 62.
            setOnClickListener(v -> sendModuleMessage(getHandler().obtainMessage(62, bxAskAnswer)));
        }
    }

    /**
     * Clicks here go through the lambdas set in attachData.
     */
    @Override
    public void onClick(View v) {
    }
}
