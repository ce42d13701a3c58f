/*
 * Renders one answer row of the step-two list. ListItem passes the bound object to onAttachData,
 * which casts it, and bindItem then fills the title, the selection styling and the plan text.
 * ButterKnife must bind the views in onFinishInflate before any data arrives. Tapping the plan
 * area opens the answer's plan URL through the scheme jump and records a click statistic.
 */
package com.sollevia.sign.customguide;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.sign.R;

public class CustomGuideStepTwoItem extends ListItem {
    @BindView(R2.id.tv_custom_guide_step_two_item_title)
    TextView tvTitle;
    @BindView(R2.id.ll_custom_guide_step_two_item_plan)
    LinearLayout llPlan;
    @BindView(R2.id.tv_custom_guide_step_two_item_plan)
    TextView tvPlan;
    @BindView(R2.id.ic_custom_guide_step_two_item_icon)
    IconFont icIcon;
    public CustomGuideStepTwoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object object) {
        // Any object other than a CustomGuideItem throws ClassCastException here; null passes the
        // cast and bindItem ignores it.
        bindItem((CustomGuideItem) object);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Fills the annotated fields that bindItem uses, so data must not be attached before
        // inflation finishes.
        ButterKnife.bind(this);
    }
    protected void bindItem(final CustomGuideItem item){
        if(item!=null){
            // Each branch sets the title colour, icon glyph and icon colour, so nothing from an
            // earlier binding of this view is left behind.
            if(item.isSelectFlag()){
                tvTitle.setTextColor(Color.parseColor("#508cee"));
                icIcon.setText(R.string.iconfont_choose_done_surface);
                icIcon.setTextColor(Color.parseColor("#508cee"));
            }else{
                tvTitle.setTextColor(Color.parseColor("#333333"));
                icIcon.setText(R.string.iconfont_choose_none_line);
                icIcon.setTextColor(Color.parseColor("#cccccc"));
            }
            String title = item.getBxFriendCircleAssistCustomAnswer()==null? "" :item.getBxFriendCircleAssistCustomAnswer().getAnswer();
            tvTitle.setText(title);
            // An empty title, or one equal to the unconfirmed resource string, falls back to "通用".
            // For example, an answer "X" gives the plan text formatted with "X".
            String position = TextUtils.isEmpty(title) || getContext().getString(R.string.sign_friend_circle_helper_guide_two_item_uncofirm).equals(title)?"通用":title;
            tvPlan.setText(String.format(getContext().getString(R.string.sign_friend_circle_helper_guide_two_item_plan_desc),position));
            // The listener is reset on every bind so that it captures the item currently shown.
            llPlan.setOnClickListener(v -> onPlanClicked(item,v));
        }
    }
    private void onPlanClicked(CustomGuideItem item,View v) {
        // A null answer still jumps, with an empty string, but the statistic below is recorded
        // only when an answer is present.
        BxsScheme.bxsSchemeJump(getContext(),item.getBxFriendCircleAssistCustomAnswer()==null?"":item.getBxFriendCircleAssistCustomAnswer().getPlanUrl());
        //埋点
        if (item.getBxFriendCircleAssistCustomAnswer() != null) {
            BxsStatsUtils.recordClickEvent("CustomGuideTwoFragment","btn_ckjyjh",item.getBxFriendCircleAssistCustomAnswer().getAnswer());
        }
    }
}
