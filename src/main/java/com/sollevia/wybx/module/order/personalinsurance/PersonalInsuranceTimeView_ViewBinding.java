/*
 * Binds the time popup's five views by id when constructed and clears them all on unbind. Every
 * lookup is required, so a layout that lacks one of these ids, or whose button is not a TextView,
 * fails at construction. A second unbind throws IllegalStateException, because the held popup is
 * cleared on the first call.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class PersonalInsuranceTimeView_ViewBinding implements Unbinder {
    private PersonalInsuranceTimeView target;

    public PersonalInsuranceTimeView_ViewBinding(PersonalInsuranceTimeView target, View source) {
        this.target = target;

        // bottom is bound as a plain View with no type check.
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
        target.btnAllTime = Utils.findRequiredViewAsType(source, R.id.btn_all_time, "field 'btnAllTime'", TextView.class);
        target.btnStartTime = Utils.findRequiredViewAsType(source, R.id.btn_start_time, "field 'btnStartTime'", TextView.class);
        target.btnStopTime = Utils.findRequiredViewAsType(source, R.id.btn_stop_time, "field 'btnStopTime'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceTimeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bottom = null;
        target.btnAllTime = null;
        target.btnStartTime = null;
        target.btnStopTime = null;
        target.tvOk = null;
    }
}
