/*
 * Static helpers that each build a fresh AnimatorSet of 800 ms property animators on the given
 * view, run them together and start it at once; no state is kept between calls.
 */
package com.sollevia.module.utils.wyutils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

public class WyViewUtils {

    /**
     * Both axes go 0.9, then 1.1, then 1.0, so the view pulses and ends at normal size; overshoot
     * interpolation pushes each leg slightly past its target.
     */
    public static void startQaSupportAnimation(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.1f, 1.0f);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY",  0.9f, 1.1f, 1.0f);
        scaleXAnim.setDuration(800);
        scaleXAnim.setInterpolator(new OvershootInterpolator());
        scaleYAnim.setDuration(800);
        scaleYAnim.setInterpolator(new OvershootInterpolator());
        set.playTogether(scaleXAnim, scaleYAnim);
        set.start();
    }

    /**
     * Grows from half size to full with overshoot while the view lifts 40 px and tilts 30 degrees
     * counterclockwise, both returning to 0 linearly.
     */
    public static void startSupportAnimation(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.0f);
        scaleYAnim.setDuration(800);
        scaleYAnim.setInterpolator(new OvershootInterpolator());

        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.0f);
        scaleXAnim.setDuration(800);
        scaleXAnim.setInterpolator(new OvershootInterpolator());


        ObjectAnimator translationYAnim = ObjectAnimator.ofFloat(view, "translationY", 0f, -40f, 0f);
        translationYAnim.setDuration(800);
        translationYAnim.setInterpolator(new LinearInterpolator());


        ObjectAnimator rotationAnim = ObjectAnimator.ofFloat(view, "rotation", 0f, -30f, 0f);
        rotationAnim.setDuration(800);
        rotationAnim.setInterpolator(new LinearInterpolator());


        set.playTogether(scaleYAnim, scaleXAnim, translationYAnim, rotationAnim);

        set.start();
    }
}
