/*
 * Sets the result fragment's loadMoreRecyclerView to the view with that id in the source view, and
 * unbind clears it. The fragment is stored so that a second unbind finds it null and throws.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class PersonalInsuranceOrderSearchResultFragment_ViewBinding implements Unbinder {
  private PersonalInsuranceOrderSearchResultFragment target;

  public PersonalInsuranceOrderSearchResultFragment_ViewBinding(
      PersonalInsuranceOrderSearchResultFragment target, View source) {
    this.target = target;
    // This view is required: ButterKnife throws if the id is missing from source or is not a
    // LoadMoreRecyclerView.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonalInsuranceOrderSearchResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.loadMoreRecyclerView = null;
  }
}
