/*
 * Binds the single embedded base item of PolicyRenewalSearchBaseModuleView by id and clears it on
 * unbind. A missing id, or a view that is not a PolicyExpireBaseItem, stops binding with an error
 * naming the field.
 */
package com.sollevia.invoice.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.invoice.R;


public class PolicyRenewalSearchBaseModuleView_ViewBinding implements Unbinder {
    private PolicyRenewalSearchBaseModuleView target;

    public PolicyRenewalSearchBaseModuleView_ViewBinding(PolicyRenewalSearchBaseModuleView target) {
        this(target, target);
    }

    public PolicyRenewalSearchBaseModuleView_ViewBinding(PolicyRenewalSearchBaseModuleView target, View source) {
        this.target = target;

        target.baseItem = Utils.findRequiredViewAsType(source, R.id.tem_renewal_order_base, "field 'baseItem'", PolicyExpireBaseItem.class);
    }

    @Override
    public void unbind() {
        PolicyRenewalSearchBaseModuleView target = this.target;
        // A repeated unbind throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseItem = null;
    }
}
