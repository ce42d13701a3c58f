/*
 * Shows one recommended user to follow: avatar, name, resume, an optional title label and VIP
 * badge, and a focus button whose icon depends on whether the user is already followed. The base
 * class passes the data to onAttachData, which casts it to StudyFocusNewRecommendItem2 and binds
 * its user info. Taps become handler messages: a tap on the row sends what 80 with the user info,
 * and a tap on the focus button of an unfollowed user sends what 81 with the attached data and a
 * one-based position in arg1.
 */
package com.sollevia.wybx.module.study.view;

import android.content.Context;
import android.os.Message;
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
import com.sollevia.wybx.module.study.mvp.studyfocus.StudyFocusNewRecommendItem2;

/**
 * 推荐关注item
 */

public class StudyFocusNewRecommendItem extends BaseAttachView implements View.OnClickListener {
    @BindView(R.id.iv_item_study_focus_new_recommend_head)
    ImageView ivHead;
    @BindView(R.id.tv_item_study_focus_new_recommend_name)
    TextView tvName;
    @BindView(R.id.tv_item_study_focus_new_recommend_info)
    TextView tvInfo;
    @BindView(R.id.iv_item_study_focus_new_recommend_label)
    ImageView ivLabel;
    @BindView(R.id.iv_item_study_focus_new_recommend_vip_label)
    ImageView ivVip;
    @BindView(R.id.iv_item_study_focus_new_recommend_focus)
    ImageView ivFocus;

    public StudyFocusNewRecommendItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 绑定数据
     */
    protected void bindRecommend(final StudyFocusNewRecommendItem2 recommend) {
        // A missing wrapper or user info returns before anything is touched, so text, images, tag
        // and listeners keep their previous values.
        if (recommend == null || recommend.getBxCommunityUserInfo() == null) {
            return;
        }
        final BXCommunityUserInfo bxCommunityUserInfo = recommend.getBxCommunityUserInfo();
        // The tag is the user's uuid and is overwritten on each successful bind.
        setTag(bxCommunityUserInfo.getUserUuid());

        WYImageLoader.getInstance().display(getContext(), bxCommunityUserInfo.getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE,
                new jp.wasabeef.glide.transformations.b(getContext()));

        tvName.setText(bxCommunityUserInfo.getName());
        tvInfo.setText(bxCommunityUserInfo.getResume());

        // 加载内容标签
        if (StringUtils.isEmpty(bxCommunityUserInfo.getCommunityUserTitleImgUrl())) {
            // With no label URL the click listener is removed as well as the view hidden, so a
            // hidden label takes no taps.
            ivLabel.setOnClickListener(null);
            ivLabel.setVisibility(GONE);
        } else {
            ivLabel.setVisibility(VISIBLE);
            // Label taps reach onClick, which acts only on the focus button id, so they send no
            // message.
            ivLabel.setOnClickListener(this);
            WYImageLoader.getInstance().display(getContext(), bxCommunityUserInfo.getCommunityUserTitleImgUrl(), ivLabel, WYImageOptions.NONE);
        }

        // 加载VIP标签
        if (StringUtils.isEmpty(bxCommunityUserInfo.getMemberIconUrl())) {
            ivVip.setVisibility(GONE);
        } else {
            ivVip.setVisibility(VISIBLE);
            WYImageLoader.getInstance().display(getContext(), bxCommunityUserInfo.getMemberIconUrl(), ivVip, WYImageOptions.NONE);
        }

        // 显示关注按钮
        if (bxCommunityUserInfo.getHasFocus()) {
            // An already followed user gets no listener, so the focus icon only reacts while the
            // user is not followed.
            ivFocus.setOnClickListener(null);
            ivFocus.setImageResource(R.mipmap.expert_focus);
        } else {
            ivFocus.setOnClickListener(this);
            ivFocus.setImageResource(R.mipmap.expert_unfocus);
        }

        // 点击item时把用户信息发给handler
        setOnClickListener(v -> notifyHandler(getHandler().obtainMessage(80, bxCommunityUserInfo)));
    }

    @Override
    protected void onAttachData(Object data) {
        bindRecommend((StudyFocusNewRecommendItem2) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_focus_new_recommend;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_study_focus_new_recommend_focus:
                // getData() is read at tap time; arg1 turns the base class position into a
                // one-based number, e.g. position 0 gives 1.
                Message message = getHandler().obtainMessage(81, getData());
                message.arg1 = getPosition() + 1;
                notifyHandler(message);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fills the six view fields; bindRecommend relies on them being set first.
        ButterKnife.bind(this);
    }
}
