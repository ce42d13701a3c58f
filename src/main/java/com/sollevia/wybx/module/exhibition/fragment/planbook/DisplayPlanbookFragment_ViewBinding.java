/*
 * Connects DisplayPlanbookFragment's three view fields to views in its inflated layout, and clears
 * them again on unbind. The constructor fills each field by id with a required, typed lookup.
 * unbind detaches the target first, so the bindings can be released only once.
 */
package com.sollevia.wybx.module.exhibition.fragment.planbook;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.R;

public class DisplayPlanbookFragment_ViewBinding implements Unbinder {
  private DisplayPlanbookFragment target;

  public DisplayPlanbookFragment_ViewBinding(DisplayPlanbookFragment target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view is not the given class; the
    // quoted text names the field in that error.
    target.rvSalePlanbook = Utils.findRequiredViewAsType(source, R.id.rv_sale_planbook, "field 'rvSalePlanbook'", RecyclerView.class);
    target.nsvContainer = Utils.findRequiredViewAsType(source, R.id.nsv_container, "field 'nsvContainer'", NestedScrollView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    DisplayPlanbookFragment target = this.target;
    // target is null only after an earlier unbind, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.rvSalePlanbook = null;
    target.nsvContainer = null;
    target.emptyLayout = null;
  }
}
