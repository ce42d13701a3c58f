/*
 * Flips the view out around its X axis, from flat to edge-on at 90 degrees, while fading it out
 * over a 300 ms default duration.
 */
package com.sollevia.wybx.animation.types;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sollevia.wybx.animation.base.AnimationBase;

/**
 * 绕X轴翻出：从平放翻到立起(90度)，同时由不透明变为透明
 */
public class FlipOutAnimation extends AnimationBase<FlipOutAnimation> {

    public FlipOutAnimation(View view) {
        this.view = view;
        this.duration = 300;
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        // The view is left at rotationX 90 and alpha 0, so showing it again needs both properties
        // restored, for example with FlipInAnimation.
        set.playTogether(ObjectAnimator.ofFloat(view, View.ROTATION_X, 0f, 90f), ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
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
