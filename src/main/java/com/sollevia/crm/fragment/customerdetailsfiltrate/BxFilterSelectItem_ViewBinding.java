/*
 * Links BxFilterSelectItem's label field to the TextView with its id and clears that link on
 * unbind. Each binding object can be unbound only once.
 */
package com.sollevia.crm.fragment.customerdetailsfiltrate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class BxFilterSelectItem_ViewBinding implements Unbinder {
    private BxFilterSelectItem target;

    public BxFilterSelectItem_ViewBinding(BxFilterSelectItem target) {
        // The item is a custom view, so it searches its own children for the label.
        this(target, target);
    }

    public BxFilterSelectItem_ViewBinding(BxFilterSelectItem target, View source) {
        this.target = target;
        // Throws when no view with this id is found or it is not a TextView, and names the field
        // in the message.
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        BxFilterSelectItem target = this.target;
        // The first unbind nulls target, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvCompanyName = null;
    }
}
