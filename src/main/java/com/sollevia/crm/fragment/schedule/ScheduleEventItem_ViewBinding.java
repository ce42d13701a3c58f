/*
 * Binds the one text view of ScheduleEventItem and clears it on unbind. The one-argument
 * constructor uses the item as its own source, since the item is its own root view. A second
 * unbind throws IllegalStateException.
 */
package com.sollevia.crm.fragment.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;

public class ScheduleEventItem_ViewBinding implements Unbinder {
    private ScheduleEventItem target;

    @UiThread
    public ScheduleEventItem_ViewBinding(ScheduleEventItem target) {
        this(target, target);
    }

    @UiThread
    public ScheduleEventItem_ViewBinding(ScheduleEventItem target, View source) {
        this.target = target;

        target.tvScheduleEvent = Utils.findRequiredViewAsType(source, R.id.tv_schedule_event, "field 'tvScheduleEvent'", TextView.class);
    }

    @Override
    public void unbind() {
        ScheduleEventItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvScheduleEvent = null;
    }
}
