/*
 * Animates the view's alpha through values, by default 0 to 1 over 300 ms. createAnimatorSet
 * builds a new set on each call, and animate starts it.
 */
package com.sollevia.wybx.animation.types;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sollevia.wybx.animation.base.AnimationBase;

/**
 * 透明度动画，values为依次经过的透明度
 */
public class AlphaAnimation extends AnimationBase<AlphaAnimation> {
    private float[] values = new float[]{0f, 1f};

    public AlphaAnimation(View view) {
        this.view = view;
        this.duration = 300;
    }

    /**
     * Keeps the caller's array itself, so later changes to it affect sets built afterwards. With a
     * single value, ObjectAnimator animates from the view's current alpha to that value.
     */
    public AlphaAnimation setValues(float... values) {
        this.values = values;
        return this;
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, values));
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
