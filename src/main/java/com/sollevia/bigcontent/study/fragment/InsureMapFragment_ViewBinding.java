/*
 * Sets the fragment's two view fields to views found by id under the given root view, and clears
 * them again on unbind.
 */
package com.sollevia.bigcontent.study.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.bigcontent.R;

public class InsureMapFragment_ViewBinding implements Unbinder {
  private InsureMapFragment target;

  public InsureMapFragment_ViewBinding(InsureMapFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with this id or the view has another
    // type.
    target.srlInsureMap = Utils.findRequiredViewAsType(source, R.id.srl_insure_map, "field 'srlInsureMap'", BxsSmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    InsureMapFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlInsureMap = null;
    target.emptyLayout = null;
  }
}
