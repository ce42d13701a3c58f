/*
 * Adds calendar helpers on top of the parent's formatting: date fields, the first and last
 * millisecond of a day or month, the start of the week or of a recent span, and relative labels
 * for messages. Every boundary is built from getWeeOfDayStart in the device's default time zone.
 * Month and week starts shift that midnight, and ends are taken as the following start minus one
 * millisecond. Text is produced with a new SimpleDateFormat per call in the default locale.
 */
package com.sollevia.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：在wyutils.DateUtils的格式化方法之外，加上取年月日、一天/一周/一个月的起止时间和友好时间
 */
public class DateUtils extends com.sollevia.wybx.utils.wyutils.DateUtils {

    /**
     * Fixed spans in milliseconds: MINUTE 60000, HOUR 3600000, DAY 86400000.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * Each call builds a fresh Calendar in the default zone, so callers may set fields on it
     * without touching any shared state.
     */
    private static Calendar calendarOf(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return c;
    }

    private static Calendar calendarOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    /**
     * A new formatter per call means no SimpleDateFormat instance is shared between threads.
     */
    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static int getYear(Date date) {
        return calendarOf(date).get(Calendar.YEAR);
    }

    /**
     * @return 月份，1-12
     */
    public static int getMonth(Date date) {
        // Calendar.MONTH counts from 0, hence the +1: August is stored as 7 and returned as 8.
        return calendarOf(date).get(Calendar.MONTH) + 1;
    }

    public static int getDayOfMonth(Date date) {
        return calendarOf(date).get(Calendar.DAY_OF_MONTH);
    }

    public static int getDateToYear(Date date) {
        return getYear(date);
    }

    /**
     * @return yyyyMM
     */
    public static String getSimpleYearAndMonth(Date date) {
        return new SimpleDateFormat("yyyyMM", Locale.getDefault()).format(date);
    }

    /**
     * 把日期字符串从一种格式换成另一种；解析失败时原样返回
     */
    public static String transformDateFormat(String date, String fromFormat, String toFormat) {
        // Null yields an empty string; SimpleDateFormat.parse reads from the start and may stop
        // early, so text left over after a match is ignored rather than causing a failure.
        if (date == null) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat(fromFormat, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(toFormat, Locale.getDefault()).format(d);
        } catch (ParseException e) {
            return date;
        }
    }

    /** 当天0点 */
    public static long getWeeOfDayStart(long millis) {
        Calendar c = calendarOf(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** 当天最后一毫秒 */
    public static long getWeeOfDayEnd(long millis) {
        // Midnight plus 86399999 ms, which is 23:59:59.999 on a 24-hour day.
        return getWeeOfDayStart(millis) + DAY - 1;
    }

    /** 当月1日0点 */
    public static long getWeeOfMonthStart(long millis) {
        // Starting from the day's midnight means only the day field has to be reset to reach 00:00
        // on the 1st.
        Calendar c = calendarOf(getWeeOfDayStart(millis));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** 当月最后一毫秒 */
    public static long getWeeOfMonthEnd(long millis) {
        Calendar c = calendarOf(getWeeOfMonthStart(millis));
        // One month added to the 1st lands on the next 1st, with December rolling into the next
        // January, so one millisecond earlier is the month's last instant whatever its length.
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /** 本周一0点 */
    public static long getWeeOfMonday() {
        Calendar c = calendarOf(getWeeOfDayStart(System.currentTimeMillis()));
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, and (d+5)%7 maps Monday to 0, Saturday to
        // 5 and Sunday to 6, so a Sunday steps back six days to the Monday before it.
        int daysFromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -daysFromMonday);
        return c.getTimeInMillis();
    }

    /**
     * 最近几天（含今天）的起点：days为7时是6天前的0点
     */
    public static long getStartSeveralOfDay(int days) {
        Calendar c = calendarOf(getWeeOfDayStart(System.currentTimeMillis()));
        // days 7 steps back 6 days and days 1 returns today's midnight; zero or negative days step
        // forward instead.
        c.add(Calendar.DAY_OF_MONTH, -(days - 1));
        return c.getTimeInMillis();
    }

    public static boolean isYesterday(long millis) {
        long todayStart = getWeeOfDayStart(System.currentTimeMillis());
        // Yesterday is the half-open range from one DAY before today's midnight up to that
        // midnight, so times from today or later are false.
        return millis < todayStart && millis >= todayStart - DAY;
    }

    public static boolean isSameDay(Long first, Long second) {
        if (first == null || second == null) {
            return false;
        }
        // Compares the midnights of both instants, so two times on the same calendar day in the
        // default zone match whatever their hour.
        return getWeeOfDayStart(first) == getWeeOfDayStart(second);
    }

    /**
     * 生日（只比较月和日）是否是今天
     */
    public static boolean isTodayBirthday(long birthday) {
        Calendar birth = calendarOf(birthday);
        Calendar now = Calendar.getInstance();
        // The year is ignored, so a birth timestamp from any year matches; a 29 February birthday
        // can only match on 29 February of a leap year.
        return birth.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && birth.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH);
    }

    /** MM月dd日 */
    public static String getStartDate(long millis) {
        return format("MM月dd日", millis);
    }

    /** HH:mm */
    public static String getStartTime(long millis) {
        return format("HH:mm", millis);
    }

    /** 日，如 "08" */
    public static String getDayOfMonthStr(Long millis) {
        return format("dd", millis);
    }

    /** 月，如 "8月" */
    public static String getMonthOfYearStr(Long millis) {
        return format("M月", millis);
    }

    /**
     * 消息时间：今天 HH:mm，昨天 “昨天 HH:mm”，今年 MM-dd HH:mm，更早 yyyy-MM-dd HH:mm
     */
    public static String getFriendlyMessageTime(long millis) {
        // Checks go from the narrowest range outward: today (isToday comes from the parent),
        // yesterday, the same calendar year, then everything else.
        if (isToday(millis)) {
            return format("HH:mm", millis);
        }
        if (isYesterday(millis)) {
            return "昨天 " + format("HH:mm", millis);
        }
        if (calendarOf(millis).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", millis);
        }
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /**
     * 距现在的时间：刚刚、x分钟前、x小时前、x天前（30天内），更早为 yyyy-MM-dd
     */
    public static String getFriendlyDateSpanByNow(Long millis) {
        if (millis == null) {
            return "";
        }
        // A future time gives a negative span, which is under MINUTE and reads 刚刚. Division
        // floors, so 89 minutes reads 1小时前 and 29.9 days reads 29天前.
        long span = System.currentTimeMillis() - millis;
        if (span < MINUTE) {
            return "刚刚";
        }
        if (span < HOUR) {
            return span / MINUTE + "分钟前";
        }
        if (span < DAY) {
            return span / HOUR + "小时前";
        }
        if (span < 30 * DAY) {
            return span / DAY + "天前";
        }
        return format("yyyy-MM-dd", millis);
    }
}
