// Stand-in for the bundled image-crop widget library (com.sollevia.view.ucrop), which is not in this tree:
// the crop image view of the poster editor, with the members the editor calls. Drag moves and pinch scales
// the picture; rotation and mirroring go through the image matrix.
package com.sollevia.view.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class GestureCropImageView extends AppCompatImageView {
    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private boolean rotateEnabled = true;
    private float targetAspectRatio;
    private float lastX;
    private float lastY;

    public GestureCropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                imageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(imageMatrix);
                return true;
            }
        });
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** Scales the picture up, if needed, so that it covers the view, centred. */
    public void setImageToWrapCropBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        imageMatrix.mapRect(bounds);
        if (bounds.width() < getWidth() || bounds.height() < getHeight()) {
            float scale = Math.max(getWidth() / bounds.width(), getHeight() / bounds.height());
            imageMatrix.postScale(scale, scale, bounds.centerX(), bounds.centerY());
            imageMatrix.mapRect(bounds, new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        }
        imageMatrix.postTranslate(getWidth() / 2f - bounds.centerX(), getHeight() / 2f - bounds.centerY());
        setImageMatrix(imageMatrix);
    }

    /** Starts again from the picture's own size, fitted to cover the view. */
    public void onImageLaidOut() {
        imageMatrix.reset();
        setImageToWrapCropBounds();
    }

    public void postRotate(float degrees) {
        imageMatrix.postRotate(degrees, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(imageMatrix);
    }

    /** Mirrors the picture left to right about the view's centre. */
    public void postReverse() {
        imageMatrix.postScale(-1f, 1f, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    imageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(imageMatrix);
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setImageToWrapCropBounds();
                return true;
            default:
                return true;
        }
    }
}
