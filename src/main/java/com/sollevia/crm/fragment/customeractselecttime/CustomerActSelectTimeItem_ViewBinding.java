/*
 * Looks up the five child views of a CustomerActSelectTimeItem by id, assigns them to its fields
 * and sets them back to null on unbind. Unbind is allowed only once per binding, because the first
 * call clears the stored target.
 */
package com.sollevia.crm.fragment.customeractselecttime;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.crm.R;

public class CustomerActSelectTimeItem_ViewBinding implements Unbinder {
    private CustomerActSelectTimeItem target;

    public CustomerActSelectTimeItem_ViewBinding(CustomerActSelectTimeItem target) {
        // The row is its own view root, so its children are found inside it.
        this(target, target);
    }

    public CustomerActSelectTimeItem_ViewBinding(CustomerActSelectTimeItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the inflated layout or the view is of
        // another class; the quoted text names the field in that error message.
        target.rlActSelectTime = Utils.findRequiredViewAsType(source, R.id.rl_act_select_time, "field 'rlActSelectTime'", RelativeLayout.class);
        target.ifActSelectTimeIsSelect = Utils.findRequiredViewAsType(source, R.id.if_act_select_time_is_select, "field 'ifActSelectTimeIsSelect'", IconFont.class);
        target.tvActSelectTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_act_select_time_content, "field 'tvActSelectTimeContent'", TextView.class);
        target.ifActSelectTimeCalendar = Utils.findRequiredViewAsType(source, R.id.if_act_select_time_calendar, "field 'ifActSelectTimeCalendar'", IconFont.class);
        target.tvActSelectTimeTime = Utils.findRequiredViewAsType(source, R.id.tv_act_select_time_time, "field 'tvActSelectTimeTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CustomerActSelectTimeItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind fails at the check above.
        this.target = null;

        target.rlActSelectTime = null;
        target.ifActSelectTimeIsSelect = null;
        target.tvActSelectTimeContent = null;
        target.ifActSelectTimeCalendar = null;
        target.tvActSelectTimeTime = null;
    }
}
