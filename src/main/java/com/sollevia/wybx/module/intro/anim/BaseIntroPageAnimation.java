/*
 * Abstract base for one step of the home-page intro animation: each subclass is registered under a
 * page index and maps that page's scroll offset onto a view through applyTransformation. The
 * shared start offset is a threshold; subclasses skip any offset below it.
 */
package com.sollevia.wybx.module.intro.anim;

import android.view.View;

/**
 * 首页新手引导进度动画
 */
public abstract class BaseIntroPageAnimation
{
    //目标页码
    public int pageIndex;

    //起始偏移位置 用于控制动画开始的偏移值
    private float startAnimationDefaultOffset = 0.0f;

    public float getStartAnimationDefaultOffset()
    {
        return startAnimationDefaultOffset;
    }

    /**
     * Throws IllegalArgumentException for a value below 0 or above 1; both 0 and 1 are accepted.
     */
    public void setStartAnimationDefaultOffset(float startAnimationDefaultOffset)
    {
        this.startAnimationDefaultOffset = startAnimationDefaultOffset;
        if (startAnimationDefaultOffset < 0.0f || startAnimationDefaultOffset > 1.0f)
        {
            throw new IllegalArgumentException("startAnimationDefaultOffset must > 0.0f && < 1.0f");
        }
    }

    /**
     * 应用动画
     * @param positionOffset 偏移值
     */
    public abstract void applyTransformation(View view, float positionOffset);
}
