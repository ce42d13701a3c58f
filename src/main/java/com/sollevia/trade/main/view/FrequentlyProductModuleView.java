/*
 * Wraps an insurance list item: on inflation it adds the item to its container and makes the whole
 * view clickable, and each attachData passes the current push-money flag and the product to the
 * item and hides the divider.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.trade.R;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class FrequentlyProductModuleView extends RelativeLayoutModuleView<BXInsureProduct> {
    private boolean showPushMoney = true;

    private InsuranceListItem listItem;
    private View divider;

    public FrequentlyProductModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXInsureProduct obj) {
        super.attachData(obj);
        // The flag is applied only here, so setShowPushMoney takes effect on the next attachData
        // call.
        listItem.setShowPushMoney(showPushMoney);
        listItem.attachData(obj);
        divider.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout container = findViewById(R.id.container);
        divider = findViewById(R.id.divider);

        listItem = (InsuranceListItem) LayoutInflater.from(getContext()).inflate(R.layout.trade_item_insurance, null, false);
        container.addView(listItem);

        setOnClickListener(FrequentlyProductModuleView.this::onViewClick);
    }

    private void onViewClick(View v) {
        // Every click goes to the module handler with this fixed code.
        notifyHandler(66900);
    }

    public void setShowPushMoney(boolean showPushMoney) {
        this.showPushMoney = showPushMoney;
    }
}
