/*
 * Click handler for an insurance-due row's send button. It stores the row's client in the
 * adapter's selectedItem before opening a two-option action sheet, and the adapter's
 * onOtherButtonClick then applies the chosen option to that client.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import com.sollevia.wybx.model.BXSalesClientExtends;

class CustomerManagerAdapter$1 implements View.OnClickListener {
    final CustomerManagerAdapter adapter;
    final BXSalesClientExtends item;

    CustomerManagerAdapter$1(CustomerManagerAdapter customerManagerAdapter, BXSalesClientExtends item) {
        this.adapter = customerManagerAdapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.adapter.selectedItem = this.item;
        this.adapter.showActionSheet(new String[]{"赠险", "投保"});
    }
}
