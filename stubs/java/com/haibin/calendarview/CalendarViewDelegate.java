// Stand-in for the CalendarView widget library (com.haibin.calendarview), which is not served: the
// settings and state one CalendarView shares with its week pager and week views.
package com.haibin.calendarview;

import java.util.Map;

public class CalendarViewDelegate {

    private final int minYear;
    private final int minYearMonth = 1;
    private final int maxYear;
    private final int maxYearMonth = 12;
    private final int weekStart = java.util.Calendar.SUNDAY;
    private final Calendar currentDay;
    Calendar selectedCalendar;
    Map<String, Calendar> schemeDates;
    String weekViewClass;
    CalendarView.OnDateSelectedListener dateSelectedListener;

    CalendarViewDelegate() {
        currentDay = CalendarUtil.fromJava(java.util.Calendar.getInstance());
        minYear = currentDay.getYear() - 5;
        maxYear = currentDay.getYear() + 5;
        selectedCalendar = currentDay;
    }

    public int getMinYear() { return minYear; }

    public int getMinYearMonth() { return minYearMonth; }

    public int getMaxYear() { return maxYear; }

    public int getMaxYearMonth() { return maxYearMonth; }

    public int getWeekStart() { return weekStart; }

    public Calendar getCurrentDay() { return currentDay; }

    Calendar schemeOf(Calendar day) {
        return schemeDates == null ? null : schemeDates.get(day.toString());
    }
}
