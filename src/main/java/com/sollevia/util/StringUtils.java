/*
 * Static helpers that format numbers and text for display and build request strings. Money and
 * decimals are cut to two places by first rounding to three with a US-symbol DecimalFormat and
 * then dropping the third digit. Values above fixed limits are shown in units of 万 with a "万+"
 * suffix drawn smaller through an AbsoluteSizeSpan. Other helpers mask part of a string, clamp
 * substrings, test for blank or out-of-range characters, strip a base64 prefix and hash with MD5,
 * keeping no state beyond constants.
 */
package com.sollevia.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Pair;

import com.blankj.utilcode.util.SizeUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StringUtils {

    public final static String[] EMPTY_ARRAY = new String[0];

    /**
     * Money above this, or counts above MAX_NUMBER_VALUE, switch to the 万+ form.
     */
    private final static Double MAX_MONEY_VALUE = 9999.99;
    private final static Long MAX_NUMBER_VALUE = 9999L;

    /**
     * 转化成万（可带小数点）
     */
    public static Pair<String, String> convertToTenThousandStr(Integer value) {
        if (value == null) return null;

        // Values under 10000, negatives included, come back as is with an empty unit; larger ones
        // are divided by 10000 and formatted with DecimalFormat's default rounding, e.g. 123456
        // gives ("12.35", "万").
        if (value < 10000) return new Pair(String.valueOf(value), "");

        DecimalFormat df = new DecimalFormat("0.00");
        return new Pair(df.format((double)value / 10000), "万");
    }

    /**
     * 把请求参数转换成以&连接的字符串
     */
    public static String createLinkString(Map<String, String> params) {

        // Key order follows the map's own iteration; null or empty values are skipped and the rest
        // joined as key=value without encoding, e.g. a map iterating a=1, b=, c=3 gives "a=1&c=3".
        List<String> keys = new ArrayList<String>(params.keySet());

        StringBuilder linkString = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            String value = params.get(key);

            if (TextUtils.isEmpty(value)) continue;

            linkString.append(key)
                    .append("=")
                    .append(value)
                    .append("&");
        }

        // 去掉末尾的&
        if (linkString.length() > 0) {
            linkString.delete(linkString.length() - 1, linkString.length());
        }
        return linkString.toString();
    }

    /**
     * 将double类型数据每隔三位加逗号
     */
    public static String formatWithComma(Double num) {
        if (num == null) return "0.00";

        //将指数形式的double转换成double
        BigDecimal bigDecimal = new BigDecimal(num);
        DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        String formatted = df.format(bigDecimal);
        // Rounds at the third decimal, then cuts to two. Example: 1234567.891 gives "1234567.89",
        // then "1,234,567.89", grouped with commas whatever the device's locale.
        String moneyStr = formatted.substring(0, formatted.indexOf(".") + 3);
        String intStr = moneyStr.substring(0, moneyStr.indexOf("."));
        String floatStr = moneyStr.substring(moneyStr.indexOf("."), moneyStr.indexOf(".") + 3);
        NumberFormat nf = NumberFormat.getNumberInstance(Locale.US);
        // The sign is added back by hand because values between -1 and 0 give intStr "-0", which
        // parses to 0; -0.5 thus still yields "-0.50".
        return (intStr.startsWith("-") ? "-" : "") + nf.format(Math.abs(Long.parseLong(intStr))) + floatStr;
    }

    /**
     * 格式化浮点数，保留两位小数
     */
    public static String getFormatStr(Double num) {
        // Rounds half up to two places in the default locale, so the decimal separator may be a
        // comma.
        return num != null ? String.format(Locale.getDefault(), "%1$.2f", num) : "0.00";
    }

    /**
     * 隐藏身份证号码
     *
     * @param str   身份证信息
     * @param start 第一位显示位数
     * @param end   后四位显示位数
     */
    public static String getSecStr(String str, int start, int end) {

        if (TextUtils.isEmpty(str))
            return "";

        // 传入的字符长度
        int len = str.length();

        // The string comes back unmasked when either index is beyond its length.
        if (start > len || end > len) {
            return str;
        }

        StringBuilder sb = new StringBuilder();
        // 获取安全部分的字符串
        String startStr = str.substring(0, start);
        // Characters from start up to but not including end become asterisks; end is an index, not
        // a count, e.g. an 18-character ID with start 3 and end 14 keeps 3 leading and 4 trailing
        // characters around 11 asterisks.
        String endStr = str.substring(end, len);

        // 拼接星号
        sb.append(startStr);
        for (int i = 0; i < end - start; i++) {
            sb.append("*");
        }
        sb.append(endStr);
        return sb.toString();
    }

    /**
     * 获取截取的关键词
     * @param start start position (included)
     * @param contentLength 截取多少个字符
     */
    public static String getSubString(int start, int contentLength, String str) {
        if (str == null) return "";
        int length = str.length();
        // Indices are clamped into the string rather than throwing, and a negative count becomes
        // 1; e.g. start 2 and count 10 on "hello" give "llo".
        if (start < 0) start = 0;
        if (start > length) start = length;
        if (contentLength < 0) contentLength = 1;
        int end = start + contentLength;
        if (end > length) end = length;
        return str.substring(start, end);
    }

    /**
     * 判断文字中是否有emoji表情
     */
    public static boolean isContainEmoji(String source){

        // Returns true as soon as one char falls outside the ranges below; surrogate halves, which
        // encode characters beyond U+FFFF such as most emoji, are among them. A null source throws
        // NullPointerException.
        for (int i = 0; i < source.length(); i++) {
            if (!isEmoticonCharacter(source.charAt(i))) {
                return true;  // 是否包含表情
            }
        }
        return false;
    }

    public static boolean isEmoticonCharacter(char codePoint) {

        // True for NUL, tab, LF, CR, 0x20 to 0xD7FF and 0xE000 to 0xFFFD; other control
        // characters, surrogates, 0xFFFE and 0xFFFF give false.
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD));
    }

    /**
     * 这个方法的主要目的用于验证文本内容是否是空的，而空的定义是非空值、非空字符串、并且不全是空白符（包括\t\r\n空格）
     */
    public static boolean isEmpty(String cs) {

        if (cs == null || "".equals(cs)) return true;
        // Only space, tab, CR and LF count as blank; any other whitespace, such as a form feed or
        // a full-width space, makes the string non-empty.
        for (int i = 0; i < cs.length(); i++) {
            char c = cs.charAt(i);
            switch (c) {
                case ' ':
                case '\t':
                case '\r':
                case '\n':
                    break;
                default:
                    return false;
            }
        }
        return true;
    }


    public static String parseBase64(String base64) {
        if (isEmpty(base64)) return "";
        // Keeps the part after the first comma, as after a data-URI prefix; with nothing after the
        // comma, split drops the empty piece and "" is returned, and with more commas only the
        // second piece is kept.
        if (base64.contains(",")) {
            String[] split = base64.split(",");
            if (split.length > 1)
                base64 = split[1];
            else
                return "";
        }

        return base64;
    }

    public static String strToMd5(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            // The string's bytes use the platform default charset.
            md5.update(str.getBytes());
            byte b[] = md5.digest();

            int i;

            StringBuilder sb = new StringBuilder();
            for (byte aB : b) {
                // Each byte is made unsigned and written as two hex digits, giving 32 digits in
                // all.
                i = aB;
                if (i < 0)
                    i += 256;
                if (i < 16)
                    sb.append("0");
                sb.append(Integer.toHexString(i));
            }

            // Returns the middle 16 of the 32 hex digits.
            return sb.toString().substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String substringBefore(String str, String separator) {
        // A blank string, null included, comes back as is; an empty separator gives "" and an
        // absent one the whole string.
        if (isEmpty(str) || separator == null) {
            return str;
        }
        if (separator.length() == 0) {
            return "";
        }
        int pos = str.indexOf(separator);
        if (pos == -1) {
            return str;
        }
        return str.substring(0, pos);
    }

    /**
     * <p>金额展示<br> >9999.99时特殊处理</p>
     */
    public static SpannableString toMoneyDisplayStr(Double num) {
        String str;
        if(num != null) {
            // Rounds to three places, then cuts to two; above 9999.99 only the integer part goes
            // on to formatLargeNumber, e.g. 123456.78 becomes 123456 and then "12.34万+".
            BigDecimal bigDecimal = new BigDecimal(num);
            DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
            String formatted = df.format(bigDecimal);
            str = formatted.substring(0, formatted.indexOf(".") + 3);
            if(Double.parseDouble(str) > MAX_MONEY_VALUE) {
                Long amount = Long.parseLong(formatted.contains(".")?formatted.substring(0,formatted.indexOf(".")):formatted);
                str = formatLargeNumber(amount);
            }
        } else {
            str = "";
        }
        if(str.contains("万+")) {
            // The "万+" suffix is drawn at 12sp converted to pixels, since AbsoluteSizeSpan's int
            // size is in pixels.
            return applyAbsoluteSizeSpan(str, "万+", SizeUtils.sp2px(12));
        }else{
            return new SpannableString(str);
        }
    }

    /**
     * <p>数字展示<br>Double类型</p>
     */
    public static SpannableString toNumberDisplayStr(Double num){
        if(num == null) return new SpannableString("");

        // The fraction is dropped by longValue before the limit check.
        return toNumberDisplayStr(num.longValue());
    }

    /**
     * <p>数字展示<br>Interger类型</p>
     */
    public static SpannableString toNumberDisplayStr(Integer num){
        if(num == null) return new SpannableString("");

        return toNumberDisplayStr(num.longValue());
    }

    /**
     * <p>数字展示<br>Long类型</p>
     */
    public static SpannableString toNumberDisplayStr(Long num){
        String str;
        if(num != null) {
            // Counts up to 9999 print whole; larger ones use the 万+ form.
            if (num <= MAX_NUMBER_VALUE) {
                str = String.valueOf(num);
            } else {
                Long amount = num;
                str = formatLargeNumber(amount);
            }
        } else {
            str = "";
        }
        if(str.contains("万+")) {
            return applyAbsoluteSizeSpan(str, "万+", SizeUtils.sp2px(12));
        }else{
            return new SpannableString(str);
        }
    }

    public static String toThousandString(long num) {

        String thousandNum = "";

        // 如果大于一万
        if (num >= 10000) {

            // 存放以万为单位的值
            int wan = (int) (num / 10000);

            // 存放以千为单位的值
            String qian = String.valueOf(num);

            // 取qian后面的所有的值
            qian = qian.substring(qian.length() - 4, qian.length());

            // 拼接最后的values
            String values = wan + "." + qian;

            // 保留一位小数
            BigDecimal bd = new BigDecimal(values);
            // The last four digits become the fraction of the 万 value, rounded half up to one
            // place; e.g. 123456 gives "12.3456" and then "12.3万", while 99960 gives "9.9960" and
            // then "10.0万".
            bd = bd.setScale(1, RoundingMode.HALF_UP);
            values = String.valueOf(bd.doubleValue());

            thousandNum = values + "万";

        } else {
            thousandNum = String.valueOf(num);
        }

        return thousandNum;
    }

    /**
     * 保留两位小数
     */
    public static String toTwoDotDoubleString(Double num) {
        if (num == null) return "0.00";

        DecimalFormat df = new DecimalFormat("0.000", new DecimalFormatSymbols(Locale.US));
        // Rounds to three places with US symbols, then drops the third, e.g. 1.2349 gives "1.235"
        // and then "1.23".
        String formatted = df.format(num);
        return formatted.substring(0, formatted.indexOf(".") + 3);
    }

    private static SpannableString applyAbsoluteSizeSpan(String startContent, String matchStr, int sizeSp) {
        if(TextUtils.isEmpty(startContent)) return new SpannableString("");
        SpannableString result = new SpannableString(startContent);

        // Only the first match is styled; both callers check that matchStr occurs, since setSpan
        // rejects an index of -1.
        int startIndex = startContent.indexOf(matchStr);
        result.setSpan(new AbsoluteSizeSpan(sizeSp), startIndex, startIndex + matchStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * 用于将较大的数值格式化为以万为单位的字符串<br/>
     * @return 返回值形如 993.01万+ 100.01万+ 10.01万+  9999.99万+
     */
    private static String formatLargeNumber(Long num){
        // 存放以万为单位的值

        String str;
        // The integer 万 part comes first; the remainder adds two digits by truncation, not
        // rounding. Because yuan is a double its text looks like "456.0", so 100 to 999 gives "0"
        // plus the first digit and 1000 up the first two; e.g. 1234567 splits into 123 and 4567,
        // giving "123.45万+".
        int wan = (int) (num / 10000);

        // 存放以元为单位的值
        double yuan = num % 10000;
        String qian = String.valueOf(yuan);
        String qianStr = null;
        if(yuan < 100) {
            qianStr = "00";
        }else if(yuan >=100 && yuan < 1000) {
            qianStr = "0"+qian.substring(0,1);
        }else {
            qianStr = qian.substring(0,2);
        }

        // 拼接最后的values
        str = wan + "." + qianStr + "万+";
        return str;
    }
}
