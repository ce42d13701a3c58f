// Stand-in for the CalendarView widget library (com.haibin.calendarview), which is not served: the
// week arithmetic the app calls. weekStart: 1 Sunday, 2 Monday, 7 Saturday (java.util.Calendar days).
package com.haibin.calendarview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CalendarUtil {

    private static final long DAY = 24 * 3600 * 1000L;

    public static int dipToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    static java.util.Calendar toJava(int year, int month, int day) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, 12, 0);
        return c;
    }

    static Calendar fromJava(java.util.Calendar c) {
        Calendar day = new Calendar();
        day.setYear(c.get(java.util.Calendar.YEAR));
        day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
        day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
        java.util.Calendar now = java.util.Calendar.getInstance();
        day.setCurrentDay(day.getYear() == now.get(java.util.Calendar.YEAR)
                && day.getMonth() == now.get(java.util.Calendar.MONTH) + 1
                && day.getDay() == now.get(java.util.Calendar.DAY_OF_MONTH));
        return day;
    }

    /** First day of the week that holds the 1st of year-month. */
    static java.util.Calendar weekStartOf(int year, int month, int weekStart) {
        java.util.Calendar c = toJava(year, month, 1);
        int back = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_YEAR, -back);
        return c;
    }

    /** First day of the week-th week (1-based), counting from the week of minYear-minYearMonth-1. */
    public static Calendar getFirstCalendarFromWeekCount(int minYear, int minYearMonth, int week, int weekStart) {
        java.util.Calendar c = weekStartOf(minYear, minYearMonth, weekStart);
        c.add(java.util.Calendar.DAY_OF_YEAR, (week - 1) * 7);
        return fromJava(c);
    }

    /** Weeks from the week of minYear-minYearMonth-1 to the week of the last day of maxYear-maxYearMonth. */
    public static int getWeekCountBetweenYearAndYear(int minYear, int minYearMonth, int maxYear, int maxYearMonth, int weekStart) {
        java.util.Calendar first = weekStartOf(minYear, minYearMonth, weekStart);
        java.util.Calendar last = toJava(maxYear, maxYearMonth, 1);
        last.set(java.util.Calendar.DAY_OF_MONTH, last.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        long days = Math.round((last.getTimeInMillis() - first.getTimeInMillis()) / (double) DAY);
        return (int) (days / 7) + 1;
    }

    /** The seven days of the week that starts on (or holds) calendar. */
    public static List<Calendar> initCalendarForWeekView(Calendar calendar, CalendarViewDelegate delegate, int weekStart) {
        java.util.Calendar c = toJava(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        int back = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        c.add(java.util.Calendar.DAY_OF_YEAR, -back);
        List<Calendar> days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            days.add(fromJava(c));
            c.add(java.util.Calendar.DAY_OF_YEAR, 1);
        }
        return days;
    }

    /** 0-based week index of calendar from the delegate's first week. */
    static int getWeekIndex(Calendar calendar, CalendarViewDelegate delegate) {
        java.util.Calendar first = weekStartOf(delegate.getMinYear(), delegate.getMinYearMonth(), delegate.getWeekStart());
        java.util.Calendar c = toJava(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        long days = Math.round((c.getTimeInMillis() - first.getTimeInMillis()) / (double) DAY);
        return (int) (days / 7);
    }
}
