/*
 * Looks up the three name TextViews and three value TextViews of a
 * TradeHotRecommendBannerNameValueItem by resource id, assigns them to its fields, and nulls them
 * on unbind.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class TradeHotRecommendBannerNameValueItem_ViewBinding implements Unbinder {
    private TradeHotRecommendBannerNameValueItem target;

    public TradeHotRecommendBannerNameValueItem_ViewBinding(TradeHotRecommendBannerNameValueItem target) {
        // The one-argument form searches the item itself for its child views.
        this(target, target);
    }

    public TradeHotRecommendBannerNameValueItem_ViewBinding(TradeHotRecommendBannerNameValueItem target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the layout or the view is not a TextView, so
        // binding fails at once instead of leaving a null field.
        target.typeFirst = Utils.findRequiredViewAsType(source, R.id.type_first, "field 'typeFirst'", TextView.class);
        target.typeSecond = Utils.findRequiredViewAsType(source, R.id.type_second, "field 'typeSecond'", TextView.class);
        target.typeThird = Utils.findRequiredViewAsType(source, R.id.type_third, "field 'typeThird'", TextView.class);
        target.typeFirstValue = Utils.findRequiredViewAsType(source, R.id.type_first_value, "field 'typeFirstValue'", TextView.class);
        target.typeSecondValue = Utils.findRequiredViewAsType(source, R.id.type_second_value, "field 'typeSecondValue'", TextView.class);
        target.typeThirdValue = Utils.findRequiredViewAsType(source, R.id.type_third_value, "field 'typeThirdValue'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeHotRecommendBannerNameValueItem target = this.target;
        // Unbinding twice throws, since target is cleared on the first call before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.typeFirst = null;
        target.typeSecond = null;
        target.typeThird = null;
        target.typeFirstValue = null;
        target.typeSecondValue = null;
        target.typeThirdValue = null;
    }
}
