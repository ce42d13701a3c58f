/*
 * Butter Knife binding that assigns a TradeHotRecommendBannerLastPeriodItem's three name TextViews
 * and its all-winners view by resource id, and nulls them on unbind. The one-argument constructor
 * searches the item itself.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class TradeHotRecommendBannerLastPeriodItem_ViewBinding implements Unbinder {
  private TradeHotRecommendBannerLastPeriodItem target;

  public TradeHotRecommendBannerLastPeriodItem_ViewBinding(
      TradeHotRecommendBannerLastPeriodItem target) {
    this(target, target);
  }

  public TradeHotRecommendBannerLastPeriodItem_ViewBinding(
      TradeHotRecommendBannerLastPeriodItem target, View source) {
    this.target = target;

    // Each typed lookup throws if its id is missing or its view is not a TextView. The quoted
    // field name appears in that error.
    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
    target.secondName = Utils.findRequiredViewAsType(source, R.id.second_name, "field 'secondName'", TextView.class);
    target.thirdName = Utils.findRequiredViewAsType(source, R.id.third_name, "field 'thirdName'", TextView.class);
    // This view is found without a class check, since the field only needs to be a View.
    target.allWinnerList = Utils.findRequiredView(source, R.id.all_winners_list, "field 'allWinnerList'");
  }

  @Override
  public void unbind() {
    TradeHotRecommendBannerLastPeriodItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw rather than null the fields again.
    this.target = null;

    target.firstName = null;
    target.secondName = null;
    target.thirdName = null;
    target.allWinnerList = null;
  }
}
