/*
 * Links PersonalInsuranceOrderActivity to its indicator and pager views. It looks up both views by
 * id, either in a given root view or in the window's decor view, and stores them in the activity's
 * fields. unbind clears them.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.indicator.WYIndicator;

public class PersonalInsuranceOrderActivity_ViewBinding implements Unbinder {
    private PersonalInsuranceOrderActivity activity;

    public PersonalInsuranceOrderActivity_ViewBinding(PersonalInsuranceOrderActivity activity) {
        // With no root given, the activity window's decor view is searched, so the content layout
        // must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public PersonalInsuranceOrderActivity_ViewBinding(PersonalInsuranceOrderActivity activity, View source) {
        this.activity = activity;

        // A missing id or a view of the wrong type makes the lookup throw, so both views must
        // exist in the layout.
        activity.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_personal_insurance_control, "field 'indicatorControl'", WYIndicator.class);
        activity.vpCarInsuranceOrder = Utils.findRequiredViewAsType(source, R.id.vp_car_insurance_order, "field 'vpCarInsuranceOrder'", ViewPager.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceOrderActivity activity = this.activity;
        // A second unbind throws, because the activity reference was cleared by the first.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.indicatorControl = null;
        activity.vpCarInsuranceOrder = null;
    }
}
