/*
 * Connects the three text fields of FlashClaimItem to their layout ids and nulls them on unbind. A
 * lookup fails with the field name when an id is missing or is not a TextView.
 */
package com.sollevia.order.compensate.claim.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class FlashClaimItem_ViewBinding implements Unbinder {

    private FlashClaimItem target;

    public FlashClaimItem_ViewBinding(FlashClaimItem target) {
        // Searches the item's own view tree.
        this(target, target);
    }

    public FlashClaimItem_ViewBinding(FlashClaimItem target, View source) {
        this.target = target;
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_flash_claim_product, "field 'tvProduct'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_flash_claim_company, "field 'tvCompany'", TextView.class);
        target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_flash_claim_limit, "field 'tvLimit'", TextView.class);
    }

    @Override
    public void unbind() {
        FlashClaimItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw.
        this.target = null;

        target.tvProduct = null;
        target.tvCompany = null;
        target.tvLimit = null;
    }
}
