/*
 * Looks up tv_menu_item under the source view into tvMenuItem, and unbind clears it; a second
 * unbind throws IllegalStateException because the first one sets target to null.
 */
package com.sollevia.sign.gossip.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SimplePopupMenuItem_ViewBinding implements Unbinder {
  private SimplePopupMenuItem target;

  public SimplePopupMenuItem_ViewBinding(SimplePopupMenuItem target) {
    // The item is its own source, so the lookup searches its children.
    this(target, target);
  }

  public SimplePopupMenuItem_ViewBinding(SimplePopupMenuItem target, View source) {
    this.target = target;

    target.tvMenuItem = Utils.findRequiredViewAsType(source, R.id.tv_menu_item, "field 'tvMenuItem'", TextView.class);
  }

  @Override
  public void unbind() {
    SimplePopupMenuItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMenuItem = null;
  }
}
