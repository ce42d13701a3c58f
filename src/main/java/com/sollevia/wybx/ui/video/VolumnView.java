/*
 * Draws a level meter of ten bars separated by bar-wide gaps, white up to the level and gray after
 * it. setProgress clamps the level and redraws, onMeasure asks for 150 by 24 dp unless the
 * parent's spec decides otherwise, and onDraw fits the bars to whatever width the view ends up
 * with.
 */
package com.sollevia.wybx.ui.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Volume level shown while the volume is changed: a row of bars, lit up to the level.
 */
public class VolumnView extends View {

    private static final int BARS = 10;

    private final Paint onPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint offPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float progress;

    public VolumnView(Context context) {
        this(context, null);
    }

    public VolumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onPaint.setColor(Color.WHITE);
        offPaint.setColor(Color.GRAY);
    }

    /**
     * @param progress the level from 0 to 1
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (150 * density), widthMeasureSpec),
                resolveSize((int) (24 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Ten bars and nine gaps fill 19 equal slots: at 190px wide each slot is 10px, bar i
        // starts at 20*i, and the last bar ends exactly at 190.
        float barWidth = getWidth() / (float) (BARS * 2 - 1);
        // Rounded, so a level of 0.34 lights 3 bars and 0.35 lights 4.
        int lit = Math.round(progress * BARS);
        for (int i = 0; i < BARS; i++) {
            float left = i * barWidth * 2;
            rect.set(left, 0, left + barWidth, getHeight());
            canvas.drawRect(rect, i < lit ? onPaint : offPaint);
        }
    }
}
