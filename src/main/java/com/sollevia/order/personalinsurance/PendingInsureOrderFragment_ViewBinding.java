/*
 * Assigns the fragment's recycler and refresh-layout fields from a source view, and clears them on
 * unbind. unbind works once; a second call throws IllegalStateException because target is already
 * null.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.order.R;

public class PendingInsureOrderFragment_ViewBinding implements Unbinder {
  private PendingInsureOrderFragment target;

  public PendingInsureOrderFragment_ViewBinding(PendingInsureOrderFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view has
    // a different type.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    PendingInsureOrderFragment target = this.target;
    // Guards against a double unbind; target is nulled before the fields, so a second call always
    // takes this branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
  }
}
