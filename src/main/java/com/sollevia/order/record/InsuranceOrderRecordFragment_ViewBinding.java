/*
 * Looks up the fragment's loadMoreRecyclerView in a given view and assigns it to the fragment,
 * then clears that field again on unbind.
 */
package com.sollevia.order.record;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class InsuranceOrderRecordFragment_ViewBinding implements Unbinder {
  private InsuranceOrderRecordFragment target;

  public InsuranceOrderRecordFragment_ViewBinding(InsuranceOrderRecordFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not a LoadMoreRecyclerView.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView,
        "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    InsuranceOrderRecordFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
  }
}
