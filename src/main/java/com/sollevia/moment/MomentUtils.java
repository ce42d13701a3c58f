/*
 * Splits post HTML at its img tags, giving either the src URLs or the cleaned text between them,
 * and counts text characters for the editor; text cleaning is done by MomentTextUtils.
 */
package com.sollevia.moment;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 帖子内容(html)的工具方法: 发帖编辑器把文字原样拼接, 图片拼成 <img src="..."/>
 */
public class MomentUtils {
    /**
     * Group 1 is the src value in either kind of quote, matched ignoring case. An img tag without
     * a quoted src does not match, so it stays in its text segment, where MomentTextUtils removes
     * it.
     */
    private static final Pattern IMG_PATTERN = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>", Pattern.CASE_INSENSITIVE);

    /**
     * 取出 html 中的图片地址(isImage 为 true)或图片之间的文字段(isImage 为 false)
     */
    public static ArrayList<String> getTextFromHtml(String html, boolean isImage) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(html)) {
            return list;
        }
        Matcher matcher = IMG_PATTERN.matcher(html);
        int last = 0;
        while (matcher.find()) {
            if (isImage) {
                list.add(matcher.group(1));
            } else {
                // Segments that are empty after cleaning are skipped. For example, "a<img
                // src='x'/><img src='y'/>b" gives ["a", "b"] or ["x", "y"].
                addText(list, html.substring(last, matcher.start()));
            }
            last = matcher.end();
        }
        if (!isImage) {
            addText(list, html.substring(last));
        }
        return list;
    }

    private static void addText(ArrayList<String> list, String part) {
        String text = MomentTextUtils.getCompleteTextFromHtml(part);
        if (!TextUtils.isEmpty(text)) {
            list.add(text);
        }
    }

    /**
     * 编辑内容的字数: 只数文字, 图片不计
     */
    public static int getEditContentCount(String html) {
        int count = 0;
        for (String text : getTextFromHtml(html, false)) {
            // Counts characters after cleaning and trimming, so tags and spaces at segment edges
            // are not counted.
            count += text.length();
        }
        return count;
    }

    /**
     * 帖子 html 的完整纯文本
     */
    public static String getCompleteTextFromHtml(String html) {
        return MomentTextUtils.getCompleteTextFromHtml(html);
    }
}
