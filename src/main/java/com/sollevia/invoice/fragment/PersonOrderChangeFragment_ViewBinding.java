/*
 * Fills the fragment's smartRefreshLayout field from the view with that id under the given root,
 * and throws if it is missing or of another type. unbind nulls the field and throws if it is
 * called again.
 */
package com.sollevia.invoice.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;

public class PersonOrderChangeFragment_ViewBinding implements Unbinder {
    private PersonOrderChangeFragment target;

    public PersonOrderChangeFragment_ViewBinding(PersonOrderChangeFragment target, View source) {
        this.target = target;

        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_group_invoice, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        PersonOrderChangeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smartRefreshLayout = null;
    }
}
