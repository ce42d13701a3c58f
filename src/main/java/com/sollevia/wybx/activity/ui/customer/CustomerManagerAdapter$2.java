/*
 * Click handler for a whole insurance-due row. It opens the client's brief intro screen for the
 * row's cid and does nothing when the cid is null or empty, so tapping a row whose client has no
 * id has no effect.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import com.sollevia.wybx.model.BXSalesClientExtends;
import com.sollevia.wybx.module.customer.activity.CustomerBriefIntroActivity;

class CustomerManagerAdapter$2 implements View.OnClickListener {
    final CustomerManagerAdapter adapter;
    final BXSalesClientExtends item;

    CustomerManagerAdapter$2(CustomerManagerAdapter customerManagerAdapter, BXSalesClientExtends item) {
        this.adapter = customerManagerAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (this.item.getCid() != null && !"".equals(this.item.getCid())) {
            CustomerBriefIntroActivity.jumpTo(this.adapter.context, this.item.getCid());
        }
    }
}
