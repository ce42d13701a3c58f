/*
 * Assigns the hot-recommend header's indicator, banner container, recommend container, more button
 * and recycler view from the inflated source. Each lookup is required, so a layout lacking any of
 * these ids fails during binding.
 */
package com.sollevia.trade.main.mvp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class TradeHotRecommendHeaderHelper_ViewBinding implements Unbinder {
  private TradeHotRecommendHeaderHelper target;

  public TradeHotRecommendHeaderHelper_ViewBinding(TradeHotRecommendHeaderHelper target,
      View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator,
        "field 'indicator'", LinearLayout.class);
    target.bannerContainer = Utils.findRequiredView(source, R.id.banner_container, "field 'bannerContainer'");
    target.recommendContainer = Utils.findRequiredView(source, R.id.recommend_container, "field 'recommendContainer'");
    target.recommendMore = Utils.findRequiredView(source, R.id.recommend_more, "field 'recommendMore'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recommend_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Nulls every bound field so the helper no longer holds the header views. The target reference
   * is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    TradeHotRecommendHeaderHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.bannerContainer = null;
    target.recommendContainer = null;
    target.recommendMore = null;
    target.recyclerView = null;
  }
}
