/*
 * Moves the view's translation along one axis by the full width or height of its parent, to bring
 * it in from outside or send it out. For example, with a parent 720 pixels wide, direction RIGHT
 * and mode SLIDE_IN, translationX runs from 720 to 0, and LEFT with SLIDE_OUT runs from 0 to -720.
 */
package com.sollevia.wybx.animation.types;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.wybx.animation.base.AnimationBase;

/**
 * Slides the view in (mode 1) or out (mode 2) across its parent, from or to the left (direction 1),
 * the right (2), the top (3) or the bottom (4).
 */
public class SlideAnimation extends AnimationBase<SlideAnimation> {
    public static final int SLIDE_IN = 1;
    public static final int SLIDE_OUT = 2;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;

    private int slideMode = SLIDE_IN;
    private int direction = LEFT;

    public SlideAnimation(View view) {
        this.view = view;
        this.duration = 300;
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
        // When the parent is not a ViewGroup, or the view has none, the view's own size is used as
        // the distance.
        View parent = view.getParent() instanceof ViewGroup ? (View) view.getParent() : view;
        boolean horizontal = direction == LEFT || direction == RIGHT;
        // The size is read when the set is built. Before layout the width or height is 0, so the
        // view does not move.
        float distance = horizontal ? parent.getWidth() : parent.getHeight();
        // LEFT and TOP use the negative distance. Any other value, including one outside the four
        // constants, is treated like BOTTOM: vertical, with a positive distance.
        float outside = direction == LEFT || direction == TOP ? -distance : distance;
        String property = horizontal ? "translationX" : "translationY";
        // Any mode other than SLIDE_OUT slides in, ending at translation 0. Slide out ends off to
        // the chosen side, with the view still visible.
        ObjectAnimator slide = slideMode == SLIDE_OUT
                ? ObjectAnimator.ofFloat(view, property, 0, outside)
                : ObjectAnimator.ofFloat(view, property, outside, 0);
        AnimatorSet set = new AnimatorSet();
        set.play(slide);
        set.setDuration(duration);
        if (interpolator != null) set.setInterpolator(interpolator);
        if (listener != null) set.addListener(listener);
        return set;
    }

    @Override
    public void animate() {
        // The view is made visible before it starts, for both modes, so a hidden view appears at
        // its starting offset when sliding in.
        view.setVisibility(View.VISIBLE);
        createAnimatorSet().start();
    }
}
