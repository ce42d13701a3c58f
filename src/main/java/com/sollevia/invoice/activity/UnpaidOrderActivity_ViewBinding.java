/*
 * Copies UnpaidOrderActivity's tab strip and pager, looked up by id under a root view, into its
 * fields, and nulls them again in unbind. It uses the same ids as the order-selection binding. The
 * one-argument constructor uses the window's decor view as the root. unbind works once; a second
 * call throws IllegalStateException.
 */
package com.sollevia.invoice.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.invoice.R;

public class UnpaidOrderActivity_ViewBinding implements Unbinder {
    private UnpaidOrderActivity target;

    public UnpaidOrderActivity_ViewBinding(UnpaidOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UnpaidOrderActivity_ViewBinding(UnpaidOrderActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_personal_insurance_control, "field 'indicatorControl'", WYIndicator.class);
        target.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        // Clears target before the fields, so any repeated call is caught by the null check.
        UnpaidOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicatorControl = null;
        target.vpCarInsuranceOrder = null;
    }
}
