/*
 * Connects WorkRecordFragment's six view fields to views in the inflated layout by id and clears
 * them again. The constructor fetches each one through ButterKnife's required-view helpers, which
 * fail when a view is missing or has another type. unbind nulls every field and drops the target,
 * so a second unbind throws.
 */
package com.sollevia.crm.fragment.workrecord;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.sollevia.crm.R;

public class WorkRecordFragment_ViewBinding implements Unbinder {
    private WorkRecordFragment target;

    public WorkRecordFragment_ViewBinding(WorkRecordFragment target, View source) {
        this.target = target;

        target.leftTitle = Utils.findRequiredViewAsType(source, R.id.work_left_title, "field 'leftTitle'", TextView.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.work_center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.work_right_title, "field 'rightTitle'", TextView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.today = Utils.findRequiredView(source, R.id.today, "field 'today'");
    }

    @Override
    public void unbind() {
        WorkRecordFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftTitle = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.calendarView = null;
        target.recyclerView = null;
        target.today = null;
    }
}
