/*
 * Shows one calendar day: the day number, a formatted year and month, and that day's schedules in
 * a nested vertical list, with an add button that sends event 35072 carrying the stored Calendar.
 * Callers bind content through bindDay and bindSchedule, while onAttachData expects an Integer and
 * passes it to bindIndex. Views are bound and the list is configured once in onFinishInflate,
 * before either bind method is used.
 */
package com.sollevia.crm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.haibin.calendarview.Calendar;
import com.sollevia.bxs.model.workSchedule.BXScheduleSimple;
import com.sollevia.crm.R2;
import com.sollevia.view.commonrecycler.adapter.CommonRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import com.sollevia.crm.R;

public class WorkRecordItem extends ListItem {
    @BindView(R2.id.add)
    View add;

    @BindView(R2.id.day)
    TextView day;

    @BindView(R2.id.year_month)
    TextView yearMonth;

    @BindView(R2.id.schedule_day)
    RecyclerView recyclerView;

    /**
     * Replaced with a new adapter on each bindSchedule call.
     */
    CommonRvAdapter<BXScheduleSimple> adapter;
    /**
     * Set by bindDay; until then it is null and onAddClick sends null.
     */
    Calendar calendar;

    public WorkRecordItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void onAddClick(View view) {
        obtainEvent(35072, calendar).sendToTarget();
    }

    public void bindDay(Calendar calendar) {
        this.calendar = calendar;
        day.setText(String.valueOf(calendar.getDay()));
        // The string resource receives the year first and then the month as format arguments.
        yearMonth.setText(getResources().getString(R.string.crm_work_record_year_month, calendar.getYear(), calendar.getMonth()));
    }

    public void bindSchedule(List<BXScheduleSimple> scheduleList) {
        // Hands this row's event handler to the adapter, which builds its rows from the schedule
        // item layout.
        adapter = new CommonRvAdapter<>(getContext(), R.layout.crm_item_work_record_schedule, getEventHandler());
        adapter.addAllAndNotifyChanged(scheduleList, true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onAttachData(Object data) {
        // Data must be an Integer or null; any other type throws ClassCastException.
        bindIndex((Integer) data);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the inner list does not scroll on its own inside the outer
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        add.setOnClickListener(this::onAddClick);
    }

    protected void bindIndex(Integer data) {

    }
}
