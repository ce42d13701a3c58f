/*
 * Animates a zoomable image between a thumbnail's on-screen rectangle and its own bounds.
 * setOriginalInfo records the thumbnail's size and screen position. transformIn jumps onto that
 * rectangle and animates back to full size in place; transformOut animates the other way. Each
 * direction ends by telling the TransformListener which mode finished, also when there is nothing
 * to animate.
 */
package com.sollevia.wybx.ui;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * 可缩放的大图：从列表里小图的位置放大进入（transformIn），退出时缩回原位（transformOut）
 */
public class PhotoViewPro extends PhotoView {
    public static final int STATE_TRANSFORM_IN = 1;
    public static final int STATE_TRANSFORM_OUT = 2;
    private static final int TRANSFORM_DURATION = 300;

    public interface TransformListener {
        /**
         * @param mode STATE_TRANSFORM_IN 或 STATE_TRANSFORM_OUT
         */
        void onTransformComplete(int mode);
    }

    private int originalWidth;
    private int originalHeight;
    private int originalLocationX;
    private int originalLocationY;
    private TransformListener transformListener;

    public PhotoViewPro(Context context) {
        super(context);
    }

    public PhotoViewPro(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoViewPro(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 小图在屏幕上的大小和位置
     */
    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        originalWidth = width;
        originalHeight = height;
        originalLocationX = locationX;
        originalLocationY = locationY;
    }

    public void setOnTransformListener(TransformListener listener) {
        transformListener = listener;
    }

    public void transformIn() {
        // Posted so the view is laid out and has a size and screen position before the scale and
        // offset are computed.
        post(new Runnable() {
            @Override
            public void run() {
                transform(STATE_TRANSFORM_IN);
            }
        });
    }

    public void transformOut() {
        transform(STATE_TRANSFORM_OUT);
    }

    private void transform(final int mode) {
        // Without a laid-out size or a recorded thumbnail size there is nothing to scale, so the
        // listener is told at once that the mode finished.
        if (getWidth() == 0 || getHeight() == 0 || originalWidth <= 0 || originalHeight <= 0) {
            onTransformEnd(mode);
            return;
        }
        int[] location = new int[2];
        getLocationOnScreen(location);
        // The ratio of thumbnail size to view size. For example, a 200 px wide thumbnail in a 1000
        // px wide view gives scaleX 0.2.
        float scaleX = (float) originalWidth / getWidth();
        float scaleY = (float) originalHeight / getHeight();
        // The offset from the view's screen position to the thumbnail's, plus any translation
        // already applied. For example, a thumbnail at x 40 with the view at x 0 gives
        // translationX 40.
        float translationX = originalLocationX - location[0] + getTranslationX();
        float translationY = originalLocationY - location[1] + getTranslationY();
        // A top-left pivot keeps that corner fixed while scaling, so the translation alone puts it
        // on the thumbnail's corner.
        setPivotX(0);
        setPivotY(0);
        Runnable end = new Runnable() {
            @Override
            public void run() {
                onTransformEnd(mode);
            }
        };
        if (mode == STATE_TRANSFORM_IN) {
            // For transform in, the view first jumps onto the thumbnail's rectangle, then animates
            // to scale 1 with no offset.
            setScaleX(scaleX);
            setScaleY(scaleY);
            setTranslationX(translationX);
            setTranslationY(translationY);
            animate().scaleX(1).scaleY(1).translationX(0).translationY(0)
                    .setDuration(TRANSFORM_DURATION).withEndAction(end).start();
        } else {
            animate().scaleX(scaleX).scaleY(scaleY).translationX(translationX).translationY(translationY)
                    .setDuration(TRANSFORM_DURATION).withEndAction(end).start();
        }
    }

    private void onTransformEnd(int mode) {
        if (transformListener != null) {
            transformListener.onTransformComplete(mode);
        }
    }
}
