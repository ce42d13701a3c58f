/*
 * Binds the icon, title, description and red-dot views of ToolsItem by id, and releases them on
 * unbind.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class ToolsItem_ViewBinding implements Unbinder {
    private ToolsItem target;

    public ToolsItem_ViewBinding(ToolsItem target) {
        // Searches the item's own view tree.
        this(target, target);
    }

    public ToolsItem_ViewBinding(ToolsItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted field name goes into that error.
        target.imvIcon = Utils.findRequiredViewAsType(source, R.id.imv_icon, "field 'imvIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.redDot = Utils.findRequiredViewAsType(source, R.id.red_dot, "field 'redDot'", TextView.class);
    }

    @Override
    public void unbind() {
        ToolsItem target = this.target;
        // Clearing target first makes this binder single-use, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvIcon = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.redDot = null;
    }
}
