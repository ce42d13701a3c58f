/*
 * Plays two one-shot property animations on a view passed in by the caller: a grow, lift and tilt
 * for a support action, and a short scale pulse for the Q&A one. Each call builds a fresh
 * AnimatorSet and starts it at once, keeping no reference to it.
 */
package com.sollevia.wybx.utils.wyutils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

/**
 * 各界面及控件的帮助类
 */
public class WyViewUtils {

    /**
     * 执行打赏动画
     *
     * @param view 执行动画的控件
     */
    public static void startSupportAnimation(View view) {
        // All four animators run together for 800 ms. The scale grows from half size to full with
        // overshoot, so it briefly passes 1. The lift of 40 pixels and the tilt of 30 degrees
        // counterclockwise are linear and return to 0, so the view ends in its original pose.
        AnimatorSet animatorSet = new AnimatorSet();
        //放大
        ObjectAnimator objectAnimScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1f);
        objectAnimScaleY.setDuration(800);
        objectAnimScaleY.setInterpolator(new OvershootInterpolator());
        ObjectAnimator objectAnimScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1f);
        objectAnimScaleX.setDuration(800);
        objectAnimScaleX.setInterpolator(new OvershootInterpolator());
        //向上拉起
        ObjectAnimator objectAnimTransY = ObjectAnimator.ofFloat(view,
                "translationY", 0f, -40f, 0f);
        objectAnimTransY.setDuration(800);
        objectAnimTransY.setInterpolator(new LinearInterpolator());
        //摆动
        ObjectAnimator objectAnimRotation = ObjectAnimator.ofFloat(view, "rotation", 0f, -30f, 0f);
        objectAnimRotation.setDuration(800);
        objectAnimRotation.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(objectAnimScaleY, objectAnimScaleX, objectAnimTransY, objectAnimRotation);
        animatorSet.start();
    }

    /**
     * 执行问答打赏动画
     *
     * @param view 执行动画的控件
     */
    public static void startQaSupportAnimation(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Pulses 0.9, then 1.1, then 1.0. Both axes run 800 ms with overshoot, in step.
        ObjectAnimator objectAnimScaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.1f, 1.0f);
        ObjectAnimator objectAnimScaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.1f, 1.0f);
        objectAnimScaleX.setDuration(800);
        objectAnimScaleX.setInterpolator(new OvershootInterpolator());
        objectAnimScaleY.setDuration(800);
        objectAnimScaleY.setInterpolator(new OvershootInterpolator());
        // playTogether starts both axes at the same moment, so the pulse stays uniform.
        animatorSet.playTogether(objectAnimScaleX, objectAnimScaleY);
        animatorSet.start();
    }

}
