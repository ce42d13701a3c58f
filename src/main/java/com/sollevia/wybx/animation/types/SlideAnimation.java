package com.sollevia.wybx.animation.types;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.sollevia.wybx.animation.base.AnimationBase;

/**
 * 滑动动画：slideMode 1 滑入、2 滑出；direction 1 左、2 右、3 上、4 下（滑入时为进入的一侧，滑出时为离开的一侧）
 */
public class SlideAnimation extends AnimationBase<SlideAnimation> {
    public static final int SLIDE_IN = 1;
    public static final int SLIDE_OUT = 2;
    public static final int DIRECTION_LEFT = 1;
    public static final int DIRECTION_RIGHT = 2;
    public static final int DIRECTION_UP = 3;
    public static final int DIRECTION_DOWN = 4;

    private int slideMode = SLIDE_IN;
    private int direction = DIRECTION_LEFT;

    public SlideAnimation(View view) {
        this.view = view;
        this.duration = DEFAULT_DURATION;
    }

    public SlideAnimation setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        return this;
    }

    public SlideAnimation setDirection(int direction) {
        this.direction = direction;
        return this;
    }

    @Override
    public AnimatorSet createAnimatorSet() {
        boolean horizontal = direction == DIRECTION_LEFT || direction == DIRECTION_RIGHT;
        float distance = horizontal ? view.getWidth() : view.getHeight();
        if (direction == DIRECTION_LEFT || direction == DIRECTION_UP) {
            distance = -distance;
        }
        float from = slideMode == SLIDE_OUT ? 0 : distance;
        float to = slideMode == SLIDE_OUT ? distance : 0;
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(view, horizontal ? View.TRANSLATION_X : View.TRANSLATION_Y, from, to));
        return set;
    }

    @Override
    public void animate() {
        start(createAnimatorSet());
    }
}
