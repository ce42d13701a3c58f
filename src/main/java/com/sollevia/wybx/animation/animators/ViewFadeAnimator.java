package com.sollevia.wybx.animation.animators;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sollevia.wybx.animation.base.AnimationBase;

/**
 * 淡出动画：透明度从当前值降到0
 */
public class ViewFadeAnimator extends AnimationBase<ViewFadeAnimator> {

    public ViewFadeAnimator(View view) {
        this.view = view;
        this.duration = 300;
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f));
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
