package com.sollevia.customerservice.robot.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The robot screen's opening: the icon grows in, then the two welcome lines rise and fade in one
 * after the other, then the whole start page fades away over the wave.
 */
public class RobotAnimations {

    public static AnimatorSet makeRobotStartAnimSet(View icon, View welcomeTop, View welcomeBottom, View wave) {
        AnimatorSet iconIn = new AnimatorSet();
        iconIn.playTogether(ObjectAnimator.ofFloat(icon, View.SCALE_X, 0.5f, 1f),
                ObjectAnimator.ofFloat(icon, View.SCALE_Y, 0.5f, 1f),
                ObjectAnimator.ofFloat(icon, View.ALPHA, 0f, 1f));
        iconIn.setDuration(400);

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(iconIn, riseIn(welcomeTop), riseIn(welcomeBottom),
                ObjectAnimator.ofFloat(wave, View.ALPHA, 1f, 0f).setDuration(600));
        return set;
    }

    private static AnimatorSet riseIn(View view) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 40f, 0f),
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f));
        set.setDuration(300);
        return set;
    }
}
