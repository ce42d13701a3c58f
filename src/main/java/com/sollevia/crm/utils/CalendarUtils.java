/*
 * Converts between library Calendar dates and day offsets, builds marked calendar days, and joins
 * address, remark and type strings. Offsets are differences of midnight timestamps divided by the
 * milliseconds in a day. Library months are one-based, so each conversion shifts the month by one
 * for java.util.Calendar.
 */
package com.sollevia.crm.utils;

import android.text.TextUtils;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarViewDelegate;
import com.sollevia.crm.model.LocationModel;

import java.util.List;

public class CalendarUtils {
    /** 最小年月首周第一天到当天相隔的天数 */
    public static int anchorPosition(CalendarViewDelegate calendarConfig) {
        Calendar calendar = com.haibin.calendarview.CalendarUtil.getFirstCalendarFromWeekCount(calendarConfig.getMinYear(), calendarConfig.getMinYearMonth(), 1, calendarConfig.getWeekStart());
        java.util.Calendar targetCalendar = java.util.Calendar.getInstance();
        // The same instance is set again below, so the seconds and milliseconds left over from
        // getInstance match in both timestamps and cancel out.
        targetCalendar.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 0, 0);
        long targetTime = targetCalendar.getTimeInMillis();

        Calendar currentDay = calendarConfig.getCurrentDay();
        long currentTime;
        targetCalendar.set(currentDay.getYear(), currentDay.getMonth() - 1, currentDay.getDay(), 0, 0);
        currentTime = targetCalendar.getTimeInMillis();

        // Counts whole days, truncated toward zero: a first week day of Jan 1 and a current day of
        // Jan 3 give 2.
        return (int) ((currentTime - targetTime) / (24 * 3600 * 1000L));
    }

    /**
     * Returns the date lying position days after date, or before it when position is negative. add
     * carries into month and year, so Dec 31 with position 1 gives Jan 1 of the next year.
     */
    public static Calendar getCalendarByPosition(int position, Calendar date) {
        Calendar result = new Calendar();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(date.getYear(), date.getMonth() - 1, date.getDay(), 0, 0);
        calendar.add(java.util.Calendar.DAY_OF_YEAR, position);
        result.setYear(calendar.get(java.util.Calendar.YEAR));
        result.setMonth(calendar.get(java.util.Calendar.MONTH) + 1);
        result.setDay(calendar.get(java.util.Calendar.DAY_OF_MONTH));
        return result;
    }

    /**
     * Puts a full-width semicolon after the location's address. A location with an empty address
     * leaves that separator at the end, and having neither gives an empty string.
     */
    public static String getFullAddress(LocationModel locationModel, String address) {
        StringBuilder stringBuilder = new StringBuilder("");

        if (locationModel != null) {
            stringBuilder.append(locationModel.getFullAddress()).append("；");
        }

        if (!TextUtils.isEmpty(address)) {
            stringBuilder.append(address);
        }

        return stringBuilder.toString();
    }

    /**
     * Counts days from calendar to now, so an earlier selected day gives a positive number: now on
     * the 10th and calendar on the 7th give 3.
     */
    public static int getPositionBySelectedDay(Calendar now, Calendar calendar) {
        java.util.Calendar compareCalendar = java.util.Calendar.getInstance();
        compareCalendar.set(now.getYear(), now.getMonth() - 1, now.getDay(), 0, 0);
        long nowTime = compareCalendar.getTimeInMillis();

        compareCalendar.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay(), 0, 0);
        long selectedTime = compareCalendar.getTimeInMillis();

        return (int) ((nowTime - selectedTime) / (24 * 3600 * 1000L));
    }


    /**
     * Joins the items with "; " and adds "。" only when there is at least one item, then appends
     * the remark. ["a","b"] with remark "c" gives "a; b。c".
     */
    public static String getRemark(List<String> infoStrings, String remark) {
        int index = 0;

        StringBuilder remarkResultBuilder = new StringBuilder();
        if (infoStrings != null && !infoStrings.isEmpty()) {
            for (String infoItem : infoStrings) {
                if ( index > 0) {
                    remarkResultBuilder.append("; ");
                }
                remarkResultBuilder.append(infoItem);
                index += 1;
            }
        }

        if ( index > 0) {
            remarkResultBuilder.append("。");
        }
        if (!TextUtils.isEmpty(remark)) {
            remarkResultBuilder.append(remark);
        }
        return remarkResultBuilder.toString();
    }

    /**
     * Copies the arguments as given with no month shift, so month must already be in the library's
     * numbering.
     */
    public static Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * Puts the other items before the type items: other ["x"] and type ["y","z"] give "x; y; z".
     * Returns null when both lists are null or empty.
     */
    public static String getTypeStr(List<String> typeList, List<String> otherList) {
        String otherInfoString = joinStrings(otherList);
        String typeString = joinStrings(typeList);

        if (!TextUtils.isEmpty(otherInfoString) && !TextUtils.isEmpty(typeString)) {
            return otherInfoString + "; " + typeString;
        } else if (!TextUtils.isEmpty(otherInfoString)) {
            return otherInfoString;
        } else {
            return typeString;
        }
    }


    /**
     * Returns null, not an empty string, for a null or empty list; getTypeStr's emptiness checks
     * handle that null.
     */
    private static String joinStrings(List<String> infoStrings) {
        StringBuilder otherInfoBuilder;
        if (infoStrings != null && !infoStrings.isEmpty()) {
            int index = 0;

            otherInfoBuilder = new StringBuilder();
            for (String infoItem : infoStrings) {
                if ( index > 0) {
                    otherInfoBuilder.append("; ");
                }
                otherInfoBuilder.append(infoItem);
                index += 1;
            }
            return otherInfoBuilder.toString();
        }

        return null;
    }
}
