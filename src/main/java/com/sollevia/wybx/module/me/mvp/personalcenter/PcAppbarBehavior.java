/*
 * Lets an AppBarLayout be over-pulled during a touch drag, stretching by up to 70 dp, and then
 * returns it to rest when the touch scroll stops. onLayoutChild records the bar's laid-out height
 * as the rest position. onNestedPreScroll sends drag deltas to applyOverScroll while the bar's
 * bottom is at or past that height, and applyOverScroll accumulates the stretch in totalDy. The
 * stretch is shown either as the scrolling target's translationY or as a moved bar bottom, chosen
 * once by useTranslation. Each nested scroll start builds a fresh spring on the target, and a
 * fling faster than 100 stops recoverOverScroll from animating the return.
 */
package com.sollevia.wybx.module.me.mvp.personalcenter;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import androidx.dynamicanimation.animation.SpringAnimation;
import com.google.android.material.appbar.AppBarLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.util.log.LogUtils;

public class PcAppbarBehavior extends AppBarLayout.Behavior {

    /**
     * The over-scroll limit in pixels. It caps totalDy and is also the full stretch distance at
     * the maximum scale.
     */
    private static final float maxOverScroll = SizeUtils.dp2px(70.0F);

    private float totalDy;
    private float lastScale;
    private int parentHeight;
    private int lastBottom;
    private boolean shouldRecover;
    /**
     * Set in the constructor: true on SDK 16 and above, where the target is translated; otherwise
     * the bar's bottom is moved directly.
     */
    private boolean useTranslation = true;

    private SpringAnimation springAnimation;

    public PcAppbarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (Build.VERSION.SDK_INT >= 16) {
            useTranslation = true;
        } else {
            useTranslation = false;
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target,
                                       int nestedScrollAxes, int type) {
        shouldRecover = true;
        if (useTranslation) {
            // The spring pulls the target's translationY back to 0. A damping ratio below 1 lets
            // it overshoot once before settling.
            springAnimation = new SpringAnimation(target, SpringAnimation.TRANSLATION_Y, 0f);
            springAnimation.getSpring().setStiffness(800f);
            springAnimation.getSpring().setDampingRatio(0.5f);
        }
        return super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX,
                                    float velocityY) {
        LogUtils.e("overScroll", "onNestedPreFling  velocityY = " + velocityY);
        // A fast downward fling turns off the animated return for this gesture.
        if (velocityY > 100)
            shouldRecover = false;
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed,
                                  int dyConsumed, int[] consumed, int type) {
        // This applies only to touch scrolls: dragging down while the bar is fully expanded, or
        // dragging up while it is still stretched past its rest height. Dividing by 3 adds
        // resistance, so a 30 px drag stretches the bar by 10 px.
        if (((dyConsumed < 0 && child.getBottom() >= parentHeight) ||(dyConsumed > 0 && child.getBottom() > parentHeight)) && type == ViewCompat.TYPE_TOUCH) {
            LogUtils.e("overScroll", "onNestedPreScroll  dy = " + dyConsumed + "translate = true" + "  type = " + type);
            applyOverScroll(child, target, dyConsumed / 3);
        } else {
            LogUtils.e("overScroll", "onNestedPreScroll  " + "translate = false");
            super.onNestedPreScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, consumed, type);
        }
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int type) {
        LogUtils.e("overScroll", "onStopNestedScroll");
        if (type == ViewCompat.TYPE_TOUCH) {
            recoverOverScroll(abl);
        }
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout child, int layoutDirection) {
        boolean value = super.onLayoutChild(parent, child, layoutDirection);
        recordParentHeight(child);
        return value;
    }

    private void applyOverScroll(AppBarLayout child, View target, int dy) {
        // Example with maxOverScroll at 210 px: dy of -10 makes totalDy 10, lastScale about 1.048,
        // and the offset 210 × 0.048 = 10 px. The offset therefore tracks totalDy, never goes
        // below 0 and never exceeds the limit.
        totalDy = totalDy + -dy;
        totalDy = Math.min(totalDy, maxOverScroll);
        lastScale = Math.max(1f, 1f + totalDy / maxOverScroll);
        lastBottom = parentHeight + (int) (maxOverScroll * (lastScale - 1));

        LogUtils.e("overScroll", "mLastBottom = " + lastBottom + "mLastscale = " + lastScale + "mTotalDy = " + totalDy);

        if (useTranslation) {
            target.setTranslationY(maxOverScroll * (lastScale - 1));
        } else {
            child.setBottom(lastBottom);
            target.setScrollY(0);
        }
    }

    private void recordParentHeight(AppBarLayout child) {
        child.setClipChildren(false);
        // Taken after every layout, so it is the rest height used by the over-scroll checks.
        // Turning off child clipping lets the stretched content draw outside the bar.
        parentHeight = child.getHeight();
    }

    private void recoverOverScroll(AppBarLayout abl) {
        LogUtils.e("overScroll", "recovery");
        // Nothing happens unless the bar is stretched. totalDy is cleared first so the next drag
        // starts from zero.
        if (totalDy > 0) {
            totalDy = 0;
            if (shouldRecover) {
                if (useTranslation) {
                    // Cancelling before starting makes the spring restart from the current
                    // translation.
                    if (springAnimation.isRunning()) {
                        springAnimation.cancel();
                    }
                    springAnimation.start();
                } else {
                    // The listener uses only the animated fraction, so the bar's bottom moves
                    // linearly from lastBottom to parentHeight over 200 ms.
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(lastScale, 1F).setDuration(200);
                    valueAnimator.addUpdateListener(animation -> {
                        LogUtils.e("overScroll", "value = " + (float) animation.getAnimatedValue() + "mLastBottom - mParentHeight = " + (lastBottom - parentHeight) + "fraction = " + animation.getAnimatedFraction());
                        abl.setBottom((int) (lastBottom - (lastBottom - parentHeight) * animation.getAnimatedFraction()));
                    });
                    valueAnimator.start();
                }
            } else {
                if (!useTranslation) {
                    // Without animation, the fallback path snaps the bar straight back to its rest
                    // height.
                    abl.setBottom(parentHeight);
                }
            }
        }
    }
}
