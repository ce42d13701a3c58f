/*
 * Connects PersonalInsuranceTimeDialog's two closing strips and its all-time, start, stop and OK
 * controls to the views with matching ids in its window, and drops those references on unbind.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PersonalInsuranceTimeDialog_ViewBinding implements Unbinder {
    private PersonalInsuranceTimeDialog target;

    public PersonalInsuranceTimeDialog_ViewBinding(PersonalInsuranceTimeDialog target) {
        // The search root is the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalInsuranceTimeDialog_ViewBinding(PersonalInsuranceTimeDialog target, View source) {
        this.target = target;

        target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
        // Each typed lookup throws if the id is missing or its view is not a TextView; the quoted
        // field name labels the error.
        target.btnAllTime = Utils.findRequiredViewAsType(source, R.id.btn_all_time, "field 'btnAllTime'", TextView.class);
        target.btnStartTime = Utils.findRequiredViewAsType(source, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
        target.btnStopTime = Utils.findRequiredViewAsType(source, R.id.btn_stop_time, "field 'btnStopTime'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceTimeDialog target = this.target;
        // After one unbind the target is cleared, so another call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field goes back to null.
        target.top = null;
        target.bottom = null;
        target.btnAllTime = null;
        target.btnStartTime = null;
        target.btnStopTime = null;
        target.tvOk = null;
    }
}
