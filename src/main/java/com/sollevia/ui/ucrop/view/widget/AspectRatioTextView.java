/*
 * Shows a selectable aspect-ratio option as text and, when selected, draws a dot below it. The
 * ratio, title and size of the dot are read from style attributes at construction, and
 * setAspectRatio can replace the ratio and title later. Each time the ratio changes, updateText
 * must run so the label stays in step. getAspectRatio can flip the ratio in place, so repeated
 * toggling alternates between X:Y and Y:X. The active color feeds both the dot's paint and the
 * selected-state text color.
 */
package com.sollevia.ui.ucrop.view.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.sollevia.ui.R;
import com.sollevia.ui.ucrop.model.AspectRatio;

import java.util.Locale;

public class AspectRatioTextView extends TextView {

    /**
     * Reused by each onDraw call so that drawing allocates no Rect.
     */
    private final Rect clipBounds = new Rect();
    private Paint paint;

    private String title;
    private float ratioX, ratioY;
    /**
     * Holds ratioX / ratioY, or 0 when either side is 0; 0 is kept as its own case and is never
     * inverted.
     */
    private float ratio;
    private int dotSize;

    public AspectRatioTextView(Context context) {
        this(context, null);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    @TargetApi(21)
    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readStyleAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    /**
     * Swaps X and Y and recomputes the ratio, so 4:3 (1.333) becomes 3:4 (0.75); a zero ratio is
     * left untouched.
     */
    private void invertRatio() {
        if (ratio != 0) {
            float t = ratioX;
            ratioX = ratioY;
            ratioY = t;
            ratio = ratioX / ratioY;
        }
    }

    private void applyActiveColor(int color) {
        if (paint != null) {
            paint.setColor(color);
        }
        // The selected state maps to the active color; the second entry supplies the widget color
        // for other states.
        setTextColor(new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {0}},
                new int[]{color, ContextCompat.getColor(getContext(), R.color.ucrop_color_widget)}
        ));
    }

    /**
     * Recycles the TypedArray at the end, so it must not be read after this call.
     */
    private void readStyleAttributes(TypedArray styles) {
        setGravity(Gravity.CENTER_HORIZONTAL);
        title = styles.getString(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_title);
        ratioX = styles.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_x, 0);
        ratioY = styles.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_y, 0);
        if (ratioX != 0 && ratioY != 0) {
            ratio = ratioX / ratioY;
        } else {
            ratio = 0;
        }

        dotSize = getContext().getResources()
                .getDimensionPixelSize(R.dimen.ucrop_size_dot_scale_text_view);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        updateText();
        applyActiveColor(getResources().getColor(R.color.ucrop_color_widget_active));
        styles.recycle();
    }

    private void updateText() {
        if (!TextUtils.isEmpty(title)) {
            setText(title);
        } else {
            // With no title the label is built from truncated floats, so ratio 16 and 9 shows
            // "16:9" and 1.5 and 1 shows "1:1".
            setText(String.format(Locale.US, "%d:%d", (int) ratioX, (int) ratioY));
        }
    }

    /**
     * Passing true flips the stored ratio before returning, so 16:9 returns 0.5625 and relabels as
     * "9:16"; a later call with true flips it back.
     */
    public float getAspectRatio(boolean toggleRatio) {
        if (toggleRatio) {
            invertRatio();
            updateText();
        }
        return ratio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            canvas.getClipBounds(clipBounds);
            // The dot is centred on half the clip width, with its centre dotSize pixels above the
            // clip bottom and a radius of dotSize / 2 (integer division).
            canvas.drawCircle((clipBounds.right - clipBounds.left) / 2.0F,
                    clipBounds.bottom - dotSize, dotSize / 2, paint);
        }
    }

    /**
     * Invalidates so an already selected view redraws its dot in the new color.
     */
    public void setActiveColor(int color) {
        applyActiveColor(color);
        invalidate();
    }

    /**
     * Uses the same zero rule as the style attributes, then relabels; the active color is left as
     * it was.
     */
    public void setAspectRatio(AspectRatio aspectRatio) {
        title = aspectRatio.getAspectRatioTitle();
        ratioX = aspectRatio.getAspectRatioX();
        ratioY = aspectRatio.getAspectRatioY();
        if (ratioX != 0 && ratioY != 0) {
            ratio = ratioX / ratioY;
        } else {
            ratio = 0;
        }
        updateText();
    }
}
