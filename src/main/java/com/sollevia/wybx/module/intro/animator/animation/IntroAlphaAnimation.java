/*
 * Fades a view by page swipe progress as one step of the intro sequence. applyTransformation turns
 * progress into a 0 to 1 fraction through IntroProgress, using the start and end offsets held by
 * IntroAnimation, and interpolates alpha linearly between startAlpha and endAlpha. The overridden
 * setters call the base ones and return this type, so calls can be chained on an
 * IntroAlphaAnimation.
 */
package com.sollevia.wybx.module.intro.animator.animation;

import android.view.View;

import com.sollevia.intro.startup.animation.IntroAnimation;
import com.sollevia.util.log.LogUtils;

/**
 * 导航页透明度动画：页面滑动进度在[start, end]区间内时，透明度从startAlpha渐变到endAlpha
 */
public class IntroAlphaAnimation extends IntroAnimation {
    private float startAlpha, endAlpha;

    public IntroAlphaAnimation(int pageIndex, float startAlpha, float endAlpha) {
        this.pageIndex = pageIndex;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    @Override
    public void applyTransformation(View view, float progress) {
        // Before the start of its range the view is left to the animations that come before.
        if (progress < getStartAnimationDefaultOffset()) return;
        // Example: with start 0.5, end 1 and alpha going from 0 to 1, progress 0.75 gives fraction
        // 0.5 and alpha 0.5; past the end the fraction stays 1, so alpha stays at endAlpha.
        float fraction = IntroProgress.fraction(this, progress);
        view.setAlpha(startAlpha + (endAlpha - startAlpha) * fraction);
        if (isLog()) LogUtils.d("IntroAlphaAnimation", "page " + pageIndex + " progress " + progress + " alpha " + view.getAlpha());
    }

    @Override
    public IntroAlphaAnimation setStartAnimationDefaultOffset(float startAnimationDefaultOffset) {
        super.setStartAnimationDefaultOffset(startAnimationDefaultOffset);
        return this;
    }

    @Override
    public IntroAlphaAnimation setEndAnimationDefaultOffset(float endAnimationDefaultOffset) {
        super.setEndAnimationDefaultOffset(endAnimationDefaultOffset);
        return this;
    }

    @Override
    public IntroAlphaAnimation setLog(boolean log) {
        super.setLog(log);
        return this;
    }
}
