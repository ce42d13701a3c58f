/*
 * Validates 18-character ID numbers and reads the birth date and sex from them.
 * validateIdCardNumber checks the weighted check character first, then requires
 * getBirthdayYearMonthDay18 to accept the date in characters 6 to 13.
 */
package com.sollevia.view.edittext.idcard;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 18 位居民身份证号码：校验（出生日期 + 校验码），读出生日期与性别
 */
public class IdCardUtils {

    /**
     * WEIGHTS[i] multiplies digit i of the first 17, and the weighted sum modulo 11 indexes
     * CHECK_CODES.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 17 位数字加一位校验码（数字或 X），出生日期是过去的真实日期，校验码与前 17 位相符
     */
    public boolean validateIdCardNumber(String number) {
        if (number == null || number.length() != 18) {
            return false;
        }
        // Upper-casing lets a lowercase x match the 'X' entry.
        String upper = number.toUpperCase();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = upper.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            sum += (c - '0') * WEIGHTS[i];
        }
        // For example, if the weighted sum leaves remainder 2, the last character must be X.
        if (CHECK_CODES[sum % 11] != upper.charAt(17)) {
            return false;
        }
        return getBirthdayYearMonthDay18(upper) != null;
    }

    /**
     * 出生日期 [年, 月, 日]；月按 java.util.Calendar 计（0 为一月）。日期不存在或在今天之后时为 null
     */
    public List<Integer> getBirthdayYearMonthDay18(String number) {
        if (number == null || number.length() < 14) {
            return null;
        }
        int year;
        int month;
        int day;
        try {
            year = Integer.parseInt(number.substring(6, 10));
            // Calendar months start at zero, so a month field of 13 becomes 12 and a field of 00
            // becomes -1, and both are rejected below.
            month = Integer.parseInt(number.substring(10, 12)) - 1;
            day = Integer.parseInt(number.substring(12, 14));
        } catch (NumberFormatException e) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        // In non-lenient mode, out-of-range fields throw instead of rolling over; the error only
        // appears in getTimeInMillis, which forces the fields to be computed.
        cal.setLenient(false);
        cal.clear();
        try {
            cal.set(year, month, day);
            cal.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (year < 1900 || cal.after(Calendar.getInstance())) {
            return null;
        }
        List<Integer> dates = new ArrayList<>();
        dates.add(year);
        dates.add(month);
        dates.add(day);
        return dates;
    }

    /**
     * 性别：第 17 位奇数为男（1），偶数为女（2）
     */
    public Integer getBirthdaySex18(String number) {
        if (number == null || number.length() < 17 || !Character.isDigit(number.charAt(16))) {
            return null;
        }
        // Subtracting '0' gives the digit's value, so odd digits give 1 and even digits give 2.
        return (number.charAt(16) - '0') % 2 == 1 ? 1 : 2;
    }
}
