/*
 * Butter Knife view binding for DisplayEntranceItem that assigns its icon ImageView and name
 * TextView from the view tree and clears them on unbind.
 */
package com.sollevia.wybx.module.exhibition.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class DisplayEntranceItem_ViewBinding implements Unbinder {
  private DisplayEntranceItem target;

  public DisplayEntranceItem_ViewBinding(DisplayEntranceItem target) {
    // The item is itself a View, so it also serves as the tree to search.
    this(target, target);
  }

  public DisplayEntranceItem_ViewBinding(DisplayEntranceItem target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DisplayEntranceItem target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
  }
}
