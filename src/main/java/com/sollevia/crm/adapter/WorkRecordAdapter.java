/*
 * Binds calendar days to the rows of a header-capable recycler list. For each WorkRecordItem, the
 * row's position is turned into a date relative to firstDay through CalendarUtils. The day is
 * bound first, then the schedules stored under that date's string key in scheduleDays. setFirstDay
 * must be called before rows bind. Neither setter refreshes the list itself.
 */
package com.sollevia.crm.adapter;

import android.content.Context;
import android.os.Handler;

import com.haibin.calendarview.Calendar;
import com.sollevia.bxs.model.workSchedule.BXScheduleSimple;
import com.sollevia.crm.utils.CalendarUtils;
import com.sollevia.crm.view.WorkRecordItem;
import com.sollevia.view.commonrecycler.adapter.HeaderRvAdapter;
import com.sollevia.view.listitem.ListItem;

import java.util.List;
import java.util.Map;

/**
 * 工作日记
 */

public class WorkRecordAdapter extends HeaderRvAdapter<Integer> {
    private Calendar firstDay;
    /**
     * Keyed by Calendar.toString() of each day; a day with no entry passes null to bindSchedule.
     */
    private Map<String, List<BXScheduleSimple>> scheduleDays;

    public WorkRecordAdapter(Context context, int layoutType, Handler handler, List<Integer> rvObjects) {
        super(context, layoutType, handler, rvObjects);
    }

    public void setFirstDay(Calendar firstDay) {
        this.firstDay = firstDay;
    }

    public void setScheduleDays(Map<String, List<BXScheduleSimple>> scheduleDays) {
        this.scheduleDays = scheduleDays;
    }

    @Override
    protected void bindDataToView(ListItem<Integer> item, Integer rvObject) {
        if (item instanceof WorkRecordItem) {
            Calendar calendar = CalendarUtils.getCalendarByPosition(item.getPosition(), firstDay);
            ((WorkRecordItem) item).bindDay(calendar);
            // Returning here also skips super.bindDataToView, so until schedules are set only the
            // day is bound.
            if (scheduleDays == null) return;
            ((WorkRecordItem) item).bindSchedule(scheduleDays.get(calendar.toString()));
        }
        // Items that are not WorkRecordItem, such as headers, go straight to the base binding.
        super.bindDataToView(item, rvObject);
    }
}
