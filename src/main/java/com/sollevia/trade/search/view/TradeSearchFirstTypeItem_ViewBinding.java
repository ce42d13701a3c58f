/*
 * Binds and clears the single label field of TradeSearchFirstTypeItem.
 */
package com.sollevia.trade.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class TradeSearchFirstTypeItem_ViewBinding implements Unbinder {
  private TradeSearchFirstTypeItem target;

  public TradeSearchFirstTypeItem_ViewBinding(TradeSearchFirstTypeItem target) {
    this(target, target);
  }

  public TradeSearchFirstTypeItem_ViewBinding(TradeSearchFirstTypeItem target, View source) {
    this.target = target;

    // Throws if the layout has no TextView with this id.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeSearchFirstTypeItem target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvType = null;
  }
}
