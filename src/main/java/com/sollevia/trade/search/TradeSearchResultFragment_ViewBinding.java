/*
 * Binds the six views, each looked up by id in the inflated layout, into the fragment's fields. It
 * also clears them again on unbind. Each lookup is required, so a missing view or a wrong view
 * type fails at bind time. The binding keeps the fragment only until unbind, and a second unbind
 * throws.
 */
package com.sollevia.trade.search;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.trade.R;
import com.sollevia.trade.search.view.SearchResultCarItem;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class TradeSearchResultFragment_ViewBinding implements Unbinder {
  private TradeSearchResultFragment target;

  public TradeSearchResultFragment_ViewBinding(TradeSearchResultFragment target, View source) {
    this.target = target;

    target.llConditionSort = Utils.findRequiredViewAsType(source, R.id.ll_condition_sort, "field 'llConditionSort'", LinearLayout.class);
    target.llConditionCompany = Utils.findRequiredViewAsType(source, R.id.ll_condition_company, "field 'llConditionCompany'", LinearLayout.class);
    target.llSelection = Utils.findRequiredViewAsType(source, R.id.ll_selection, "field 'llSelection'", LinearLayout.class);
    target.lvSearchResult = Utils.findRequiredViewAsType(source, R.id.lrv_search_result, "field 'lvSearchResult'", LoadMoreRecyclerView.class);
    target.itemCarInsuranceSearchResult = Utils.findRequiredViewAsType(source, R.id.item_car_insurance_search_result, "field 'itemCarInsuranceSearchResult'", SearchResultCarItem.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    TradeSearchResultFragment target = this.target;
    // The target is cleared before the fields are nulled, so calling unbind a second time fails
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llConditionSort = null;
    target.llConditionCompany = null;
    target.llSelection = null;
    target.lvSearchResult = null;
    target.itemCarInsuranceSearchResult = null;
    target.emptyLayout = null;
  }
}
