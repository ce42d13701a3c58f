/*
 * Shows one puzzle bubble. It has a label inflated from sign_view_puzzle_bubble that shows the
 * piece count, a floating bob that starts once the count is set, and an exit animation that
 * shrinks, fades and moves the bubble. The container calls setPieceNum when it builds a bubble,
 * cancelAnim when it clears bubbles, and startExitAnim with the offsets it stored for that bubble.
 */
package com.sollevia.sign.signmain.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollevia.sign.R;

import java.util.Random;

public class SignPuzzleBubbleView extends RelativeLayout {

    private TextView label;

    private ObjectAnimator floatAnimator;

    public SignPuzzleBubbleView(Context context) {
        this(context, null);
    }

    public SignPuzzleBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public SignPuzzleBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sign_view_puzzle_bubble, this);
        label = (TextView) view.findViewById(R.id.tv_sign_puzzle_bubble);
    }

    /**
     * 上下浮动动画
     */
    private void startFloatAnim() {
        // Moves translationY from 0 to 20 pixels and back forever, 1.5s each way. The delay of 0,
        // 300 or 600ms keeps neighbouring bubbles out of step.
        floatAnimator = ObjectAnimator.ofFloat(this, "translationY", 0.0f, 20.0f);
        floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
        floatAnimator.setRepeatCount(ValueAnimator.INFINITE);
        floatAnimator.setDuration(1500);
        int randomDelay = new Random().nextInt(3) * 300;
        floatAnimator.setStartDelay(randomDelay);
        floatAnimator.start();
    }

    /**
     * 取消动画
     */
    public void cancelAnim() {
        // isStarted is already true during the start delay, so a bubble that is still waiting to
        // float is stopped too.
        if (floatAnimator != null && floatAnimator.isStarted()) {
            floatAnimator.cancel();
        }
    }

    public void setPieceNum(int num) {
        // The piece number fills the sign_puzzle_piece format, and setting it is what starts the
        // floating.
        label.setText(String.format(this.getContext().getString(R.string.sign_puzzle_piece), num));
        startFloatAnim();
    }

    /**
     * 开始退出动画
     *
     * @param moveX              x轴移动的距离
     * @param moveY              y轴移动的距离
     * @param animatorListener   动画监听器
     */
    public void startExitAnim(float moveX, float moveY, Animator.AnimatorListener animatorListener) {
        // Floating is stopped first so that it does not fight the exit translation.
        cancelAnim();
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator yScaleAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.2f);
        yScaleAnimator.setDuration(500);

        ObjectAnimator xScaleAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.2f);
        xScaleAnimator.setDuration(500);

        // Given one value, the animator runs from the current translationY to -moveY; floating may
        // have left the start anywhere from 0 to 20.
        ObjectAnimator yTraAnimator = ObjectAnimator.ofFloat(this, "translationY", -moveY);
        yTraAnimator.setDuration(500);
        yTraAnimator.setInterpolator(new LinearInterpolator());

        ObjectAnimator xTraAnimator = ObjectAnimator.ofFloat(this, "translationX", moveX);
        xTraAnimator.setDuration(500);
        xTraAnimator.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
        alphaAnimator.setDuration(500);
        alphaAnimator.setInterpolator(new AccelerateInterpolator());

        animatorSet.playTogether(yScaleAnimator, xScaleAnimator, yTraAnimator, xTraAnimator, alphaAnimator);
        animatorSet.addListener(animatorListener);
        animatorSet.start();
    }
}
