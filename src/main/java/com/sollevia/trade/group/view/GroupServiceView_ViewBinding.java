/*
 * Binds GroupServiceView's three fields to the container, the top image and the icon row by id,
 * and clears all three on unbind.
 */
package com.sollevia.trade.group.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.trade.R;

public class GroupServiceView_ViewBinding implements Unbinder {
  private GroupServiceView target;

  public GroupServiceView_ViewBinding(GroupServiceView target) {
    this(target, target);
  }

  public GroupServiceView_ViewBinding(GroupServiceView target, View source) {
    this.target = target;

    // The container is bound as a plain View, so it is checked for existence but not cast.
    target.aboveContainer = Utils.findRequiredView(source, R.id.above_container, "field 'aboveContainer'");
    target.ivAbove = Utils.findRequiredViewAsType(source, R.id.iv_above, "field 'ivAbove'", ImageView.class);
    // Fails unless the id resolves to a BXIconInfoLayout.
    target.iilIconList = Utils.findRequiredViewAsType(source, R.id.iil_icon_list, "field 'iilIconList'", BXIconInfoLayout.class);
  }

  @Override
  public void unbind() {
    GroupServiceView target = this.target;
    // Throws on a repeated unbind, since the target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboveContainer = null;
    target.ivAbove = null;
    target.iilIconList = null;
  }
}
