/*
 * Renders one expert entry in a list row. onAttachView names the row layout, onFinishInflate binds
 * the child views and registers the row click, and onAttachData casts the row data to
 * BXCommunityUserInfo and passes it to bindUserInfo. Binding sets the spacers from the row's
 * first/last flags, then fills name, resume, avatar, an optional title tag and an action button
 * styled by whether the entry is the current user.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.content.Context;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bigcontent.R;
import com.sollevia.bigcontent.R2;
import com.sollevia.bxs.model.community.BXCommunityUserInfo;
import com.sollevia.wybx.utils.imageloader.WYImageOptions;
import com.sollevia.wybx.utils.imageloader.WYImageLoader;
import com.sollevia.util.StringUtils;
import com.sollevia.view.listitem.ListItem;

public class StudyExpertAdviceItem extends ListItem implements View.OnClickListener {
    @BindView(R2.id.iv_study_expert_advice_head)
    ImageView ivHead;
    @BindView(R2.id.tv_study_expert_advice_name)
    TextView tvName;
    @BindView(R2.id.iv_study_expert_advice_tag)
    ImageView ivTag;
    @BindView(R2.id.tv_study_expert_advice)
    TextView tvAdvice;
    @BindView(R2.id.tv_study_expert_advice_desc)
    TextView tvContent;
    /**
     * Spacers above and below the row; viewBlankHead shows only on the first row and viewBlankEnd
     * only on the last.
     */
    @BindView(R2.id.view_blank_head)
    View viewBlankHead;
    @BindView(R2.id.view_blank_end)
    View viewBlankEnd;

    @BindView(R2.id.rl_study_expert_advice_item)
    RelativeLayout rlItem;
    public StudyExpertAdviceItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Throws ClassCastException for any other data type; a null passes through and is handled
        // in bindUserInfo.
        BXCommunityUserInfo userInfo = (BXCommunityUserInfo) data;
        bindUserInfo(userInfo);
    }

    @Override
    protected int onAttachView() {
        return R.layout.item_study_expert_advice;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come first, since rlItem is still null before it and registering the
        // listener would throw.
        ButterKnife.bind(this);
        rlItem.setOnClickListener(this);
    }

    protected void bindUserInfo(BXCommunityUserInfo info) {
        // The four branches reduce to: head visible exactly when first, end visible exactly when
        // last; in a one-row list both flags are true, so both spacers show.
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
        // With null info only the spacers change; texts, images and the button keep what they
        // showed before.
        if (info != null) {
            tvName.setText(info.getName());
            tvContent.setText(info.getResume());
            WYImageLoader.getInstance().display(getContext(), info.getLogoImg(), ivHead, WYImageOptions.OPTION_HEAD_CIRCLE);
            if (!StringUtils.isEmpty(info.getCommunityUserTitleImgUrl())) {
                ivTag.setVisibility(VISIBLE);
                WYImageLoader.getInstance().display(getContext(), info.getCommunityUserTitleImgUrl(), ivTag, WYImageOptions.NONE);
            } else {
                ivTag.setVisibility(GONE);
            }
            // The current user's own entry gets the check label in primary-colour text on white;
            // any other user gets the advice label in white on blue.
            if (info.getIsCurrentUser()) {
                tvAdvice.setText(getContext().getString(R.string.study_item_expert_advice_btn_check));
                tvAdvice.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_primary, null));
                tvAdvice.setBackgroundResource(R.drawable.shape_study_expert_white);
            } else {
                tvAdvice.setText(getContext().getString(R.string.study_item_expert_advice_btn_advice));
                tvAdvice.setTextColor(ResourcesCompat.getColor(getResources(), R.color.bxs_color_white, null));
                tvAdvice.setBackgroundResource(R.drawable.shape_study_expert_blue);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only rlItem uses this listener; the event 74 it sends carries no data.
        if (view.getId() == R.id.rl_study_expert_advice_item) {
            EventBuilder message = obtainEvent(74);
            message.sendToTarget();
        }
    }
}
