/*
 * Binds ModuleEntryItem's single image field by id and clears it on unbind. A missing or mistyped
 * view throws, and a repeated unbind throws.
 */
package com.sollevia.wybx.module.study.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ModuleEntryItem_ViewBinding implements Unbinder {
    private ModuleEntryItem target;

    /**
     * The item serves as its own search root.
     */
    public ModuleEntryItem_ViewBinding(ModuleEntryItem moduleEntryItem) {
        this(moduleEntryItem, moduleEntryItem);
    }

    public ModuleEntryItem_ViewBinding(ModuleEntryItem target, View source) {
        this.target = target;

        target.imvModuleEntry = Utils.findRequiredViewAsType(source, R.id.imv_module_entry, "field 'imvModuleEntry'", ImageView.class);
    }

    @Override
    public void unbind() {
        ModuleEntryItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvModuleEntry = null;
    }
}
