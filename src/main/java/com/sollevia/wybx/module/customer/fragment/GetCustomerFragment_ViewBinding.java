/*
 * Binds GetCustomerFragment's recycler and refresh frame by id and clears both in unbind.
 * GetCustomerFragment keeps the returned Unbinder and calls unbind in onDestroyView; after that
 * its delayed tasks find these fields null.
 */
package com.sollevia.wybx.module.customer.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class GetCustomerFragment_ViewBinding implements Unbinder {
  private GetCustomerFragment target;

  public GetCustomerFragment_ViewBinding(GetCustomerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", LoadMoreRecyclerView.class);
    target.ptrContent = Utils.findRequiredViewAsType(source, R.id.ptr_content, "field 'ptrContent'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    GetCustomerFragment target = this.target;
    // Throws if called again once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ptrContent = null;
  }
}
