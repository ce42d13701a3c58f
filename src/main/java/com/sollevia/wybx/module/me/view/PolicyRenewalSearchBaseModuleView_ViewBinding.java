/*
 * Binds the module view's baseItem field to the child with id tem_renewal_order_base, requiring a
 * PolicyExpireBaseItem, and clears that field on unbind.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PolicyRenewalSearchBaseModuleView_ViewBinding implements Unbinder {
    private PolicyRenewalSearchBaseModuleView target;

    /**
     * Searching from the target itself means the item must sit inside the module view's own
     * hierarchy.
     */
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
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // A second unbind finds target null and throws instead of passing silently.
        this.target = null;

        target.baseItem = null;
    }
}
