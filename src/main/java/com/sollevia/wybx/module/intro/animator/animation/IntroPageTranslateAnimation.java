/*
 * Moves a view by page swipe progress as one step of the intro sequence. On its first call inside
 * its range, applyTransformation records the view's current translation. Each later call sets the
 * translation to that start plus dx and dy scaled by the IntroProgress fraction. The overridden
 * setters only return this type for chaining.
 */
package com.sollevia.wybx.module.intro.animator.animation;

import android.view.View;

import com.sollevia.intro.startup.animation.IntroAnimation;
import com.sollevia.util.log.LogUtils;

/**
 * 导航页位移动画：页面滑动进度在[start, end]区间内时，从进入区间时的位置移动dx、dy
 */
public class IntroPageTranslateAnimation extends IntroAnimation {
    private int dx, dy;
    /**
     * Boxed so that null means no start has been recorded yet; once recorded, the start is kept
     * for the life of the object.
     */
    private Float fromX, fromY;

    public IntroPageTranslateAnimation(int pageIndex, int dx, int dy) {
        this.pageIndex = pageIndex;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void applyTransformation(View view, float progress) {
        if (progress < getStartAnimationDefaultOffset()) return;
        // Moves are relative: each starts where the animations before it left the view.
        if (fromX == null) {
            fromX = view.getTranslationX();
            fromY = view.getTranslationY();
        }
        float fraction = IntroProgress.fraction(this, progress);
        // Example: with fromX 40, dx 200 and fraction 0.5, the translation is 140; at fraction 1
        // it stays at 240.
        view.setTranslationX(fromX + dx * fraction);
        view.setTranslationY(fromY + dy * fraction);
        if (isLog()) LogUtils.d("IntroPageTranslateAnimation", "page " + pageIndex + " progress " + progress + " x " + view.getTranslationX());
    }

    @Override
    public IntroPageTranslateAnimation setStartAnimationDefaultOffset(float startAnimationDefaultOffset) {
        super.setStartAnimationDefaultOffset(startAnimationDefaultOffset);
        return this;
    }

    @Override
    public IntroPageTranslateAnimation setEndAnimationDefaultOffset(float endAnimationDefaultOffset) {
        super.setEndAnimationDefaultOffset(endAnimationDefaultOffset);
        return this;
    }

    @Override
    public IntroPageTranslateAnimation setLog(boolean log) {
        super.setLog(log);
        return this;
    }
}
