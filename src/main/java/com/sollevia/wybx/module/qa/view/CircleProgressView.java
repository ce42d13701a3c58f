/*
 * Draws a circular progress indicator: a light track band outlined by two thin circles, with two
 * arcs on the same band that start at twelve o'clock and sweep clockwise by their progress values,
 * read as degrees. Paints are built in the constructor and rebuilt, along with every drawing
 * rectangle, in onSizeChanged, which then asks for a redraw. onDraw only reads those rectangles
 * and paints. onMeasure forces a square content area, and the two setters store a new sweep and
 * schedule a redraw.
 */
package com.sollevia.wybx.module.qa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 *   圆形进度view
 */

public class CircleProgressView extends View {
    private int paddingLeft, paddingRight, paddingBottom, paddingTop;
    /**
     * borderPaint is used for both thin outline circles with a 1px stroke; the other three share
     * strokeWidth.
     */
    private Paint outerProgressPaint, innerProgressPaint, trackPaint, borderPaint;
    private RectF borderRect;

    public CircleProgressView(Context context) {
        this(context, null);
    }
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }
    /**
     * Sweep angles in degrees, passed straight to drawArc without clamping, so 90 draws a quarter
     * circle.
     */
    private int outerProgress = 0, innerProgress = 0;
    /**
     * These initializers run before the constructor body, so initPaints in the constructor already
     * sees these colours and strokeWidth even though they are declared after the constructors.
     */
    private int outerProgressColor = Color.parseColor("#508CEE"), innerProgressColor = Color.parseColor("#D1E3FF"),
            trackColor = Color.parseColor("#F8F8F8"), borderColor = Color.parseColor("#E5E5E5");
    /**
     * Stroke width in pixels converted from 6dp; it sets both the band thickness and how far every
     * rectangle is inset.
     */
    private int strokeWidth = SizeUtils.dp2px(6.0F);
    private RectF outerProgressRect = new RectF(), innerProgressRect = new RectF(), trackRect = new RectF(),
            ringRect = new RectF();

    /**
     * 初始化paint
     */
    private void initPaints() {
        outerProgressPaint = new Paint();
        innerProgressPaint = new Paint();
        trackPaint = new Paint();
        borderPaint = new Paint();

        outerProgressPaint.setColor(outerProgressColor);
        outerProgressPaint.setAntiAlias(true);
        outerProgressPaint.setStyle(Paint.Style.STROKE);
        outerProgressPaint.setStrokeWidth(strokeWidth);

        innerProgressPaint.setColor(innerProgressColor);
        innerProgressPaint.setAntiAlias(true);
        innerProgressPaint.setStyle(Paint.Style.STROKE);
        innerProgressPaint.setStrokeWidth(strokeWidth);

        trackPaint.setColor(trackColor);
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);

        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);
    }

    /**
     * Rebuilds every rectangle from the current size and padding, so it needs a laid-out view;
     * onSizeChanged is its only caller. The track and both arcs share one rectangle inset by a
     * full stroke, so a stroke centred on its edge spans from half to one and a half strokes
     * inside the padding. ringRect at half a stroke and borderRect at one and a half trace the
     * outer and inner edges of that band. Example: width 200, no padding, stroke 18 gives a band
     * from 9 to 27px inside each side, arcs' rect 18 to 182.
     */
    private void layoutRects() {
        int width = getWidth(), height = getHeight();
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();

        outerProgressRect = new RectF(paddingLeft + strokeWidth, paddingTop + strokeWidth,
                width - paddingRight - strokeWidth, height - paddingBottom - strokeWidth);
        innerProgressRect = new RectF(paddingLeft + strokeWidth, paddingTop + strokeWidth,
                width - paddingRight - strokeWidth, height - paddingBottom - strokeWidth);
        trackRect = new RectF(paddingLeft + strokeWidth, paddingTop + strokeWidth,
                width - paddingRight - strokeWidth, height - paddingBottom - strokeWidth);

        ringRect = new RectF(paddingLeft + strokeWidth * 0.5f, paddingTop + strokeWidth * 0.5f,
                width - paddingRight - strokeWidth * 0.5f, height - paddingBottom - strokeWidth * 0.5f);

        // Left and top are pulled out one pixel more than right and bottom, so this circle is one
        // pixel wider and taller than a symmetric inset would give.
        borderRect = new RectF(paddingLeft + strokeWidth * 1.5f - 1, paddingTop + strokeWidth * 1.5f - 1,
                width - paddingRight - strokeWidth * 1.5f, height - paddingBottom - strokeWidth * 1.5f);
    }

    public int getInnerProgress() {
        return innerProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画背景
        canvas.drawOval(trackRect, trackPaint);
        // 画边框的两个圈
        canvas.drawOval(ringRect, borderPaint);
        canvas.drawOval(borderRect, borderPaint);
        // Arcs are drawn after the track and outlines so they sit on top. Both use the same
        // rectangle and start angle, and the outer arc is drawn last, so it covers the inner one
        // where they overlap. The inner colour shows only past the outer sweep; inner 200 with
        // outer 150 leaves 50 degrees of it visible.
        canvas.drawArc(innerProgressRect, -90, innerProgress, false, innerProgressPaint);
        canvas.drawArc(outerProgressRect, -90, outerProgress, false, outerProgressPaint);
    }

    /**
     * Makes the content area square. When neither spec is UNSPECIFIED the side is the shorter
     * padded-out dimension, otherwise the longer, and padding is then added back on each axis.
     * Example: measured 300 by 200 with 10px padding all round and both specs constrained gives
     * content 280 by 180, side 180, final size 200 by 200.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthWithoutPadding, heightWithoutPadding;
        int size;
        int width;
        int height;

        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        widthWithoutPadding = measuredWidth - getPaddingLeft() - getPaddingRight();
        heightWithoutPadding = measuredHeight - getPaddingTop() - getPaddingBottom();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        // 宽高都有约束时取较短边，否则取较长边
        if (heightMode != MeasureSpec.UNSPECIFIED && widthMode != MeasureSpec.UNSPECIFIED) {
            size = widthWithoutPadding <= heightWithoutPadding ? widthWithoutPadding : heightWithoutPadding;
        } else {
            size = Math.max(heightWithoutPadding, widthWithoutPadding);
        }

        width = getPaddingLeft() + size + getPaddingRight();
        height = size + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Paints are rebuilt here as well as in the constructor. The rectangles are then laid out
        // for the new size before invalidate requests a draw that uses them.
        initPaints();
        layoutRects();
        invalidate();
    }

    /**
     * postInvalidate lets this be called off the UI thread; the value becomes the inner sweep in
     * degrees on the next draw.
     */
    public void setInnerProgress(int innerProgress) {
        this.innerProgress = innerProgress;
        postInvalidate();
    }

    public void setOuterProgress(int outerProgress) {
        this.outerProgress = outerProgress;
        postInvalidate();
    }
}
