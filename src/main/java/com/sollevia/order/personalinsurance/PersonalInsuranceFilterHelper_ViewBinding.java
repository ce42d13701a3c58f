/*
 * Links PersonalInsuranceFilterHelper to its row view. The constructor finds the category, time
 * and operation text views by id and assigns them to the helper's fields, and unbind sets those
 * fields back to null.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class PersonalInsuranceFilterHelper_ViewBinding implements Unbinder {
    private PersonalInsuranceFilterHelper helper;

    public PersonalInsuranceFilterHelper_ViewBinding(PersonalInsuranceFilterHelper helper, View source) {
        this.helper = helper;

        // Each required lookup throws if the id is absent from source or the view is not a
        // TextView, so the row layout must contain all three.
        helper.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
        helper.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        helper.tvOperation = Utils.findRequiredViewAsType(source, R.id.tv_operation, "field 'tvOperation'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceFilterHelper helper = this.helper;
        // Unbinding twice throws rather than being ignored, because the helper reference is
        // cleared on the first call.
        if (helper == null) throw new IllegalStateException("Bindings already cleared.");
        this.helper = null;

        helper.tvCategory = null;
        helper.tvTime = null;
        helper.tvOperation = null;
    }
}
