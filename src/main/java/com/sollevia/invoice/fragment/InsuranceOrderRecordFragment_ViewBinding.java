/*
 * Connects InsuranceOrderRecordFragment to its layout: the constructor finds the required
 * loadMoreRecyclerView in the source view and stores it in the fragment's field, and unbind clears
 * that field and this binding's target, throwing IllegalStateException if called a second time.
 */
package com.sollevia.invoice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.invoice.R;

public class InsuranceOrderRecordFragment_ViewBinding implements Unbinder {
  private InsuranceOrderRecordFragment target;

  public InsuranceOrderRecordFragment_ViewBinding(InsuranceOrderRecordFragment target,
      View source) {
    this.target = target;

    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    InsuranceOrderRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
  }
}
