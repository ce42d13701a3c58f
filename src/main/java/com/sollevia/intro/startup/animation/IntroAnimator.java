/*
 * Drives one view through intro animations grouped by page. Animations are registered under their
 * pageIndex, and applyAnimation runs every animation of a page in insertion order, all with the
 * same progress. Helper methods can also set the view's alpha, position or layout size directly.
 */
package com.sollevia.intro.startup.animation;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;

import java.util.ArrayList;

public class IntroAnimator {

    private View view;

    private SparseArrayCompat<ArrayList<IntroAnimation>> animationsByPage;

    public IntroAnimator(View view) {
        this.view = view;
        animationsByPage = new SparseArrayCompat<>();
    }

    public void addIntroPageAnimation(IntroAnimation introAnimation) {
        // Creates the page's list the first time that page is used; putting the same list back
        // again is harmless.
        ArrayList<IntroAnimation> animationList = animationsByPage.get(introAnimation.pageIndex);
        if (animationList == null) {
            animationList = new ArrayList<>();
        }
        animationList.add(introAnimation);
        animationsByPage.put(introAnimation.pageIndex, animationList);
    }

    public void applyAnimation(int page, float progress) {
        ArrayList<IntroAnimation> animationList = animationsByPage.get(page);
        // Pages with no registered animations are skipped.
        if (animationList == null) {
            return;
        }

        for (IntroAnimation introAnimation : animationList) {
            introAnimation.applyTransformation(view, progress);
        }
    }

    public void startToAlpha(float alpha) {
        // An alpha outside 0..1 is ignored, not clamped.
        if (alpha >= 0 && alpha <= 1.0f) {
            view.setAlpha(alpha);
        }
    }

    /**
     * A null coordinate leaves that axis unchanged.
     */
    public void startToPosition(Integer x, Integer y) {
        if (x != null) {
            view.setX(x);
        }

        if (y != null) {
            view.setY(y);
        }
        view.requestLayout();
    }

    /**
     * Sets the layout width and height to dx and dy as absolute sizes rather than scaling the
     * view; the view must already have layout params.
     */
    public void startToScale(int dx, int dy) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = dx;
        params.height = dy;
        view.setLayoutParams(params);
    }
}
