/*
 * Animates a TextView from zero up to a comma-grouped number over two seconds, then shows the
 * exact value. animateNumber formats the number and stores each group's text and integer value in
 * the shared groups and groupValues fields. It then starts a linear animator whose update
 * callbacks call updateAnimatedText to rebuild the string. Its end listener replaces the text with
 * the formatted number.
 */
package com.sollevia.trade.main.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 数字滚动动画
 */
class NumberRoller {

    private String[] groups;
    private int[] groupValues;

    /**
     * Locale.US symbols keep the separator a comma, which the split in animateNumber relies on;
     * 1234567 becomes "1,234,567".
     */
    private String formatNumber(long number) {
        DecimalFormat df = new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.US));
        return df.format(number);
    }

    private void updateAnimatedText(TextView textView, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < groupValues.length; index++) {
            int currentValue;
            if (index == 0) {
                // Only the leading group scales toward its real value. Later groups sweep from 0
                // to 999, so the exact final text comes from the end listener.
                currentValue = (int) (groupValues[index] * value);
            } else {
                currentValue = (int) (999 * value);
            }
            String currentGroup = groups[index];
            // Zero-pads to the group's original width, so 7 in a three-digit group shows as "007".
            String format = "%0" + currentGroup.length() + "d";
            String groupsValue = String.format(Locale.getDefault(), format, currentValue);
            sb.append(groupsValue);
            if (index < groupValues.length - 1) {
                sb.append(",");
            }
        }
        textView.setText(sb.toString());
    }

    void animateNumber(final TextView textView, final long number) {
        String formatedNumber = formatNumber(number);
        groups = formatedNumber.split(",");
        groupValues = new int[groups.length];
        for (int index = 0; index < groups.length; index++) {
            String groupItem = groups[index];
            int groupValue = Integer.valueOf(groupItem);
            groupValues[index] = groupValue;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(animation -> updateAnimatedText(textView, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                textView.setText(formatNumber(number));
            }
        });
        valueAnimator.start();
    }
}
