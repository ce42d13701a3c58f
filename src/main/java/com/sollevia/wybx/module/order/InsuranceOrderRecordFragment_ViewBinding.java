/*
 * Binds the order record fragment's single LoadMoreRecyclerView from its inflated root view;
 * unbind clears the field again.
 */
package com.sollevia.wybx.module.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;

public class InsuranceOrderRecordFragment_ViewBinding implements Unbinder {
  private InsuranceOrderRecordFragment target;

  /**
   * There is only the two-argument form, because the fragment binds itself against its root view
   * in initViews.
   */
  public InsuranceOrderRecordFragment_ViewBinding(InsuranceOrderRecordFragment target, View source) {
    this.target = target;

    // This throws with the field name if the layout lacks the id or the view is not a
    // LoadMoreRecyclerView.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    InsuranceOrderRecordFragment target = this.target;
    // A second unbind throws, because the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
  }
}
