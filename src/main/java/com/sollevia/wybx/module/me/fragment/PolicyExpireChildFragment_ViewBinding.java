/*
 * Fills the four BindView fields of PolicyExpireChildFragment by looking each id up in the source
 * view, and clears them again on unbind.
 */
package com.sollevia.wybx.module.me.fragment;

import androidx.core.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class PolicyExpireChildFragment_ViewBinding implements Unbinder {
  private PolicyExpireChildFragment target;

  public PolicyExpireChildFragment_ViewBinding(PolicyExpireChildFragment target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a wrong view type fails here, with the
    // field name in the message.
    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    PolicyExpireChildFragment target = this.target;
    // unbind can run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContainer = null;
    target.emptyLayout = null;
    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
  }
}
