/*
 * Connects MeToolsItem's icon, title, description, red dot and divider fields to the views with
 * matching ids, and clears them again on unbind. The five lookups in the constructor and the five
 * nulls in unbind cover the same fields, so a field added to one list needs adding to the other
 * too. Each binding can be unbound once.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MeToolsItem_ViewBinding implements Unbinder {
    private MeToolsItem target;

    public MeToolsItem_ViewBinding(MeToolsItem target) {
        this(target, target);
    }

    public MeToolsItem_ViewBinding(MeToolsItem target, View source) {
        this.target = target;

        target.imvIcon = Utils.findRequiredViewAsType(source, R.id.imv_icon, "field 'imvIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        // The red dot is typed as a TextView, so the layout's red_dot view must be one or the
        // typed lookup fails.
        target.redDot = Utils.findRequiredViewAsType(source, R.id.red_dot, "field 'redDot'", TextView.class);
        target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    }

    @Override
    public void unbind() {
        MeToolsItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvIcon = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.redDot = null;
        target.bottomLine = null;
    }
}
