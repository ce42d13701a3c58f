/*
 * Converts millisecond timestamps into display strings and calendar fields, and derives ages, days
 * to a yearly birthday and expiry labels from them. Each method builds a fresh Calendar or
 * SimpleDateFormat per call in the default time zone, so calls share no state and results follow
 * that zone. The null-checked string getters return an empty string for a null timestamp, while
 * the Integer getters return null. The birthday helpers cut both today and the birthday to
 * midnight with a format-then-parse round trip before counting days. The identity-card helper
 * feeds the parsed year, month and day into getTimeSecond.
 */
package com.sollevia.wybx.utils;

import com.sollevia.util.log.LogUtils;
import com.sollevia.view.edittext.idcard.IdCardUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 获取时间的各个时刻。
 */
public class TimeZoneUtil {

    /**
     * 格式化时间
     *
     * @param time 时间，单位毫秒。
     * @return 日期字符串。
     */
    public static String dataFormat(long time, String pattern) {
        // Locale.CHINA fixes the locale-dependent pattern letters; a failure while formatting is
        // logged and replaced by an empty string.
        SimpleDateFormat sp = new SimpleDateFormat(pattern, Locale.CHINA);
        String dateString;
        try {
            dateString = sp.format(time);
        } catch (IllegalArgumentException e) {
            LogUtils.e(e);
            dateString = "";
        }
        return dateString;
    }

    /**
     * 将个位数字的前面加上"0"符号
     *
     * @param digit 当前日期
     * @return 将个位数字的前面加上"0"符号的字符串。
     */
    public static String formatOnesDigit(int digit) {
        // Only 0 to 9 are padded, so 7 becomes "07" while 12 and -3 come back unchanged.
        if (digit >= 0 && digit <= 9) {
            return "0" + String.valueOf(digit);
        }
        return String.valueOf(digit);
    }

    /**
     * 根据生日计算年龄
     *
     * @param birthDayLong 生日时间
     * @return 年龄
     */
    public static int getAgeByBirthday(long birthDayLong) {
        return getAgeByBirthday(new Date(birthDayLong));
    }

    /**
     * 根据生日计算年龄
     *
     * @param birthDay 生日
     * @return 年龄
     */
    public static int getAgeByBirthday(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        // Uses the default time zone; a birth date after the current instant is rejected before
        // any field is read.
        if (cal.getTime().before(birthDay)) { //出生日期晚于当前时间，无法计算
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);  //当前年份
        int monthNow = cal.get(Calendar.MONTH) + 1;//当前月--月份是0-11
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);//当前日期
        // The current fields are captured first because setTime reuses the same Calendar for the
        // birthday.
        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
        // Start from the year difference and subtract one while this year's birthday is still
        // ahead: a difference of 24 with the birthday on the 15th of the current month and today
        // the 10th gives 23, and on the birthday itself 24 stays.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;//当前月份在生日之前，年龄减一
            }
        }
        return age;
    }

    /**
     * 根据date得到到期时间
     **/
    public static String getBirthDue(Long date) {
        String date2;
        Date date1 = new Date();
        Long dateh = date1.getTime();
        // Difference in whole seconds, negative once the due time has passed; each 86400-second
        // window maps to one label.
        int remainDays = (int) (date / 1000 - dateh / 1000);
        // For example a due time 129600 seconds (1.5 days) ahead falls in the 86400 to 172800
        // window and yields "1天后到期"; anything at or below -259200 or above 691200 gets null.
        if (-259200 < remainDays && remainDays <= -172800) {
            date2 = "3天前到期";
        } else if (-172800 < remainDays && remainDays <= -86400) {
            date2 = "2天前到期";
        } else if (-86400 < remainDays && remainDays <= 0) {
            date2 = "1天前到期";
        } else if (remainDays > 0 && remainDays <= 86400) {
            date2 = "今天即将到期";
        } else if (86400 < remainDays && remainDays <= 172800) {
            date2 = "1天后到期";
        } else if (172800 < remainDays && remainDays <= 259200) {
            date2 = "2天后到期";
        } else if (259200 < remainDays && remainDays <= 345600) {
            date2 = "3天后到期";
        } else if (345600 < remainDays && remainDays <= 432000) {
            date2 = "4天后到期";
        } else if (432000 < remainDays && remainDays <= 518400) {
            date2 = "5天后到期";
        } else if (518400 < remainDays && remainDays <= 604800) {
            date2 = "6天后到期";
        } else if (604800 < remainDays && remainDays <= 691200) {
            date2 = "7天后到期";
        } else {
            date2 = null;
        }
        return date2;
    }

    /**
     * 从身份证中获取出生日期
     */
    public static Long getBirthLongFromIdCard(String idCard) {
        IdCardUtils iv = new IdCardUtils();
        Long birTime = null;
        // Null comes back when validation fails or no birthday parts are found; the list is read
        // as year, month and day at indexes 0 to 2 and passed straight to getTimeSecond, which
        // sets them as Calendar fields.
        if (iv.validateIdCardNumber(idCard)) {
            List<Integer> birList = iv.getBirthdayYearMonthDay18(idCard);
            if (birList != null && birList.size() > 0) {
                birTime = TimeZoneUtil.getTimeSecond(birList.get(0), birList.get(1), birList.get(2));
            }
        }
        return birTime;
    }

    /**
     * 获取用时间戳返回yyyy/MM/dd
     *
     * @return 字符串
     */
    public static String getDataFormateNoHour(Long dataTime) {
        // Uses the default locale and time zone.
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        return df.format(dataTime);
    }

    /**
     * 获取时间中的天
     *
     * @param dateTime 已经获取到的时间
     * @return 时间
     */
    public static Integer getDateDay(Long dateTime) {
        if (dateTime != null) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            date.setTime(dateTime);
            calendar.setTime(date);
            // Day of month counts from 1.
            return calendar.get(Calendar.DAY_OF_MONTH);
        }
        return null;
    }

    /**
     * 获取时间中的天(格式化)
     *
     * @param dateTime 已经获取到的时间
     * @return 时间
     */
    public static String getDateDayStr(Long dateTime) {
        if (dateTime != null) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            date.setTime(dateTime);
            calendar.setTime(date);
            return formatOnesDigit(calendar.get(Calendar.DAY_OF_MONTH));
        }
        return "";
    }

    /**
     * 获取格式化的日期时间，精确到分
     *
     * @param dateTime 已经获取到的时间
     * @return 时间
     */
    public static String getDateDetailsString(Long dateTime) {
        StringBuilder builder = new StringBuilder();
        if (dateTime != null) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            date.setTime(dateTime);
            calendar.setTime(date);
            // Calendar.MONTH counts from 0, hence the +1; the year also goes through
            // formatOnesDigit but is only padded when it is one digit, so the result reads like
            // yyyy-MM-dd HH:mm with two-digit fields. A null timestamp leaves the builder empty.
            builder.append(formatOnesDigit(calendar.get(Calendar.YEAR)))
                    .append("-")
                    .append(formatOnesDigit(calendar.get(Calendar.MONTH) + 1))
                    .append("-")
                    .append(formatOnesDigit(calendar.get(Calendar.DAY_OF_MONTH)))
                    .append(" ")
                    .append(formatOnesDigit(calendar.get(Calendar.HOUR_OF_DAY)))
                    .append(":")
                    .append(formatOnesDigit(calendar.get(Calendar.MINUTE)));
        }
        return builder.toString();
    }

    /**
     * 格式化time
     *
     * @return yyyy-MM-dd HH:mm 格式时间
     */
    public static String getDateFormat(Long time) {
        // Default locale and time zone, precise to the minute.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(time);
    }

    /**
     * 格式化time精确到秒
     */
    public static String getDateFormatSev(Long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(time);
    }

    /**
     * 获取时间中的月
     *
     * @param dateTime 已经获取到的时间
     * @return 时间
     */
    public static Integer getDateMonth(Long dateTime) {
        if (dateTime != null) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            date.setTime(dateTime);
            calendar.setTime(date);
            // Returned as is, so January is 0 and December is 11, unlike getDateMonthStr, which
            // adds one.
            return calendar.get(Calendar.MONTH);
        }
        return null;
    }

    /**
     * 获取时间中的月.日(格式化)
     *
     * @param dateTime 已经获取到的时间
     * @return 时间
     */
    public static String getDateMonthDayStr(Long dateTime){
        StringBuilder builder = new StringBuilder();
        // Both parts are empty for a null timestamp; otherwise the result is the zero-padded month
        // and day joined by a dot, such as "08.06".
        String monthStr = getDateMonthStr(dateTime);
        String dayStr = getDateDayStr(dateTime);
        if ("" != monthStr) {
            builder.append(monthStr);
        }
        if (dayStr != "") {
            builder.append(".");
            builder.append(dayStr);
        }
        return builder.toString();
    }
    /**
     * 获取时间中的月(格式化)
     *
     * @param dateTime 已经获取到的时间
     * @return 时间
     */
    public static String getDateMonthStr(Long dateTime) {
        if (dateTime != null) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            date.setTime(dateTime);
            calendar.setTime(date);
            return formatOnesDigit(calendar.get(Calendar.MONTH) + 1);
        }
        return "";
    }

    /**
     * 把时间戳转换成显示数据
     * 类似8月6日 时间格式，不包含年份
     *
     * @param dateTime 时间戳
     * @return 字符串
     */
    public static String getDateNoYearString(Long dateTime) {
        String dateString = "";
        if (dateTime != null) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            date.setTime(dateTime);
            calendar.setTime(date);
            // Month and day are not zero-padded, giving for example 8月6日.
            dateString = String.valueOf(calendar.get(Calendar.MONTH) + 1) + "月"
                    + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) + "日";
        }
        return dateString;
    }

    /**
     * 把时间戳转换成显示数据
     * 类似2016年8月6日 时间格式
     *
     * @param dateTime 时间戳
     * @return 字符串
     */
    public static String getDateString(Long dateTime) {
        String dateString = "";
        if (dateTime != null) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            date.setTime(dateTime);
            calendar.setTime(date);
            dateString = String.valueOf(calendar.get(Calendar.YEAR)) + "年"
                    + String.valueOf(calendar.get(Calendar.MONTH) + 1) + "月"
                    + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) + "日";
        }
        return dateString;
    }


    /**
     * 把时间戳转换成显示数据
     * 类似2016.8.6， 时间格式
     *
     * @param dateTime 时间戳
     * @return 字符串
     */
    public static String getDateTimeString(Long dateTime) {
        String dateString = "";
        if (dateTime != null) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            date.setTime(dateTime);
            calendar.setTime(date);
            // The fields are unpadded and the string ends with a full-width comma.
            dateString = String.valueOf(calendar.get(Calendar.YEAR)) + "."
                    + String.valueOf(calendar.get(Calendar.MONTH) + 1) + "."
                    + String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) + "，";
        }
        return dateString;
    }

    /**
     * 获取时间中的年
     *
     * @param dateTime 已经获取到的时间
     * @return 时间
     */
    public static Integer getDateYear(Long dateTime) {
        if (dateTime != null) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            date.setTime(dateTime);
            calendar.setTime(date);
            return calendar.get(Calendar.YEAR);
        }
        return null;
    }

    /**
     * 获取时间中的年（格式化）
     *
     * @param dateTime 已经获取到的时间
     * @return 时间
     */
    public static String getDateYearStr(Long dateTime) {
        StringBuilder builder = new StringBuilder();
        if (dateTime != null) {
            Calendar calendar = Calendar.getInstance();
            Date date = new Date();
            date.setTime(dateTime);
            calendar.setTime(date);
            // The year is appended as a plain number; null gives an empty string.
            builder.append(calendar.get(Calendar.YEAR));
        }
        return builder.toString();
    }

    /**
     * 得到月日，例如5月3日
     *
     * @param time 时间
     * @return 月日
     */
    public static String getNoYearDateCN(Long time) {
        if (time != null) {
            // Zero-padded, so the 3rd of May reads 05月03日, unlike getDateNoYearString.
            SimpleDateFormat sp = new SimpleDateFormat("MM月dd日");
            return sp.format(time);
        }
        return "";
    }

    // 获取下次生日的年份
    public static int getShouYear(Long brithday) {
        // Returns the current year while this year's copy of the birthday's month and day is today
        // or later, and the next year once it has passed.
        Date firstTime = new Date(brithday);
        Date todayTime = Calendar.getInstance().getTime();
        try {
            SimpleDateFormat sdfymd = new SimpleDateFormat("yyyy-MM-dd");

            // Formatting to yyyy-MM-dd and parsing back drops the time of day, so both values sit
            // at midnight in the default zone.
            todayTime = sdfymd.parse(sdfymd.format(todayTime));
            firstTime = sdfymd.parse(sdfymd.format(firstTime));
        } catch (ParseException e) {
        }

        Calendar todayCalendar = Calendar.getInstance();
        // The year is read from the current instant before the Calendar is reset to the truncated
        // today.
        int currentYear = todayCalendar.get(Calendar.YEAR);
        todayCalendar.setTime(todayTime);
        long today = todayCalendar.getTimeInMillis();

        // firstCalendar is the same object as todayCalendar; today's millis were already copied
        // out, so reusing it only affects the reads that follow.
        Calendar firstCalendar = todayCalendar;
        firstCalendar.setTime(firstTime);
        // Moves the birthday's month and day into the current year, so the difference below is
        // days until (positive) or since (negative) this year's occurrence.
        firstCalendar.set(Calendar.YEAR, currentYear);
        long first = firstCalendar.getTimeInMillis();
        if (Integer.parseInt((first - today) / (1000 * 24 * 60 * 60) + "") < 0) {
            return currentYear + 1;
        } else {
            return currentYear;
        }

    }

    /**
     * Only year, month and day are set, so the hour, minute, second and millisecond of the current
     * moment carry into the result; the month goes into Calendar.MONTH unchanged, and that field
     * counts from 0.
     */
    public static long getTimeSecond(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, day);
        final Date date = calendar.getTime();
        return date.getTime();
    }

    /**
     * 判断时区是否在东八区
     */
    public static boolean isInEasternEightZones() {
        // Raw offsets leave out daylight saving, so the default zone matches when its standard
        // offset equals that of GMT+08.
        boolean defaultVaule = (TimeZone.getDefault().getRawOffset() == TimeZone.getTimeZone("GMT+08").getRawOffset());
        return defaultVaule;

    }

    /**
     * 今天与今年生日（同月同日）相差的天数
     */
    public static int remainDays(Long brithday) {
        // Same midnight cut and year shift as getShouYear; the millisecond difference is divided
        // by the milliseconds in a day, so a birthday two days ahead gives 2 and one that was
        // yesterday gives -1.
        Date firstTime = new Date(brithday);
        Date todayTime = Calendar.getInstance().getTime();
        try {
            SimpleDateFormat sdfymd = new SimpleDateFormat("yyyy-MM-dd");

            todayTime = sdfymd.parse(sdfymd.format(todayTime));
            firstTime = sdfymd.parse(sdfymd.format(firstTime));
        } catch (ParseException e) {
        }
        Calendar todayCalendar = Calendar.getInstance();
        int currentYear = todayCalendar.get(Calendar.YEAR);
        todayCalendar.setTime(todayTime);
        long today = todayCalendar.getTimeInMillis();
        Calendar firstCalendar = todayCalendar;
        firstCalendar.setTime(firstTime);
        firstCalendar.set(Calendar.YEAR, currentYear);
        long first = firstCalendar.getTimeInMillis();
        long date2 = (first - today) / (1000 * 24 * 60 * 60);
        return Integer.parseInt(String.valueOf(date2));
    }

    /**
     * 时间基准转换
     *
     * @param time    要转换的时间
     * @param srcZone 当前的时区
     * @param desZone 要转换的时区
     * @return 转换后的时间
     */
    public static Date transformTime(Date time, TimeZone srcZone, TimeZone desZone) {
        Date destDate = null;
        if (time != null) {
            // timeGap is the source offset minus the target offset at that instant, and
            // subtracting it shifts the reading: from a zone at +8 hours to one at 0 the gap is
            // 28800000 ms and the returned Date is eight hours earlier. A null time gives null.
            int timeGap = srcZone.getOffset(time.getTime()) - desZone.getOffset(time.getTime());
            destDate = new Date(time.getTime() - timeGap);
        }
        return destDate;
    }
}
