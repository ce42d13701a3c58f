/*
 * A TextView that shows a number with two decimals and can count up to it from zero while fading
 * in. Size settings such as lines, max lines, text size and min/max size are forwarded to an
 * AutofitHelper, which fits the text to the view. The count-up animates the "number" property, so
 * the animator calls setNumber on every frame and that rewrites the text. When the animation ends,
 * the listener is told and the exact target is shown.
 */
package com.sollevia.wybx.commonlib.ui.countview;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.sollevia.wybx.commonlib.ui.autofittext.AutofitHelper;

import java.text.DecimalFormat;

public class CountView extends TextView implements AutofitHelper.OnTextSizeChangeListener {
    /**
     * Length in milliseconds of the AnimatorSet, so it applies to both the count and the fade.
     */
    int duration = 1800;
    /**
     * Holds the last value passed to setNumber, so during an animation it is the current
     * in-between value, not the target.
     */
    float number;
    private AutofitHelper autofitHelper;

    public CountView(Context context) {
        super(context);
        initAutofitHelper(context, null, 0);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAutofitHelper(context, attrs, 0);
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAutofitHelper(context, attrs, defStyleAttr);
    }

    private void initAutofitHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        // The helper is built from this view's attributes and reports size changes back to
        // onTextSizeChange, which does nothing here.
        autofitHelper = AutofitHelper.create(this, attrs, defStyleAttr).addOnTextSizeChangeListener(this);
    }

    public AutofitHelper getAutofitHelper() {
        return autofitHelper;
    }

    public float getMaxTextSize() {
        return autofitHelper.getMaxTextSize();
    }

    public float getMinTextSize() {
        return autofitHelper.getMinTextSize();
    }

    public float getNumber() {
        return this.number;
    }

    public float getPrecision() {
        return autofitHelper.getPrecision();
    }

    public boolean isSizeToFit() {
        return autofitHelper.isEnabled();
    }

    @Override
    public void onTextSizeChange(float textSize, float oldTextSize) {
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);

        // The TextView constructor can apply attributes through these overrides before
        // initAutofitHelper runs, so the helper may still be null at this point.
        if (autofitHelper != null) {
            autofitHelper.setMaxLines(lines);
        }
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);

        if (autofitHelper != null) {
            autofitHelper.setMaxLines(maxlines);
        }
    }

    public void setMaxTextSize(float size) {
        autofitHelper.setMaxTextSize(size);
    }

    public void setMaxTextSize(int unit, float size) {
        autofitHelper.setMaxTextSize(unit, size);
    }

    @Override
    public void setMaxWidth(int maxpixels) {
        if (maxpixels > 0 && autofitHelper != null) {
            autofitHelper.setMaxWidth(maxpixels);
        }
    }

    public void setMinTextSize(int size) {
        // An int size given without a unit is read as sp.
        autofitHelper.setMinTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setMinTextSize(int unit, float size) {
        autofitHelper.setMinTextSize(unit, size);
    }


    public void setNumber(float number) {
        this.number = number;
        // Always shows exactly two decimals with half-even rounding, so 3.14159 becomes "3.14" and
        // 5 becomes "5.00".
        DecimalFormat format = new DecimalFormat("0.00");
        String st = format.format(Double.valueOf(number));
        setText(st);
    }

    public void setPrecision(float precision) {
        autofitHelper.setPrecision(precision);
    }

    public void setSizeToFit() {
        setSizeToFit(true);
    }

    public void setSizeToFit(boolean sizeToFit) {
        autofitHelper.setEnabled(sizeToFit);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);

        if (autofitHelper != null) {
            autofitHelper.setTextSize(unit, size);
        }
    }

    public void showNumberWithAnimation(Double number) {
        showNumberWithAnimation(number, null);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void showNumberWithAnimation(final Double number, final OnAnimationStopListener listener) {
        // 对 number 属性做动画，由 setNumber 更新文本
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "number", new float[]{0, number.floatValue()});
        // Runs beside the count and fades the view from 0.2 to fully opaque while the number
        // climbs from zero.
        ObjectAnimator alphaAni = ObjectAnimator.ofFloat(this, "alpha", new float[]{0.2f, 1F});
        AnimatorSet set = new AnimatorSet();
        set.play(animator).with(alphaAni);
        set.setDuration(duration);
        // With this interpolator the count moves slowly at both ends and fastest in the middle.
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The listener is called before the final text is set.
                if (listener != null) {
                    listener.onStop();
                }
                // The animated value is a float, so the last frame can differ from the Double
                // target. For 1234567.89 the float is 1234567.875, which shows as "1234567.88";
                // formatting the Double again restores "1234567.89".
                DecimalFormat st = new DecimalFormat("0.00");
                String stg = st.format(number);
                setText(String.valueOf(stg));
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

        });
        set.start();
    }
}
