/*
 * Shows the policy name from a BXPolicyExpireRemind as a category heading.
 */
package com.sollevia.wybx.module.me.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollevia.bxs.model.common.BXPolicyExpireRemind;
import com.sollevia.view.modules.RelativeLayoutModuleView;
import com.sollevia.wybx.R;

public class PolicyRenewalSearchTitleModuleView extends RelativeLayoutModuleView<BXPolicyExpireRemind>{
    @BindView(R.id.category_name)TextView categoryName;

    public PolicyRenewalSearchTitleModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXPolicyExpireRemind policyInsureRenewal) {
        // super.attachData runs first. categoryName is only filled in onFinishInflate, so
        // attachData must come after inflation finishes.
        super.attachData(policyInsureRenewal);
        categoryName.setText(policyInsureRenewal.getPolicyName());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
