/*
 * Square view that draws two concentric progress arcs over a track ring framed by two thin border
 * circles. onMeasure forces the content area square, and onSizeChanged recomputes every rectangle
 * from the new size and padding. onDraw paints track, borders, inner arc and outer arc in that
 * order, so the outer arc covers the inner one where they overlap. setInnerProgress and
 * setOuterProgress store a sweep and request a redraw.
 */
package com.sollevia.module.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 圆形进度控制view
 */
public class CircleProgressView extends View {
    /**
     * Sweep angles in degrees, not percentages: drawn clockwise from 12 o'clock, so 90 ends at 3
     * o'clock and 360 closes the ring; no clamping is applied.
     */
    private int outerProgress = 0;
    private int innerProgress = 0;
    private int outerProgressColor = Color.parseColor("#508CEE");
    private int innerProgressColor = Color.parseColor("#D1E3FF");
    private int innerTrackColor = Color.parseColor("#F8F8F8");
    private int borderColor = Color.parseColor("#E5E5E5");
    /**
     * Shared stroke width of the arcs and track; every rect inset in layoutRects is derived from
     * it.
     */
    private int strokeWidth = SizeUtils.dp2px(6);

    private Paint outerProgressPaint;
    private Paint innerProgressPaint;
    private Paint innerTrackPaint;
    private Paint borderPaint;
    private RectF outerProgressRect = new RectF();
    private RectF innerProgressRect = new RectF();
    private RectF innerTrackRect = new RectF();
    private RectF borderRect = new RectF();
    /**
     * Starts null, unlike the other rects, so layoutRects must run (through onSizeChanged) before
     * the first onDraw.
     */
    private RectF outerBorderRect;

    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    private void initPaints() {
        outerProgressPaint = new Paint();
        innerProgressPaint = new Paint();
        innerTrackPaint = new Paint();
        borderPaint = new Paint();

        outerProgressPaint.setColor(outerProgressColor);
        outerProgressPaint.setAntiAlias(true);
        outerProgressPaint.setStyle(Paint.Style.STROKE);
        outerProgressPaint.setStrokeWidth(strokeWidth);

        innerProgressPaint.setColor(innerProgressColor);
        innerProgressPaint.setAntiAlias(true);
        innerProgressPaint.setStyle(Paint.Style.STROKE);
        innerProgressPaint.setStrokeWidth(strokeWidth);

        innerTrackPaint.setColor(innerTrackColor);
        innerTrackPaint.setAntiAlias(true);
        innerTrackPaint.setStyle(Paint.Style.STROKE);
        innerTrackPaint.setStrokeWidth(strokeWidth);

        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);
    }

    private void layoutRects() {
        int width = getWidth();
        int height = getHeight();
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();

        // The arcs and track share one oval inset by a full strokeWidth. A stroke is centered on
        // its path, so the band spans 0.5 to 1.5 strokeWidth inside the padding; with an 18 px
        // stroke that is 9 px to 27 px.
        outerProgressRect = new RectF(paddingLeft + strokeWidth, paddingTop + strokeWidth,
                width - paddingRight - strokeWidth, height - paddingBottom - strokeWidth);
        innerProgressRect = new RectF(paddingLeft + strokeWidth, paddingTop + strokeWidth,
                width - paddingRight - strokeWidth, height - paddingBottom - strokeWidth);
        innerTrackRect = new RectF(paddingLeft + strokeWidth, paddingTop + strokeWidth,
                width - paddingRight - strokeWidth, height - paddingBottom - strokeWidth);
        // Outer border circle sits on the band's outer edge, 0.5 strokeWidth inside the padding.
        borderRect = new RectF(paddingLeft + strokeWidth * 0.5f,
                paddingTop + strokeWidth * 0.5f, width - paddingRight - strokeWidth * 0.5f,
                height - paddingBottom - strokeWidth * 0.5f);
        // Inner border circle sits on the band's inner edge at 1.5 strokeWidth, one pixel further
        // out on the left and top only.
        outerBorderRect = new RectF(paddingLeft + strokeWidth * 1.5f - 1,
                paddingTop + strokeWidth * 1.5f - 1, width - paddingRight - strokeWidth * 1.5f,
                height - paddingBottom - strokeWidth * 1.5f);
    }

    public int getInnerProgress() {
        return innerProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(innerTrackRect, innerTrackPaint);
        canvas.drawOval(borderRect, borderPaint);
        canvas.drawOval(outerBorderRect, borderPaint);
        // Both arcs start at -90 (top) with the same rect and stroke width; the outer arc, drawn
        // second, covers the inner one, so the inner arc shows only past the outer sweep.
        canvas.drawArc(innerProgressRect, -90, innerProgress, false, innerProgressPaint);
        canvas.drawArc(outerProgressRect, -90, outerProgress, false, outerProgressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMeasure = getMeasuredWidth();
        int heightMeasure = getMeasuredHeight();
        int widthSize = widthMeasure - getPaddingLeft() - getPaddingRight();
        int heightSize = heightMeasure - getPaddingTop() - getPaddingBottom();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With both dimensions constrained, the content side is the smaller of width and height;
        // if either is UNSPECIFIED, the larger is used. For example, 300 by 200 px of content
        // under EXACTLY gives a 200 by 200 square.
        if (heightMode != MeasureSpec.UNSPECIFIED && widthMode != MeasureSpec.UNSPECIFIED) {
            if (widthSize > heightSize) {
                widthSize = heightSize;
            }
        } else {
            widthSize = Math.max(heightSize, widthSize);
        }
        // Height reuses widthSize so the content area is square; the padding is added back on
        // every side.
        setMeasuredDimension(getPaddingLeft() + widthSize + getPaddingRight(),
                widthSize + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Paints are rebuilt from the color fields, and rects from the new width, height and
        // padding, before the redraw.
        initPaints();
        layoutRects();
        invalidate();
    }

    public void setInnerProgress(int innerProgress) {
        this.innerProgress = innerProgress;

        // postInvalidate lets these setters be called from a background thread.
        postInvalidate();
    }

    public void setOuterProgress(int outerProgress) {
        this.outerProgress = outerProgress;

        postInvalidate();
    }

}
