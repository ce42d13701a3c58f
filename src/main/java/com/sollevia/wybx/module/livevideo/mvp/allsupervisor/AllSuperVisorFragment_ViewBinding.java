/*
 * Connects AllSuperVisorFragment to its layout: the constructor finds the error layout and the
 * load-more recycler by id under the given root view and stores them in the fragment's fields.
 * Unbind clears both fields and the target, and it throws IllegalStateException if it is called a
 * second time.
 */
package com.sollevia.wybx.module.livevideo.mvp.allsupervisor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
    target.loadMoreRecyclerView = null;
  }
}
