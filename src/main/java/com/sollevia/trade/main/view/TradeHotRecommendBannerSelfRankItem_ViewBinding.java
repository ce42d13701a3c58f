/*
 * Looks up the four TextViews of a TradeHotRecommendBannerSelfRankItem by resource id, assigns
 * them to its fields, and nulls them on unbind.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class TradeHotRecommendBannerSelfRankItem_ViewBinding implements Unbinder {
    private TradeHotRecommendBannerSelfRankItem target;

    public TradeHotRecommendBannerSelfRankItem_ViewBinding(TradeHotRecommendBannerSelfRankItem target) {
        // With one argument the item is also the view searched for its children.
        this(target, target);
    }

    public TradeHotRecommendBannerSelfRankItem_ViewBinding(TradeHotRecommendBannerSelfRankItem target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not a TextView, so the layout
        // must contain all four ids.
        target.premium = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'premium'", TextView.class);
        target.pushMoney = Utils.findRequiredViewAsType(source, R.id.fee_value, "field 'pushMoney'", TextView.class);
        target.rankStr = Utils.findRequiredViewAsType(source, R.id.order_value, "field 'rankStr'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.tag_unit, "field 'unit'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeHotRecommendBannerSelfRankItem target = this.target;
        // A second unbind throws because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.premium = null;
        target.pushMoney = null;
        target.rankStr = null;
        target.unit = null;
    }
}
