/*
 * Binds the filter age section's seven views (the progress bar, the grid, the custom container,
 * and the age and birth rows and texts) from a source view into its fields, and clears them on
 * unbind. Each lookup is required and type-checked, so a layout lacking one of the ids, or holding
 * a view of another type there, fails when the binding is built.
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

public class TradeSearchFilterAgeSection_ViewBinding implements Unbinder {
  private TradeSearchFilterAgeSection target;

  public TradeSearchFilterAgeSection_ViewBinding(TradeSearchFilterAgeSection target) {
    // Passing the section as its own source looks the views up in its own inflated tree.
    this(target, target);
  }

  public TradeSearchFilterAgeSection_ViewBinding(TradeSearchFilterAgeSection target, View source) {
    this.target = target;

    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.gvAge = Utils.findRequiredViewAsType(source, R.id.gv_age, "field 'gvAge'", GridViewForScrollView.class);
    target.customContainer = Utils.findRequiredViewAsType(source, R.id.custom_container, "field 'customContainer'", LinearLayout.class);
    target.llAge = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llBirth = Utils.findRequiredViewAsType(source, R.id.ll_birth, "field 'llBirth'", LinearLayout.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
  }

  @Override
  public void unbind() {
    TradeSearchFilterAgeSection target = this.target;
    // Unbinding twice throws; the target reference is cleared before the view fields are nulled,
    // which releases the section's references to its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbLoading = null;
    target.gvAge = null;
    target.customContainer = null;
    target.llAge = null;
    target.tvAge = null;
    target.llBirth = null;
    target.tvBirth = null;
  }
}
