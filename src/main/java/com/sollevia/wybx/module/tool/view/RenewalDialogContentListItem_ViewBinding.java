/*
 * Wires the row's tvRenewalContent field to its view by id and sets the field back to null on
 * unbind.
 */
package com.sollevia.wybx.module.tool.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class RenewalDialogContentListItem_ViewBinding implements Unbinder {
    private RenewalDialogContentListItem target;

    public RenewalDialogContentListItem_ViewBinding(RenewalDialogContentListItem target) {
        // The row is both the object that gets the field and the view searched for it, since it is
        // itself the inflated view.
        this(target, target);
    }

    public RenewalDialogContentListItem_ViewBinding(RenewalDialogContentListItem target, View source) {
        this.target = target;

        target.tvRenewalContent = Utils.findRequiredViewAsType(source, R.id.tv_renewal_content, "field 'tvRenewalContent'", TextView.class);
    }

    @Override
    public void unbind() {
        RenewalDialogContentListItem target = this.target;
        // The first unbind nulls target, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRenewalContent = null;
    }
}
