/*
 * Shows floating hearts in this layout. Each addFavor creates a heart view, tints it with one of
 * six fixed colours chosen at random, and hands it to a shared path animator together with this
 * layout. The animator is built once, on the first heart, from the layout's size at that moment
 * and the heart drawable's intrinsic size, and it is reused after that. HeartLayoutParams only
 * exposes its values through getters.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sollevia.wybx.module.livevideo.utils.AbstractPathAnimator;
import com.sollevia.wybx.module.livevideo.utils.PathAnimator;

import java.util.Random;

/**
 * 点赞飘心：每次 addFavor 在底部中间放一颗随机颜色的心，沿随机路径飘上去后移除
 */
public class HeartLayout extends RelativeLayout {

    private static final int[] COLORS = {Color.rgb(255, 102, 102), Color.rgb(255, 153, 51), Color.rgb(255, 204, 0),
            Color.rgb(102, 204, 255), Color.rgb(153, 102, 255), Color.rgb(255, 102, 204)};

    private final Random random = new Random();
    private AbstractPathAnimator animator;

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addFavor() {
        HeartView heartView = new HeartView(getContext());
        // nextInt(COLORS.length) yields 0 to 5, so every draw is a valid index.
        heartView.setColor(COLORS[random.nextInt(COLORS.length)]);
        getAnimator(heartView).start(heartView, this);
    }

    private AbstractPathAnimator getAnimator(HeartView heartView) {
        // Built from sizes read on the first call only; before layout the width and height are 0,
        // and a later resize does not rebuild it.
        if (animator == null) {
            // A heart without a drawable counts as zero size. Example: a 1080x600 layout with a
            // 60x54 heart passes (1080-60)/2 = 510, 600-54 = 546 and 1080/2 = 540.
            int heartWidth = heartView.getDrawable() == null ? 0 : heartView.getDrawable().getIntrinsicWidth();
            int heartHeight = heartView.getDrawable() == null ? 0 : heartView.getDrawable().getIntrinsicHeight();
            animator = new PathAnimator(AbstractPathAnimator.Config.fromTypeArray(getContext(), null,
                    (getWidth() - heartWidth) / 2f, getHeight() - heartHeight, getWidth() / 2, heartWidth, heartHeight));
        }
        return animator;
    }

    /**
     * 飘心路径的参数；-9999 表示未设置，用默认值
     */
    public static class HeartLayoutParams {
        private int initX = -9999;
        private int initY = -9999;
        private int xRand = -9999;
        private int animLength = -9999;
        private int animLengthRand = -9999;
        private int bezierFactor = -9999;
        private int animDuration = -9999;

        public int getInitX() {
            return initX;
        }

        public int getInitY() {
            return initY;
        }

        public int getxRand() {
            return xRand;
        }

        public int getAnimLength() {
            return animLength;
        }

        public int getAnimLengthRand() {
            return animLengthRand;
        }

        public int getBezierFactor() {
            return bezierFactor;
        }

        public int getAnimDuration() {
            return animDuration;
        }
    }
}
