/*
 * Flips the view in around its X axis, from edge-on at 90 degrees down to flat, while fading it
 * from transparent to opaque. Both run over the same 300 ms default.
 */
package com.sollevia.wybx.animation.types;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sollevia.wybx.animation.base.AnimationBase;

/**
 * 绕X轴翻入：从立起(90度)翻到平放，同时由透明变为不透明
 */
public class FlipInAnimation extends AnimationBase<FlipInAnimation> {

    public FlipInAnimation(View view) {
        this.view = view;
        this.duration = 300;
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        // Both animators share the set's duration and interpolator, so the rotation and the fade
        // finish together. The rotation turns around the view's pivot point.
        set.playTogether(ObjectAnimator.ofFloat(view, View.ROTATION_X, 90f, 0f), ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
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
