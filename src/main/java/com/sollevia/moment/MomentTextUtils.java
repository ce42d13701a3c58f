/*
 * Turns post HTML into trimmed plain text with regex passes: images dropped, line-break and
 * closing block tags made newlines, other tags stripped.
 */
package com.sollevia.moment;

import android.text.TextUtils;

/**
 * 帖子 html 转成列表里显示的纯文本: 图片去掉, 换行标签变成换行, 其余标签去掉, 常见实体还原
 */
public class MomentTextUtils {

    public static String getCompleteTextFromHtml(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        String text = html.replaceAll("(?i)<img[^>]*>", "")
                .replaceAll("(?i)<br\\s*/?>|</p>|</div>", "\n")
                .replaceAll("<[^>]+>", "");
        // &amp; is decoded last, so "&amp;lt;" becomes "&lt;" rather than "<".
        text = text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        return text.trim();
    }
}
