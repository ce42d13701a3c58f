/*
 * Base for one per-page intro animation. Subclasses transform a view for a given progress value,
 * and pageIndex picks the page list IntroAnimator files the animation under. The start and end
 * offsets default to 0 and 1, and a log flag is also kept. Setters return this so calls can be
 * chained.
 */
package com.sollevia.intro.startup.animation;

import android.view.View;

public abstract class IntroAnimation {

    /**
     * IntroAnimator.addIntroPageAnimation reads this as the key, so set it before adding the
     * animation.
     */
    public int pageIndex;

    private float startAnimationDefaultOffset = 0.0f;

    private float endAnimationDefaultOffset = 1.0f;

    private boolean log;

    public abstract void applyTransformation(View view, float progress);

    public float getEndAnimationDefaultOffset() {
        return endAnimationDefaultOffset;
    }

    public float getStartAnimationDefaultOffset() {
        return startAnimationDefaultOffset;
    }

    public boolean isLog() {
        return log;
    }

    /**
     * Accepts 0 through 1, both ends included; any value outside that range throws
     * IllegalArgumentException.
     */
    public IntroAnimation setEndAnimationDefaultOffset(float endAnimationDefaultOffset) {
        this.endAnimationDefaultOffset = endAnimationDefaultOffset;
        if (endAnimationDefaultOffset < 0.0f || endAnimationDefaultOffset > 1.0f) {
            throw new IllegalArgumentException("endAnimationDefaultOffset must > 0.0f && < 1.0f");
        }
        return this;
    }

    public IntroAnimation setLog(boolean log) {
        this.log = log;
        return this;
    }

    public IntroAnimation setStartAnimationDefaultOffset(float startAnimationDefaultOffset) {
        this.startAnimationDefaultOffset = startAnimationDefaultOffset;
        if (startAnimationDefaultOffset < 0.0f || startAnimationDefaultOffset > 1.0f) {
            throw new IllegalArgumentException("startAnimationDefaultOffset must > 0.0f && < 1.0f");
        }
        return this;
    }
}
