/*
 * Declares the chainable contract for view animations. Setters return T so configuration calls can
 * be chained, and animate or createAnimatorSet then runs or builds the animation.
 */
package com.sollevia.wybx.animation.interfaces;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;

public interface CombinableMethod<T> {
    void animate();

    AnimatorSet createAnimatorSet();

    long getDuration();

    //定义动画持续时间
    T setDuration(long duration);

    //定义动画插值器
    T setInterpolator(TimeInterpolator interpolator);

    //定义动画监听事件
    T setListener(Animator.AnimatorListener listener);

    //设置动画x轴参照点
    T setPivotX(int PivotX);

    //设置动画y轴参照点
    T setPivotY(int PivotY);
}
