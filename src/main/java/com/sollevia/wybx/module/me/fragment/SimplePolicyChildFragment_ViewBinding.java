/*
 * Binds the two views of SimplePolicyChildFragment: the constructor finds each view by id and
 * assigns it to the fragment's field, failing if a view is missing or has the wrong type. unbind
 * nulls both fields and can run only once.
 */
package com.sollevia.wybx.module.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class SimplePolicyChildFragment_ViewBinding implements Unbinder {
  private SimplePolicyChildFragment target;

  public SimplePolicyChildFragment_ViewBinding(SimplePolicyChildFragment target, View source) {
    this.target = target;

    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    SimplePolicyChildFragment target = this.target;
    // A second call to unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
  }
}
