/*
 * Renders one expiring-policy reminder row from a BXSalesUserClientExpiredPolicy: client name,
 * event text, up to two description lines, plate number and an action button. After inflation the
 * views are bound. onAttachData casts the row data and hands it to bindPolicy. The button's
 * listener calls jumpToPolicy, which opens the policy's jump URL through BxsScheme and records a
 * click statistic. The policy type decides both the button label and the statistic key, using the
 * same ErrorCodes.CODE_2 comparison in both methods.
 */
package com.sollevia.crm.fragment.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.constant.ErrorCodes;
import com.sollevia.bxs.model.salesClient.BXSalesUserClientExpiredPolicy;
import com.sollevia.crm.R;
import com.sollevia.crm.R2;
import com.sollevia.module.scheme.BxsScheme;
import com.sollevia.module.utils.stats.server.BxsStatsUtils;
import com.sollevia.view.listitem.ListItem;

import java.util.List;

/**
 * 客户保单到期提醒列表Item
 */

public class CustomerPolicyExpireItem extends ListItem {

    @BindView(R2.id.tv_customer_policy_expire_name)
    TextView tvCustomerPolicyExpireName;
    @BindView(R2.id.tv_customer_policy_expire_typename)
    TextView tvCustomerPolicyExpireTypename;
    @BindView(R2.id.tv_customer_renewal_insurance)
    TextView tvCustomerRenewalInsurance;
    @BindView(R2.id.tv_customer_policy_expire_content_1)
    TextView tvCustomerPolicyExpireContent1;
    @BindView(R2.id.tv_customer_policy_expire_content_2)
    TextView tvCustomerPolicyExpireContent2;
    @BindView(R2.id.view_customer_policy_expire)
    View viewCustomerPolicyExpire;
    @BindView(R2.id.tv_customer_policy_expire_plate_number)
    TextView tvCustomerPolicyExpirePlateNumber;

    public CustomerPolicyExpireItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {

        // Unchecked cast: the data must be BXSalesUserClientExpiredPolicy or null, or a
        // ClassCastException is thrown.
        bindPolicy((BXSalesUserClientExpiredPolicy) data);
    }

    @Override
    protected int onAttachView() {
        return R.layout.crm_item_policy_expire;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must run before onAttachData so the fields used in bindPolicy are set.
        ButterKnife.bind(this);
    }

    protected void bindPolicy(BXSalesUserClientExpiredPolicy bxSalesUserClientExpiredPolicy) {

        // Null data leaves the row untouched.
        if (bxSalesUserClientExpiredPolicy != null) {
            // Separator hidden only for the row at position 0.
            if (getPosition() == 0) {
                viewCustomerPolicyExpire.setVisibility(View.GONE);
            } else {
                viewCustomerPolicyExpire.setVisibility(View.VISIBLE);
            }
            tvCustomerPolicyExpireName.setText(bxSalesUserClientExpiredPolicy.getClientName());
            tvCustomerPolicyExpireTypename.setText(bxSalesUserClientExpiredPolicy.getEvent());
            // The listener captures this policy, so a tap opens this policy's own jump URL.
            tvCustomerRenewalInsurance.setOnClickListener(view -> jumpToPolicy(bxSalesUserClientExpiredPolicy, view));
            List<String> bxSalesUserClientExpiredPolicyDescriptions = bxSalesUserClientExpiredPolicy.getDescription();
            if (null != bxSalesUserClientExpiredPolicyDescriptions && bxSalesUserClientExpiredPolicyDescriptions.size() > 0) {
                if (bxSalesUserClientExpiredPolicyDescriptions.size() >= 1) {
                    tvCustomerPolicyExpireContent1.setText(bxSalesUserClientExpiredPolicyDescriptions.get(0));
                    tvCustomerPolicyExpireContent1.setVisibility(View.VISIBLE);
                } else {
                    tvCustomerPolicyExpireContent1.setVisibility(View.GONE);
                }
                if (bxSalesUserClientExpiredPolicyDescriptions.size() >= 2) {
                    tvCustomerPolicyExpireContent2.setText(bxSalesUserClientExpiredPolicyDescriptions.get(1));
                    tvCustomerPolicyExpireContent2.setVisibility(View.VISIBLE);
                } else {
                    tvCustomerPolicyExpireContent2.setVisibility(View.GONE);
                }
            } else {
                tvCustomerPolicyExpireContent1.setVisibility(View.GONE);
                tvCustomerPolicyExpireContent2.setVisibility(View.GONE);
            }
            tvCustomerPolicyExpirePlateNumber.setText(bxSalesUserClientExpiredPolicy.getPlateNumber());
            // A type equal to ErrorCodes.CODE_2 labels the button with customer_look_order; a null
            // or any other type uses customer_continue_policy.
            if (bxSalesUserClientExpiredPolicy.getPolicyType() != null && ErrorCodes.CODE_2.equals(bxSalesUserClientExpiredPolicy.getPolicyType())) {
                tvCustomerRenewalInsurance.setText(getResources().getString(R.string.customer_look_order));
            } else {
                tvCustomerRenewalInsurance.setText(getResources().getString(R.string.customer_continue_policy));
            }
        }
    }

    /**
     * Opens the jump URL first and then records the click. The key is ckdd for the CODE_2 type and
     * btn_ljxb otherwise, and the URL and row position are passed along.
     */
    private void jumpToPolicy(BXSalesUserClientExpiredPolicy bxSalesUserClientExpiredPolicy, View view) {
        BxsScheme.bxsSchemeJump(getContext(), bxSalesUserClientExpiredPolicy.getJumpUrl());
        if (bxSalesUserClientExpiredPolicy.getPolicyType() != null && ErrorCodes.CODE_2.equals(bxSalesUserClientExpiredPolicy.getPolicyType())) {
            BxsStatsUtils.recordClickEvent("CustomerFragment", "ckdd", bxSalesUserClientExpiredPolicy.getJumpUrl(), getPosition());
        } else {
            BxsStatsUtils.recordClickEvent("CustomerFragment", "btn_ljxb", bxSalesUserClientExpiredPolicy.getJumpUrl(), getPosition());
        }
    }

}
