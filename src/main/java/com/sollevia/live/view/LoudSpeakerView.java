/*
 * Scrolls one chat message, shown as "sender: text", from the right screen edge until it is fully
 * off the left edge. startRightInLeftOutAnimation fills the text and stores the duration and
 * callback, then starts a linear translationX animation unless one is already running. The
 * animator's end listener clears animating and calls the callback, and cancel stops the scroll
 * while still giving the callback one onEnd.
 */
package com.sollevia.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import androidx.core.view.ViewCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.sollevia.live.common.danmu.ChatMessage;
import com.sollevia.wybx.R;

/**
 * 跑马灯弹幕
 */
public class LoudSpeakerView extends FrameLayout {

    /**
     * A value of 1 hides the background on the next start; any other value shows it.
     */
    int style = 0;//1 时隐藏背景
    @BindView(R.id.container)
    View mContainer;
    @BindView(R.id.bg)
    View mBg;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.content)
    TextView mContent;

    /**
     * Stops a second animator from starting while a scroll is already running.
     */
    private boolean animating;
    private ObjectAnimator animator;
    private OnEndCallback endCallback;
    private long duration; //ms

    public interface OnEndCallback {
        void onEnd();
    }

    public LoudSpeakerView(Context context) {
        super(context);
        init();
    }

    public LoudSpeakerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoudSpeakerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.widget_loud_speaker, this);
        ButterKnife.bind(this);
        mContainer.setVisibility(GONE);
    }

    private void startAnimation() {
        if (!animating) {
            animating = true;
            runScrollAnimation();
        }
    }

    private void runScrollAnimation() {
        // UNSPECIFIED gives the content's full natural width, not one clipped by the parent, so
        // the end position is truly off screen.
        mContainer.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        resetTranslation();

        // Example: a screen width of 1080 and a container width of 600 move translationX from 1080
        // to -600, which is 1680 px at constant speed over duration.
        int width = ScreenUtils.getScreenWidth();
        int containerWidth = mContainer.getMeasuredWidth();

        ObjectAnimator animator = ObjectAnimator.ofFloat(mContainer, "translationX", width, -containerWidth)
                .setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                if (endCallback != null) {
                    endCallback.onEnd();
                }
            }
        });
        animator.start();

        this.animator = animator;
    }

    private void resetTranslation() {
        ViewCompat.setTranslationX(mContainer, 0);
        ViewCompat.setTranslationY(mContainer, 0);
        ViewCompat.setTranslationX(mBg, 0);
        ViewCompat.setTranslationY(mBg, 0);
    }

    private void setNameAndContent(ChatMessage chatMessage) {
        String name = chatMessage.getSenderName() + ":";
        mName.setText(name);
        // Newlines become spaces so the content stays on one line.
        mContent.setText(chatMessage.getMsgContent().replace("\n", " "));
    }

    public void cancel() {
        // Canceling a running animator fires onAnimationEnd, whose listener calls the callback, so
        // the callback is called directly only when no scroll was running.
        boolean wasAnimating = animating;
        if (animator != null) {
            animator.cancel();
        }
        animating = false;
        if (!wasAnimating && endCallback != null) {
            endCallback.onEnd();
        }
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void startRightInLeftOutAnimation(ChatMessage chatMessage, long durationMillis, OnEndCallback onEndCallback) {
        // Invalid input returns at once, without showing anything or calling onEndCallback.
        if (chatMessage == null ||
                TextUtils.isEmpty(chatMessage.getSenderName()) ||
                TextUtils.isEmpty(chatMessage.getMsgContent())) {
            return;
        }

        if (style == 1) {
            mBg.setVisibility(GONE);
        } else {
            mBg.setVisibility(VISIBLE);
        }
        mContainer.setVisibility(VISIBLE);

        setNameAndContent(chatMessage);

        // These are replaced even mid-scroll. startAnimation then skips, so the running scroll
        // shows the new text and reports to the new callback.
        endCallback = onEndCallback;
        duration = durationMillis;
        startAnimation();
    }
}
