/*
 * Wires DisplayPlanFragment's six view fields to views in the inflated layout, and sets them back
 * to null on unbind. ButterKnife.bind looks this class up for the fragment and returns it as the
 * Unbinder the fragment stores.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

import butterknife.internal.Utils;

public class DisplayPlanFragment_ViewBinding implements Unbinder {
  private DisplayPlanFragment target;

  public DisplayPlanFragment_ViewBinding(DisplayPlanFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from source or has another
    // view type, naming the field in the message.
    target.lvSearchContent = Utils.findRequiredViewAsType(source, R.id.lv_search_content, "field 'lvSearchContent'", ListView.class);
    target.clInsurance = Utils.findRequiredViewAsType(source, R.id.cl_tab_section, "field 'clInsurance'", CoordinatorLayout.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvSearchView = Utils.findRequiredViewAsType(source, R.id.tv_search_view, "field 'tvSearchView'", TextView.class);
  }

  @Override
  public void unbind() {
    DisplayPlanFragment target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSearchContent = null;
    target.clInsurance = null;
    target.ptrDisplay = null;
    target.llCompany = null;
    target.tvCompany = null;
    target.tvSearchView = null;
  }
}
