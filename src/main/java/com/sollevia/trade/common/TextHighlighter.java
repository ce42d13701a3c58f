/*
 * Static helpers for TextViews. bigNum styles each run of digits, plus an optional trailing
 * percent sign, in bold at a given size and color. clearText empties the text of every view in a
 * list.
 */
package com.sollevia.trade.common;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.sollevia.module.ui.AvianTypeFaceSpan;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class TextHighlighter {

    //匹配0-9和"%"
    private static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+%|\\d+");

    /**
     * Example: "rate 12% for 3 years" gets spans on "12%" and "3". The color must be a string that
     * Color.parseColor accepts, such as #FF5500.
     */
    public static void bigNum(TextView tv, String text, int textSize, String color) {

        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        try {
            Matcher matcher = NUMBER_PATTERN.matcher(text);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                AvianTypeFaceSpan span = new AvianTypeFaceSpan(textSize);
                span.setTrueBold(true);
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after a number takes on its
                // style, while text inserted before it does not.
                builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        } catch (PatternSyntaxException e) {
            e.printStackTrace();
        }

        tv.setText(builder);
    }

    public static void clearText(List<TextView> list) {
        // A null or empty list does nothing.
        if (list != null && !list.isEmpty()) {
            for (TextView tv : list) {
                tv.setText(null);
            }
        }
    }


}
