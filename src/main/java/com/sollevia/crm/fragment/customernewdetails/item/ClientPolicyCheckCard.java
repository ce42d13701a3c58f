/*
 * Shows a family policy summary card from a plan record. With no record the card is hidden; with
 * zero insured policies it shows a create prompt; otherwise it shows member and policy counts. In
 * both shown states a tap opens the record's detail URL through the scheme router. Views are bound
 * in onFinishInflate, so onAttachData needs inflation first.
 */
package com.sollevia.crm.fragment.customernewdetails.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.sollevia.bxs.model.salesClient.BXPlanBookInsurePlanCrm;
import com.sollevia.crm.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.crm.R;

/**
 * 客户家庭保单卡片
 */
public class ClientPolicyCheckCard extends ConstraintLayout {


    @BindView(R2.id.cl_order_count)
    ConstraintLayout clOrderCount;

    @BindView(R2.id.ll_checkup_create)
    LinearLayout llCheckupCreate;

    @BindView(R2.id.tv_checkup_create)
    TextView tvCheckupCreate;

    @BindView(R2.id.tv_checkup_desc)
    TextView tvCheckupDesc;

    public ClientPolicyCheckCard(Context context) {
        super(context);
    }

    public ClientPolicyCheckCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }


    public void onAttachData(BXPlanBookInsurePlanCrm bxPlanBookInsurePlanCrm) {
        // No record hides the whole card.
        if (bxPlanBookInsurePlanCrm == null) {
            setVisibility(GONE);
            return;
        }

        long familyCount = bxPlanBookInsurePlanCrm.getFamilyInsureCount();

        // Shown again on each call, since an earlier null bind may have hidden it.
        setVisibility(VISIBLE);
        // Only the insured count decides: 0 shows the create prompt, and any other value, even a
        // negative one, shows the counts.
        if (familyCount == 0) {
            clOrderCount.setVisibility(GONE);
            tvCheckupCreate.setVisibility(VISIBLE);
            tvCheckupDesc.setVisibility(VISIBLE);
            // The prompt's click sits on the inner row, whereas the counts state below uses the
            // whole card.
            llCheckupCreate.setOnClickListener(v -> {
                onCheckupCreateClick(bxPlanBookInsurePlanCrm, v);
            });
        } else {
            tvCheckupCreate.setVisibility(GONE);
            tvCheckupDesc.setVisibility(GONE);

            setOnClickListener(v -> onFamilyCountClick(bxPlanBookInsurePlanCrm, v));
            clOrderCount.setVisibility(VISIBLE);
            // These two views are looked up inside clOrderCount on each bind rather than held as
            // bound fields; the layout must contain them, or the setText calls below hit null.
            TextView familyMemberCount = clOrderCount.findViewById(R.id.tv_family_member_count);
            TextView familyOrderCount = clOrderCount.findViewById(R.id.tv_family_order_count);
            // The number is bold at 1.2x size and the unit is appended after the built text; for 4
            // members this reads "4 人".
            familyMemberCount.setText(new SpanUtils()
                    .append(String.valueOf(bxPlanBookInsurePlanCrm.getFamilyNumber()))
                    .setFontProportion(1.2f)
                    .setBold()
                    .create()
                    .append(" 人"));
            familyOrderCount.setText(new SpanUtils()
                    .append(String.valueOf(bxPlanBookInsurePlanCrm.getFamilyInsureCount()))
                    .setFontProportion(1.2f)
                    .setBold()
                    .create()
                    .append(" 张"));
        }
    }


    /**
     * Same destination as the create prompt: both jump to the record's detail URL.
     */
    private void onFamilyCountClick(BXPlanBookInsurePlanCrm bxPlanBookInsurePlanCrm, View v) {
        // 跳转详情页
        BxsScheme.bxsSchemeJump(getContext(), bxPlanBookInsurePlanCrm.getDetailUrl());
    }

    /**
     * 点击创建，跳转详情页
     * @param bxPlanBookInsurePlanCrm
     * @param v
     */
    private void onCheckupCreateClick(BXPlanBookInsurePlanCrm bxPlanBookInsurePlanCrm, View v) {
        BxsScheme.bxsSchemeJump(getContext(), bxPlanBookInsurePlanCrm.getDetailUrl());
    }
}
