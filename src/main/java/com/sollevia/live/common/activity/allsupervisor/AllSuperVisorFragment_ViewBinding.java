/*
 * Binds AllSuperVisorFragment's two view fields by looking up error_layout and
 * loadMoreRecyclerView under the given root view, and clears them on unbind.
 * findRequiredViewAsType fails if either view is missing or has the wrong type, naming the field
 * in its message.
 */
package com.sollevia.live.common.activity.allsupervisor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;

public class AllSuperVisorFragment_ViewBinding implements Unbinder {

  private AllSuperVisorFragment target;

  public AllSuperVisorFragment_ViewBinding(AllSuperVisorFragment target, View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    AllSuperVisorFragment target = this.target;
    // A second unbind throws, because target is dropped on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.loadMoreRecyclerView = null;
  }
}
