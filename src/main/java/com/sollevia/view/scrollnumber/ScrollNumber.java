/*
 * Draws one digit that can roll smoothly: setNumber animates a float position between two values,
 * and onDraw splits it into a whole digit and a fraction, drawing that digit shifted up by the
 * fraction of the view height with the following digit below it. The view measures itself as one
 * digit of 20sp black text plus padding.
 */
package com.sollevia.view.scrollnumber;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One digit column that rolls from one digit to another, passing the digits between them.
 */
public class ScrollNumber extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** the digit shown, with the fraction of the way to the next one */
    private float position;
    private ValueAnimator animator;

    public ScrollNumber(Context context) {
        this(context, null);
    }

    public ScrollNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 20);
    }

    public void setNumber(int from, int to, long duration) {
        // Canceled so an earlier animator cannot keep writing position alongside the new one.
        if (animator != null) animator.cancel();
        // Set at once so a redraw before the first animator update shows the start value.
        position = from;
        animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Width of "0" is taken as the width of a digit.
        int width = (int) Math.ceil(paint.measureText("0")) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int digit = (int) Math.floor(position);
        // position 2.25 in a 40 px view gives digit 2 and offset 10, so "2" is drawn 10 px above
        // the centre line and "3" 30 px below it.
        float offset = (position - digit) * getHeight();
        // ascent is negative, so this baseline centres the text vertically.
        float baseline = (getHeight() - paint.ascent() - paint.descent()) / 2f;
        // The double modulo keeps the shown digit in 0..9 for any value: 12 shows 2 and -3 shows
        // 7.
        canvas.drawText(String.valueOf(((digit % 10) + 10) % 10), getWidth() / 2f, baseline - offset, paint);
        // On an exact whole value only one digit is visible, so the second draw is skipped.
        if (offset != 0) {
            canvas.drawText(String.valueOf(((digit + 1) % 10 + 10) % 10), getWidth() / 2f, baseline - offset + getHeight(), paint);
        }
    }
}
