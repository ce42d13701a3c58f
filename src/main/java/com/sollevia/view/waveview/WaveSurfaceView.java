/*
 * Draws three scrolling sine lines on a transparent SurfaceView layered above the window, using a
 * background thread. onSizeChanged samples one sine period across the view width into waveYs. The
 * thread's run loop calls drawFrame about every 10 ms, plotting every column of each line from
 * that table starting at the line's own index, then advancing the indexes by their steps. The loop
 * runs only while running (toggled by setAnim) and surfaceReady (set by the surface callbacks) are
 * true and the thread is still drawThread. onSizeChanged and drawFrame synchronize on the view, so
 * a frame never reads the table mid-rebuild.
 */
package com.sollevia.view.waveview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.sollevia.view.R;
import com.sollevia.view.utils.DensityUtils;

/**
 * 三条波纹
 */
public class WaveSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    private Context context;

    private SurfaceHolder holder;
    private Paint paint; //画笔

    private DrawFilter drawFilter; //用于画布抗锯齿

    /**
     * Precomputed y offsets, one per pixel column, covering one full sine period.
     */
    private float[] waveYs;
    private int width, height;
    /**
     * Radians per column, 2π/width, so column width would complete the cycle.
     */
    private float angleStep;
    /**
     * Read by the draw thread and written from the threads that call setAnim or the surface
     * callbacks, hence volatile.
     */
    private volatile boolean running = true;
    private volatile boolean surfaceReady;
    /**
     * The one thread allowed to keep looping; replacing it makes any older thread's loop condition
     * fail.
     */
    private volatile Thread drawThread;

    /**
     * Per instance values. A view without the attribute keeps 0.
     */
    private int peakValue;
    private int baseOffset;
    private int waveHeight;
    private float lineWidth;
    /**
     * Position in waveYs drawn at column 0 for each line, advanced every frame.
     */
    private int indexOne, indexTwo, indexThree; //波形索引
    private int speedOne, speedTwo, speedThree; //x轴每帧平移距离 dp

    /**
     * Per-frame index advance in pixels, the dp speeds converted for this display.
     */
    private int stepOne,stepTwo,stepThree;
    private int colorOne = defaultColorOne, colorTwo = defaultColorTwo, colorThree = defaultColorThree;

    public static final int defaultColorOne = Color.parseColor("#2984FF");
    public static final int defaultColorTwo = Color.parseColor("#3334E5");
    public static final int defaultColorThree = Color.parseColor("#45D0E6");

    public WaveSurfaceView(Context context) {
        this(context,null);
    }

    public WaveSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TWaveView, defStyleAttr, 0);
        int n = ta.getIndexCount();
        // The loop only visits attributes set in XML, so these defaults apply only when a set
        // value cannot be resolved. An unset colour keeps its declared default, and an unset speed
        // stays 0.
        int defaultValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            if ( attr == R.styleable.TWaveView_peakValue) {
                peakValue = ta.getDimensionPixelSize(attr, defaultValue);
            }else if (attr ==  R.styleable.TWaveView_waveColorOne) {
                colorOne = ta.getColor(attr, defaultColorOne);
            }else if (attr ==  R.styleable.TWaveView_waveColorTwo) {
                colorTwo = ta.getColor(attr, defaultColorTwo);
            }else if (attr ==  R.styleable.TWaveView_waveColorThree) {
                colorThree = ta.getColor(attr, defaultColorThree);
            }else if(attr ==  R.styleable.TWaveView_speedOne){
                speedOne = ta.getInteger(attr, 7);
            }else if(attr ==  R.styleable.TWaveView_speedTwo){
                speedTwo = ta.getInteger(attr, 5);
            }else if(attr ==  R.styleable.TWaveView_speedThree){
                speedThree = ta.getInteger(attr, 6);
            }else if(attr ==  R.styleable.TWaveView_waveHeight){
                waveHeight = ta.getDimensionPixelSize(attr, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics()));
            }
        }
        ta.recycle();

        // An unset speed stays 0, so that line keeps its phase and does not scroll.
        stepOne = DensityUtils.dp2px(context,speedOne);
        stepTwo = DensityUtils.dp2px(context,speedTwo);
        stepThree = DensityUtils.dp2px(context,speedThree);

        lineWidth = DensityUtils.dp2px(getContext(),1.5f); //线条宽度

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(colorOne);

        // Set on the canvas in drawFrame to add anti-aliasing and bitmap filtering to every draw
        // call.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        holder = getHolder();
        holder.addCallback(this);
        // Drawn above the window with a transparent pixel format so cleared pixels show what lies
        // behind.
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Starts the loop while running is true. setAnim(false) or surface destruction
        // ends it.
        surfaceReady = true;
        startDrawThread();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clearing the flag first makes the loop exit, and join then waits for the current frame
        // so nothing draws on a destroyed surface. The identity check avoids a thread joining
        // itself.
        surfaceReady = false;
        Thread t = drawThread;
        if (t != null && t != Thread.currentThread()) {
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void startDrawThread() {
        // Each call creates a new thread; the run loop's identity check retires any thread started
        // earlier.
        if (running && surfaceReady) {
            drawThread = new Thread(this);
            drawThread.start();
        }
    }

    @Override
    protected synchronized void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // Rebuilt on every size change. With width 360, angleStep is π/180, so waveYs[90] is
        // baseOffset plus peakValue and waveYs[270] is baseOffset minus peakValue.
        waveYs = new float[width];
        angleStep = (float) (2 * Math.PI / width);
        for (int i = 0; i < width; i++) {
            waveYs[i] = (float) (peakValue * Math.sin(angleStep * i) + baseOffset);
        }
    }

    @Override
    public void run() {
        // Ends once animation is switched off, the surface is gone, or a newer thread has replaced
        // this one.
        while (running && surfaceReady && Thread.currentThread() == drawThread) {
            drawFrame();
            try {
                // Frames are spaced by the draw time plus this sleep.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt does not end the loop by itself.
                e.printStackTrace();
            }
        }
    }

    public void setAnim(Boolean anim) {
        // True only when anim differs from the current state, so repeating the same value does
        // nothing. Switching on starts a fresh thread; switching off lets the loop end at its next
        // check.
        if (!running == anim) {
            running = anim;
            if (anim) startDrawThread();
            postInvalidate();
        }
    }

    private synchronized void drawFrame(){
        Canvas canvas = null;
        try {
            // If lockCanvas returns null, the exception below is logged and nothing is
            // unlocked.
            canvas = holder.lockCanvas();

            Paint clearPaint = new Paint();
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPaint(clearPaint);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

            canvas.setDrawFilter(drawFilter);
            // Each counter tracks columns that have wrapped past the end of waveYs and equals
            // index + i - width, so the line continues from the start of the table. With width 100
            // and indexOne 30, columns 0..69 use entries 30..99 and columns 70..99 use entries
            // 0..29.
            int waveOneNum = 0;
            int waveTwoNum = 0;
            int waveThreeNum = 0;

            for (int i = 0; i < width; i++) {
                paint.setColor(colorOne);
                if(indexOne + i < width){
                    // Larger table values lift the line; a value of 0 sits waveHeight pixels above
                    // the bottom edge. Each column gets a vertical segment lineWidth tall.
                    float y = height - waveYs[indexOne + i] - waveHeight;
                    canvas.drawLine(i, y, i, y + lineWidth, paint);
                }else{
                    float y = height - waveYs[waveOneNum] - waveHeight;
                    canvas.drawLine(i, y, i, y + lineWidth, paint);
                    waveOneNum ++;
                }
                paint.setColor(colorTwo);
                if(indexTwo + i < width){
                    float y = height - waveYs[indexTwo + i] - waveHeight;
                    canvas.drawLine(i, y, i, y + lineWidth, paint);
                }else{
                    float y = height - waveYs[waveTwoNum] - waveHeight;
                    canvas.drawLine(i, y, i, y + lineWidth, paint);
                    waveTwoNum ++;
                }
                paint.setColor(colorThree);
                if(indexThree + i < width){
                    float y = height - waveYs[indexThree + i] - waveHeight;
                    canvas.drawLine(i, y, i, y + lineWidth, paint);
                }else{
                    float y = height - waveYs[waveThreeNum] - waveHeight;
                    canvas.drawLine(i, y, i, y + lineWidth, paint);
                    waveThreeNum ++;
                }
            }
            indexOne += stepOne;
            indexTwo += stepTwo;
            indexThree += stepThree;
            // Reaching the width resets an index to 0 rather than wrapping by modulo, so any
            // overshoot is dropped. An index exactly equal to width, possible for the second and
            // third lines, draws like 0 because every column takes the wrapped branch.
            if (indexOne >= width) indexOne = 0;
            if (indexTwo > width) indexTwo = 0;
            if (indexThree > width) indexThree = 0;
        } catch(Exception ex){
            // Any failure, including a null canvas, is only logged; the frame is skipped and the
            // loop goes on.
            Log.w("WaveSurfaceView", "drawFrame failed", ex);
        } finally {
            // Only a canvas that was actually locked is unlocked.
            if(canvas != null)
                holder.unlockCanvasAndPost(canvas);
        }
    }
}
