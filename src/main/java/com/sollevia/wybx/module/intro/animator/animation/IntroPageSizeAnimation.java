/*
 * Resizes a view by page swipe progress as one step of the intro sequence. On the first call
 * inside its range, applyTransformation records the view's current size as its start; it then
 * interpolates the width and height toward the target through the IntroProgress fraction and
 * writes them back into the layout params. The overridden setters exist only to return this type
 * for chaining.
 */
package com.sollevia.wybx.module.intro.animator.animation;

import android.view.View;
import android.view.ViewGroup;

import com.sollevia.intro.startup.animation.IntroAnimation;
import com.sollevia.util.log.LogUtils;

/**
 * 导航页尺寸动画：页面滑动进度在[start, end]区间内时，宽高从进入区间时的尺寸渐变到width*height
 */
public class IntroPageSizeAnimation extends IntroAnimation {
    private int width, height;
    /**
     * -1 means no start size has been recorded. The values are set once and never reset, so going
     * back below the start and returning resumes from the first recorded size.
     */
    private int fromWidth = -1, fromHeight = -1;

    public IntroPageSizeAnimation(int pageIndex, int width, int height) {
        this.pageIndex = pageIndex;
        this.width = width;
        this.height = height;
    }

    @Override
    public void applyTransformation(View view, float progress) {
        if (progress < getStartAnimationDefaultOffset()) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view without layout params cannot be resized here, so it is skipped.
        if (params == null) return;
        // The size the view has when its range is first entered is where this animation starts.
        if (fromWidth < 0) {
            // Negative params are MATCH_PARENT or WRAP_CONTENT, not sizes, so the measured size is
            // used instead; before layout that measured size can be 0.
            fromWidth = params.width >= 0 ? params.width : view.getWidth();
            fromHeight = params.height >= 0 ? params.height : view.getHeight();
        }
        float fraction = IntroProgress.fraction(this, progress);
        // Example: from a width of 100 toward 300 with fraction 0.25 gives 150; the int cast drops
        // any fraction of a pixel.
        params.width = (int) (fromWidth + (width - fromWidth) * fraction);
        params.height = (int) (fromHeight + (height - fromHeight) * fraction);
        // Setting the params again is what makes the view lay out with the new size.
        view.setLayoutParams(params);
        if (isLog()) LogUtils.d("IntroPageSizeAnimation", "page " + pageIndex + " progress " + progress + " size " + params.width + "x" + params.height);
    }

    @Override
    public IntroPageSizeAnimation setStartAnimationDefaultOffset(float startAnimationDefaultOffset) {
        super.setStartAnimationDefaultOffset(startAnimationDefaultOffset);
        return this;
    }

    @Override
    public IntroPageSizeAnimation setEndAnimationDefaultOffset(float endAnimationDefaultOffset) {
        super.setEndAnimationDefaultOffset(endAnimationDefaultOffset);
        return this;
    }

    @Override
    public IntroPageSizeAnimation setLog(boolean log) {
        super.setLog(log);
        return this;
    }
}
