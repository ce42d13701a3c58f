/*
 * Connects UnCreateRecordFragment's two annotated fields to views in its inflated layout by id and
 * clears them on unbind.
 */
package com.sollevia.crm.fragment.uncreaterecord;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.crm.R;

public class UnCreateRecordFragment_ViewBinding implements Unbinder {
  private UnCreateRecordFragment target;

  public UnCreateRecordFragment_ViewBinding(UnCreateRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or has another type, so
    // layout changes must keep both ids.
    target.ptrFrameContent = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrFrameContent'", PtrFrameLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    UnCreateRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of silently running again.
    this.target = null;

    target.ptrFrameContent = null;
    target.rvList = null;
  }
}
