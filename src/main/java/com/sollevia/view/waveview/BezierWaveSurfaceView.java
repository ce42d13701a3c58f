/*
 * Animates three stroked wave lines on a transparent SurfaceView layered above the window. When
 * the surface is created, a repeating ValueAnimator sweeps an offset from 0 to the view width
 * every 1200 ms. Each update derives three offsets, builds one quadratic Bézier path per offset
 * and repaints the surface in drawWaves. The animator's range and the path geometry read width and
 * centerY as last set by onSizeChanged. surfaceDestroyed cancels the animator, and setAlpha
 * rewrites the three stroke colours with the new alpha.
 */
package com.sollevia.view.waveview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.LinearInterpolator;

import com.sollevia.view.utils.DensityUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 贝塞尔波浪SurfaceView
 */
public class BezierWaveSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable{
    public static final int transparentColor = Color.parseColor("#00ffffff");
    public static final int colorPrimary = Color.parseColor("#2984FF");
    public static final int colorSecondary = Color.parseColor("#3334E5");
    public static final int colorTertiary = Color.parseColor("#45D0E6");

    private Context context;
    private Paint paint;

    private SurfaceHolder holder;
    /**
     * Amplitude of every curve in pixels, 20 dp, set in initView.
     */
    private float waveHeight;
    private float width;
    /**
     * Vertical baseline of the waves, half the view height.
     */
    private float centerY = 0;
    /**
     * Horizontal shifts of the three paths; offsetTwo trails offsetOne by 90 px and offsetThree
     * leads it by 120 px.
     */
    private float offsetOne;
    private float offsetTwo;
    private float offsetThree;
    private ValueAnimator animator;
    /**
     * Current stroke colours; setAlpha replaces them with alpha-adjusted copies of the three
     * constants.
     */
    private int pathColorOne = colorPrimary;
    private int pathColorTwo = colorSecondary;
    private int pathColorThree = colorTertiary;


    public BezierWaveSurfaceView(Context context) {
        this(context, null);
    }

    public BezierWaveSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BezierWaveSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * Keeps the RGB channels of baseColor and puts alpha in the alpha channel, so colorPrimary
     * with 128 gives a half-transparent version of the same colour.
     */
    public static int changeAlpha(int baseColor, int alpha) {
        int a = alpha ;
        int r = Color.red(baseColor);
        int g = Color.green(baseColor);
        int b = Color.blue(baseColor);
        return Color.argb(a, r, g, b);
    }

    /**
     * Accepts only the eight-digit #AARRGGBB form, letters in either case. Anything else, such as
     * the six-digit "#2984FF", is replaced by the same string that defines transparentColor before
     * parsing.
     */
    public static int hextoColor(String color) {
        Pattern pattern = Pattern.compile("#[a-f0-9A-F]{8}");
        Matcher matcher = pattern.matcher(color);
        if (!matcher.matches()) {
            color = "#00ffffff";
        }
        return Color.parseColor(color);
    }

    /**
     * Segments are half a view-width long. Width 1000 gives 500 px segments, and the seven segments
     * run from -2000 to 1500, both shifted by the offset.
     */
    private Path buildWavePath(float offsets) {
        Path path = new Path();
        // One segment is half the width, so a down and an up segment make one period equal to the
        // width. Shifting by the animator's full range of 0 to width therefore redraws the same
        // shape, and the repeat shows no jump.
        float waveLenth = width/2;
        path.moveTo(-4*waveLenth+offsets, centerY);
        for (int i=-4;i<3;i++) {
            float startX = waveLenth*i+offsets;
            // Even i (-4, -2, 0, 2) puts the control point below the baseline and odd i above it;
            // Java's remainder is -1 for negative odd i, and y grows downward.
            if(i%2 == 0){
                path.quadTo(startX + waveLenth/2,centerY+waveHeight-0,startX+waveLenth,centerY);
            }else{
                path.quadTo(startX + waveLenth/2,centerY-waveHeight+0,startX+waveLenth,centerY);
            }
        }
        return path;
    }

    private void initView() {
        waveHeight = DensityUtils.dp2px(context,20);
        paint = new Paint();
        paint.setAntiAlias(true);
        // Stroke style draws only the outline of each open path.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtils.dp2px(context,1.5f));

        // Registering this view as callback ties animation start and stop to the surface
        // lifecycle. Top z-order plus the transparent format let content behind show through the
        // pixels drawWaves clears.
        holder = getHolder();
        holder.addCallback(this);
        setZOrderOnTop(true);
        holder.setFormat(PixelFormat.TRANSPARENT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        // Integer division: a height of 301 gives centerY 150.
        centerY = h/2;
    }

    @Override
    public void run() {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        Log.e("BecilWaveSurfaceView", "surfaceCreated");
        startAnimation();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.e("BecilWaveSurfaceView", "surfaceChanged");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.e("BecilWaveSurfaceView", "surface destroyed");
        // Stops updates so drawWaves is not called after the surface is gone.
        if (animator != null) animator.cancel();
    }

    private void startAnimation(){
        // Range and duration fix the speed: a width of 1000 px scrolls 1000 px per 1200 ms.
        animator = ValueAnimator.ofFloat(0, width);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            offsetOne = (float) animation.getAnimatedValue();
            // The fixed pixel gaps keep the three waves out of phase.
            offsetThree = offsetOne+120;
            offsetTwo = offsetOne - 90;
            drawWaves();
        });
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    @Override
    public void setAlpha(float alpha) {
        super.setAlpha(alpha);
        try {
            updateColors(alpha);
        }
        catch(Exception e){
            pathColorOne = transparentColor;
            pathColorTwo = transparentColor;
            pathColorThree = transparentColor;
        }
    }

    private void updateColors(float alpha){
        // Maps 0..1 to 0..255 by truncation, so alpha 0.5 gives 127.
        int alphaValue = (int) (255 * alpha);
        int col1 = colorPrimary;
        col1 = changeAlpha(col1,alphaValue);
        pathColorOne = col1;

        int col2 = colorSecondary;
        col2 = changeAlpha(col2,alphaValue);
        pathColorTwo = col2;

        int col3 = colorTertiary;
        col3 = changeAlpha(col3,alphaValue);
        pathColorThree = col3;
    }

    private void drawWaves(){
        // lockCanvas can return null when the surface is unavailable; the frame is then skipped
        // and nothing is unlocked.
        Canvas canvas = holder.lockCanvas();
        if(canvas == null)
            return;

        //每次绘制前清屏
        Paint clearPaint = new Paint();
        // CLEAR wipes the previous frame to transparent pixels so old curves do not linger.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawPaint(clearPaint);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));

        // Draw order decides overlap: the last path drawn, in pathColorThree at offsetThree, ends
        // up on top.
        paint.setColor(pathColorTwo);
        canvas.drawPath(buildWavePath(offsetOne), paint);
        paint.setColor(pathColorOne);
        canvas.drawPath(buildWavePath(offsetTwo), paint);
        paint.setColor(pathColorThree);
        canvas.drawPath(buildWavePath(offsetThree), paint);
        // Posting releases the lock taken above; each successful lockCanvas needs this one unlock.
        holder.unlockCanvasAndPost(canvas);
    }
}
