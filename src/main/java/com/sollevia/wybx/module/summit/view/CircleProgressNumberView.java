/*
 * Draws a round progress arc with a text label in its centre. Colours, stroke width, text size and
 * animation duration are read once from styled attributes at construction. setProgress then runs a
 * ValueAnimator whose every frame stores the value and redraws. onDraw paints the arc before the
 * text so the text sits on top, and setText redraws at once with no animation.
 */
package com.sollevia.wybx.module.summit.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.Nullable;

import com.sollevia.wybx.R;

public class CircleProgressNumberView extends View {

    /**
     * Arc rectangle, built on the first draw from the measured size and reused on every later
     * draw.
     */
    private RectF bounds;
    /**
     * Current sweep in percent, driven by the animator; 100 gives a full circle.
     */
    private float animatedProgress = 0f;
    /**
     * Animation length in milliseconds; 10000 when the attribute is absent.
     */
    private int duration;

    private int progress;
    private float strokeWidth;
    private int progressColor;
    private float textSize;
    private int textColor;
    private String text = "";

    private TextPaint textPaint = new TextPaint();
    private Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    public CircleProgressNumberView(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public CircleProgressNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public CircleProgressNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    /**
     * Runs on each animation frame; invalidate schedules onDraw so the arc follows the animated
     * value.
     */
    private void updateAnimatedProgress(ValueAnimator animator) {
        animatedProgress = (float) animator.getAnimatedValue();
        invalidate();
    }

    private void drawProgressArc(Canvas canvas) {

        // Both the arc and the text use the smaller side, so on a non-square view they are drawn
        // in its top-left square.
        int minValue = Math.min(getMeasuredWidth(), getMeasuredHeight());

        if (bounds == null) {
            // Insetting by half the stroke keeps the stroke inside the view: for a 200 px side, a
            // 10 px stroke and no padding the rectangle is (5, 5, 195, 195).
            float strokeOffset = strokeWidth / 2;
            bounds =
                    new RectF(strokeOffset + getPaddingLeft(), strokeOffset + getPaddingTop(),
                            minValue - strokeOffset - getPaddingRight(),
                            minValue - strokeOffset - getPaddingBottom());
        }

        arcPaint.setColor(progressColor);
        // Starts at 270 degrees, the top, and sweeps clockwise; a progress of 25 sweeps 90
        // degrees.
        canvas.drawArc(bounds, 270, 360 * animatedProgress / 100, false, arcPaint);

    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgressNumberView, defStyleAttr, 0);

        // Attributes are read by their index in the CircleProgressNumberView styleable array, and
        // the dimension defaults are raw pixels.
        strokeWidth = typedArray.getDimension(4, 2f);
        progressColor = typedArray.getColor(3, Color.TRANSPARENT);

        textSize = typedArray.getDimension(2, 23f);
        textColor = typedArray.getColor(1, Color.TRANSPARENT);

        duration = typedArray.getInteger(0, 10000);

        // The TypedArray must not be used after it is recycled, so every attribute is read before
        // this point.
        typedArray.recycle();

        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(strokeWidth);

        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    private void drawCenteredText(Canvas canvas) {
        // Null or empty text draws nothing.
        if (TextUtils.isEmpty(text)) return;

        Rect textRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textRect);

        int minValue = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2;
        // Centres the text bounds on the view centre: with a 200 px side and bounds spanning x
        // 0..60 and y -20..0, the text is drawn at x 70 with its baseline at y 110.
        float textX = minValue - textRect.centerX();
        float textY = minValue - textRect.centerY();

        canvas.drawText(text, textX, textY, textPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgressArc(canvas);
        drawCenteredText(canvas);
    }

    public void setProgress(final int newValue) {
        this.progress = newValue;
        // Each call animates from 0 instead of from the current value, so the arc restarts on
        // every update.
        ValueAnimator animator = ValueAnimator.ofFloat(0, newValue);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(this::updateAnimatedProgress);
        animator.start();
    }

    public void setText(String text) {
        this.text = text;

        invalidate();
    }
}
