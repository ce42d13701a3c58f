/*
 * Binds the fragment's required LoadMoreRecyclerView: the constructor looks it up by id in the
 * inflated view and assigns it to the fragment's field, and unbind clears the field again.
 */
package com.sollevia.wybx.module.order.carinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class CarInsuranceOrderSearchResultFragment_ViewBinding implements Unbinder {

  private CarInsuranceOrderSearchResultFragment target;

  public CarInsuranceOrderSearchResultFragment_ViewBinding(
          CarInsuranceOrderSearchResultFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type, so the fragment never runs with this
    // field unset.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarInsuranceOrderSearchResultFragment target = this.target;
    // Nulling target before clearing the field makes unbind one-shot; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
  }
}
