/*
 * Connects NewYouthListFragment's two view fields to views in its content view by ID, and clears
 * them again on unbind.
 */
package com.sollevia.course.newyouth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.course.R;

public class NewYouthListFragment_ViewBinding implements Unbinder {
  private NewYouthListFragment target;

  public NewYouthListFragment_ViewBinding(NewYouthListFragment target, View source) {
    this.target = target;

    // A missing view, or one of the wrong class, makes this throw with the field name in the
    // message.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.rvNewYouth = Utils.findRequiredViewAsType(source, R.id.rv_new_youth, "field 'rvNewYouth'", LoadMoreRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewYouthListFragment target = this.target;
    // A second unbind throws. Clearing target first means the fragment's views can no longer be
    // reached from this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.rvNewYouth = null;
  }
}
