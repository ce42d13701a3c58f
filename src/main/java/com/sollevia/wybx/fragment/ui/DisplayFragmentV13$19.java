/*
 * Drives the announcement container's height from a ValueAnimator: on each frame the animated
 * integer becomes the layout height and a new layout pass is requested, so the container resizes
 * step by step.
 */
package com.sollevia.wybx.fragment.ui;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;

class DisplayFragmentV13$19 implements ValueAnimator.AnimatorUpdateListener {
    final DisplayFragmentV13 fragment;
    
    DisplayFragmentV13$19(final DisplayFragmentV13 fragment) {
        super();
        this.fragment = fragment;
    }
    
    @TargetApi(11)
    @Override
    public void onAnimationUpdate(final ValueAnimator valueAnimator) {
        if (fragment.layoutAnnouncementContainer != null) {
            // The animator must produce Integer values, for example one built with
            // ValueAnimator.ofInt; any other value type fails this cast.
            final int intValue = (int)valueAnimator.getAnimatedValue();
            fragment.layoutAnnouncementContainer.getLayoutParams().height = intValue;
            fragment.layoutAnnouncementContainer.requestLayout();
        }
    }
}
