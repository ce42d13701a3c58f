/*
 * Fills the three view fields of a TradeSearchSortPopupView from a view tree and clears them
 * again. The constructor fails if any id is missing or holds another view type. unbind may run
 * only once, because a second call finds target already null and throws.
 */
package com.sollevia.trade.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class TradeSearchSortPopupView_ViewBinding implements Unbinder {
  private TradeSearchSortPopupView target;

  public TradeSearchSortPopupView_ViewBinding(TradeSearchSortPopupView target, View source) {
    this.target = target;

    target.flSort = Utils.findRequiredViewAsType(source, R.id.fl_sort, "field 'flSort'", FrameLayout.class);
    target.lvSort = Utils.findRequiredViewAsType(source, R.id.lv_sort, "field 'lvSort'", ListView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TradeSearchSortPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flSort = null;
    target.lvSort = null;
    target.pbLoading = null;
  }
}
