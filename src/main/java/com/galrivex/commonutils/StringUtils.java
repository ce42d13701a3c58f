/*
 * Null-tolerant string helpers: blank checks, clamped substrings, substrings around separators,
 * regex checks for email, image names and URLs, a shortened MD5 hex digest, partial masking,
 * stream reading and lenient number parsing. Many methods fall back to a default (empty string,
 * null, 0 or false) instead of throwing. Several separator methods call isEmpty, so a
 * whitespace-only string counts as empty there.
 */
package com.galrivex.commonutils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {
    /**
     * 默认字符串数组
     */
    public static final String[] EMPTY_ARRAY = new String[0];
    /**
     * 邮件的格式验证
     */
    private static final java.util.regex.Pattern emailPattern = java.util.regex.Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    /**
     * 图片格式验证
     */
    private static final Pattern imagePattern = Pattern.compile(".*?(gif|jpeg|png|jpg|bmp)");
    /**
     * url验证格式
     */
    private static final Pattern urlPattern = Pattern.compile("^(https|http)://.*?$(net|com|.com.cn|org|me|)");

    /**
     * 判断String对象是否为空（null或仅含空白字符）
     *
     * @param string String
     * @return 是否为空
     */
    @Deprecated
    public static boolean isEmpty(String string) {
        // Blank means null, "" or only space, tab, CR and LF; other whitespace such as form feed
        // counts as content.
        if (string == null || "".equals(string)) {
            return true;
        }
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取大字体
     *
     * @param tv    文本
     * @param Size  尺寸
     * @param start 开始位置
     * @param end   结束位置
     * @return CharSequence
     */
    @Deprecated
    public static CharSequence getBigText(String tv, int Size, int start, int end) {
        // Blank text returns ""; start and end are clamped to the string, and the span sets an
        // absolute size in pixels over [start, end).
        if (isEmpty(tv)) {
            return "";
        }
        if (start < 0) {
            start = 0;
        }
        if (end > tv.length()) {
            end = tv.length();
        }
        SpannableString span = new SpannableString(tv);
        //设置大小
        span.setSpan(new AbsoluteSizeSpan(Size), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * @param phone    需要隐藏的字符串
     * @param subFirst 需要隐藏的字符串的第一位数
     * @param subLast  需要隐藏的字符的最后一位数
     * @return String
     */
    @Deprecated
    public static String getSecStr(String phone, int subFirst, int subLast) {
        // Keeps characters before subFirst and from subLast on, with one asterisk per hidden
        // character, so length is kept: ("13812345678", 3, 7) gives "138****5678". Indexes outside
        // the string make substring throw.
        StringBuilder sb = new StringBuilder();
        String headString = phone.substring(0, subFirst);
        String endString = phone.substring(subLast, phone.length());
        sb.append(headString);
        for (int i = 0; i < subLast - subFirst; i++) {
            sb.append("*");
        }
        sb.append(endString);
        return sb.toString();
    }

    /**
     * String工具
     *
     * @param str
     * @return
     */
    @Deprecated
    public static String getString(String str) {
        str = (null == str) ? "" : str;
        return str;
    }

    /**
     * 获取部分字符串
     *
     * @param startIndex 开始位置
     * @param length     长度
     * @return 部分字符串
     */
    @Deprecated
    public static String getSubString(int startIndex, int length, String str) {
        // Returns up to length characters from startIndex, with startIndex clamped to [0, str
        // length], a negative length read as 1 and the end clamped: (3, 5, "hello") gives "lo".
        if (str == null) {
            return "";
        }
        int strLength = str.length();
        if (startIndex < 0) {
            startIndex = 0;
        }
        if (startIndex > strLength) {
            startIndex = strLength;
        }
        int endIndex = startIndex + (length < 0 ? 1 : length);
        return str.substring(startIndex, endIndex <= strLength ? endIndex : strLength);
    }

    /**
     * 验证邮箱
     *
     * @param str
     * @return
     */
    @Deprecated
    public static boolean isEmail(String str) {
        // matches needs the whole string to fit the pattern, so trailing text fails.
        return str != null && str.trim().length() != 0 && emailPattern.matcher(str).matches();
    }

    /**
     * 判断字符是否为普通字符（不属于emoji）
     *
     * @param codePoint 当前的需要校验的标识
     * @return 是否为普通字符
     */
    @Deprecated
    public static boolean isEmojiCharacter(char codePoint) {
        // True means an ordinary character: NUL, tab, LF, CR and code units in the listed ranges.
        // Other control characters, 0xFFFE, 0xFFFF and surrogate halves 0xD800 to 0xDFFF, which
        // pair up to encode characters above 0xFFFF, most emoji among them, return false.
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    /**
     * 判断是否是images
     *
     * @param str
     * @return
     */
    @Deprecated
    public static boolean isImgUrl(String str) {
        // The whole string must end with one of the listed extensions in lower case; "a.PNG"
        // fails.
        return str != null && str.trim().length() != 0 && imagePattern.matcher(str).matches();
    }

    /**
     * 判断是否是链接
     *
     * @param str
     * @return
     */
    @Deprecated
    public static boolean isUrl(String str) {
        return str != null && str.trim().length() != 0 && urlPattern.matcher(str).matches();
    }

    /**
     * String转成MD5
     *
     * @param str
     * @return
     */
    @Deprecated
    public static String strToMd5(String str) {
        String resultStr = null;
        // null or "" yields null. getBytes uses the platform default charset; the 16-byte digest
        // gives 32 hex characters, of which only characters 8 to 23, 16 in all, are returned.
        if (str != null && str.length() != 0) {
            try {
                // 生成实现指定摘要算法的 MessageDigest 对象。
                MessageDigest md = MessageDigest.getInstance("MD5");
                // 使用指定的字节数组更新摘要。
                md.update(str.getBytes());
                // 通过执行诸如填充之类的最终操作完成哈希计算。
                byte[] byteDigest = md.digest();
                // 生成具体的md5密码到resultStr变量当中
                StringBuffer byteHex = new StringBuffer("");
                for (int i = 0; i < byteDigest.length; i++) {
                    int cur = byteDigest[i];
                    // A signed byte -1 becomes 255; values below 16 get a leading zero so every
                    // byte is exactly two digits.
                    if (cur < 0) {
                        cur += 256;
                    }
                    if (cur < 16) {
                        byteHex.append("0");
                    }
                    byteHex.append(Integer.toHexString(cur));
                }
                resultStr = byteHex.toString().substring(8, 24);

            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return resultStr;
    }

    /**
     * 截取第一个分隔符后的字符串
     *
     * @param str
     * @param separator
     * @return
     */
    @Deprecated
    public static String substringAfter(String str, String separator) {

        // A null or blank str comes back unchanged, a null separator or no match gives "",
        // otherwise the text after the first match: ("a=b=c", "=") gives "b=c".
        if (StringUtils.isEmpty(str)) {
            return str;
        } else {
            if (separator == null) {
                return "";
            } else {
                int pos = str.indexOf(separator);
                if (pos == -1) {
                    return "";
                } else {
                    return str.substring(pos + separator.length());
                }
            }
        }
    }

    /**
     * 取得用分隔符拼接的最后一个字符串
     *
     * @param str
     * @return
     */
    @Deprecated
    public static String substringAfterLast(String str, String separator) {

        // Text after the last separator; a blank separator, no match, or a separator at the very
        // end gives "": "a.b.c" gives "c", "a.b." gives "".
        if (StringUtils.isEmpty(str)) {
            return str;
        } else {
            if (StringUtils.isEmpty(separator)) {
                return "";
            } else {
                int pos = str.lastIndexOf(separator);
                if (pos == -1 || pos == str.length() - separator.length()) {
                    return "";
                } else {
                    return str.substring(pos + separator.length());
                }
            }
        }
    }

    /**
     * 截取分隔符前字符串
     *
     * @param str
     * @return
     */
    @Deprecated
    public static String substringBefore(String str, String separator) {
        // An empty separator gives "", a null one or no match returns str whole; ("a.b.c", ".")
        // gives "a".
        if (!StringUtils.isEmpty(str) && separator != null) {
            if (separator.length() == 0) {
                return "";
            } else {
                int pos = str.indexOf(separator);
                return pos == -1 ? str : str.substring(0, pos);
            }
        } else {
            return str;
        }
    }

    /**
     * 截取最后一个分隔符前的字符串
     *
     * @param str
     * @param separator
     * @return
     */
    @Deprecated
    public static String substringBeforeLast(String str, String separator) {
        // Cuts at the last separator: "a.b.c" gives "a.b"; a blank separator or no match returns
        // str unchanged.
        if (!StringUtils.isEmpty(str) && !StringUtils.isEmpty(separator)) {
            int pos = str.lastIndexOf(separator);
            return pos == -1 ? str : str.substring(0, pos);
        } else {
            return str;
        }
    }

    /**
     * 获取start和stop两个字符之间的子串
     *
     * @param str 被查找的字符串
     * @param tag 分割字符串
     * @return 中间的值
     */
    @Deprecated
    public static String substringBetween(String str, String tag) {
        // Same tag on both sides: ("a|b|c", "|") gives "b".
        return substringBetween(str, tag, tag);
    }

    /**
     * 获取start和stop两个字符之间的子串，任一参数为null或找不到时返回null
     *
     * @param str   被查找的字符串
     * @param start 第一个字符串
     * @param stop  第二个字符串
     * @return 中间的值
     */
    @Deprecated
    public static String substringBetween(String str, String start, String stop) {
        if (str == null || start == null || stop == null) {
            return null;
        }
        int startIndex = str.indexOf(start);
        if (startIndex != -1) {
            // stop is searched only after the end of start, so the two can't overlap: ("<a><b>",
            // "<", ">") gives "a".
            int stopIndex = str.indexOf(stop, startIndex + start.length());
            if (stopIndex != -1) {
                return str.substring(startIndex + start.length(), stopIndex);
            }
        }
        return null;
    }

    /**
     * 获取start和stop两个字符之间的所有子串
     * <p/>
     * str为null或start、stop为空时返回null；str为""时返回空数组；没有找到时返回null
     *
     * @param str
     *            被查找的字符串
     * @param start
     *            第一个值
     * @param stop
     *            第二个值
     * @return 所有存在两个字符间的字符串
     */
    @Deprecated
    public static String[] substringsBetween(String str, String start, String stop) {
        if (str == null || StringUtils.isEmpty(start) || StringUtils.isEmpty(stop)) {
            return null;
        }
        int strLen = str.length();
        if (strLen == 0) {
            return StringUtils.EMPTY_ARRAY;
        }
        int stopLen = stop.length();
        int startLen = start.length();
        List<String> list = new ArrayList<>();
        int stopIndex;
        // Each round resumes after the previous stop tag. Example ("[a][b]", "[", "]"): the first
        // match ends at 2 and adds "a", from becomes 3; the second adds "b", from becomes 6, not
        // below 5, so the result is {"a", "b"}.
        for (int from = 0; from < (strLen - stopLen); from = stopIndex + stopLen) {
            int startIndex = str.indexOf(start, from);
            if (startIndex < 0) {
                break;
            }
            // +startLen
            stopIndex = str.indexOf(stop, startIndex + startLen);
            if (stopIndex < 0) {
                break;
            }
            list.add(str.substring(startIndex + startLen, stopIndex));
        }
        // No match returns null; only an empty str gives EMPTY_ARRAY.
        return !list.isEmpty() ? list.toArray(new String[list.size()]) : null;
    }

    /**
     * 字符串定义为Boolean
     *
     * @param value
     * @return
     */
    @Deprecated
    public static boolean toBool(String value) {
        boolean b = false;
        try {
            // parseBoolean is true only for "true" in any letter case, and false for anything
            // else, null included.
            b = Boolean.parseBoolean(value);
        } catch (Exception e) {
        }
        return b;
    }

    /**
     * 文件读取
     *
     * @param fis
     * @return
     */
    @Deprecated
    public static String toConvertString(InputStream fis) {
        // Reads line by line with the platform default charset, replacing each line break with
        // "<br>" after every line, the last one too: lines a and b give "a<br>b<br>".
        StringBuffer sb = new StringBuffer();
        String line = null;
        InputStreamReader isr = new InputStreamReader(fis);
        BufferedReader br = new BufferedReader(isr);
        try {
            while ((line = br.readLine()) != null) {
                sb.append(line + "<br>");
            }

        } catch (IOException e) {
            e.printStackTrace();
            // A read error returns null; the finally block still closes the readers and fis,
            // ignoring close errors.
            return null;
        } finally {
            try {

                if (isr != null) {
                    isr.close();
                    isr.close();
                }

                if (br != null) {
                    br.close();
                }

                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
            }
        }
        return sb.toString();
    }

    /**
     * 将obj转换成int
     *
     * @return 转换后的数字
     */
    @Deprecated
    public static int toInt(Object obj) {
        if (obj != null) {
            // Parses toString(); null or unparsable input gives 0.
            return toInt(obj.toString(), 0);
        }
        return 0;
    }

    /**
     * 对象装箱成int
     *
     * @param obj  要转的string
     * @param defV 默认值
     * @return
     */
    @Deprecated
    public static int toInt(String obj, int defV) {
        try {
            // parseInt rejects null, spaces and trailing text, and each such case returns defV:
            // "12a" gives defV.
            return Integer.parseInt(obj);
        } catch (Exception e) {
        }
        return defV;
    }

    /**
     * 字符串转换成long
     *
     * @param obj 要转的string
     * @return
     */
    @Deprecated
    public static long toLong(String obj) {
        long result = 0L;
        try {
            // Any parse failure, null included, leaves 0.
            result = Long.parseLong(obj);
        } catch (Exception e) {
        }
        return result;
    }
}
