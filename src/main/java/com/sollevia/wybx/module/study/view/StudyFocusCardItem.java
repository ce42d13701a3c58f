/*
 * Shows one recommended-expert card: avatar, name, resume, follower count, an optional title
 * badge, an optional VIP icon, and a follow button. attachData fills the views and then calls the
 * BaseDataView attachData. Click listeners are set per bind, so the follow button and the badge
 * are clickable only when their state allows. onClick turns each click into an event code for
 * notifyEvent.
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
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.view.modules.BaseDataView;
import com.sollevia.wybx.R;

import jp.wasabeef.glide.transformations.b;

/**
 * Desc 推荐关注专家的卡片Item
 */

public class StudyFocusCardItem extends BaseDataView<BXBigContentHostCard> implements View.OnClickListener {

    @BindView(R.id.iv_study_focus_head)
    ImageView ivHead;
    @BindView(R.id.tv_study_focus_name)
    TextView tvName;
    @BindView(R.id.tv_study_focus_info)
    TextView tvInfo;
    @BindView(R.id.tv_study_focus_num)
    TextView tvNum;
    @BindView(R.id.iv_study_focus_label)
    ImageView ivLabel;
    @BindView(R.id.iv_study_focus)
    ImageView ivFocus;
    @BindView(R.id.iv_study_focus_vip_label)
    ImageView ivVip;
    /**
     * Bound to the view with id item_study_focus, which receives the card-wide click listener.
     */
    @BindView(R.id.item_study_focus)
    StudyFocusCardItem studyFocusItem;

    public StudyFocusCardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentHostCard data) {
        // With null data no view changes, but the base class still receives the null.
        if (data != null) {
            //解析专家信息
            WYImageLoader.getInstance().display(getContext(), data.getLogoImg(), ivHead, WYImageOptions.CIRCLE_HEAD_IMAGE
                    , new b(getContext()));
            tvName.setText(data.getName());
            tvInfo.setText(data.getResume());
            // The follower count is joined to a literal suffix; for example, 12 gives "12关注".
            String num = data.getFansCount() + "关注";
            tvNum.setText(num);

            //解析标签信息
            if (StringUtils.isEmpty(data.getTitleImgUrl())) {
                // Removing the listener means only a card that has a title image can fire code 54.
                ivLabel.setOnClickListener(null);
                ivLabel.setVisibility(GONE);
            } else {
                ivLabel.setVisibility(VISIBLE);
                ivLabel.setOnClickListener(this);
                WYImageLoader.getInstance().display(getContext(), data.getTitleImgUrl(), ivLabel, WYImageOptions.NONE);
            }

            //解析VIP标签信息
            if (StringUtils.isEmpty(data.getMemberIconUrl())) {
                ivVip.setVisibility(GONE);
            } else {
                ivVip.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), data.getMemberIconUrl(), ivVip, WYImageOptions.NONE);
            }

            //设置关注按钮
            if (data.getHasFocus()) {
                // An already-followed expert has no listener on the follow button, so code 53
                // fires only while not followed.
                ivFocus.setOnClickListener(null);
                ivFocus.setImageResource(R.mipmap.expert_focus);
            } else {
                ivFocus.setOnClickListener(this);
                ivFocus.setImageResource(R.mipmap.expert_unfocus);
            }

            //设置点击事件
            studyFocusItem.setOnClickListener(this);
        }

        // The base call runs after the views are filled, whether or not data is null.
        super.attachData(data);
    }

    @Override
    public void onClick(View v) {
        // The codes are 53 for the follow button, 54 for the badge and 55 for the card.
        switch (v.getId()) {
            case R.id.iv_study_focus:
                notifyEvent(53);
                break;
            case R.id.iv_study_focus_label:
                notifyEvent(54);
                break;
            case R.id.item_study_focus:
                notifyEvent(55);
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The fields are null until this bind runs, and attachData depends on them.
        ButterKnife.bind(this);
    }
}
