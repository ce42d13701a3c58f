package com.sollevia.wybx.animation;

import android.view.View;

import com.sollevia.wybx.animation.combination.CombinationAnimation;
import com.sollevia.wybx.animation.types.AlphaAnimation;
import com.sollevia.wybx.animation.types.FlipInAnimation;
import com.sollevia.wybx.animation.types.FlipOutAnimation;
import com.sollevia.wybx.animation.types.ScaleAnimation;
import com.sollevia.wybx.animation.types.SlideAnimation;

/**
 * Entry point of the view animations.
 */
public class AnimationFactory {

    public static SlideAnimation createSlideAnimation(View view) {
        return new SlideAnimation(view);
    }

    public static CombinationAnimation createCombinationAnimation() {
        return new CombinationAnimation();
    }

    public static ScaleAnimation createScaleAnimation(View view) {
        return new ScaleAnimation(view);
    }

    public static AlphaAnimation createAlphaAnimation(View view) {
        return new AlphaAnimation(view);
    }
}
