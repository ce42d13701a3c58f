/*
 * Looks up the label, the three place icons, the three name views and the three value views of a
 * TradeHotRecommendBannerPremiumRankItem by resource id, stores them in its fields, and nulls them
 * all on unbind.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class TradeHotRecommendBannerPremiumRankItem_ViewBinding implements Unbinder {
    private TradeHotRecommendBannerPremiumRankItem target;

    public TradeHotRecommendBannerPremiumRankItem_ViewBinding(TradeHotRecommendBannerPremiumRankItem target) {
        // Passing the item twice makes it both the owner of the fields and the view searched for
        // children.
        this(target, target);
    }

    public TradeHotRecommendBannerPremiumRankItem_ViewBinding(TradeHotRecommendBannerPremiumRankItem target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or the found view is not of the
        // given class, so the three icons must be ImageViews and the rest TextViews.
        target.topLabel = Utils.findRequiredViewAsType(source, R.id.top_label, "field 'topLabel'", TextView.class);
        target.iconGold = Utils.findRequiredViewAsType(source, R.id.icon_trade_gold, "field 'iconGold'", ImageView.class);
        target.iconSilver = Utils.findRequiredViewAsType(source, R.id.icon_trade_silver, "field 'iconSilver'", ImageView.class);
        target.iconCopper = Utils.findRequiredViewAsType(source, R.id.icon_trade_copper, "field 'iconCopper'", ImageView.class);
        target.nameGold = Utils.findRequiredViewAsType(source, R.id.name_trade_gold, "field 'nameGold'", TextView.class);
        target.nameSilver = Utils.findRequiredViewAsType(source, R.id.name_trade_silver, "field 'nameSilver'", TextView.class);
        target.nameCopper = Utils.findRequiredViewAsType(source, R.id.name_trade_copper, "field 'nameCopper'", TextView.class);
        target.premiumGold = Utils.findRequiredViewAsType(source, R.id.value_trade_gold, "field 'premiumGold'", TextView.class);
        target.premiumSilver = Utils.findRequiredViewAsType(source, R.id.value_trade_silver, "field 'premiumSilver'", TextView.class);
        target.premiumCopper = Utils.findRequiredViewAsType(source, R.id.value_trade_copper, "field 'premiumCopper'", TextView.class);
    }

    @Override
    public void unbind() {
        TradeHotRecommendBannerPremiumRankItem target = this.target;
        // target is read and cleared before the fields are nulled, so a second unbind throws
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the item's view fields are null, so binding data to it again would fail as
        // soon as a text is set.
        target.topLabel = null;
        target.iconGold = null;
        target.iconSilver = null;
        target.iconCopper = null;
        target.nameGold = null;
        target.nameSilver = null;
        target.nameCopper = null;
        target.premiumGold = null;
        target.premiumSilver = null;
        target.premiumCopper = null;
    }
}
