/*
 * Draws a ring progress indicator with two arcs that start at twelve o'clock and sweep clockwise
 * over a light background ring framed by two thin border circles. Colors and stroke widths are
 * fixed in initPaints. onSizeChanged rebuilds the paints and recomputes every rectangle from the
 * current size and padding before onDraw uses them. onMeasure makes the content area square so the
 * ovals come out as circles. The two progress values go to drawArc unchanged as sweep angles in
 * degrees, so 360 draws a full ring, and each setter stores its value and posts a redraw.
 */
package com.sollevia.bigcontent.qa.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class CircleProgressView extends View {

    /**
     * Sweep angles in degrees for the two arcs; no clamping is done here, and anything of 360 or
     * more draws the whole ring.
     */
    private int outerProgress = 0;
    private int innerProgress = 0;
    private int outerProgressColor = Color.parseColor("#508CEE");
    private int innerProgressColor = Color.parseColor("#D1E3FF");
    private int backgroundColor = Color.parseColor("#F8F8F8");
    private int borderColor = Color.parseColor("#E5E5E5");

    private Paint outerProgressPaint, innerProgressPaint, backgroundPaint, borderPaint;

    private RectF outerProgressRect = new RectF();
    private RectF innerProgressRect = new RectF();
    private RectF backgroundRect = new RectF();
    private RectF outerBorderRect = new RectF(), innerBorderRect;

    /**
     * Width of the background and progress strokes, converted once from 6dp to pixels when the
     * view is created; the borders use a fixed 1px instead.
     */
    private int strokeWidth = SizeUtils.dp2px(6);

    private int paddingLeft, paddingRight, paddingTop, paddingBottom;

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
        backgroundPaint = new Paint();
        borderPaint = new Paint();

        outerProgressPaint.setColor(outerProgressColor);
        outerProgressPaint.setAntiAlias(true);
        outerProgressPaint.setStyle(Paint.Style.STROKE);
        outerProgressPaint.setStrokeWidth(strokeWidth);

        innerProgressPaint.setColor(innerProgressColor);
        innerProgressPaint.setAntiAlias(true);
        innerProgressPaint.setStyle(Paint.Style.STROKE);
        innerProgressPaint.setStrokeWidth(strokeWidth);

        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);

        borderPaint.setColor(borderColor);
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);
    }

    private void updateRects() {
        int width = getWidth();
        int height = getHeight();
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();

        // Progress and background ovals are inset one full stroke inside the padding, and a stroke
        // is centred on its path, so the band spans from half a stroke to one and a half strokes
        // in. Example: a 200px square with no padding and an 18px stroke gives an oval from 18 to
        // 182, and the band covers 9..27 on each side.
        outerProgressRect = new RectF(paddingLeft + strokeWidth, paddingTop + strokeWidth, width - paddingRight - strokeWidth, height - paddingBottom - strokeWidth);
        innerProgressRect = new RectF(paddingLeft + strokeWidth, paddingTop + strokeWidth, width - paddingRight - strokeWidth, height - paddingBottom - strokeWidth);
        backgroundRect = new RectF(paddingLeft + strokeWidth, paddingTop + strokeWidth, width - paddingRight - strokeWidth, height - paddingBottom - strokeWidth);
        // The border ovals lie on the outer and inner edges of that band, at half and one and a
        // half strokes in, so the 1px borders frame the ring; the inner oval's left and top move
        // out one more pixel.
        outerBorderRect = new RectF(paddingLeft + strokeWidth * .5f, paddingTop + strokeWidth * .5f, width - paddingRight - strokeWidth * .5f, height - paddingBottom - strokeWidth * .5f);
        innerBorderRect = new RectF(paddingLeft + strokeWidth * 1.5f - 1, paddingTop + strokeWidth * 1.5f - 1, width - paddingRight - strokeWidth * 1.5f, height - paddingBottom - strokeWidth * 1.5f);
    }

    public int getInnerProgress() {
        return innerProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order sets the layering: background ring, then both borders, then the inner arc. The
        // outer arc is drawn last because all three progress rectangles are equal, so it covers
        // the inner arc wherever they overlap.
        canvas.drawOval(backgroundRect, backgroundPaint);
        canvas.drawOval(outerBorderRect, borderPaint);
        canvas.drawOval(innerBorderRect, borderPaint);
        canvas.drawArc(innerProgressRect, -90, innerProgress, false, innerProgressPaint);
        canvas.drawArc(outerProgressRect, -90, outerProgress, false, outerProgressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default measurement picks a size first; the padding is then taken off so the
        // comparison below works on the content area only.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int originWidth = getMeasuredWidth();
        int originHeight = getMeasuredHeight();
        originWidth -= getPaddingLeft() + getPaddingRight();
        originHeight -= getPaddingTop() + getPaddingBottom();
        int finalOriginDimension;
        int heightMeasureMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMeasureMode = MeasureSpec.getMode(widthMeasureSpec);
        // Mode 0 is MeasureSpec.UNSPECIFIED. If either side is unconstrained, the larger side is
        // used; otherwise the smaller one is used so the circle fits both. Example: an exact
        // 300x200 with no padding becomes 200x200.
        if (heightMeasureMode == 0 || widthMeasureMode == 0) {
            //自适应，取最大值
            finalOriginDimension = Math.max(originHeight, originWidth);
        } else {
            //取最小值
            finalOriginDimension = Math.min(originHeight, originWidth);
        }
        // Padding is added back on each side, so only the content area is square.
        setMeasuredDimension(getPaddingLeft() + finalOriginDimension + getPaddingRight(), finalOriginDimension + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The rectangles depend on getWidth, getHeight and padding, so they are rebuilt here on
        // every size change and a redraw is requested.
        initPaints();
        updateRects();
        invalidate();
    }

    public void setInnerProgress(int innerProgress) {
        this.innerProgress = innerProgress;
        // postInvalidate may be called from a non-UI thread, so progress can be set from a
        // background thread.
        postInvalidate();
    }

    public void setOuterProgress(int outerProgress) {
        this.outerProgress = outerProgress;
        postInvalidate();
    }
}
