/*
 * Connects the three view fields of SalePlanbookFragment to views in its inflated layout by id and
 * type. If a required view is absent, it fails with an error that names the field. unbind sets the
 * fields back to null.
 */
package com.sollevia.wybx.module.exhibition.fragment.product;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.R;

public class SalePlanbookFragment_ViewBinding implements Unbinder {
  private SalePlanbookFragment target;

  public SalePlanbookFragment_ViewBinding(SalePlanbookFragment target, View source) {
    this.target = target;

    target.rvSalePlanbook = Utils.findRequiredViewAsType(source, R.id.rv_sale_planbook, "field 'rvSalePlanbook'", RecyclerView.class);
    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    SalePlanbookFragment target = this.target;
    // Because target is cleared below, a second unbind finds it null and throws, so each binding
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSalePlanbook = null;
    target.nsvContainer = null;
    target.emptyLayout = null;
  }
}
