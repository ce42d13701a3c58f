/*
 * Round capture button that reads touch input. ACTION_DOWN schedules startRecordRunnable after the
 * long-press timeout, so a release before it fires counts as a tap and a hold starts recording.
 * While recording, progressRunnable redraws about every 50 ms and ends recording once
 * videoDuration has passed; ACTION_UP ends it earlier. ACTION_CANCEL stops recording without
 * reporting an end. The flags recording and recordStartedInGesture and the time recordStart are
 * shared by the touch handler, both runnables and onDraw, all of which run on the view's thread.
 */
package com.sollevia.camerakit.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 拍摄按钮：轻点拍照，长按录像（松开结束，到最长时长自动结束，太短报错），录像时外圈显示进度
 */
public class CameraVideoButton extends View {

    /**
     * endRecord reports a recording shorter than this many milliseconds as onDurationTooShortError
     * instead of onEndRecord.
     */
    private static final int MIN_RECORD_DURATION = 1000;

    public interface ActionListener {
        void onStartRecord();

        void onEndRecord();

        void onSingleTap();

        void onCancelled();

        void onDurationTooShortError();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private ActionListener actionListener;
    /**
     * Maximum recording length in ms, 10 s by default; it is also the denominator of the progress
     * arc, and a value of 0 ends recording on the first tick.
     */
    private int videoDuration = 10_000;
    private boolean videoEnabled = true;
    private boolean photoEnabled = true;
    private boolean recording;
    /**
     * Stays true after a recording has ended by itself while the finger is still down, so the
     * later ACTION_UP does not also count as a tap.
     */
    private boolean recordStartedInGesture;
    private long recordStart;

    private final Runnable startRecordRunnable = this::startRecord;
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            // For example, with videoDuration 10000 the first tick at or after 10000 ms ends the
            // recording, so the end can come up to about one 50 ms interval late.
            if (SystemClock.uptimeMillis() - recordStart >= videoDuration) {
                endRecord();
            } else {
                invalidate();
                postDelayed(this, 50);
            }
        }
    };

    public CameraVideoButton(Context context) {
        super(context);
    }

    public CameraVideoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraVideoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * @param duration 最长录像时长（毫秒）
     */
    public void setVideoDuration(int duration) {
        this.videoDuration = duration;
    }

    public void enableVideoRecording(boolean enable) {
        this.videoEnabled = enable;
    }

    public void enablePhotoTaking(boolean enable) {
        this.photoEnabled = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reset on every new press so an earlier gesture's recording cannot suppress this
                // gesture's tap.
                recordStartedInGesture = false;
                if (videoEnabled) {
                    // With video disabled nothing is posted, so every release is handled as a
                    // possible tap.
                    postDelayed(startRecordRunnable, ViewConfiguration.getLongPressTimeout());
                }
                // Consuming DOWN is what makes the view receive the following UP and CANCEL
                // events.
                return true;
            case MotionEvent.ACTION_UP:
                // Dropping the pending start first means a release before the long-press timeout
                // never starts a recording.
                removeCallbacks(startRecordRunnable);
                if (recording) {
                    endRecord();
                } else if (!recordStartedInGesture && photoEnabled && actionListener != null) {
                    actionListener.onSingleTap();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startRecordRunnable);
                // Cancel clears recording directly instead of calling endRecord, so the listener
                // gets only onCancelled and neither end callback.
                if (recording) {
                    recording = false;
                    removeCallbacks(progressRunnable);
                    invalidate();
                }
                if (actionListener != null) {
                    actionListener.onCancelled();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRecord() {
        recording = true;
        recordStartedInGesture = true;
        recordStart = SystemClock.uptimeMillis();
        if (actionListener != null) {
            actionListener.onStartRecord();
        }
        // Posted rather than run directly, so the first progress tick runs on a later pass of the
        // message loop.
        post(progressRunnable);
    }

    private void endRecord() {
        recording = false;
        removeCallbacks(progressRunnable);
        invalidate();
        if (actionListener == null) {
            return;
        }
        // Example: a release 700 ms after start reports too short, while one at 1500 ms reports
        // onEndRecord.
        if (SystemClock.uptimeMillis() - recordStart < MIN_RECORD_DURATION) {
            actionListener.onDurationTooShortError();
        } else {
            actionListener.onEndRecord();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(startRecordRunnable);
        removeCallbacks(progressRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the smaller side, so the button stays circular in a non-square view.
        float radius = Math.min(cx, cy);
        // Ring width is 15% of the radius; for a 200 px view that gives radius 100 and ring 15, so
        // the white disc has radius 85 when idle and 70 while recording.
        float ring = radius * 0.15f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x80FFFFFF);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius - ring * (recording ? 2 : 1), paint);
        if (recording) {
            // Progress is capped at 1; 2500 ms into a 10000 ms limit gives 0.25, which is a
            // 90-degree arc.
            float progress = Math.min(1f, (SystemClock.uptimeMillis() - recordStart) / (float) videoDuration);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(ring);
            paint.setColor(Color.parseColor("#FF4A4A"));
            // Inset by half the stroke width so the stroked arc stays inside the outer circle.
            arcRect.set(cx - radius + ring / 2, cy - radius + ring / 2, cx + radius - ring / 2, cy + radius - ring / 2);
            // A start of -90 degrees puts the arc's start at twelve o'clock, and it grows
            // clockwise.
            canvas.drawArc(arcRect, -90, 360 * progress, false, paint);
        }
    }
}
