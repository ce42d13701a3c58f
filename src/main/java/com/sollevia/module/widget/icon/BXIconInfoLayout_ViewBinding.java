/*
 * ButterKnife-style binder for BXIconInfoLayout. The constructor looks up the horizontal entrance
 * layout and the RecyclerView under a source view and stores them in the target's fields. unbind
 * nulls those fields and can succeed only once per binder.
 */
package com.sollevia.module.widget.icon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.entrancehorizontallayout.EntranceHorizontalLayout;

public class BXIconInfoLayout_ViewBinding implements Unbinder {
  private BXIconInfoLayout target;

  public BXIconInfoLayout_ViewBinding(BXIconInfoLayout target) {
    // The target is its own view root, so both ids are searched inside it.
    this(target, target);
  }

  public BXIconInfoLayout_ViewBinding(BXIconInfoLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name appears in that error.
    target.ehlIconLayout = Utils.findRequiredViewAsType(source, com.sollevia.module.R.id.ehl_icon_layout, "field 'ehlIconLayout'", EntranceHorizontalLayout.class);
    target.rvIconLayout = Utils.findRequiredViewAsType(source, com.sollevia.module.R.id.rv_icon_layout, "field 'rvIconLayout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BXIconInfoLayout target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ehlIconLayout = null;
    target.rvIconLayout = null;
  }
}
