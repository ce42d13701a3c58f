/*
 * Looks up the two prize-count TextViews of a TradeHotRecommendBannerMobileActivityItem by
 * resource id, stores them in its fields, and nulls them again on unbind.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class TradeHotRecommendBannerMobileActivityItem_ViewBinding implements Unbinder {
    private TradeHotRecommendBannerMobileActivityItem target;

    public TradeHotRecommendBannerMobileActivityItem_ViewBinding(TradeHotRecommendBannerMobileActivityItem target) {
        // With a single argument the item itself is the view searched for its children.
        this(target, target);
    }

    public TradeHotRecommendBannerMobileActivityItem_ViewBinding(TradeHotRecommendBannerMobileActivityItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
        // layout without these ids fails at bind time.
        target.totalPrizeNum = Utils.findRequiredViewAsType(source, R.id.total_value, "field 'totalPrizeNum'", TextView.class);
        target.currentPeriodPrizeNum = Utils.findRequiredViewAsType(source, R.id.current_value, "field 'currentPeriodPrizeNum'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeHotRecommendBannerMobileActivityItem target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalPrizeNum = null;
        target.currentPeriodPrizeNum = null;
    }
}
