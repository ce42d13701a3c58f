/*
 * List section that shows this month's claim details, building each row from the
 * order_claim_month_item layout through a ProviderListAdapter.
 */
package com.sollevia.order.compensate.claim.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.bxs.model.claim.BXClaimDataDetail;
import com.sollevia.view.adapter.ProviderListAdapter;
import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.order.R;

/**
 * 理赔本月列表
 */

public class ClaimMonthView extends ListItem {

    private LinearListView listView;

    public ClaimMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindItems((List<BXClaimDataDetail>) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The list view is found only after inflation, so calling bindItems before this point
        // throws NullPointerException.
        listView = findViewById(R.id.claim_month_list);
    }

    protected void bindItems(List<BXClaimDataDetail> details) {
        // Replaces the adapter on every bind with a null event handler, and each row is built from
        // the shared row layout.
        listView.setAdapter(new ProviderListAdapter<BXClaimDataDetail>(getContext(), null,
                R.layout.order_claim_month_item, details));
    }
}
