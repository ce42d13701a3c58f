/*
 * Converts the year, month and day from getBirthdayYearMonthDay18 into a Date.
 */
package com.sollevia.view.edittext.validator;

import com.sollevia.view.edittext.idcard.IdCardUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 18 位身份证号校验，读出生日期（Date）与性别
 */
public class IdCardValidator extends IdCardUtils {

    /**
     * 出生日期当天零点；号码里的日期不成立时为 null
     */
    public Date getBirthdayDate18(String number) {
        List<Integer> ymd = getBirthdayYearMonthDay18(number);
        if (ymd == null) {
            return null;
        }
        Calendar cal = Calendar.getInstance();
        // Clearing first zeroes the time fields, so the result is midnight in the default time
        // zone instead of carrying the current time.
        cal.clear();
        cal.set(ymd.get(0), ymd.get(1), ymd.get(2));
        return cal.getTime();
    }
}
