/*
 * Binds the list and pull-to-refresh views of SimplePolicyChildFragment by id, and releases them
 * again; unbind may run only once.
 */
package com.sollevia.invoice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class SimplePolicyChildFragment_ViewBinding implements Unbinder {
  private SimplePolicyChildFragment target;

  public SimplePolicyChildFragment_ViewBinding(SimplePolicyChildFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the layout lacks the id or holds a view of another type.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    SimplePolicyChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw rather than null the fields again.
    this.target = null;

    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
  }
}
