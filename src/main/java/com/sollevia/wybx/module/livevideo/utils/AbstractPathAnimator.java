/*
 * Base for floating heart animations. Config gathers path geometry and timing from layout params
 * or resource defaults. createPath turns these into a random two-segment rising curve, and
 * randomRotation gives a small tilt; both draw from one shared Random. Subclasses implement start
 * to play a heart with them.
 */
package com.sollevia.wybx.module.livevideo.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Path;
import android.view.View;
import android.view.ViewGroup;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.livevideo.view.HeartLayout;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 点赞动画工具
 *
 */
public abstract class AbstractPathAnimator {
    /**
     * Shared with subclasses, which read the heart size and duration from it.
     */
    protected final Config config;

    private final Random random;

    public AbstractPathAnimator(Config config) {
        this.config = config;
        this.random = new Random();
    }

    public abstract void start(final View target, final ViewGroup parent);

    // Builds two chained cubic curves rising from the start point; the height grows with the running animations.
    public Path createPath(AtomicInteger runningCount, View end, int animLengthRand) {
        Random random = this.random;
        // nextInt requires a positive bound, so xRand, and animLengthRand below, must be greater
        // than zero.
        int xRandA = random.nextInt(config.xRand);
        int xRandB = random.nextInt(config.xRand);
        // Y grows downward, so the path starts initY pixels above the bottom of the given view,
        // and midY and endY subtract to move upward.
        int startY = end.getHeight() - config.initY;

        // Worked example: with 2 running, animLength 100 and multiplier 2, this is 2*15 + 100*2 =
        // 230; the next line then adds 0 to animLengthRand-1.
        int baseLength = runningCount.intValue() * 15 + config.animLength * animLengthRand;
        int animLength = random.nextInt(config.animLengthRand) + baseLength;
        // Integer division that sets how far the control points sit above and below each segment's
        // ends, e.g. 240 / 3 = 80; a bezierFactor of zero would throw.
        int bezierFactor = animLength / config.bezierFactor;
        int midX = config.xPointFactor + xRandA;
        int endX = config.xPointFactor + xRandB;
        int endY = startY - animLength;
        int midY = startY - animLength / 2;

        Path path = new Path();
        path.moveTo(config.initX, startY);
        path.cubicTo(config.initX, startY - bezierFactor,
                midX, midY + bezierFactor, midX, midY);

        path.moveTo(midX, midY);
        path.cubicTo(midX, midY - bezierFactor,
                endX, endY + bezierFactor, endX, endY);
        return path;
    }

    /**
     * Uniform tilt in degrees within [-14.3, 14.3).
     */
    public float randomRotation() {
        return random.nextFloat() * 28.6f - 14.3f;
    }

    /**
     * Mutable holder of pixel sizes and a duration in milliseconds, read by createPath and by
     * subclasses.
     */
    public static class Config {
        public int initX;
        public int initY;
        public int xRand;
        public int animLengthRand;
        public int bezierFactor;
        public int xPointFactor;
        public int animLength;
        public int heartWidth;
        public int heartHeight;
        public int animDuration;

        // -9999 marks a layout attribute that was not set
        public static Config fromTypeArray(Context context, HeartLayout.HeartLayoutParams params,
                                    float defaultInitX, float defaultInitY, int center_x, int heartWidth, int heartHeight) {
            Resources res = context.getResources();
            Config config = new Config();

            // A null params is replaced by a fresh instance so the getters below can still be
            // called.
            if (params == null) {
                params = new HeartLayout.HeartLayoutParams();
            }

            // The int cast truncates a fractional default, e.g. 12.7f becomes 12.
            config.initX = params.getInitX() != -9999 ? params.getInitX() : (int) defaultInitX;
            config.initY = params.getInitY() != -9999 ? params.getInitY() : (int) defaultInitY;

            // Dimension defaults come back as whole pixel offsets; bezierFactor and animDuration
            // defaults are plain integer resources.
            config.xRand = params.getxRand() != -9999 ? params.getxRand() : res.getDimensionPixelOffset(R.dimen.heart_anim_bezier_x_rand);

            config.animLength = params.getAnimLength() != -9999 ? params.getAnimLength() : res.getDimensionPixelOffset(R.dimen.heart_anim_length);

            config.animLengthRand = params.getAnimLengthRand() != -9999 ? params.getAnimLengthRand() : res.getDimensionPixelOffset(R.dimen.heart_anim_length_rand);
            config.bezierFactor = params.getBezierFactor() != -9999 ? params.getBezierFactor() : res.getInteger(R.integer.heart_anim_bezier_factor);

            config.animDuration = params.getAnimDuration() != -9999 ? params.getAnimDuration() : res.getInteger(R.integer.anim_duration);

            // The center x and heart size come straight from the caller, with no layout-param
            // override.
            config.xPointFactor = center_x;
            config.heartWidth = heartWidth;
            config.heartHeight = heartHeight;

            return config;
        }

    }

}
