/*
 * Finds the two text views of a ModifyCustomContentGridItem inside a source view by resource id
 * and stores them in the item's fields. unbind then clears those fields.
 */
package com.sollevia.sign.friendcirclehelper.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class ModifyCustomContentGridItem_ViewBinding implements Unbinder {
  private ModifyCustomContentGridItem target;

  public ModifyCustomContentGridItem_ViewBinding(ModifyCustomContentGridItem target) {
    // The item itself is the source, so both ids must exist within the item's own view tree.
    this(target, target);
  }

  public ModifyCustomContentGridItem_ViewBinding(ModifyCustomContentGridItem target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, 
        R.id.tv_item_content, "field 'tvContent'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, 
        R.id.tv_item_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyCustomContentGridItem target = this.target;
    // Each binding can be unbound only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvDesc = null;
  }
}
