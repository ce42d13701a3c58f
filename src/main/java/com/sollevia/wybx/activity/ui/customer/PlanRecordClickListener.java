/*
 * Opens a planbook result's URL in GeneralWebViewActivity when its row is clicked. The adapter
 * supplies only the context, and the result is fixed when the listener is built.
 */
package com.sollevia.wybx.activity.ui.customer;

import android.view.View;

import com.sollevia.bxs.model.planbook.BXPlanbookResult;
import com.sollevia.wybx.activity.ui.GeneralWebViewActivity;

class PlanRecordClickListener implements View.OnClickListener {
    final CustomerDetailsAdapter adapter;

    final BXPlanbookResult result;

    PlanRecordClickListener(CustomerDetailsAdapter adapter, BXPlanbookResult result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        // The URL is read from the result at click time, not when the listener is created.
        GeneralWebViewActivity.jumpTo(adapter.context, result.getResultUrl(), null);
    }
}
