/*
 * Connects CarInfoFragment's three view fields to views found by id in the given root, and clears
 * them again on unbind.
 */
package com.sollevia.crm.fragment.archives.car;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.crm.R;

public class CarInfoFragment_ViewBinding implements Unbinder {
  private CarInfoFragment target;

  public CarInfoFragment_ViewBinding(CarInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the root must
    // contain all three views.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
    target.btnAddCar = Utils.findRequiredViewAsType(source, R.id.btn_add_car, "field 'btnAddCar'", Button.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.el_widget_empty_view, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    CarInfoFragment target = this.target;
    // A second unbind call fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.btnAddCar = null;
    target.emptyLayout = null;
  }
}
