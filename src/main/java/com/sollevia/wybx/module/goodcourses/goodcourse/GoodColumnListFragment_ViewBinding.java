/*
 * Fills in the pull-to-refresh frame and the course list of a GoodColumnListFragment from its
 * inflated view, and nulls them again on unbind. Either view missing from the layout makes binding
 * throw.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class GoodColumnListFragment_ViewBinding implements Unbinder {
  private GoodColumnListFragment target;

  public GoodColumnListFragment_ViewBinding(GoodColumnListFragment target, View source) {
    this.target = target;

    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.rvGoodColumn = Utils.findRequiredViewAsType(source, R.id.rv_good_column, "field 'rvGoodColumn'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodColumnListFragment target = this.target;
    // Only the first unbind clears the fields; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.rvGoodColumn = null;
  }
}
