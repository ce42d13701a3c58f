/*
 * Fills the fragment's two bound view fields from a source view and clears them again. The
 * constructor finds the recycler and the pull-to-refresh frame by id with a type check, and unbind
 * sets both back to null.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class PendingInsureOrderFragment_ViewBinding implements Unbinder {

  private PendingInsureOrderFragment target;

  public PendingInsureOrderFragment_ViewBinding(PendingInsureOrderFragment target, View source) {
    this.target = target;

    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    PendingInsureOrderFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
  }
}
