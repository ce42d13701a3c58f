/*
 * Collects animations and plays all of them at once in one AnimatorSet, 300 ms by default. Each
 * child builds its own set, and the outer set then applies the combination's duration, plus its
 * interpolator and listener when they are set.
 */
package com.sollevia.wybx.animation.combination;

import android.animation.Animator;
import android.animation.AnimatorSet;

import com.sollevia.wybx.animation.base.AnimationBase;
import com.sollevia.wybx.animation.interfaces.CombinableMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 组合动画：加入的动画同时播放，时长、插值器和监听以组合动画的为准
 */
public class CombinationAnimation extends AnimationBase<CombinationAnimation> {
    private final List<CombinableMethod<?>> animations = new ArrayList<>();

    public CombinationAnimation() {
        this.duration = 300;
    }

    /**
     * Returns this so that adds can be chained. The list is read only when createAnimatorSet runs,
     * so each call builds a fresh set from the animations added up to that point.
     */
    public CombinationAnimation add(CombinableMethod<?> animation) {
        animations.add(animation);
        return this;
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        List<Animator> animators = new ArrayList<>();
        for (CombinableMethod<?> animation : animations) {
            animators.add(animation.createAnimatorSet());
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // AnimatorSet.setDuration applies to every child, so each child's own duration is replaced
        // by this one.
        set.setDuration(duration);
        // A null interpolator leaves each child with the interpolator it set itself.
        if (interpolator != null) set.setInterpolator(interpolator);
        if (listener != null) set.addListener(listener);
        return set;
    }

    @Override
    public void animate() {
        createAnimatorSet().start();
    }
}
