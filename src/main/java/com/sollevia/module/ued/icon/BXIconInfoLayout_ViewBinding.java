/*
 * Connects BXIconInfoLayout's two bound fields to child views found by id, and clears them on
 * unbind.
 */
package com.sollevia.module.ued.icon;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.entrancehorizontallayout.EntranceHorizontalLayout;
import com.sollevia.module.R;

public class BXIconInfoLayout_ViewBinding implements Unbinder {
  private BXIconInfoLayout target;

  public BXIconInfoLayout_ViewBinding(BXIconInfoLayout target) {
    // The layout itself is used as the search root, so the child layout must already be added when
    // binding.
    this(target, target);
  }

  public BXIconInfoLayout_ViewBinding(BXIconInfoLayout target, View source) {
    this.target = target;

    // Both lookups throw, naming the field, if the id is missing or the view type differs.
    target.ehlIconLayout = Utils.findRequiredViewAsType(source, R.id.ehl_icon_layout, "field 'ehlIconLayout'", EntranceHorizontalLayout.class);
    target.rvIconLayout = Utils.findRequiredViewAsType(source, R.id.rv_icon_layout, "field 'rvIconLayout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BXIconInfoLayout target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ehlIconLayout = null;
    target.rvIconLayout = null;
  }
}
