/*
 * Scales the view along X and Y at the same time. Each axis runs through its own list of factors,
 * by default 0 to 1, so the view grows from nothing around its pivot in 300 ms.
 */
package com.sollevia.wybx.animation.types;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sollevia.wybx.animation.base.AnimationBase;

/**
 * 缩放动画，x、y方向各自依次经过的缩放比例
 */
public class ScaleAnimation extends AnimationBase<ScaleAnimation> {
    private float[] valuesX = new float[]{0f, 1f};
    private float[] valuesY = new float[]{0f, 1f};

    public ScaleAnimation(View view) {
        this.view = view;
        this.duration = 300;
    }

    /**
     * Stores the caller's array as given. The X and Y lists may differ in length, and each is
     * spread over the same duration.
     */
    public ScaleAnimation setValuesX(float... valuesX) {
        this.valuesX = valuesX;
        return this;
    }

    public ScaleAnimation setValuesY(float... valuesY) {
        this.valuesY = valuesY;
        return this;
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        // A one-value list animates from the view's current scale to that value.
        set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, valuesX),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, valuesY));
        set.setDuration(duration);
        if (interpolator != null) set.setInterpolator(interpolator);
        if (listener != null) set.addListener(listener);
        return set;
    }

    @Override
    public void animate() {
        createAnimatorSet().start();
    }
}
