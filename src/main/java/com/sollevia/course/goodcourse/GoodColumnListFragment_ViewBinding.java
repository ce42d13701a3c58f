/*
 * Binds the list fragment's two views by id inside the given root view, and clears them again on
 * unbind.
 */
package com.sollevia.course.goodcourse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;

public class GoodColumnListFragment_ViewBinding implements Unbinder {
  private GoodColumnListFragment target;

  public GoodColumnListFragment_ViewBinding(GoodColumnListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or has another
    // type.
    target.ptrFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameLayout'", PtrFrameLayout.class);
    target.rvGoodColumn = Utils.findRequiredViewAsType(source, R.id.rv_good_column, "field 'rvGoodColumn'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodColumnListFragment target = this.target;
    // A second unbind throws, because the target has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrFrameLayout = null;
    target.rvGoodColumn = null;
  }
}
