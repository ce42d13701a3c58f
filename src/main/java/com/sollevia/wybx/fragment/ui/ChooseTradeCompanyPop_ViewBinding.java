/*
 * Binds the pop's four view fields to views found by id in the inflated content view. Each lookup
 * is required, so a missing id or a wrong view type fails while binding. unbind nulls those fields
 * and drops the target.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class ChooseTradeCompanyPop_ViewBinding implements Unbinder {
  private ChooseTradeCompanyPop target;

  public ChooseTradeCompanyPop_ViewBinding(ChooseTradeCompanyPop target, View source) {
    this.target = target;

    target.layoutClickToFold = Utils.findRequiredViewAsType(source, R.id.layout_click_to_fold, "field 'layoutClickToFold'", RelativeLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.gridviewPopCompany = Utils.findRequiredViewAsType(source, R.id.gridview_pop_company, "field 'gridviewPopCompany'", GridView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseTradeCompanyPop target = this.target;
    // The cleared target marks the binder as used, so a second unbind throws instead of acting
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutClickToFold = null;
    target.errorLayout = null;
    target.gridviewPopCompany = null;
    target.llContainer = null;
  }
}
