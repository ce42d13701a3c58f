/*
 * Binds PartnerItem's two padding views, its icon and its name from a source view, and clears them
 * on unbind.
 */
package com.sollevia.trade.ant.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class PartnerItem_ViewBinding implements Unbinder {
    private PartnerItem target;

    public PartnerItem_ViewBinding(PartnerItem target) {
        // The view is its own source, because its children are already in place.
        this(target, target);
    }

    public PartnerItem_ViewBinding(PartnerItem target, View source) {
        this.target = target;

        // The padding views are plain Views, so only their presence is checked; the icon and name
        // are also checked for type.
        target.leftPadding = Utils.findRequiredView(source, R.id.left_padding, "field 'leftPadding'");
        target.rightPadding = Utils.findRequiredView(source, R.id.right_padding, "field 'rightPadding'");
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        PartnerItem target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the guard rejects any later call.
        this.target = null;

        // All four fields are nulled, so the cell's children can be released.
        target.leftPadding = null;
        target.rightPadding = null;
        target.ivIcon = null;
        target.tvName = null;
    }
}
