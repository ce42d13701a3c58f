/*
 * Looks up a MomentVideoPopItem's name text and divider view by id, sets them on the item, and
 * clears both on unbind.
 */
package com.sollevia.moment.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.moment.R;

public class MomentVideoPopItem_ViewBinding implements Unbinder {
  private MomentVideoPopItem target;

  /**
   * Uses the item itself as the root to search, so both ids must be inside the item's own layout.
   */
  public MomentVideoPopItem_ViewBinding(MomentVideoPopItem target) {
    this(target, target);
  }

  public MomentVideoPopItem_ViewBinding(MomentVideoPopItem target, View source) {
    this.target = target;

    // Throws, naming the field, if either id is missing or tv_name is not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_divider_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    MomentVideoPopItem target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.viewLine = null;
  }
}
