/*
 * Binds ClaimListFragment's srlClaimList to the view with id srl_claim_list and sets the field
 * back to null on unbind. Unbinding can happen only once, since a second call finds target already
 * cleared and throws IllegalStateException.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.order.R;

public class ClaimListFragment_ViewBinding implements Unbinder {
  private ClaimListFragment target;

  public ClaimListFragment_ViewBinding(ClaimListFragment target, View source) {
    this.target = target;

    target.srlClaimList = Utils.findRequiredViewAsType(source, R.id.srl_claim_list, "field 'srlClaimList'", BxsSmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClaimListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlClaimList = null;
  }
}
