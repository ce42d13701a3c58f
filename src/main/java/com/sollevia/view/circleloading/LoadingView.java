/*
 * Spinner of eight dots on a ring, brightest at a highlighted dot that steps one place every 100
 * ms, with the dots behind it fading. A self-posting tick advances the index and redraws.
 * Attaching to a window, or becoming shown, starts it; detaching stops it; and it stops reposting
 * once the view is not shown.
 */
package com.sollevia.view.circleloading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载中：一圈圆点依次变亮，可见时一直转动
 */
public class LoadingView extends View {

    private static final int DOT_COUNT = 8;
    private static final long FRAME_DELAY = 100;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int highlight;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Wraps from 7 back to 0.
            highlight = (highlight + 1) % DOT_COUNT;
            invalidate();
            if (isShown()) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#508CEE"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        // Each dot's radius is a sixth of the half-size, and the ring is pulled in by one dot
        // radius so the dots stay inside the view.
        float dotRadius = radius / 6;
        float ring = radius - dotRadius;
        for (int i = 0; i < DOT_COUNT; i++) {
            double angle = 2 * Math.PI * i / DOT_COUNT;
            // Steps since dot i was highlighted: with highlight 2, dot 2 has age 0, dot 1 age 1
            // and dot 3 age 7.
            int age = (highlight - i + DOT_COUNT) % DOT_COUNT;
            // 200 / 8 is 25 in integer math, so alpha falls 255, 230, 205 and so on down to 80 at
            // age 7.
            paint.setAlpha(255 - age * (200 / DOT_COUNT));
            // Angle 0 is at the top and the angle grows clockwise, since x adds sin and y
            // subtracts cos.
            canvas.drawCircle(cx + (float) (ring * Math.sin(angle)), cy - (float) (ring * Math.cos(angle)), dotRadius, paint);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Removing first stops repeated visibility changes from stacking several tick chains.
        removeCallbacks(tick);
        if (isShown()) {
            postDelayed(tick, FRAME_DELAY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(tick);
        postDelayed(tick, FRAME_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }
}
