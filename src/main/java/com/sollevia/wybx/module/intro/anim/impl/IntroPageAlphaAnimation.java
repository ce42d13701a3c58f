/*
 * Fades a view between two alpha values as its page scrolls, with the progress sped up by a
 * parallax factor.
 */
package com.sollevia.wybx.module.intro.anim.impl;

import android.view.View;

import com.sollevia.wybx.module.intro.anim.BaseIntroPageAnimation;

public class IntroPageAlphaAnimation extends BaseIntroPageAnimation
{
    private float startAlpha, endAlpha;
    private float parallaxValue;

    public IntroPageAlphaAnimation(int pageIndex, float startAlpha, float endAlpha)
    {
        this(pageIndex, startAlpha, endAlpha, 1.0f);
    }

    public IntroPageAlphaAnimation(int pageIndex, float startAlpha, float endAlpha, float parallaxValue)
    {
        this.pageIndex = pageIndex;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.parallaxValue = parallaxValue;

        if(parallaxValue <= 0.0f)
            throw new IllegalArgumentException("parallaxValue must > 0");
    }

    @Override
    public void applyTransformation(View view, float positionOffset)
    {

        // A negative offset is treated as 0, so the view shows startAlpha and is not pushed past
        // it.
        positionOffset = positionOffset < 0.0f ? 0.0f : positionOffset;
        if(positionOffset >= getStartAnimationDefaultOffset())
        {
            // With start 0, end 1 and parallax 2, an offset of 0.3 gives 0.6, and an offset of 0.7
            // gives 1.4, which is then clamped to 1.
            float alpha = startAlpha + (endAlpha - startAlpha) * positionOffset * parallaxValue;
            alpha = alpha > 1.0f ? 1.0f : alpha;
            alpha = alpha < 0.0f ? 0.0f : alpha;

            view.setAlpha(alpha);

        }
    }
}
