/*
 * Fills the fragment's list and pull-to-refresh fields from the inflated layout, failing if either
 * view is missing, and clears them on unbind.
 */
package com.sollevia.bigcontent.peerhelp.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.bigcontent.R;

public class PeerHelpCircleFragment_ViewBinding implements Unbinder {
  private PeerHelpCircleFragment target;

  public PeerHelpCircleFragment_ViewBinding(PeerHelpCircleFragment target, View source) {
    this.target = target;

    target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.load_more_rv, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    PeerHelpCircleFragment target = this.target;
    // A second unbind throws, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRv = null;
    target.ptrDisplay = null;
  }
}
