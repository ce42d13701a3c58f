/*
 * Binds PolicyRenewalChildFragment's four views from the fragment's view and clears them again in
 * unbind. Each lookup goes through findRequiredViewAsType, which throws if the id is missing from
 * the layout or the view has another class. Because of this, a layout used with this fragment must
 * contain all four ids.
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

public class PolicyRenewalChildFragment_ViewBinding implements Unbinder {
  private PolicyRenewalChildFragment target;

  /**
   * source is the fragment's own view, so ids are looked up only inside the fragment's layout.
   */
  public PolicyRenewalChildFragment_ViewBinding(PolicyRenewalChildFragment target, View source) {
    this.target = target;

    // The quoted field name ends up in the exception message when a view is missing or of the
    // wrong type.
    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    PolicyRenewalChildFragment target = this.target;
    // A second unbind throws, because the first one cleared target; after that, the four fields
    // are null until the fragment is bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nsvContainer = null;
    target.emptyLayout = null;
    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
  }
}
