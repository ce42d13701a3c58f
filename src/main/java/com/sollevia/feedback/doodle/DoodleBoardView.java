/*
 * Drawing surface that shows a background bitmap with a transparent stroke layer on top of it.
 * Touch gestures are drawn straight onto drawnBitmap through drawCanvas as they happen, and each
 * finished gesture is recorded in paths so that isScrawl can report whether anything was drawn.
 * setBackgroundBitmap must run before any touch, clear or export, because it creates the stroke
 * layer and its canvas at the background's size. getDoodleBoardBitmap flattens both layers into a
 * new bitmap for saving.
 */
package com.sollevia.feedback.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sollevia.feedback.R;

import java.util.ArrayList;
import java.util.List;

public class DoodleBoardView extends View {

    private Paint brushPaint;
    /**
     * Uses PorterDuff CLEAR, so its strokes erase pixels of the stroke layer and reveal the
     * background instead of painting a colour.
     */
    private Paint eraserPaint;

    private Bitmap backgroundBitmap;
    /**
     * Transparent ARGB_8888 layer holding every stroke; it is always the same size as
     * backgroundBitmap.
     */
    private Bitmap drawnBitmap;

    private Canvas drawCanvas;

    private Path currentPath;

    /**
     * One entry per completed gesture, appended on ACTION_UP; its emptiness drives isScrawl.
     */
    private List<PathInfo> paths = new ArrayList<>();

    private float currentX;
    private float currentY;
    private float lastX;
    private float lastY;

    private Context context;

    private boolean isEraser;

    public DoodleBoardView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public DoodleBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    /**
     * Starts with the red brush; stroke widths come from dimension resources in pixels.
     */
    private void initPaints() {
        brushPaint = new Paint();
        brushPaint.setStyle(Paint.Style.STROKE);
        brushPaint.setColor(ContextCompat.getColor(context, R.color.color_brush_red));
        brushPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.brush_paint_width));
        brushPaint.setAntiAlias(true);
        brushPaint.setDither(true);
        brushPaint.setFilterBitmap(true);
        eraserPaint = new Paint();
        eraserPaint.setStyle(Paint.Style.STROKE);
        eraserPaint.setColor(Color.TRANSPARENT);
        eraserPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.eraser_paint_width));
        PorterDuffXfermode xfermode;
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        eraserPaint.setXfermode(xfermode);
    }

    /**
     * Wipes the stroke layer to transparent; postInvalidate may be called from any thread.
     */
    public void clearDoodleBoard() {
        drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        paths.clear();
        postInvalidate();
    }

    /**
     * Undoes the latest gesture by wiping the layer and redrawing the remaining paths in order;
     * the current brush colour is saved and restored around the replay.
     */
    public void clearLastDrawPath() {
        if (paths != null && !paths.isEmpty()) {
            paths.remove(paths.size() - 1);
            drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            int brushColor = brushPaint.getColor();
            for (PathInfo pathInfo : paths) {
                brushPaint.setColor(pathInfo.getStrokeWidth());
                drawCanvas.drawPath(pathInfo.getPath(), pathInfo.isEraser() ? eraserPaint : brushPaint);
            }
            brushPaint.setColor(brushColor);
            postInvalidate();
        }
    }

    /**
     * The output is the background's size, and both layers are drawn at the origin; this works
     * because drawnBitmap was created with identical dimensions.
     */
    public Bitmap getDoodleBoardBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        canvas.drawBitmap(drawnBitmap, 0, 0, null);
        canvas.save();
        return bitmap;
    }

    /**
     * Becomes true once a gesture has ended and returns to false after clearDoodleBoard or after
     * the last path has been undone.
     */
    public boolean isScrawl() {
        return paths != null && !paths.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The recycled checks keep drawing a recycled bitmap, which throws, out of onDraw.
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            canvas.drawBitmap(backgroundBitmap, 0, 0, null);
        }
        if (drawnBitmap != null && !drawnBitmap.isRecycled()) {
            canvas.drawBitmap(drawnBitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                currentPath = new Path();
                currentPath.moveTo(lastX, lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                currentY = event.getY();
                // The control point equals the previous point, so each segment is effectively a
                // straight line from the previous sample to the current one.
                currentPath.quadTo(lastX, lastY, currentX, currentY);
                // The stroke is drawn onto the persistent layer during the gesture, so it appears
                // live and remains after the finger lifts.
                drawCanvas.drawPath(currentPath, isEraser ? eraserPaint : brushPaint);
                lastX = currentX;
                lastY = currentY;
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                Paint paint = isEraser ? eraserPaint : brushPaint;
                // Stores the path with the active paint's colour and the eraser flag so that
                // clearLastDrawPath can replay it.
                paths.add(new PathInfo(currentPath, paint.getColor(), isEraser));
                break;
        }
        // Returning true claims the gesture, so the view keeps receiving its MOVE and UP events.
        return true;
    }

    public void setBackgroundBitmap(Bitmap bitmap) {
        backgroundBitmap = bitmap;

        // Recreating the layer discards any strokes already drawn on it.
        drawnBitmap = Bitmap.createBitmap(backgroundBitmap.getWidth(), backgroundBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        drawCanvas = new Canvas(drawnBitmap);
    }


    /**
     * Types 1 to 5 set a brush colour and leave eraser mode; 6 turns on the eraser and keeps the
     * brush colour for later; other values do nothing. The change applies only to strokes started
     * afterwards.
     */
    public void setPaintType(int type) {
        if (context == null) {
            return;
        }
        switch (type) {
            case 1:
                isEraser = false;
                brushPaint.setColor(ContextCompat.getColor(context, R.color.color_brush_red));
                break;
            case 2:
                isEraser = false;
                brushPaint.setColor(ContextCompat.getColor(context, R.color.color_brush_orange));
                break;
            case 3:
                isEraser = false;
                brushPaint.setColor(ContextCompat.getColor(context, R.color.color_brush_blue));
                break;
            case 4:
                isEraser = false;
                brushPaint.setColor(ContextCompat.getColor(context, R.color.color_brush_green));
                break;
            case 5:
                isEraser = false;
                brushPaint.setColor(ContextCompat.getColor(context, R.color.color_brush_white));
                break;
            case 6:
                isEraser = true;
                break;
        }
    }

}
