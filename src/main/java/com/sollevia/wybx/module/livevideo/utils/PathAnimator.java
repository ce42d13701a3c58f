/*
 * Plays one floating heart. start adds the target view to the parent, then builds a random path
 * and tilt from the base class. It runs a FloatAnimation that moves the view along the path while
 * rotating, scaling and fading it. runningCount rises when an animation starts and falls when it
 * ends, so paths built while others run are taller. After each animation ends, the view removal is
 * posted to the main thread.
 */
package com.sollevia.wybx.module.livevideo.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import java.util.concurrent.atomic.AtomicInteger;

public class PathAnimator extends AbstractPathAnimator {
    /**
     * Read by createPath in start, and changed only by the listener's start and end callbacks.
     */
    private final AtomicInteger runningCount = new AtomicInteger(0);
    private Handler handler = new Handler(Looper.getMainLooper());

    public PathAnimator(Config config) {
        super(config);
    }

    /**
     * Over 0..1 this gives 1.0 at x=0, falling to 3 - sqrt(5), about 0.764, at x=1.
     */
    private static float computeScale(double x) {
        return (float) (3.0 - Math.sqrt(4.0 + x));
    }

    /**
     * Linear map of progress from [startX, endX] to [startY, endY], e.g. 1/30 in [0, 1/15] onto
     * [0.2, 1.1] gives 0.65.
     */
    private static float interpolate(double progress, double startX, double endX, double startY, double endY) {
        return (float) ((progress - startX) / (endX - startX) * (endY - startY) + startY);
    }

    @Override
    public void start(final View target, final ViewGroup parent) {
        parent.addView(target, new ViewGroup.LayoutParams(config.heartWidth, config.heartHeight));
        // The path is measured against the parent's height with multiplier 2, so its base length
        // is twice config.animLength plus 15 per running animation.
        FloatAnimation floatAnimation = new FloatAnimation(this
                .createPath(this.runningCount, parent, 2), this
                .randomRotation(), parent, target);
        floatAnimation.setDuration(this.config.animDuration);
        floatAnimation.setInterpolator(new LinearInterpolator());
        floatAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationEnd(Animation animation) {
                // Posting to the main looper makes the removal run after this callback returns
                // rather than inside it.
                handler.post(new Runnable() {
                    public void run() {
                        parent.removeView(target);
                    }
                });
                runningCount.decrementAndGet();
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationStart(Animation animation) {
                runningCount.incrementAndGet();
            }
        });
        floatAnimation.setInterpolator(new LinearInterpolator());
        target.startAnimation(floatAnimation);
    }

    static class FloatAnimation extends Animation {
        private PathMeasure pathMeasure;
        private float pathLength;
        private float rotation;
        private View target;

        public FloatAnimation(Path path, float rotation, View parent, View target) {
            this.pathMeasure = new PathMeasure(path, false);
            this.pathLength = this.pathMeasure.getLength();
            this.target = target;
            this.rotation = rotation;
            // Puts the parent on a hardware layer while hearts animate; nothing here resets it.
            parent.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            Matrix matrix = transformation.getMatrix();
            // POSITION_MATRIX_FLAG applies only translation, so the view follows the path without
            // turning to its tangent.
            this.pathMeasure.getMatrix(interpolatedTime * this.pathLength, matrix, PathMeasure.POSITION_MATRIX_FLAG);
            // Rotation grows linearly from zero to the random tilt over the run.
            this.target.setRotation(interpolatedTime * this.rotation);
            float scale;
            // Piecewise ramp over the first tenth of the run: 0.2 up to 1.1 by t=1/15, then back
            // to 1.0 by t=1/10.
            if (interpolatedTime * 3000 < 200) scale = interpolate(interpolatedTime, 0f, 1f / 15f, 0.2f, 1.1f);
            else if (interpolatedTime * 3000 < 300)
                scale = interpolate(interpolatedTime, 1f / 15f, 1f / 10f, 1.1f, 1f);
            else scale = 1f;
            // For t within 0..1, the range the linear interpolator yields, scale is set by
            // computeScale and shrinks from 1.0 to about 0.76.
            if ((interpolatedTime >= 0) && (interpolatedTime <= 1f)) {
                scale = computeScale((interpolatedTime));
            }
            this.target.setScaleX(scale);
            this.target.setScaleY(scale);
            // Alpha fades linearly from opaque to transparent, e.g. 0.5 halfway through.
            transformation.setAlpha(1f - interpolatedTime);
        }
    }
}
