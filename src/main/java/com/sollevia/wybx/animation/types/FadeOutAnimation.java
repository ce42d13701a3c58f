/*
 * Fades the view from fully opaque to fully transparent over 300 ms by default, applying the
 * interpolator and listener when they are set.
 */
package com.sollevia.wybx.animation.types;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sollevia.wybx.animation.base.AnimationBase;

/**
 * 淡出：透明度由1变为0
 */
public class FadeOutAnimation extends AnimationBase<FadeOutAnimation> {

    public FadeOutAnimation(View view) {
        this.view = view;
        this.duration = 300;
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        // The start value is fixed at 1, so a view that is already partly transparent first jumps
        // to opaque. Afterwards the view stays at alpha 0 until something resets it.
        set.playTogether(ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f));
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
