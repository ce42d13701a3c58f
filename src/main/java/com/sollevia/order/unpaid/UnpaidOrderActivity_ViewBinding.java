/*
 * Assigns the activity's indicator and pager fields from views found by id under a root view, and
 * clears them on unbind. Lookup fails when a view is missing or has the wrong type; a second
 * unbind throws IllegalStateException.
 */
package com.sollevia.order.unpaid;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.order.R;

public class UnpaidOrderActivity_ViewBinding implements Unbinder {
    private UnpaidOrderActivity activity;

    public UnpaidOrderActivity_ViewBinding(UnpaidOrderActivity activity) {
        // Without an explicit root, views are looked up under the window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    public UnpaidOrderActivity_ViewBinding(UnpaidOrderActivity activity, View view) {
        this.activity = activity;
        activity.indicatorControl = Utils.findRequiredViewAsType(view, R.id.indicator_personal_insurance_control, "field 'indicatorControl'", WYIndicator.class);
        activity.vpCarInsuranceOrder = Utils.findRequiredViewAsType(view, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        UnpaidOrderActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields is what lets a repeated unbind reach the
        // exception above.
        activity = null;

        target.indicatorControl = null;
        target.vpCarInsuranceOrder = null;
    }
}
