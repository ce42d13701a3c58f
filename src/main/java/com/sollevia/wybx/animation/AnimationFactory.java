package com.sollevia.wybx.animation;

import android.view.View;

import com.sollevia.wybx.animation.types.SlideAnimation;

/**
 * Entry point of the view animations.
 */
public class AnimationFactory {

    public static SlideAnimation createSlideAnimation(View view) {
        return new SlideAnimation(view);
    }
}
