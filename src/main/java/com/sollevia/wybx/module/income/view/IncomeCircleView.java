/*
 * Draws a round white disc with a soft shadow, outlined by a thin blue ring, and can animate that
 * ring being drawn clockwise from the top with a dot riding at the arc's leading end.
 * onSizeChanged fills in the centre, radius and bounds that both onDraw and ArcPointEvaluator
 * read, so startSpinning only gives correct dot positions after the view has been laid out. Each
 * animation frame runs the evaluator, which updates the shared sweepAngle and returns the dot
 * position. updateCurrentPoint stores that position and invalidates the view, and onDraw paints
 * the disc, then either the growing arc and dot or the full ring.
 */
package com.sollevia.wybx.module.income.view;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

public class IncomeCircleView extends View {
    private Paint dotPaint;
    private Paint ringPaint;
    private Paint backgroundPaint;

    private int ringColor = Color.parseColor("#508CEE");
    /**
     * Stroke width of the outline ring, 1dp converted to pixels once at construction.
     */
    private int strokeWidth = SizeUtils.dp2px(1);
    private int shadowRadius = SizeUtils.dp2px(8);
    private RectF fillBounds = new RectF();
    private RectF strokeBounds = new RectF();
    /**
     * Diameter of the moving dot and the inset of both ovals from the padded edges; radius
     * subtracts it so the dot's centre lands on the ring.
     */
    private int ringWidth = SizeUtils.dp2px(10);
    private int radius;
    private Point2 currentPoint;
    /**
     * Chooses what onDraw paints: the partial arc and dot while true, the closed ring while false.
     */
    private boolean spinning;
    private int centerX;
    private int centerY;
    private float sweepAngle;
    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;

    public IncomeCircleView(Context context) {
        this(context, null);
    }

    public IncomeCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Rendering in software lets the shadow layer set on backgroundPaint show around the drawn
        // oval.
        setLayerType(LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
        dotPaint = new Paint();
        ringPaint = new Paint();
        backgroundPaint = new Paint();
        initPaints();
    }

    private void initPaints() {
        dotPaint.setColor(ringColor);
        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);

        ringPaint.setColor(ringColor);
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(strokeWidth);

        backgroundPaint.setColor(0xFFFFFFFF);
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShadowLayer(shadowRadius, 0, 0, 0xFFCADFFA);
    }

    private void updateCurrentPoint(ValueAnimator animation) {
        currentPoint = (Point2) animation.getAnimatedValue();
        invalidate();
    }

    private void updateBounds() {
        int w = getWidth();
        int h = getHeight();
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
        centerX = w / 2;
        centerY = h / 2;
        // Example: width 200px, no padding, ringWidth 30px gives radius (200 - 30) / 2 = 85, and
        // strokeBounds runs from 15 to 185, so its half-width is also 85.
        radius = (w - paddingLeft - paddingRight - ringWidth) / 2;
        strokeBounds = new RectF(paddingLeft + ringWidth / 2, paddingTop + ringWidth / 2, w - paddingRight - ringWidth / 2, h - paddingBottom - ringWidth / 2);
        fillBounds = new RectF(paddingLeft + ringWidth / 2, paddingTop + ringWidth / 2, w - paddingRight - ringWidth / 2, h - paddingBottom - ringWidth / 2);
    }

    /**
     * Only switches the drawing back to the closed ring; the animator is not cancelled, so later
     * frames still update currentPoint and invalidate.
     */
    public void clearCircle() {
        if (spinning) {
            spinning = false;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawOval(fillBounds, backgroundPaint);
        if (spinning) {
            // A point at (0, 0) is the empty Point2 the animator is seeded with, so the dot is
            // skipped until the evaluator has produced a real position.
            if (currentPoint != null && (currentPoint.getX() != 0 || currentPoint.getY() != 0)) {
                canvas.drawCircle(currentPoint.getX(), currentPoint.getY(), ringWidth / 2, dotPaint);
            }
            // Starts at -90 degrees, the top of the oval, and sweeps clockwise by the angle the
            // evaluator last computed.
            canvas.drawArc(strokeBounds, -90, sweepAngle, false, ringPaint);
        } else {
            canvas.drawOval(strokeBounds, ringPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wantedSize = getMeasuredWidth();
        int wantedHeight = getMeasuredHeight();
        int realWidth = wantedSize - getPaddingLeft() - getPaddingRight();
        int realHeight = wantedHeight - getPaddingTop() - getPaddingBottom();
        int widthMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(widthMeasureSpec);
        int size;
        // If either spec is UNSPECIFIED, the larger padded side is used; otherwise the smaller
        // one, so the view is always square. Example: 300x200 inner size under EXACTLY specs gives
        // 200x200 plus padding.
        if (widthMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.UNSPECIFIED) {
            size = Math.max(realHeight, realWidth);
        } else {
            size = realWidth > realHeight ? realHeight : realWidth;
        }

        setMeasuredDimension(size + getPaddingLeft() + getPaddingRight(),
                size + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
        invalidate();
    }

    public void startSpinning() {
        spinning = true;
        // The two Point2 values only satisfy ofObject; ArcPointEvaluator ignores them and computes
        // each position from the fraction. Each call builds and starts a new 1800ms animator.
        ValueAnimator animator = ValueAnimator.ofObject(new ArcPointEvaluator(), new Point2(), new Point2());
        animator.setDuration(1800);
        animator.addUpdateListener(this::updateCurrentPoint);
        animator.start();
    }

    /**
     * Turns the animation fraction into a point on the circle and, as a side effect, stores the
     * matching sweepAngle for onDraw. Example: fraction 0.25 gives sweepAngle 90 and angle 0
     * radians, so the point is (centerX + radius, centerY), the right edge; fraction 0 gives the
     * top, (centerX, centerY - radius).
     */
    public class ArcPointEvaluator implements TypeEvaluator<Point2> {
        @Override
        public Point2 evaluate(float fraction, Point2 startValue, Point2 endValue) {
            sweepAngle = fraction * 360;
            double x = (centerX + radius * Math.cos(Math.PI * (sweepAngle - 90) / 180));
            double y = (centerY + radius * Math.sin(Math.PI * (sweepAngle - 90) / 180));
            return new Point2((float)x, (float)y);
        }
    }

    /**
     * Mutable x/y pair that the animator carries between the evaluator and onDraw; its
     * constructors are private but reachable from the enclosing view.
     */
    public class Point2 {
        private float x;
        private float y;

        private Point2() {
            this(0, 0);
        }

        private Point2(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }
    }
}
