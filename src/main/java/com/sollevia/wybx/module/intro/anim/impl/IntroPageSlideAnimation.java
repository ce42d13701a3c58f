/*
 * Moves a view by a set distance along x and y as its page scrolls, measured from the translation
 * it had when the page first reported offset 0 or below.
 */
package com.sollevia.wybx.module.intro.anim.impl;

import android.view.View;

import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.module.intro.anim.BaseIntroPageAnimation;

public class IntroPageSlideAnimation extends BaseIntroPageAnimation
{
    /**
     * Total translation, in pixels, reached once the scaled progress hits 1.
     */
    public float xDistance, yDistance;

    private float xStartPosition, yStartPosition;
    private float parallaxValue = 1.0f;
    /**
     * Makes the start translation be read only once, on the first call at offset 0 or below; that
     * call moves nothing.
     */
    private boolean hasStartPosition;

    public IntroPageSlideAnimation(int pageIndex, float xDistance, float yDistance)
    {
        this(pageIndex, xDistance, yDistance, 1.0f);
    }

    public IntroPageSlideAnimation(int pageIndex, float xDistance, float yDistance, float parallaxValue)
    {
        this.pageIndex = pageIndex;
        this.xDistance = xDistance;
        this.yDistance = yDistance;
        xStartPosition = -1;
        yStartPosition = -1;
        this.parallaxValue = parallaxValue;

        if(parallaxValue <= 0.0f)
            throw new IllegalArgumentException("parallaxValue must > 0");
    }

    @Override
    public void applyTransformation(View view, float positionOffset)
    {

        LogUtils.d("IntroPageSlideAnimation", "---positionOffset: " + positionOffset + " hasStartPosition: " + hasStartPosition);
        if (positionOffset <= 0.0f && !hasStartPosition)
        {
            xStartPosition = view.getTranslationX();
            yStartPosition = view.getTranslationY();
            hasStartPosition = true;

            LogUtils.d("IntroPageSlideAnimation", "---xStartPosition: " + xStartPosition + " yStartPosition: " + yStartPosition);
        }
        else
        {
            if (positionOffset >= getStartAnimationDefaultOffset())
            {
                // With xDistance 300 and parallax 1.5, an offset of 0.4 gives 0.6, and the view
                // moves 180 pixels past its start. Larger offsets are capped at 1 (300 pixels).
                positionOffset = positionOffset * parallaxValue > 1.0f ? 1.0f : positionOffset * parallaxValue;

                // The distance part is truncated to a whole pixel before the start translation is
                // added.
                view.setTranslationX((int) (xDistance * positionOffset) + xStartPosition);
                view.setTranslationY((int) (yDistance * positionOffset) + yStartPosition);


                view.requestLayout();
            }
        }
    }
}
