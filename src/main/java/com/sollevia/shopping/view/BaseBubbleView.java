/*
 * Shows a bubble layout with an alpha animation and hides it again after a count down, with one Rx
 * subscription as the only shared state. show makes the view visible and animates it. The count
 * down starts only when the animation ends, and its end sets the view GONE. dismiss and detaching
 * from the window both cancel a pending count down, so it cannot hide the view later.
 */
package com.sollevia.shopping.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import com.cpiz.android.bubbleview.BubbleRelativeLayout;
import com.sollevia.base.animation.Animations;
import com.sollevia.base.animation.type.FadeOutAnimation;
import com.sollevia.module.base.CountDownSubscriber;
import com.sollevia.module.utils.RxUtils;

import rx.Subscription;

public abstract class BaseBubbleView<D> extends BubbleRelativeLayout {

    /**
     * Pending hide started by show; null or already unsubscribed when no hide is scheduled.
     */
    private Subscription countDownSubscription;

    public BaseBubbleView(Context context) {
        super(context);
    }

    public BaseBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stops a pending hide. With nothing scheduled, or when called again, it does nothing.
     */
    private void cancelCountDown() {
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
            countDownSubscription = null;
        }
    }

    public void dismiss() {
        setVisibility(GONE);
        cancelCountDown();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountDown();
    }

    public void show() {
        setVisibility(VISIBLE);
        // Drops the count down from an earlier show so the wait restarts from this call instead of
        // hiding the bubble early.
        cancelCountDown();

        // Animates alpha from 0.3 to 1.0 over 500 ms with an accelerating curve, so the bubble
        // brightens into view.
        FadeOutAnimation fadeOutAnimation = Animations.createAlphaAnimation(this).setValues(new float[]{0.3f, 1.0f});
        fadeOutAnimation.setDuration(500);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // A null window token means the view is detached. onDetachedFromWindow has then
                // already cancelled, so a count down started now would be left running.
                if (getWindowToken() == null) {
                    return;
                }
                // hide the bubble again once the 60 second count down ends
                cancelCountDown();
                countDownSubscription = RxUtils.countDown(60).subscribe(new CountDownSubscriber<Integer>() {
                    @Override
                    public void onEnd() {
                        BaseBubbleView.this.setVisibility(GONE);
                    }
                });
            }
        });
        fadeOutAnimation.animate();
    }
}
