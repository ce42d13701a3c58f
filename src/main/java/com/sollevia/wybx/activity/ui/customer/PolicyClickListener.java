/*
 * Opens a policy's detail page through GeneralWebViewActivity.orderJumpTo and also passes its
 * claims URL. The adapter is used only for its context.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import com.sollevia.bxs.model.sales.BXInsurePolicy;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;

class PolicyClickListener implements View.OnClickListener {
    final CustomerDetailsAdapter adapter;

    final BXInsurePolicy policy;

    PolicyClickListener(CustomerDetailsAdapter adapter, BXInsurePolicy policy) {
        this.adapter = adapter;
        this.policy = policy;
    }

    @Override
    public void onClick(View v) {
        // Both URLs are read from the stored policy when the click happens.
        GeneralWebViewActivity.orderJumpTo(adapter.context, policy.getDetailUrl(), policy.getClaimsUrl());
    }
}
