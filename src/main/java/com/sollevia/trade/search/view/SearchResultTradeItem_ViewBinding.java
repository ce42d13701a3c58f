/*
 * Looks up the tip text and the nested InsuranceListItem in a source view for the trade result
 * item and nulls both on unbind. Both lookups are required and type-checked, so a layout lacking
 * either id fails when the binding is built.
 */
package com.sollevia.trade.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.trade.main.view.InsuranceListItem;

public class SearchResultTradeItem_ViewBinding implements Unbinder {
  private SearchResultTradeItem target;

  public SearchResultTradeItem_ViewBinding(SearchResultTradeItem target) {
    // The item is its own inflated tree, so it serves as both the target and the source.
    this(target, target);
  }

  public SearchResultTradeItem_ViewBinding(SearchResultTradeItem target, View source) {
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.insuranceListItem = Utils.findRequiredViewAsType(source, R.id.trade_item_insurance, "field 'insuranceListItem'", InsuranceListItem.class);
  }

  @Override
  public void unbind() {
    SearchResultTradeItem target = this.target;
    // Unbinding a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTip = null;
    target.insuranceListItem = null;
  }
}
