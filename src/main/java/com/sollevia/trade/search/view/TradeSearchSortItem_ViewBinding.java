/*
 * Binds and clears TradeSearchSortItem's name label and selection icon.
 */
package com.sollevia.trade.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.widgets.IconFont;

public class TradeSearchSortItem_ViewBinding implements Unbinder {
  private TradeSearchSortItem target;

  /**
   * The item itself is the root searched for both views.
   */
  public TradeSearchSortItem_ViewBinding(TradeSearchSortItem target) {
    this(target, target);
  }

  public TradeSearchSortItem_ViewBinding(TradeSearchSortItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.tvSortName = Utils.findRequiredViewAsType(source, R.id.tv_sort_name, "field 'tvSortName'", TextView.class);
    target.icSortSelected = Utils.findRequiredViewAsType(source, R.id.ic_sort_selected, "field 'icSortSelected'", IconFont.class);
  }

  @Override
  public void unbind() {
    TradeSearchSortItem target = this.target;
    // Calling unbind again throws; the fields are then nulled so the item no longer holds its
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSortName = null;
    target.icSortSelected = null;
  }
}
