/*
 * Holds the shared settings of a chainable animation on one view: duration, interpolator and
 * listener. Every setter returns the concrete subtype so calls can be chained, and subclasses read
 * these fields when building their animators.
 */
package com.sollevia.wybx.animation.base;

import android.animation.Animator;
import android.animation.TimeInterpolator;
import android.view.View;

import com.sollevia.wybx.animation.interfaces.CombinableMethod;
import com.sollevia.wybx.animation.utils.ViewHelper;

public abstract class AnimationBase<T> implements CombinableMethod<T> {
    protected View view;
    protected Animator.AnimatorListener listener;
    protected long duration;
    protected TimeInterpolator interpolator;

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T setDuration(long duration) {
        this.duration = duration;
        // The unchecked cast assumes T is the subclass itself, so chained calls keep its type.
        return (T) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return (T) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T setListener(Animator.AnimatorListener listener) {
        this.listener = listener;
        return (T) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T setPivotX(int pivotX) {
        // The pivot is applied to the view at once rather than stored, so view must already be
        // set.
        ViewHelper.setPivotX(view, pivotX);
        return (T) this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T setPivotY(int pivotY) {
        ViewHelper.setPivotY(view, pivotY);
        return (T) this;
    }
}
