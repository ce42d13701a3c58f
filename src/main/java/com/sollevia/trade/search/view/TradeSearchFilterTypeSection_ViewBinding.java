/*
 * Connects TradeSearchFilterTypeSection's view fields to the views in its layout and clears them
 * again on unbind.
 */
package com.sollevia.trade.search.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.widgets.GridViewForScrollView;

public class TradeSearchFilterTypeSection_ViewBinding implements Unbinder {
  private TradeSearchFilterTypeSection target;

  /**
   * Uses the section itself as the root to search for its child views.
   */
  public TradeSearchFilterTypeSection_ViewBinding(TradeSearchFilterTypeSection target) {
    this(target, target);
  }

  public TradeSearchFilterTypeSection_ViewBinding(TradeSearchFilterTypeSection target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type, so a layout
    // missing one of these seven ids fails at bind time rather than later.
    target.llFirstType = Utils.findRequiredViewAsType(source, R.id.ll_first_type, "field 'llFirstType'", LinearLayout.class);
    target.gvFirstType = Utils.findRequiredViewAsType(source, R.id.gv_first_type, "field 'gvFirstType'", GridViewForScrollView.class);
    target.pbFirstLoading = Utils.findRequiredViewAsType(source, R.id.pb_first_loading, "field 'pbFirstLoading'", ProgressBar.class);
    target.llSecondType = Utils.findRequiredViewAsType(source, R.id.ll_second_type, "field 'llSecondType'", LinearLayout.class);
    target.tvSecondType = Utils.findRequiredViewAsType(source, R.id.tv_second_type, "field 'tvSecondType'", TextView.class);
    target.gvSecondType = Utils.findRequiredViewAsType(source, R.id.gv_second_type, "field 'gvSecondType'", GridViewForScrollView.class);
    target.pbSecondLoading = Utils.findRequiredViewAsType(source, R.id.pb_second_loading, "field 'pbSecondLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TradeSearchFilterTypeSection target = this.target;
    // Unbinding twice throws; the target reference is cleared first so the binding no longer holds
    // the section.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views; any section method that touches them afterwards fails
    // with a NullPointerException.
    target.llFirstType = null;
    target.gvFirstType = null;
    target.pbFirstLoading = null;
    target.llSecondType = null;
    target.tvSecondType = null;
    target.gvSecondType = null;
    target.pbSecondLoading = null;
  }
}
