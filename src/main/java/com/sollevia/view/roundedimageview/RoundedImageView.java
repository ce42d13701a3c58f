/*
 * Clips the image to a rounded rectangle or an ellipse covering the padded content area by
 * clipping the canvas before the normal image drawing, so the drawable itself is never changed.
 * Radius and oval flag come from the riv_corner_radius and riv_oval attributes or the setters, and
 * the setters trigger a redraw.
 */
package com.sollevia.view.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.sollevia.view.R;

/**
 * 圆角（或圆形）图片：绘制时按圆角矩形裁剪，任何方式设置的图片都有效
 */
public class RoundedImageView extends AppCompatImageView {

    private float cornerRadius;
    private boolean oval;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both attributes default to no rounding (radius 0, oval false), which makes onDraw skip
        // clipping.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        oval = a.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        a.recycle();
    }

    /**
     * @param radius 圆角半径（px）
     */
    public void setCornerRadius(float radius) {
        // Redraws only when the value actually changes.
        if (cornerRadius != radius) {
            cornerRadius = radius;
            invalidate();
        }
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of zero or less with no oval flag draws the image unclipped.
        if (cornerRadius <= 0 && !oval) {
            super.onDraw(canvas);
            return;
        }
        // The clip area excludes padding, so anything drawn in the padding is cut away.
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        if (oval) {
            // The oval ignores cornerRadius; in a non-square area it is an ellipse, not a circle.
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Saving and restoring around the clip limits it to the image drawing and leaves the
        // canvas as it was for later drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
