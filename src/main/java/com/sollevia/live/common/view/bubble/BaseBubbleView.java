/*
 * Base for live-room bubble popups that fade in and then hide themselves after a countdown. show()
 * makes the view visible and runs a 500 ms alpha fade from 0.3 to 1.0. Only when that fade ends
 * does it start an RxUtils countdown, whose end hides the view, clears the showing flag and
 * notifies the listener. The single countDownSubscription is cancelled before each new countdown,
 * on dismiss() and on detach, so at most one timer is held. Subclasses fill their own layout in
 * attachData and read darkMode there, so setDarkMode must come before attachData to take effect.
 */
package com.sollevia.live.common.view.bubble;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import com.cpiz.android.bubbleview.BubbleRelativeLayout;
import com.sollevia.wybx.animation.AnimationFactory;
import com.sollevia.wybx.animation.types.AlphaAnimation;
import com.sollevia.module.rpc.ErrorHandlingSubscriber;
import com.sollevia.module.utils.RxUtils;

import rx.Subscription;

public abstract class BaseBubbleView<D> extends BubbleRelativeLayout {
    /**
     * Set to true as soon as show() starts the fade, not when it finishes. Cleared by dismiss() or
     * by the countdown end.
     */
    private boolean showing;
    private Subscription countDownSubscription;
    /**
     * Defaults to dark. The subclasses read it only inside attachData.
     */
    private boolean darkMode = true;

    private OnBubbleViewStatusChangedListener bubbleViewStatusListener;

    public BaseBubbleView(Context context) {
        super(context);
    }

    public BaseBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBubbleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnBubbleViewStatusChangedListener {
        /**
         * Called only with false, from the countdown end. show() and dismiss() do not notify it.
         */
        void onBubbleViewStatus(boolean show);
    }

    /**
     * 填充数据
     * @param data 业务类数据
     */
    public abstract void attachData(D data);

    /**
     * 设置气泡状态改变监听
     * @param listener
     */
    public void setOnBubbleViewStatusChangedListener(OnBubbleViewStatusChangedListener listener) {
        bubbleViewStatusListener = listener;
    }

    private void cancelCountDown() {
        if (countDownSubscription != null && !countDownSubscription.isUnsubscribed()) {
            countDownSubscription.unsubscribe();
            countDownSubscription = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountDown();
    }
    /**
     * 显示气泡，动画结束后倒计时60秒自动隐藏
     */
    public void show() {
        setVisibility(VISIBLE);
        // Calling show() twice drops the earlier timer, so only one countdown can hide the view.
        cancelCountDown();
        AlphaAnimation animator = AnimationFactory.createAlphaAnimation(this).setValues(new float[]{0.3f, 1.0f});
        animator.setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the view is detached, onDetachedFromWindow has already cancelled the
                // countdown and will not run again. Starting a timer now would leave it with
                // nothing to cancel it.
                if (getWindowToken() == null) {
                    return;
                }
                cancelCountDown();
                countDownSubscription = RxUtils.countDown(60).subscribe(new ErrorHandlingSubscriber<Integer>() {
                    @Override
                    public void onEnd() {
                        setVisibility(GONE);
                        showing = false;
                        if (bubbleViewStatusListener != null) {
                            bubbleViewStatusListener.onBubbleViewStatus(false);
                        }
                    }
                });
            }
        });
        animator.animate();
        showing = true;
    }

    /**
     * 隐藏气泡
     */
    public void dismiss() {
        setVisibility(GONE);
        cancelCountDown();
        showing = false;
    }

    /**
     * 是否为深色模式
     * @return
     */
    public boolean isDarkMode() {
        return darkMode;
    }

    /**
     * 改变气泡风格
     * @param darkMode
     */
    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    /**
     * 是否正在显示
     * @return
     */
    public boolean isShowing() {
        return showing;
    }
}
