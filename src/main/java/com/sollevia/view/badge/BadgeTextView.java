/*
 * A red rounded text view that shows a count, a bare dot, or nothing. It starts hidden;
 * setBadgeCount shows text with 4dp side padding and a 16dp minimum size, setHighLightMode shows
 * an empty 8dp dot, and setSupportBorder rebuilds the background with a white stroke. All sizes
 * are dp values converted through the display metrics.
 */
package com.sollevia.view.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 红点/数字角标：数量为0时隐藏，有数字时显示数字，高亮模式只显示一个小红点
 */
public class BadgeTextView extends AppCompatTextView {

    /**
     * Stroke width in dp; 0 or less draws no stroke.
     */
    private int borderWidth = 0;

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setVisibility(GONE);
        updateBackground();
    }

    /**
     * @param count      角标数量
     * @param goneWhenZero 数量为0时是否隐藏
     */
    public void setBadgeCount(int count, boolean goneWhenZero) {
        // Only a non-positive count with goneWhenZero hides the badge; with false, 0 shows "0" and
        // a negative count shows its digits, such as "-2".
        if (count <= 0 && goneWhenZero) {
            setText("");
            setVisibility(GONE);
        } else {
            setBadgeCount(String.valueOf(count));
        }
    }

    public void setBadgeCount(String count) {
        setText(count);
        int padding = dp(4);
        setPadding(padding, 0, padding, 0);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        setVisibility(VISIBLE);
    }

    /**
     * 高亮模式：不显示数字的小红点
     */
    public void setHighLightMode() {
        setText("");
        setPadding(0, 0, 0, 0);
        setMinWidth(dp(8));
        setMinHeight(dp(8));
        setVisibility(VISIBLE);
    }

    /**
     * @param border 白色描边宽度(dp)，0为无描边
     */
    public void setSupportBorder(int border) {
        borderWidth = border;
        updateBackground();
    }

    private void updateBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // 8dp corners on a badge at least 16dp tall make its ends fully round, and turn the 8dp
        // dot into a circle.
        background.setCornerRadius(dp(8));
        background.setColor(Color.RED);
        if (borderWidth > 0) {
            background.setStroke(dp(borderWidth), Color.WHITE);
        }
        setBackground(background);
    }

    private int dp(int value) {
        // The cast truncates: 3dp at density 1.5 is 4.5, giving 4px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
