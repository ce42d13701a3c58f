/*
 * Finds the list and pull-to-refresh views inside the fragment's content view, stores them in its
 * bound fields, and clears them on unbind.
 */
package com.sollevia.wybx.module.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class CarInsuranceOrderFragment_ViewBinding implements Unbinder {
  private CarInsuranceOrderFragment target;

  /**
   * The fragment passes its inflated content view as source, since a fragment is not itself a
   * view.
   */
  public CarInsuranceOrderFragment_ViewBinding(CarInsuranceOrderFragment target, View source) {
    this.target = target;

    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    CarInsuranceOrderFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
  }
}
