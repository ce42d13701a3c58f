/*
 * Connects the fragment's loadMoreRecyclerView field to the view with that id in the bound layout,
 * and clears the field on unbind, which the fragment calls from onDestroyView.
 */
package com.sollevia.order.carinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.order.R;

public class CarInsuranceOrderSearchResultFragment_ViewBinding implements Unbinder {
  private CarInsuranceOrderSearchResultFragment target;

  public CarInsuranceOrderSearchResultFragment_ViewBinding(
      CarInsuranceOrderSearchResultFragment target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or has a different type.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarInsuranceOrderSearchResultFragment target = this.target;
    // Because target is set to null on the first call, any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
  }
}
