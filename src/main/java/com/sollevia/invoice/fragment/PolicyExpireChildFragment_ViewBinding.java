/*
 * Connects PolicyExpireChildFragment's three package-private view fields to views in its inflated
 * layout, and releases them again. The constructor looks each view up by id and casts it to the
 * field's type. unbind sets the fields to null and can run only once per binding.
 */
package com.sollevia.invoice.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.invoice.R;

public class PolicyExpireChildFragment_ViewBinding implements Unbinder {
  private PolicyExpireChildFragment target;

  public PolicyExpireChildFragment_ViewBinding(PolicyExpireChildFragment target, View source) {
    this.target = target;

    // A required lookup fails at bind time with the field name in the message when the id is
    // missing or the view has another type, so the fragment never sees a wrong view.
    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container,
        "field 'nsvContainer'", NestedScrollView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view,
        "field 'emptyLayout'", EmptyLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_policy_expire_child,
        "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PolicyExpireChildFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws and does not null them
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContainer = null;
    target.emptyLayout = null;
    target.smartRefreshLayout = null;
  }
}
