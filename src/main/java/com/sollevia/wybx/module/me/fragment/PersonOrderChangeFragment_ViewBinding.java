/*
 * ButterKnife binder for the policy change list: the constructor looks up the load-more list and
 * the pull-to-refresh layout by id in the source view and assigns them to the fragment, failing if
 * either is missing or of the wrong type. unbind sets both fields back to null and throws if the
 * bindings were already cleared.
 */
package com.sollevia.wybx.module.me.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class PersonOrderChangeFragment_ViewBinding implements Unbinder {
  private PersonOrderChangeFragment target;

  public PersonOrderChangeFragment_ViewBinding(PersonOrderChangeFragment target, View source) {
    this.target = target;

    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    PersonOrderChangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
  }
}
