/*
 * Turns a chat string into a SpannableString in which each bracketed token known to EmotionMap is
 * covered by an ImageSpan of its drawable. The drawable is scaled to a square 1.3 times 14dp.
 * Tokens that match the pattern but are not in the map stay as plain text.
 */
package com.sollevia.customerservice.chat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.blankj.utilcode.util.SizeUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 显示图文表情构建类
 */

public class EmotionSpanBuilder {

    /**
     * 将文字转化成添加过表情的文字
     *
     * @param context Activity
     * @param content 文字
     * @return SpannableString
     */
    public static SpannableString getEmotionContent(Context context, String content) {
        SpannableString spannableString = new SpannableString(content);
        Resources res = context.getResources();
        // Matches "[" followed by one or more CJK ideographs or word characters, then "]". For
        // example, "[开心]" and "[ab1]" match, but "[ ]" and "[]" do not. The whole match, group(),
        // is what gets looked up.
        String regexEmotion = "\\[([\u4E00-\u9FA5\\w])+\\]";
        Pattern patternEmotion = Pattern.compile(regexEmotion);
        Matcher matcherEmotion = patternEmotion.matcher(spannableString);
        while (matcherEmotion.find()) {
            String group = matcherEmotion.group();
            int start = matcherEmotion.start();
            int imageRes = EmotionMap.getImageByName(group);
            if (imageRes != -1) {
                // Uses integer arithmetic. At a density of 3, dp2px(14) is 42, and 42*13/10 =
                // 546/10 = 54 px for each side.
                int size = SizeUtils.dp2px(14) * 13 / 10;
                Bitmap originalBitmap = BitmapFactory.decodeResource(res, imageRes);
                Bitmap bitmap = Bitmap.createScaledBitmap(originalBitmap, size, size, true);
                ImageSpan span = new ImageSpan(context, bitmap);
                // The span covers exactly the matched characters. With EXCLUSIVE_EXCLUSIVE, text
                // inserted at either edge is not drawn into the image.
                spannableString.setSpan(span, start, start + group.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
}
