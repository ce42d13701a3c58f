/*
 * Draws a round-capped arc inside the view's padding, either a fixed sweep set by setProgress or a
 * 90° arc that keeps rotating. The public methods share the progress and spinning fields and end
 * with invalidate so onDraw repaints. While spinning, onDraw posts the next frame itself, so the
 * animation runs until setProgress or stopSpinning clears spinning.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆弧进度：setProgress按角度(0-360)画出弧线；startSpinning后弧线持续旋转，直到再次setProgress
 */
public class ProgressWheel extends View {

    private static final int SPIN_ARC = 90;
    private static final int SPIN_STEP = 10;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private boolean spinning;
    private int spinStart;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#508CEE"));
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * @param degrees 弧线角度，0-360
     */
    public void setProgress(int degrees) {
        spinning = false;
        // Clamped to 0-360: -20 draws nothing and 400 draws a full circle.
        progress = Math.max(0, Math.min(360, degrees));
        invalidate();
    }

    public void startSpinning() {
        spinning = true;
        progress = SPIN_ARC;
        invalidate();
    }

    public void stopSpinning() {
        spinning = false;
        progress = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the stroke width is inset on every side so the thick line is not clipped at the
        // view's edges.
        float inset = paint.getStrokeWidth() / 2;
        rect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        if (spinning) {
            // Subtracting 90 puts angle 0 at the top. Each frame moves the start by 10°, so one
            // full turn takes 36 frames.
            canvas.drawArc(rect, spinStart - 90, SPIN_ARC, false, paint);
            spinStart = (spinStart + SPIN_STEP) % 360;
            postInvalidateOnAnimation();
        } else if (progress > 0) {
            canvas.drawArc(rect, -90, progress, false, paint);
        }
    }
}
