/*
 * Formats money amounts and counts as display text. Values up to the thresholds print as plain
 * numbers. Larger values are rewritten by changeToThousandFormat as a ten-thousands figure with
 * two decimals and a "万+" suffix, and toSmall then shrinks that suffix to 12sp. Money keeps two
 * decimals by formatting to three places and cutting off the last digit, so the result is
 * truncated rather than rounded to two places.
 */
package com.sollevia.wybx.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import com.blankj.utilcode.util.SizeUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * @deprecated 大于1万的钱显示
 */
@Deprecated
public class NumberDisplayUtil {

    private static final String TEN_THOUSAND_PLUS = "万+";
    /**
     * Money above this, after it is cut to two decimals, switches to the ten-thousands form.
     */
    private static final Double MAX_DOUBLE_THOUSAND = 9999.99;
    /**
     * Counts above this switch to the ten-thousands form, so 9999 prints as is and 10000 prints as
     * "1.00万+".
     */
    private static final Long MAX_LONG_THOUSAND = 9999L;

    /**
     * The integer part is num / 10000 cut toward zero, and the two decimals are the leading digits
     * of the remainder, chosen by its size. For 12345.0 the remainder 2345.0 gives "23", so the
     * result is "1.23万+". For 10567.0 the remainder 567.0 gives "0" plus "5", so the result is
     * "1.05万+". A remainder under 100 gives "00".
     */
    private static String changeToThousandFormat(Double num) {
        int parsePrefix = (int) (num / 10000);
        double d = num % 10000;
        String sufix = String.valueOf(d);
        if (d < 100) {
            sufix = "00";
        } else if (d >= 100 && d < 1000) {
            sufix = "0" + sufix.substring(0, 1);
        } else {
            sufix = sufix.substring(0, 2);
        }

        StringBuffer sb = new StringBuffer();
        sb.append(parsePrefix)
                .append(".")
                .append(sufix)
                .append(TEN_THOUSAND_PLUS);
        return sb.toString();
    }

    private static String changeToThousandFormat(Long num) {
        // Turns the Long into a Double by way of its decimal string.
        return changeToThousandFormat(Double.valueOf(String.valueOf(num)));
    }

    public static SpannableString toMoneyDisplayStr(Double moneny) {
        String result = "";
        if (moneny != null) {
            // Locale.US symbols keep the decimal separator a dot, which the indexOf(".") cut below
            // relies on.
            DecimalFormat format = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
            double fee = moneny;
            String feeUnit = format.format(fee);
            // Keeps two digits after the dot, so 12.3456 formats as "12.346" and becomes "12.34".
            feeUnit = feeUnit.substring(0, feeUnit.indexOf(".") + 3);
            double checkNum = Double.parseDouble(feeUnit);
            // The cut value decides the form, so 9999.999 becomes "9999.99" and stays plain.
            boolean overMaxDouble = checkNum > MAX_DOUBLE_THOUSAND;
            if (!overMaxDouble) {
                result = feeUnit;
            } else {
                result = changeToThousandFormat(moneny);
            }
        }

        // A null amount leaves result empty and gives an empty SpannableString.
        if (result.contains(TEN_THOUSAND_PLUS)) {
            return toSmall(result, TEN_THOUSAND_PLUS, SizeUtils.sp2px(12));
        } else {
            return new SpannableString(result);
        }

    }

    public static SpannableString toNumberDisplayStr(Double money) {
        if (money == null) {
            return new SpannableString("");
        }

        // longValue drops the fraction, so 12345.9 is treated as 12345 and shown as "1.23万+".
        return toNumberDisplayStr(money.longValue());
    }

    public static SpannableString toNumberDisplayStr(Integer money) {
        if (money == null) {
            return new SpannableString("");
        }

        return toNumberDisplayStr(money.longValue());
    }

    public static SpannableString toNumberDisplayStr(Long money) {
        String result = "";
        if (money != null) {
            boolean overMaxDouble = money > MAX_LONG_THOUSAND;
            if (!overMaxDouble) {
                StringBuffer sb = new StringBuffer();
                result = sb.append(String.valueOf(money)).toString();
            } else {
                result = changeToThousandFormat(money);
            }
        }

        if (result.contains(TEN_THOUSAND_PLUS)) {
            return toSmall(result, TEN_THOUSAND_PLUS, SizeUtils.sp2px(12));
        } else {
            return new SpannableString(result);
        }

    }

    /**
     * Applies an AbsoluteSizeSpan of fontSize pixels to the first occurrence of small. Both
     * callers check contains first, so small is always present when they call it.
     */
    private static SpannableString toSmall(String origin, String small, int fontSize) {
        SpannableString spannableStr = null;
        if (TextUtils.isEmpty(origin)) {
            spannableStr = new SpannableString("");
        } else {
            spannableStr = new SpannableString(origin);
            int smallIndex = origin.indexOf(small);
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the suffix out of the
            // smaller size.
            spannableStr.setSpan(new AbsoluteSizeSpan(fontSize), smallIndex, small.length() + smallIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStr;
    }

    /**
     * Uses the same three-decimal format and cut as toMoneyDisplayStr, without the threshold. For
     * example, 3.14159 gives "3.14", and null gives "0.00".
     */
    public static String toTwoDotDoubleString(Double money) {
        String result = "";
        if (money == null) {
            result = "0.00";
        } else {
            DecimalFormat format = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));

            result = format.format(money);
            result = result.substring(0, result.indexOf(".") + 3);
        }

        return result;
    }
}
