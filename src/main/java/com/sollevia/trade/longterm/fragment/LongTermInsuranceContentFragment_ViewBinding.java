/*
 * Connects the fragment's three view fields to views found by id in its content view, and
 * disconnects them again. The constructor casts each view to its field's type and fails when a
 * view is missing. unbind clears the fields, so the fragment holds no views afterward.
 */
package com.sollevia.trade.longterm.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.trade.R;

public class LongTermInsuranceContentFragment_ViewBinding implements Unbinder {
  private LongTermInsuranceContentFragment target;

  public LongTermInsuranceContentFragment_ViewBinding(LongTermInsuranceContentFragment target,
      View source) {
    this.target = target;

    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LongTermInsuranceContentFragment target = this.target;
    // A second unbind throws, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, fragment code that touches these fields, such as setContentVisible or
    // showLoadSucceed, would find null.
    target.nsvContainer = null;
    target.emptyLayout = null;
    target.smartRefreshLayout = null;
  }
}
