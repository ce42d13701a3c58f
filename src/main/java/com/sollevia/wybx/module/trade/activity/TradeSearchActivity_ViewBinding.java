/*
 * Binds the result list and its load-more container into a TradeSearchActivity by resource id and
 * clears them in unbind. The one-argument constructor searches the whole window's decor view.
 * Either constructor throws an IllegalStateException if a view is missing or has another type.
 * unbind nulls the target, so a second call throws.
 */
package com.sollevia.wybx.module.trade.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;

public class TradeSearchActivity_ViewBinding implements Unbinder {
  private TradeSearchActivity target;

  public TradeSearchActivity_ViewBinding(TradeSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TradeSearchActivity_ViewBinding(TradeSearchActivity target, View source) {
    this.target = target;

    target.lvSearchResultTrade = Utils.findRequiredViewAsType(source, R.id.lv_search_result_trade, "field 'lvSearchResultTrade'", ListView.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    TradeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSearchResultTrade = null;
    target.loadMoreListViewContainer = null;
  }
}
