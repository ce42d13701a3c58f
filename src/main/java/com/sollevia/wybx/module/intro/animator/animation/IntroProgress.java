/*
 * Maps page swipe progress onto an animation's own [start, end] range, clamped to 0 to 1.
 */
package com.sollevia.wybx.module.intro.animator.animation;

import com.sollevia.intro.startup.animation.IntroAnimation;

/**
 * 页面滑动进度换算成动画在自身区间[start, end]内的进度(0~1)
 */
final class IntroProgress {

    private IntroProgress() {
    }

    static float fraction(IntroAnimation animation, float progress) {
        float start = animation.getStartAnimationDefaultOffset();
        float end = animation.getEndAnimationDefaultOffset();
        // A range of zero width acts as a step: for example, with start and end both 0.5, progress
        // below 0.5 gives 0 and progress from 0.5 gives 1.
        if (end <= start) return progress >= end ? 1f : 0f;
        float fraction = (progress - start) / (end - start);
        return fraction < 0f ? 0f : (fraction > 1f ? 1f : fraction);
    }
}
