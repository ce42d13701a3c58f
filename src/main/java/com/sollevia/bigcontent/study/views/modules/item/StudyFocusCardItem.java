/*
 * Displays a host card with avatar, name, resume, follower count, optional title and member
 * badges, and a follow icon. attachData fills the views from a BXBigContentHostCard and attaches
 * click listeners only to parts that should react, and onClick turns those clicks into handler
 * notifications 53, 54 and 55. Views are bound in onFinishInflate, so attachData relies on
 * inflation having finished.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.bigContent.BXBigContentHostCard;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class StudyFocusCardItem extends RelativeLayoutModuleView<BXBigContentHostCard> implements View.OnClickListener {
    @BindView(R2.id.iv_study_focus_head)
    ImageView ivHead;
    @BindView(R2.id.tv_study_focus_name)
    TextView tvName;
    @BindView(R2.id.tv_study_focus_info)
    TextView tvInfo;
    @BindView(R2.id.tv_study_focus_num)
    TextView tvNum;
    @BindView(R2.id.iv_study_focus_label)
    ImageView ivLabel;
    @BindView(R2.id.iv_study_focus_vip_label)
    ImageView ivVip;
    @BindView(R2.id.iv_study_focus)
    ImageView ivFocus;

    /**
     * Clickable card area, typed as this same class; its clicks emit notification 55.
     */
    @BindView(R2.id.item_study_focus)
    StudyFocusCardItem studyFocusItem;

    public StudyFocusCardItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXBigContentHostCard bxBigContentHostCard) {
        if (bxBigContentHostCard != null) {
            WYImageLoader.getInstance().display(getContext(), bxBigContentHostCard.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            tvName.setText(bxBigContentHostCard.getName());
            tvInfo.setText(bxBigContentHostCard.getResume());
            // The fan count is joined to a fixed suffix, so a count of 12 shows as 12 followed by
            // that text.
            tvNum.setText(bxBigContentHostCard.getFansCount() + "关注");
            // An empty title URL hides the label and removes its listener, so a card without a
            // label cannot emit 54.
            if (StringUtils.isEmpty(bxBigContentHostCard.getTitleImgUrl())) {
                ivLabel.setOnClickListener(null);
                ivLabel.setVisibility(GONE);
            } else {
                ivLabel.setVisibility(VISIBLE);
                ivLabel.setOnClickListener(this);
                WYImageLoader.getInstance().display(getContext(), bxBigContentHostCard.getTitleImgUrl(), ivLabel, WYImageOptions.NONE);
            }

            if (StringUtils.isEmpty(bxBigContentHostCard.getMemberIconUrl())) {
                ivVip.setVisibility(GONE);
            } else {
                ivVip.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), bxBigContentHostCard.getMemberIconUrl(), ivVip, WYImageOptions.NONE);
            }
            // A followed card shows the followed icon and drops the listener, so only unfollowed
            // cards can emit 53.
            if (bxBigContentHostCard.getHasFocus()) {
                ivFocus.setOnClickListener(null);
                ivFocus.setImageResource(R.mipmap.expert_focus);
            } else {
                ivFocus.setOnClickListener(this);
                ivFocus.setImageResource(R.mipmap.expert_unfocus);
            }
            studyFocusItem.setOnClickListener(this);
        }
        // Runs for a null card too, after any view updates.
        super.attachData(bxBigContentHostCard);
    }

    @Override
    public void onClick(View v) {
        // Other ids, including the member badge, which gets no listener, produce no notification.
        if (v.getId() == R.id.iv_study_focus) {
            notifyHandler(53);
        } else if (v.getId() == R.id.iv_study_focus_label) {
            notifyHandler(54);
        } else if (v.getId() == R.id.item_study_focus) {
            notifyHandler(55);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

}
