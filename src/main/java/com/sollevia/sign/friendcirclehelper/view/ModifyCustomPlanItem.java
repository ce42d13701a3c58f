/*
 * A list row that shows one management plan. onFinishInflate binds the icon, title and link views
 * through ButterKnife, and onAttachData renders the attached plan into them. The selected flag
 * sets the title color and the icon glyph and color. Tapping the link area opens the plan's URL
 * through the app's scheme router. Views must be bound before data arrives, because bindPlan
 * writes to the bound fields.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.friendCircleAssist.BXFriendCircleAssistManagementPlan;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.sign.R;
import com.sollevia.sign.R2;
import com.sollevia.view.listitem.ListItem;
import com.sollevia.view.widgets.IconFont;

public class ModifyCustomPlanItem extends ListItem {
    @BindView(R2.id.ic_custom_modify_plan_icon)
    IconFont icPlan;
    @BindView(R2.id.ll_custom_modify_plan_look)
    LinearLayout llLook;
    @BindView(R2.id.tv_custom_modify_plan)
    TextView tvPlan;

    public ModifyCustomPlanItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data that is not a plan fails this cast with ClassCastException; null passes the cast
        // and bindPlan ignores it.
        bindPlan((BXFriendCircleAssistManagementPlan) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    protected void bindPlan(final BXFriendCircleAssistManagementPlan plan) {
        if (null == plan) {
            return;
        }
        if (plan.getSelected()) {
            tvPlan.setTextColor(Color.parseColor("#508cee"));
            icPlan.setText(R.string.iconfont_choose_done_surface);
            icPlan.setTextColor(Color.parseColor("#508cee"));
        } else {
            tvPlan.setTextColor(Color.parseColor("#333333"));
            icPlan.setText(R.string.iconfont_choose_none_line);
            icPlan.setTextColor(Color.parseColor("#cccccc"));
        }
        tvPlan.setText(plan.getName());
        // The lambda captures this plan, so binding a new plan replaces the listener and the old
        // plan's URL.
        llLook.setOnClickListener(view -> openPlanScheme(plan, view));
    }

    private void openPlanScheme(BXFriendCircleAssistManagementPlan plan, View view) {
        BxsScheme.bxsSchemeJump(getContext(), plan.getUrl());
    }
}
