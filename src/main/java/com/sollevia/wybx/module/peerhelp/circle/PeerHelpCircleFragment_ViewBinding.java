package com.sollevia.wybx.module.peerhelp.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

/**
 * Binds the fragment's loadMoreRv and ptrDisplay fields by view id when constructed, failing if
 * either view is missing or of another type. unbind nulls both fields.
 */
public class PeerHelpCircleFragment_ViewBinding implements Unbinder {
  private PeerHelpCircleFragment target;

  public PeerHelpCircleFragment_ViewBinding(PeerHelpCircleFragment target, View source) {
    this.target = target;

    target.loadMoreRv = Utils.findRequiredViewAsType(source, R.id.loadMoreRv, "field 'loadMoreRv'", LoadMoreRecyclerView.class);
    target.ptrDisplay = Utils.findRequiredViewAsType(source, R.id.ptr_display, "field 'ptrDisplay'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    PeerHelpCircleFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRv = null;
    target.ptrDisplay = null;
  }
}
