/*
 * Formats a price string as a SpannableStringBuilder. The whole text gets a small size span, and
 * each number match then gets a bold span of the larger size.
 */
package com.sollevia.module.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.sollevia.module.ui.AvianTypeFaceSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 价格显示：数字部分用大号加粗字体，其余文字（￥、元起、/年等）用小号字体
 */
public class PriceUtils {

    private static final int DEFAULT_NUM_SIZE = 15;
    private static final int DEFAULT_TEXT_SIZE = 9;

    //匹配数字和小数点
    private static final Pattern NUMBER_PATTERN = Pattern.compile("\\d+(\\.\\d+)?");

    public static void bigNum(TextView tv, String price) {
        bigNum(tv, price, DEFAULT_NUM_SIZE, DEFAULT_TEXT_SIZE);
    }

    /**
     * @param numSize  数字字号(dp)
     * @param textSize 其余文字字号(dp)
     */
    public static void bigNum(TextView tv, String price, int numSize, int textSize) {
        if (TextUtils.isEmpty(price)) {
            tv.setText("");
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(price);
        // The small size is applied first over the whole text; the later number spans lie on top
        // of it only where a number matches.
        builder.setSpan(new AbsoluteSizeSpan(textSize, true), 0, price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Matcher matcher = NUMBER_PATTERN.matcher(price);
        // Each digit run, with an optional fraction, gets its own span. Example: "￥1299.00元起"
        // marks "1299.00", while "1,299" marks "1" and "299". "12." marks only "12" because a dot
        // needs digits after it.
        while (matcher.find()) {
            builder.setSpan(new AvianTypeFaceSpan(numSize).setTrueBold(true), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(builder);
    }
}
