/*
 * Finds the entry image view of a ModuleEntryItem by id, requires it to be an ImageView, and
 * clears it on unbind.
 */
package com.sollevia.bigcontent.study.views.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.bigcontent.R;


public class ModuleEntryItem_ViewBinding implements Unbinder {
  private ModuleEntryItem target;

  public ModuleEntryItem_ViewBinding(ModuleEntryItem target) {
    this(target, target);
  }

  public ModuleEntryItem_ViewBinding(ModuleEntryItem target, View source) {
    this.target = target;

    target.imvModuleEntry = Utils.findRequiredViewAsType(source, R.id.imv_module_entry, "field 'imvModuleEntry'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModuleEntryItem target = this.target;
    // A repeated unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvModuleEntry = null;
  }
}
