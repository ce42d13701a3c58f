/*
 * Resizes a view's layout width and height from the size it was measured at toward a fixed end
 * size as its page scrolls. The start size is read from the view on the first call at offset 0 or
 * below, and that call changes nothing.
 */
package com.sollevia.wybx.module.intro.anim.impl;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.util.log.LogUtils;
import com.sollevia.wybx.module.intro.anim.BaseIntroPageAnimation;

public class IntroPageScaleAnimation extends BaseIntroPageAnimation
{
    /**
     * Values are pixel sizes written to the layout params.
     */
    private int endWidth, endHeight;
    /**
     * Stay 0 until the first call at offset 0 or below records the measured size.
     */
    private int startWidth, startHeight;
    private float parallaxValue = 1.0f;

    public IntroPageScaleAnimation(int pageIndex, int endWidth, int endHeight)
    {
        this(pageIndex, endWidth, endHeight, 1.0f);
    }

    public IntroPageScaleAnimation(int pageIndex, int endWidth, int endHeight, float parallaxValue)
    {
        this.pageIndex = pageIndex;
        this.endWidth = endWidth;
        this.endHeight = endHeight;
        this.parallaxValue = parallaxValue;

        if(parallaxValue <= 0.0f)
            throw new IllegalArgumentException("parallaxValue must > 0");
    }

    @Override
    public void applyTransformation(View view, float positionOffset)
    {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        Log.d("IntroPageScaleAnimation", "scale positionOffset: " + positionOffset);
        // Capture happens only once, while both start sizes are still unset. After that, an offset
        // of 0 falls to the else branch and resets the view to its start size.
        if(positionOffset <= 0.0f && startWidth <= 0 && startHeight <= 0)
        {
            startWidth = view.getMeasuredWidth();
            startHeight = view.getMeasuredHeight();
        }
        else
        {
            LogUtils.d("IntroPageScaleAnimation", "scale startWidth: " + startWidth + "startHeight: " + startHeight);
            if(positionOffset >= getStartAnimationDefaultOffset())
            {
                // The parallax-scaled progress is capped at 1, so the size stops at the end size.
                // With start width 100, end 200 and parallax 2, an offset of 0.3 gives 0.6 and
                // width 160; an offset of 0.7 gives 1.0 and width 200.
                positionOffset = positionOffset * parallaxValue > 1.0f ? 1.0f : positionOffset * parallaxValue;
                LogUtils.d("IntroPageScaleAnimation", "scale endWidth: " + endWidth + "endHeight: " + endHeight);
                layoutParams.width = (int) ((startWidth + (endWidth - startWidth) * positionOffset));
                layoutParams.height = (int) ((startHeight + (endHeight - startHeight) * positionOffset));

                view.setLayoutParams(layoutParams);
            }
        }
    }
}
