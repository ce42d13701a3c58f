/*
 * Static string helpers: masking a span with asterisks, clamped substrings, a blank check, taking
 * the payload after a comma, a 16-character MD5 hex digest and the text before a separator. Most
 * of them treat null or blank input as a special case before doing any work. parseBase64 and
 * substringBefore use isEmpty, so only spaces, tabs, CR and LF count as blank.
 */
package com.sollevia.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/***
 *功能说明：一些可用的String的应对操作String util 工具类
 *
 */
public class StringExUtils {
    /**
     * A shared zero-length array that callers can return in place of allocating a new empty one.
     */
    public static final String[] EMPTY_ARRAY = new String[0];

    /***
     * 功能描述：用*号替换指定位置的字符串
     * @param str 被替换的字符串 start 替换起始位置 end 替换结束位置
     */
    public static String  getSecStr(String str,int start,int end){
        StringBuilder sb=new StringBuilder();
        String start_str = str.substring(0,start);
        String end_str = str.substring(end, str.length());
        sb.append(start_str);
        for(int i =0; i< end-start ; i++){
            sb.append("*");
        }
        sb.append(end_str);
        return sb.toString();
    }

    /**
     * Clamps rather than throws: begin is forced into 0..length, a negative charLength becomes 1,
     * and end is capped at length. So begin -2, charLength 3 on "hello" gives "hel", and begin 9
     * gives "".
     */
    public static String getSubString(int begin, int charLength, String str) {
        if (null == str)
            return "";
        Integer len = str.length();
        begin = begin < 0 ? 0 : begin;
        begin = begin > len ? len : begin;
        charLength = charLength < 0 ? 1 : charLength;
        Integer end = begin + charLength;
        end = end <= len ? end : len;
        return str.substring(begin, end);
    }
     public static boolean isContainEmoji(String src) {
        for (int i = 0; i < src.length(); i++) {
            char codePoint = src.charAt(i);
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;

    }
    public static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }


    /**
     * 字符串是否为空
     * @param input 字符串
     * @return 为null或只含空白字符时返回true
     */
    public static boolean isEmpty(String input) {
        // Only space, tab, CR and LF count as blank; other whitespace makes the string non-empty.
        if (input == null || "".equals(input)) {
            return true;
        }

        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * 解析base64地址
     * @param input 字符串
     * @return 逗号后的base64数据
     */
    public static String parseBase64(String input) {
        // For "data:image/png;base64,AAAA" this returns "AAAA". Only the part between the first
        // and second comma is kept, and "abc," gives "" because split drops the trailing empty
        // piece.
        String base64 = "";
        if (!isEmpty(input)) {
            if (input.contains(",")) {
                String[] arrays = input.split(",");
                if (arrays.length > 1) {
                    base64 = arrays[1];
                }
            } else {
                base64 = input;
            }
        }
        return base64;
    }
    /***
     * 功能描述：将字符串转为MD5加密，若遇到异常，则返回null
     * @param s
     * @return
     */
    public static String strToMd5(String s) {
        // Null or empty input returns null without hashing.
        if(s != null && s.length() != 0){
            String str = null;
            try {
                //采用MD5加密算法
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(s.getBytes());        //将传入的字符串数据转换为字节数组,传给update方法
                /*
                digest() 调用这个方法后,哈希计算被执行。哈希计算的结果通常以字节数组的形式返回,该字节数组包含了原始数据的哈希值。
                这个方法一旦被调用,MessageDigest类就会被重置,以便可以重新用于再次计算哈希值
                */
                byte b[] = md.digest();
                int i;
                StringBuffer buf = new StringBuffer("");
                for (int offset = 0; offset < b.length; offset++) {
                    // Bytes are signed, so a negative one is shifted into 0..255; a byte of -1
                    // becomes 255 and is written "ff".
                    i = b[offset];
                    if (i < 0) {
                        i += 256;
                    }
                    // Pads values below 16 to two digits, so 10 is written "0a" and the full
                    // digest is 32 characters before the slice.
                    if (i < 16) {
                        buf.append("0");
                    }
                    buf.append(Integer.toHexString(i));
                }
                //取32位16进制数中间的16位
                str = buf.toString().substring(8, 24);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
            return str;
        }
        return null;
    }

    /**
     * 功能描述：求字符串中的某个子字符串的前面的部分
     *
     * @param baseString 原字符串 separator 分隔字符串
     */
    public static String substringBefore(String baseString, String separator) {
        // A blank or null base string, or a null separator, comes back unchanged, while an empty
        // separator returns "".
        if (isEmpty(baseString) || separator == null) {
            return baseString;
        }
        if (separator.length() == 0) {
            return "";
        }
        int pos = baseString.indexOf(separator);
        if (pos == -1) {
            return baseString;
        }
        // Cuts at the first match only: "a/b/c" with "/" gives "a".
        return baseString.substring(0, pos);
    }

}
