/*
 * Assigns the views from the time popup layout to PersonalInsuranceTimeView's fields, and clears
 * them again on unbind.
 */
package com.sollevia.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.order.R;


public class PersonalInsuranceTimeView_ViewBinding implements Unbinder {
    private PersonalInsuranceTimeView target;

    public PersonalInsuranceTimeView_ViewBinding(PersonalInsuranceTimeView target, View source) {
        this.target = target;

        // Each findRequired call throws when the id is missing or has the wrong type, and the
        // message names the field.
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.btnAllTime = Utils.findRequiredViewAsType(source, R.id.btn_all_time, "field 'btnAllTime'", TextView.class);
        target.btnStartTime = Utils.findRequiredViewAsType(source, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
        target.btnStopTime = Utils.findRequiredViewAsType(source, R.id.btn_stop_time, "field 'btnStopTime'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceTimeView target = this.target;
        // A second unbind throws, because the target is cleared after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views; the popup must not use them afterwards.
        target.bottom = null;
        target.btnAllTime = null;
        target.btnStartTime = null;
        target.btnStopTime = null;
        target.tvOk = null;
    }
}
