/*
 * Binds one view to the intro animations that act on it, grouped by page index. When a page
 * scrolls, applyAnimation runs each animation registered for that page on the view, in the order
 * they were added. The startTo methods instead set the view's alpha, position or size directly,
 * without any page offset.
 */
package com.sollevia.wybx.module.intro.anim;

import androidx.collection.SparseArrayCompat;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class IntroViewAnimations
{
    private View view;
    private SparseArrayCompat<ArrayList<BaseIntroPageAnimation>> animationsByPage;

    public IntroViewAnimations(View view)
    {
        this.view = view;
        animationsByPage = new SparseArrayCompat<>();
    }

    /**
     * Animations for the same page collect in one list, so several effects can run on the same
     * page.
     */
    public void addIntroPageAnimation(BaseIntroPageAnimation animation)
    {
        ArrayList<BaseIntroPageAnimation> animations = animationsByPage.get(animation.pageIndex);
        if (animations == null)
        {
            animations = new ArrayList<>();
        }
        animations.add(animation);
        // Putting the list back is needed only when it was just created; for an existing list it
        // replaces the entry with itself.
        animationsByPage.put(animation.pageIndex, animations);
    }

    /**
     * Does nothing if no animation was added for this page.
     */
    public void applyAnimation(int pageIndex, float positionOffset)
    {
        ArrayList<BaseIntroPageAnimation> animations = animationsByPage.get(pageIndex);
        if (animations != null)
        {
            for (BaseIntroPageAnimation animation : animations)
            {
                animation.applyTransformation(view, positionOffset);
            }
        }
    }

    public void startToAlpha(float alpha)
    {
        // An alpha outside 0..1 is ignored, and the view keeps its current alpha.
        if (alpha >= 0 && alpha <= 1)
        {
            view.setAlpha(alpha);
        }
    }

    /**
     * A null coordinate leaves that axis unchanged, so one axis can be moved alone.
     */
    public void startToPosition(Integer x, Integer y)
    {
        if (x != null)
        {
            view.setX(x);
        }
        if (y != null)
        {
            view.setY(y);
        }

        view.requestLayout();
    }

    /**
     * Sets the width and height in the layout params, not a scale factor, and passes the params
     * back so the view is laid out again.
     */
    public void startToScale(int width, int height)
    {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
