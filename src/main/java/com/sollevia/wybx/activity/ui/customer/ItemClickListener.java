/*
 * When a customer row is tapped, opens CustomerDetailsInfo for that row's client, passing its cid,
 * and waits for a result.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sollevia.bxs.model.salesClient.BXSalesClient;

class ItemClickListener implements View.OnClickListener {
    final PinyinAdapter adapter;
    final BXSalesClient client;

    ItemClickListener(PinyinAdapter adapter, BXSalesClient client) {
        this.adapter = adapter;
        this.client = client;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, CustomerDetailsInfo.class);
        intent.putExtra("CUSTOMER_DETAILS_INFO_CID", client.getCid());
        ((Activity) adapter.context).startActivityForResult(intent, 8101);
    }
}
