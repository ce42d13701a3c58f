/*
 * Butter Knife view binding for ChoicePlanFragment. The constructor finds the two RecyclerViews
 * and the EmptyLayout by id under source and assigns them to the fragment's fields, and unbind
 * clears those fields.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.R;

public class ChoicePlanFragment_ViewBinding implements Unbinder {
  private ChoicePlanFragment target;

  public ChoicePlanFragment_ViewBinding(ChoicePlanFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.leftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecyclerView'", RecyclerView.class);
    target.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecyclerView'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    ChoicePlanFragment target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecyclerView = null;
    target.rightRecyclerView = null;
    target.emptyLayout = null;
  }
}
