/*
 * Darkens everything outside a frame rectangle and outlines that rectangle. The setters only store
 * values and request a layout. onLayout turns them into the rectangle, either straight from the
 * percentages or by fitting the largest rectangle with the given aspect ratio, centred inside the
 * limit area. onLayout also reports the rectangle through Callback. onDraw then paints four mask
 * strips and the border around that rectangle.
 */
package com.sollevia.module.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 拍照遮罩：半透明遮住取景框以外的部分。取景框由四边占宽高的比例给出（setRectPercent），
 * 或由宽高比给出（setRectRatio，在 setRectLimitPercent 的范围内居中取最大）；
 * 取景框定下后通过 Callback 报告四边的比例
 */
public class CameraMaskView extends View {

    /**
     * Called on each layout that has a non-zero size. Note that the argument order is left, right,
     * top, bottom, with each value a fraction of the view's width or height.
     */
    public interface Callback {
        void onRectChanged(float left, float right, float top, float bottom);
    }

    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    /**
     * The limit fractions bound the frame only while ratio > 0; they default to the whole view.
     */
    private float limitLeft = 0f;
    private float limitTop = 0f;
    private float limitRight = 1f;
    private float limitBottom = 1f;
    /**
     * A ratio of 0 or less means the frame comes straight from left/top/right/bottom. A positive
     * ratio means onLayout recomputes those four values.
     */
    private float ratio;
    private float left;
    private float top;
    private float right;
    private float bottom;
    private Callback callback;

    public CameraMaskView(Context context) {
        this(context, null);
    }

    public CameraMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 0x99000000 is black at about 60% alpha; the border is opaque white, 2 dp wide.
        maskPaint.setColor(0x99000000);
        borderPaint.setColor(0xFFFFFFFF);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public CameraMaskView setRectLimitPercent(float left, float top, float right, float bottom) {
        limitLeft = left;
        limitTop = top;
        limitRight = right;
        limitBottom = bottom;
        requestLayout();
        invalidate();
        return this;
    }

    /**
     * @param ratio 宽 / 高
     */
    public CameraMaskView setRectRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
        invalidate();
        return this;
    }

    public CameraMaskView setRectPercent(float left, float top, float right, float bottom) {
        // Resets ratio so that onLayout uses these fractions as given instead of overwriting them.
        this.ratio = 0;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        requestLayout();
        invalidate();
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int width = getWidth();
        int height = getHeight();
        // Before the view has a size, the fractions stay unchanged and no callback fires.
        if (width == 0 || height == 0) {
            return;
        }
        // Takes the full limit width, then shrinks to the limit height if the frame would be too
        // tall. Example: a 1000×2000 view with ratio 0.25 gives h 4000 > 2000, so h = 2000 and w =
        // 500. The frame is then centred at 500,1000, giving left 0.25, right 0.75, top 0, bottom
        // 1.
        if (ratio > 0) {
            float maxW = (limitRight - limitLeft) * width;
            float maxH = (limitBottom - limitTop) * height;
            float w = maxW;
            float h = w / ratio;
            if (h > maxH) {
                h = maxH;
                w = h * ratio;
            }
            float cx = (limitLeft + limitRight) / 2f * width;
            float cy = (limitTop + limitBottom) / 2f * height;
            left = (cx - w / 2f) / width;
            right = (cx + w / 2f) / width;
            top = (cy - h / 2f) / height;
            bottom = (cy + h / 2f) / height;
        }
        // Turns the fractions into pixels. With all fractions still 0 the rect is empty, and
        // onDraw then draws nothing.
        rect.set(left * width, top * height, right * width, bottom * height);
        if (callback != null) {
            callback.onRectChanged(left, right, top, bottom);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (rect.isEmpty()) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // The top and bottom strips span the full width. The side strips cover only the frame's
        // height, so no area is darkened twice.
        canvas.drawRect(0, 0, width, rect.top, maskPaint);
        canvas.drawRect(0, rect.top, rect.left, rect.bottom, maskPaint);
        canvas.drawRect(rect.right, rect.top, width, rect.bottom, maskPaint);
        canvas.drawRect(0, rect.bottom, width, height, maskPaint);
        canvas.drawRect(rect, borderPaint);
    }
}
