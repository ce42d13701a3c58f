/*
 * Divider row in a product list that shows the product's name as its tip text.
 */
package com.sollevia.trade.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sollevia.bxs.model.sales.BXInsureProduct;
import com.sollevia.trade.R;
import com.sollevia.view.modules.RelativeLayoutModuleView;

public class FrequentlyDividerModuleView extends RelativeLayoutModuleView<BXInsureProduct> {

    private TextView tipView;

    public FrequentlyDividerModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(BXInsureProduct obj) {
        super.attachData(obj);
        tipView.setText(obj.getName());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // attachData relies on this lookup, so it may only be called after the view has been
        // inflated from its layout.
        tipView = findViewById(R.id.divider_tip);
    }
}
