// Stand-in for the CalendarView widget library (com.haibin.calendarview), which is not served: a
// one-row week calendar (a pager of weeks) with selection and scheme marks, written from the app's
// calls. The week row class is named by the layout attribute week_view.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;

public class CalendarView extends FrameLayout {

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    private final CalendarViewDelegate delegate = new CalendarViewDelegate();
    private final WeekViewPager weekPager;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
            delegate.weekViewClass = a.getString(R.styleable.CalendarView_week_view);
            a.recycle();
        }
        weekPager = new WeekViewPager(context, delegate);
        weekPager.setId(R.id.vp_week);
        addView(weekPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CalendarUtil.dipToPx(context, 56)));
        weekPager.setCurrentItem(CalendarUtil.getWeekIndex(delegate.getCurrentDay(), delegate), false);
    }

    public CalendarViewDelegate getDelegate() {
        return delegate;
    }

    public int getCurYear() {
        return delegate.getCurrentDay().getYear();
    }

    public int getCurMonth() {
        return delegate.getCurrentDay().getMonth();
    }

    public Calendar getCurrentDay() {
        return delegate.getCurrentDay();
    }

    public Calendar getSelectedCalendar() {
        return delegate.selectedCalendar;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        delegate.dateSelectedListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        delegate.schemeDates = schemeDates;
        weekPager.updateScheme();
    }

    public void scrollToCurrent() {
        Calendar today = delegate.getCurrentDay();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay(), false);
    }

    public void scrollToCalendar(int year, int month, int day) {
        scrollToCalendar(year, month, day, false);
    }

    /** Selects the day and shows its week; the date listener hears of it (not as a click). */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll) {
        Calendar target = CalendarUtil.fromJava(CalendarUtil.toJava(year, month, day));
        weekPager.select(target, false, smoothScroll);
    }
}
