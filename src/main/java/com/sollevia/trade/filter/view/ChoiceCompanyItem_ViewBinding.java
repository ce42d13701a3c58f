/*
 * Binds the company TextView of a ChoiceCompanyItem by looking up tv_company_name under a source
 * view, and clears it again on unbind.
 */
package com.sollevia.trade.filter.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class ChoiceCompanyItem_ViewBinding implements Unbinder {
    private ChoiceCompanyItem target;

    public ChoiceCompanyItem_ViewBinding(ChoiceCompanyItem target) {
        // With one argument, the item itself is the view searched.
        this(target, target);
    }

    public ChoiceCompanyItem_ViewBinding(ChoiceCompanyItem target, View source) {
        this.target = target;

        // Butterknife's required lookup throws if the view is missing or is not a TextView.
        target.company = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'company'", TextView.class);
    }

    @Override
    public void unbind() {
        ChoiceCompanyItem target = this.target;
        // Unbind works once: target is nulled below, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.company = null;
    }
}
