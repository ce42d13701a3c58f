/*
 * A full-screen camera preview with an overlay that reads barcodes and QR codes with zxing core.
 * The camera opens only once the surface exists and onResume has been called, and it closes on
 * onPause or when the surface goes away. Each preview frame is decoded on its own thread, one at a
 * time. The result comes back on the main thread, and the first code found goes to the listener.
 * That first result sets done, which stops decoding and the moving laser line until onResume
 * clears it. In this stub the barcode bitmap given to the listener is always null, where the
 * library passes the scanned image.
 */
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.client.result.ResultParser;

/**
 * Stand-in for the zxing scanner view library (com.mylhyl.zxing.scanner, not served; zxing core is): a camera preview (platform camera API) whose frames are
 * decoded with zxing core; over it a framed square with a moving laser line and a text below.
 * The first code read goes to the listener and scanning stops until onResume.
 */
public class ScannerView extends FrameLayout implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final SurfaceView surfaceView;
    private final FrameView frameView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnScannerCompletionListener listener;
    private Camera camera;
    private boolean surfaceReady;
    private boolean resumed;
    private boolean decoding;
    private volatile boolean done;

    private int frameTopMarginDp;
    private int frameWidthDp = 220;
    private int frameHeightDp = 220;
    private int cornerLengthDp = 15;
    private int cornerWidthDp = 2;
    private int boundColor = 0xFFFFFFFF;
    private int laserColor = 0xFF00FF00;
    private int laserLineHeightDp = 1;
    private int laserMoveSpeed = 6;
    private Bitmap laserLine;
    private String text;
    private int textSizeSp = 14;
    private int textColor = 0xFFFFFFFF;
    private boolean textBelow = true;
    private int textMarginDp = 10;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        frameView = new FrameView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    public void setLaserFrameTopMargin(int dp) {
        frameTopMarginDp = dp;
        frameView.invalidate();
    }

    public void setLaserFrameSize(int widthDp, int heightDp) {
        frameWidthDp = widthDp;
        frameHeightDp = heightDp;
        frameView.invalidate();
    }

    public void setLaserFrameCornerLength(int dp) {
        cornerLengthDp = dp;
    }

    public void setLaserFrameCornerWidth(int dp) {
        cornerWidthDp = dp;
    }

    public void setLaserFrameBoundColor(int color) {
        boundColor = color;
    }

    public void setLaserColor(int color) {
        laserColor = color;
    }

    public void setLaserLineHeight(int dp) {
        laserLineHeightDp = dp;
    }

    public void setLaserMoveSpeed(int speed) {
        laserMoveSpeed = speed;
    }

    public void setLaserLineResId(int resId) {
        laserLine = BitmapFactory.decodeResource(getResources(), resId);
    }

    public void setDrawText(String text, int textSizeSp, int textColor, boolean below, int marginDp) {
        this.text = text;
        this.textSizeSp = textSizeSp;
        this.textColor = textColor;
        this.textBelow = below;
        this.textMarginDp = marginDp;
        frameView.invalidate();
    }

    public void onResume() {
        resumed = true;
        done = false;
        openCamera();
    }

    public void onPause() {
        resumed = false;
        closeCamera();
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private Rect frameRect() {
        int w = dp(frameWidthDp);
        int h = dp(frameHeightDp);
        int left = (getWidth() - w) / 2;
        int top = frameTopMarginDp > 0 ? dp(frameTopMarginDp) : (getHeight() - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    private void openCamera() {
        if (camera != null || !surfaceReady || !resumed) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceView.getHolder());
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            try {
                camera.stopPreview();
            } catch (RuntimeException e) {
                // not previewing
            }
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (done || decoding || data == null) {
            return;
        }
        Camera.Size size;
        try {
            size = cam.getParameters().getPreviewSize();
        } catch (RuntimeException e) {
            return;
        }
        decoding = true;
        final int width = size.width;
        final int height = size.height;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Result result = null;
                try {
                    PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
                    result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                } catch (Exception e) {
                    // nothing readable in this frame
                } finally {
                    reader.reset();
                }
                final Result found = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        decoding = false;
                        if (found != null && !done) {
                            done = true;
                            if (listener != null) {
                                listener.onScannerCompletion(found, ResultParser.parseResult(found), null);
                            }
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        closeCamera();
    }

    private class FrameView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private int laserOffset;

        FrameView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Rect frame = frameRect();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x60000000);
            canvas.drawRect(0, 0, getWidth(), frame.top, paint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
            canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, paint);
            canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), paint);

            paint.setColor(boundColor);
            int cl = dp(cornerLengthDp);
            int cw = dp(cornerWidthDp);
            canvas.drawRect(frame.left, frame.top, frame.left + cl, frame.top + cw, paint);
            canvas.drawRect(frame.left, frame.top, frame.left + cw, frame.top + cl, paint);
            canvas.drawRect(frame.right - cl, frame.top, frame.right, frame.top + cw, paint);
            canvas.drawRect(frame.right - cw, frame.top, frame.right, frame.top + cl, paint);
            canvas.drawRect(frame.left, frame.bottom - cw, frame.left + cl, frame.bottom, paint);
            canvas.drawRect(frame.left, frame.bottom - cl, frame.left + cw, frame.bottom, paint);
            canvas.drawRect(frame.right - cl, frame.bottom - cw, frame.right, frame.bottom, paint);
            canvas.drawRect(frame.right - cw, frame.bottom - cl, frame.right, frame.bottom, paint);

            int lineTop = frame.top + laserOffset;
            if (laserLine != null) {
                canvas.drawBitmap(laserLine, null, new Rect(frame.left, lineTop, frame.right, lineTop + Math.max(dp(laserLineHeightDp), laserLine.getHeight())), paint);
            } else {
                paint.setColor(laserColor);
                canvas.drawRect(frame.left, lineTop, frame.right, lineTop + dp(laserLineHeightDp), paint);
            }
            laserOffset += laserMoveSpeed;
            if (laserOffset >= frame.height()) {
                laserOffset = 0;
            }

            if (text != null) {
                paint.setColor(textColor);
                paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, getResources().getDisplayMetrics()));
                paint.setTextAlign(Paint.Align.CENTER);
                float y = textBelow ? frame.bottom + dp(textMarginDp) + paint.getTextSize() : frame.top - dp(textMarginDp);
                canvas.drawText(text, getWidth() / 2f, y, paint);
            }
            if (!done) {
                postInvalidateDelayed(20, frame.left, frame.top, frame.right, frame.bottom);
            }
        }
    }
}
