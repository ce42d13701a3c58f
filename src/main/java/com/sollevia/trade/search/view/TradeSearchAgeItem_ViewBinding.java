/*
 * Looks up the age cell's single text view in a source view, assigns it to the item, and nulls it
 * on unbind; a missing id or a view of another type fails when the binding is built.
 */
package com.sollevia.trade.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class TradeSearchAgeItem_ViewBinding implements Unbinder {
  private TradeSearchAgeItem target;

  public TradeSearchAgeItem_ViewBinding(TradeSearchAgeItem target) {
    this(target, target);
  }

  public TradeSearchAgeItem_ViewBinding(TradeSearchAgeItem target, View source) {
    this.target = target;

    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeSearchAgeItem target = this.target;
    // A second unbind throws once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAge = null;
  }
}
