/*
 * Formats and computes calendar values from timestamps for display, mostly in the device default
 * time zone. Most methods take millisecond timestamps, while changeToChatTime takes seconds. The
 * Calendar-based helpers that take a Long return an empty string or null when given null. Several
 * string builders reuse formatOnesDigit for zero padding. getCurrentDateString,
 * getDateString(String, Date) and toDate(String) get their formatter through getDateFormater,
 * which yields a new SimpleDateFormat on each call. getShouYear and remainDays share one routine
 * that truncates to midnight and moves a month and day into the current year.
 */
package com.sollevia.wybx.utils.wyutils;

import com.sollevia.util.log.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间处理
 */
public class DateUtils {
    public static final String DATE_TIME_FORMAT = "MM月dd日 HH:mm";
    /**
     * Pattern that toDate(String) parses with.
     */
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     *
     * @return 时间转换（秒级时间戳），今天/昨天显示为 "今天 HH:mm"/"昨天 HH:mm"
     */
    public static String changeToChatTime(long time){
        // The input is in seconds, so every use below multiplies it by 1000 before formatting.
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
        //传入的时间
        Date curDate = new Date(time * 1000);
        //获取今天的凌晨时间
        Calendar calendarToday = Calendar.getInstance();
        // Copying year, month and date from the current time onto another instance and zeroing
        // hour, minute and second gives the start of today.
        Calendar calendarFirst = Calendar.getInstance();
        calendarFirst.set(Calendar.YEAR, calendarToday.get(Calendar.YEAR));
        calendarFirst.set(Calendar.MONTH, calendarToday.get(Calendar.MONTH));
        calendarFirst.set(Calendar.DATE, calendarToday.get(Calendar.DATE));
        calendarFirst.set(Calendar.HOUR_OF_DAY, 0);
        calendarFirst.set(Calendar.MINUTE, 0);
        calendarFirst.set(Calendar.SECOND, 0);
        //计算昨天的起始时间
        Calendar calendarYesterdayFirst = Calendar.getInstance();
        calendarYesterdayFirst.set(Calendar.YEAR, calendarToday.get(Calendar.YEAR));
        calendarYesterdayFirst.set(Calendar.MONTH, calendarToday.get(Calendar.MONTH));
        // Subtracting one from DATE relies on lenient Calendar rollover: on the first of a month,
        // day 0 becomes the last day of the previous month.
        calendarYesterdayFirst.set(Calendar.DATE, calendarToday.get(Calendar.DATE) - 1);
        calendarYesterdayFirst.set(Calendar.HOUR_OF_DAY, 0);
        calendarYesterdayFirst.set(Calendar.MINUTE, 0);
        calendarYesterdayFirst.set(Calendar.SECOND, 0);

        Calendar oldTime= Calendar.getInstance();
        oldTime.setTime(curDate);
        // A time after today's start gets the today label with HH:mm, and a time between
        // yesterday's start and today's start gets the yesterday label. Anything earlier falls to
        // MM-dd HH:mm, as does a time exactly at either start instant, since it is neither before
        // nor after it. Example: with now at 10:00, an input at 23:30 the previous evening shows
        // the yesterday label with 23:30.
        if (oldTime.after(calendarFirst)) {
            return "今天 " + sdf2.format(time*1000);
        } else if (oldTime.before(calendarFirst) && oldTime.after(calendarYesterdayFirst)) {
            return "昨天 " + sdf2.format(time*1000);
        } else {
            return sdf.format(time*1000);
        }
    }

    /**
     * 毫秒数转换为 分:秒
     * */
    public static String convertTime(int time) {
        // Example: 3,725,000 ms gives 3725 s, that is 62 minutes and 5 seconds; minutes % 60 drops
        // the hour, giving "02:05".
        int totalSeconds = time / 1000;
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes % 60, seconds);
    }

    /**
     * 时间戳转换
     * */
    public static String dataFormat(long time, String format) {
        // The locale is fixed to Locale.CHINA. An IllegalArgumentException from format is logged,
        // and "" is returned.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        String date = "";
        try {
            date = sdf.format(time);
        } catch (IllegalArgumentException e) {
            LogUtils.e(e);
        }
        return date;
    }
    /**
     * 个位数加0
     * */
    public static String formatOnesDigit(int num) {
        // Only 0 through 9 get a leading zero: 7 becomes "07", while 12 and -3 are returned as
        // they are.
        String number = (num >= 0 && num <= 9) ? "0" + String.valueOf(num) : String.valueOf(num);

        return number;
    }
    /**
     * 年龄计算
     *
     * @param birthTimeStamp 生日时间戳
     * @return 年龄
     */
    public static int getAgeByBirthday(long birthTimeStamp) {
        return getAgeByBirthday(new Date(birthTimeStamp));
    }

    /**
     * 年龄计算
     *
     * @param birthDay 生日
     * @return 年龄
     * @throws IllegalArgumentException
     */
    public static int getAgeByBirthday(Date birthDay) throws IllegalArgumentException {
        Calendar cal = Calendar.getInstance();
        // A birthday later than the current moment throws IllegalArgumentException.
        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Age starts as the year difference and drops by one while this year's birthday is still
        // ahead, that is, the current month is earlier, or it is the same month with an earlier
        // day. Example: difference 30, now month 6 day 10, birth month 6 day 15 gives 29; on day
        // 15 itself it stays 30.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age;
    }

    /**
     * 计算生日开心果到期的天数
     */
    public static String getBirthDue(Long date) {

        Date now = new Date();
        Long time = now.getTime();
        // Difference in whole seconds between the due time and now, narrowed to int. Each branch
        // below covers one 86400-second day, open at its lower bound and closed at its upper.
        // Example: a due time 1.5 days ahead gives 129600, which falls in (86400, 172800] and gets
        // the one-day-ahead label.
        int timeMemory = (int)(date/1000 - time/1000);
        String dateStr;
        if(-259200<timeMemory && timeMemory<=-172800){
            dateStr = "3天前到期";
        }else if(-172800<timeMemory && timeMemory<=-86400){
            dateStr = "2天前到期";
        }else if(-86400<timeMemory && timeMemory<=0){
            dateStr = "1天前到期";
        }else if(0<timeMemory && timeMemory<=86400){
            dateStr = "今天即将到期";
        }else if(86400<timeMemory && timeMemory<=172800){
            dateStr = "1天后到期";
        }else if(172800<timeMemory && timeMemory<=259200){
            dateStr = "2天后到期";
        }else if(259200<timeMemory && timeMemory<=345600){
            dateStr = "3天后到期";
        }else if(345600<timeMemory && timeMemory<=432000){
            dateStr = "4天后到期";
        }else if(432000<timeMemory && timeMemory<=518400){
            dateStr = "5天后到期";
        }else if(518400<timeMemory && timeMemory<=604800){
            dateStr = "6天后到期";
        }else if(604800<timeMemory && timeMemory<=691200){
            dateStr = "7天后到期";
        }else {
            // Differences at or below -259200 or above 691200 seconds get no label.
            dateStr = null;
        }
        return dateStr;
    }

    /**
     * 获得yyyy-MM-dd HH:mm:ss格式的当前时间
     * @return
     */
    public static String getCurrentDateString(){
        String format="yyyy-MM-dd HH:mm:ss";
        return getCurrentDateString(format);
    }


    /**
     * 获得当前日期字符串
     *
     * @param format
     * @return
     */
    public static String getCurrentDateString(String format) {
        Calendar currentTime = Calendar.getInstance();
        // getDateFormater returns a new ThreadLocal on every call, so get() builds a fresh
        // formatter through initialValue, and no formatter is shared between calls.
        SimpleDateFormat dateString = getDateFormater(format).get();
        return dateString.format(currentTime.getTime());
    }
    /**
     * The wrapper's initialValue creates a SimpleDateFormat for the given pattern in the default
     * locale.
     */
    private static ThreadLocal<SimpleDateFormat> getDateFormater(final String format) {

        return new ThreadLocal<SimpleDateFormat>() {

            @Override
            protected SimpleDateFormat initialValue() {
                return new SimpleDateFormat(format);
            }

        };
    }


    /**
     * 获得年月日
     *
     * @param time
     * @return
     */
    public static String getDataFormateNoHour(Long time) {
        String format = "yyyy/MM/dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        // The Long is passed to format(Object), which DateFormat treats as a Number of
        // milliseconds since the epoch.
        return dateFormat.format(time);
    }



    /**
     * 精确到分钟
     *
     * @param time
     * @return
     */
    public static String getDateFormat(Long time) {
        String format = "yyyy-MM-dd HH:mm";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(time);
    }

    /**
     * 精确到秒
     *
     * @param time
     * @return
     */
    public static String getDateFormatSev(Long time) {
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(time);
    }

    public static String getDateByFormat(Long time, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        // Same Number-to-date formatting, with a caller-supplied pattern and a new formatter on
        // each call.
        return dateFormat.format(time);
    }

    /**
     * 获得日期字符串
     *
     * @param dateFormat
     * @return
     */
    public static String getDateString(String dateFormat, Date date) {
        SimpleDateFormat dateString = getDateFormater(dateFormat).get();
        return dateString.format(date);
    }

    /**
     * 获取年份
     * @param time
     * @return
     */
    public static String getDateYearStr(Long time) {
        String value = "";
        if (time != null) {
            Calendar current = Calendar.getInstance();
            Date date = new Date();
            date.setTime(time);
            current.setTime(date);
            value = ""+current.get(Calendar.YEAR);
        }
        return value;
    }

    /**
     * 获取年份
     * @param time
     * @return
     */
    public static Integer getDateYear(Long time) {
        Integer value = null;
        if (time != null) {
            Calendar current = Calendar.getInstance();
            Date date = new Date();
            date.setTime(time);
            current.setTime(date);
            value = current.get(Calendar.YEAR);
        }
        return value;
    }

    /**
     * 获取月份
     * @param time
     * @return
     */
    public static Integer getDateMonth(Long time) {
        Integer value = null;
        if (time != null) {
            Calendar current = Calendar.getInstance();
            Date date = new Date();
            date.setTime(time);
            current.setTime(date);
            // Calendar.MONTH is zero-based, so January yields 0 here, unlike getDateMonthStr,
            // which adds 1.
            value = current.get(Calendar.MONTH);
        }
        return value;
    }

    /**
     * 获取月份字符串
     * @param time
     * @return
     */
    public static String getDateMonthStr(Long time) {
        String value = "";
        if (time != null) {
            Calendar current = Calendar.getInstance();
            Date date = new Date();
            date.setTime(time);
            current.setTime(date);
            value = formatOnesDigit(current.get(Calendar.MONTH) + 1);
        }
        return value;
    }

    /**
     * 获取日期几号
     * @param time
     * @return
     */
    public static Integer getDateDay(Long time) {
        Integer value = null;
        if (time != null) {
            Calendar current = Calendar.getInstance();
            Date date = new Date();
            date.setTime(time);
            current.setTime(date);
            value = current.get(Calendar.DAY_OF_MONTH);
        }
        return value;
    }

    /**
     * 获取日期几号
     * @param time
     * @return
     */
    public static String getDateDayStr(Long time) {
        String value = "";
        if (time != null) {
            Calendar current = Calendar.getInstance();
            Date date = new Date();
            date.setTime(time);
            current.setTime(date);
            value = formatOnesDigit(current.get(Calendar.DAY_OF_MONTH));
        }
        return value;
    }

    /**
     * 获取日期值几月几号
     * @param time
     * @return
     */
    public static String getDateMonthDayStr(Long time) {
        StringBuilder stringBuilder = new StringBuilder();
        String month = getDateMonthStr(time);
        String day = getDateDayStr(time);
        // For a null time both helpers return the literal "", so nothing is appended and the
        // result is empty; otherwise it is padded "MM.dd", e.g. month 3 day 7 gives "03.07".
        if (month != "") {
            stringBuilder.append(month);
        }
        if (day != "") {
            stringBuilder.append(".");
            stringBuilder.append(day);
        }
        return stringBuilder.toString();
    }

    /**
     * 获取日期值年月日
     * @param time
     * @return
     */
    public static String getDateDetailsStringEx(Long time) {
        String value = "";
        if (time != null) {
            Calendar current = Calendar.getInstance();
            Date date = new Date();
            date.setTime(time);
            current.setTime(date);
            // formatOnesDigit leaves a four-digit year unchanged and pads month and day, giving
            // yyyy-MM-dd followed by a trailing space.
            value = formatOnesDigit(current.get(Calendar.YEAR)) + "-" + formatOnesDigit(current.get(Calendar.MONTH) + 1) + "-" +
                    formatOnesDigit(current.get(Calendar.DAY_OF_MONTH)) + " ";
        }
        return value;
    }

    /**
     * 获取日期值时分
     * @param time
     * @return
     */
    public static String getDateDetailsString(Long time) {
        String value = "";
        if (time != null) {
            Calendar current = Calendar.getInstance();
            Date date = new Date();
            date.setTime(time);
            current.setTime(date);
            // Same padded date as getDateDetailsStringEx, followed by a space and padded HH:mm in
            // 24-hour form.
            value = formatOnesDigit(current.get(Calendar.YEAR)) + "-" + formatOnesDigit(current.get(Calendar.MONTH) + 1) + "-" +
                    formatOnesDigit(current.get(Calendar.DAY_OF_MONTH)) + " " +
                    formatOnesDigit(current.get(Calendar.HOUR_OF_DAY)) + ":" + formatOnesDigit(current.get(Calendar.MINUTE));
        }
        return value;
    }
    /**
     * 获得日期完整字符串
     * @param time
     * @return
     */
    public static String getDateString(Long time) {
        String value = "";
        if (time != null) {
            Calendar current = Calendar.getInstance();
            Date date = new Date();
            date.setTime(time);
            current.setTime(date);
            // No zero padding here: month 3 day 7 appears as 3 and 7 between the Chinese year,
            // month and day characters.
            value = String.valueOf(current.get(Calendar.YEAR)) + "年" + String.valueOf(current.get(Calendar.MONTH) + 1) + "月" +
                    String.valueOf(current.get(Calendar.DAY_OF_MONTH)) + "日";
        }
        return value;
    }

    /**
     * 获得日期完整字符串，不包含年
     * @param time
     * @return
     */
    public static String getDateNoYearString(Long time) {
        String value = "";
        if (time != null) {
            Calendar current = Calendar.getInstance();
            Date date = new Date();
            date.setTime(time);
            current.setTime(date);
            value =String.valueOf(current.get(Calendar.MONTH) + 1) + "月" +
                    String.valueOf(current.get(Calendar.DAY_OF_MONTH)) + "日";
        }
        return value;
    }

    /**
     * 获得日期完整字符串，不包含年
     * @param time
     * @return
     */
    public static String getNoYearDateCN(Long time) {
        // Unlike getDateNoYearString, this pads the month and day to two digits through the
        // pattern.
        return time != null ? new SimpleDateFormat("MM月dd日").format(time) : "";
    }

    /**
     * 获得日期字符串 年.月.日，
     * @param time
     * @return
     */
    public static String getDateTimeString(Long time) {
        String value = "";
        if (time != null) {
            Calendar current = Calendar.getInstance();
            Date date = new Date();
            date.setTime(time);
            current.setTime(date);
            // Year, month and day are unpadded, joined by dots, and followed by a full-width
            // comma.
            value = String.valueOf(current.get(Calendar.YEAR)) + "." + String.valueOf(current.get(Calendar.MONTH) + 1)
                    + "." + String.valueOf(current.get(Calendar.DAY_OF_MONTH)) + "，";
        }
        return value;
    }

    /**
     * @param text
     * @param sdf
     * @return Date类型，解析失败返回null
     */
    public static Date toDate(String text, SimpleDateFormat sdf) {
        Date date = null;
        try {
            // A ParseException is swallowed, so a text that does not match the pattern yields
            // null.
            date = sdf.parse(text);
        } catch (ParseException e) {
        }
        return date;
    }

    /**
     * @param text
     * @return 日期类型
     */
    public static Date toDate(String text) {
        // Parses with the yyyy-MM-dd HH:mm:ss pattern in the default zone, using a new formatter
        // on each call.
        return toDate(text, getDateFormater(DEFAULT_FORMAT).get());
    }

    /***
     * 根据年月日返回毫秒时间戳
     *
     * @param year  年
     * @param month 月
     * @param day   日
     * @return 毫秒时间戳
     */
    public static long getTimeSecond(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // month follows Calendar.MONTH and so is zero-based. Hour, minute, second and millisecond
        // keep the current values, so the result carries the current time of day.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        Date date = calendar.getTime();
        return date.getTime();
    }


    /**
     * 返回该日期（月日）在今年或明年下一次到来的年份
     * @param serviceTime
     * @return
     */
    public static int getShouYear(Long serviceTime) {
        Date dateBegin = new Date(serviceTime);
        Date dateEnd = Calendar.getInstance().getTime();
        try {
            // Formatting and reparsing as yyyy-MM-dd truncates both now and serviceTime to local
            // midnight; if parsing fails, the untruncated values are kept.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String strDate = sdf.format(dateEnd);
            dateEnd = sdf.parse(strDate);

            strDate = sdf.format(dateBegin);
            dateBegin = sdf.parse(strDate);
        } catch (ParseException e) {
        }
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        cal.setTime(dateEnd);
        long timeEnd = cal.getTimeInMillis();
        cal.setTime(dateBegin);
        // Moves the service date's month and day into the current year; under lenient Calendar a
        // February 29 in a non-leap year rolls to March 1.
        cal.set(Calendar.YEAR, year);
        long timeBegin = cal.getTimeInMillis();
        long betweenDays = (timeBegin - timeEnd) / (1000L * 3600L * 24L);
        String days = String.valueOf(betweenDays);
        // A difference of zero or more days means the date is today or still ahead this year, so
        // the current year is returned; otherwise it has passed and the next year is returned.
        // Example: today month 10 day 5 and service month 3 day 1 give a negative difference, so
        // year + 1.
        if (Integer.parseInt(days) >= 0) {
            return year;
        } else {
            return year + 1;
        }
    }

    /**
     * Uses the same truncation and year shift as getShouYear, but returns the day difference
     * itself, which is negative once the date has passed this year. Example: today the 5th and
     * service the 8th of the same month give 3.
     */
    public static int remainDays(Long serviceTime) {
        Date dateBegin = new Date(serviceTime);
        Date dateEnd = Calendar.getInstance().getTime();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
            String strDate = sdf.format(dateEnd);
            dateEnd = sdf.parse(strDate);

            strDate = sdf.format(dateBegin);
            dateBegin = sdf.parse(strDate);
        } catch (ParseException e) {
        }
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        cal.setTime(dateEnd);
        long timeEnd = cal.getTimeInMillis();
        cal.setTime(dateBegin);
        cal.set(Calendar.YEAR, year);
        long timeBegin = cal.getTimeInMillis();
        long betweenDays = (timeBegin - timeEnd) / (1000L * 3600L * 24L);
        String days = String.valueOf(betweenDays);
        return Integer.parseInt(days);
    }

    /**
     * 时区转换
     *
     * @param date
     * @param oldZone
     * @param newZone
     * @return
     */
    public static Date transformTime(Date date, TimeZone oldZone, TimeZone newZone) {
        Date finalDate = null;
        if (date != null) {
            // Example: an old zone at GMT+8 (28,800,000 ms) and a new zone at GMT+0 give an offset
            // of 28,800,000, so the result is eight hours earlier.
            int timeOffset = oldZone.getOffset(date.getTime()) - newZone.getOffset(date.getTime());
            finalDate = new Date(date.getTime() - timeOffset);
        }
        return finalDate;
    }

    /**
     * 当前用户手机是否在东八区
     *
     * @return
     */
    public static boolean isInEasternEightZones() {
        // Compares raw offsets only, so daylight saving is ignored, and any zone whose standard
        // offset is +8 hours matches.
        return TimeZone.getDefault().getRawOffset() == TimeZone.getTimeZone("GMT+08").getRawOffset();
    }

    /**
     *
     * @param timeMillis 返回是否是今天
     * @return
     */
    public static boolean isToday(long timeMillis){
        Date elderDate = new Date(timeMillis);

        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar elder = Calendar.getInstance();
        elder.setTime(elderDate);

        // Matching year and day-of-year in the default zone makes any moment within the current
        // calendar day count as today.
        if(elder.get(Calendar.YEAR) - today.get(Calendar.YEAR) == 0 &&
                (elder.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0)){
            return true;
        }

        return false;
    }
}
