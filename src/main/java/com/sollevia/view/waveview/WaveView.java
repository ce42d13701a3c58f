/*
 * Draws three coloured sine waves that scroll sideways at separate speeds above the bottom edge of
 * the view. onSizeChanged fills wavePoints with one full sine period, one value per pixel column.
 * onDraw reads that shared table at three moving offsets, wrapping past its end, then advances
 * each offset by its pixel step. While anim is true, every onDraw starts a thread that runs
 * refresh, which requests the next frame, so the animation continues until setAnim(false).
 * Colours, amplitude, speeds and the height above the bottom come from the TWaveView XML
 * attributes read in the constructor.
 */
package com.sollevia.view.waveview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.sollevia.view.utils.DensityUtils;
import com.sollevia.view.R;

/**
 * 波形view
 * <p>可调用{@link #setAnim(Boolean)} 方法设置动画开关</p>
 *
 * @attr peakValue 设置波形最大波峰的值
 * @attr waveColorOne 设置第一个波的颜色
 * @attr waveColorTwo 设置第二个波的颜色
 * @attr waveColorThree 设置第三个波的颜色
 * @attr speedOne 重置第一个波的速度
 * @attr speedTwo 重置第二个波的速度
 * @attr speedThree 重置第三个波的速度
 * @attr waveHeight 设置波形距底部的高度
 */
public class WaveView extends View {

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;


        // Only attributes actually set in XML are visited by this loop, so each default argument
        // below is used only for its own index. An unset colour keeps its default and an unset speed or size
        // keeps its current value.
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TWaveView, defStyleAttr, 0);
        int indexCount = array.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int attr = array.getIndex(i);
            if (attr == R.styleable.TWaveView_peakValue) {
                // peakValue and waveHeight are stored in pixels. peakValue is used only when
                // onSizeChanged builds the point table, so it must be set before the first layout.
                peakValue = array.getDimensionPixelSize(attr, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics())));
            } else if (attr == R.styleable.TWaveView_waveColorOne) {
                this.waveColorOne = array.getColor(attr, defaultWaveColorOne);
            } else if (attr == R.styleable.TWaveView_waveColorTwo) {
                this.waveColorTwo = array.getColor(attr, defaultWaveColorTwo);
            } else if (attr == R.styleable.TWaveView_waveColorThree) {
                this.waveColorThree = array.getColor(attr, defaultWaveColorThree);
            } else if (attr == R.styleable.TWaveView_speedOne) {
                speedOne = array.getInteger(attr, 7);
            } else if (attr == R.styleable.TWaveView_speedTwo) {
                speedTwo = array.getInteger(attr, 5);
            } else if (attr == R.styleable.TWaveView_speedThree) {
                speedThree = array.getInteger(attr, 6);
            } else if (attr == R.styleable.TWaveView_waveHeight) {
                waveHeight = array.getDimensionPixelSize(attr, (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics())));
            }
        }
        array.recycle();

        // Each speed is a per-frame amount passed through DensityUtils.dp2px. onDraw adds the
        // resulting pixel step to that wave's offset after every frame, so a speed of 0 leaves
        // that wave still.
        speedStepOne = DensityUtils.dp2px(this.context, speedOne);
        speedStepTwo = DensityUtils.dp2px(this.context, speedTwo);
        speedStepThree = DensityUtils.dp2px(this.context, speedThree);

        lineWidth = DensityUtils.dp2px(getContext(), 1.5f);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(waveColorOne);

        // Applied to the canvas at the start of each onDraw, so all three waves are drawn with
        // anti-aliasing and bitmap filtering.
        drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);//抗锯齿
    }

    private Context context;
    /**
     * 第一个波的颜色
     */
    public static final int defaultWaveColorOne = Color.parseColor("#2984FF");
    public static final int defaultWaveColorTwo = Color.parseColor("#3334E5");
    public static final int defaultWaveColorThree = Color.parseColor("#45D0E6");

    private int waveColorOne = defaultWaveColorOne, waveColorTwo = defaultWaveColorTwo, waveColorThree = defaultWaveColorThree;
    /**
     * The maximum fluctuation value of waves, that is, the amplitude of positive-negative fluctuation
     */
    private int peakValue;
    /**
     * Baseline offset of waves
     */
    private int baseOffset;

    private int waveHeight;

    /**
     * View width in pixels, one wave point per pixel column
     */
    private int waveCount;
    /**
     * Viewheight
     */
    private int viewHeight;
    /**
     * Wave point set
     */
    private float[] wavePoints;
    /**
     * Angle(radian) per unit step
     */
    private float angleStep;
    /**
     * Wave width
     */
    private float lineWidth;
    /**
     * Wave offsets
     */
    private int offsetOne, offsetTwo, offsetThree;
    /**
     * Wave movement speed
     */
    private int speedOne, speedTwo, speedThree;

    private int speedStepOne, speedStepTwo, speedStepThree;

    private Paint paint;
    private DrawFilter drawFilter;

    /**
     * onDraw runs this on a freshly started thread. postInvalidate is the View call that may
     * request a redraw from a thread other than the UI thread.
     */
    private Runnable refreshRunnable = () -> refresh();

    /**
     * The 10 ms sleep happens on the worker thread, so the UI thread is not blocked. An
     * interruption is only printed.
     */
    private void refresh() {
        try {
            postInvalidate();
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(drawFilter);

        // Each counter counts the columns of its wave that have wrapped past the end of the table.
        // That makes it equal to (i + offset) - waveCount, the index counted again from the start.
        int pOne = 0, pTwo = 0, pThree = 0;
        // Draw a line on each row of pixels in width
        for (int i = 0; i < waveCount; i++) {
            paint.setColor(waveColorOne);

            // For example, with a width of 360 and offsetOne 100, columns 0–259 read points
            // 100–359 and columns 260–359 read points 0–99. The wave therefore appears shifted
            // left by the offset.
            if (i + offsetOne < waveCount) {
                // Canvas y grows downward, so a larger point value is drawn higher. Each column
                // gets a vertical segment lineWidth pixels tall whose top sits waveHeight pixels
                // above the sine height measured from the bottom edge.
                canvas.drawLine(i, viewHeight - wavePoints[i + offsetOne] - waveHeight, i, viewHeight - wavePoints[i + offsetOne] + lineWidth - waveHeight, paint);
            } else {
                canvas.drawLine(i, viewHeight - wavePoints[pOne] - waveHeight, i, viewHeight - wavePoints[pOne] + lineWidth - waveHeight, paint);
                pOne++;
            }

            paint.setColor(waveColorTwo);

            if (i + offsetTwo < waveCount) {
                canvas.drawLine(i, viewHeight - wavePoints[i + offsetTwo] - waveHeight, i, viewHeight - wavePoints[i + offsetTwo] + lineWidth - waveHeight, paint);
            } else {
                canvas.drawLine(i, viewHeight - wavePoints[pTwo] - waveHeight, i, viewHeight - wavePoints[pTwo] + lineWidth - waveHeight, paint);
                pTwo++;
            }

            paint.setColor(waveColorThree);

            if (i + offsetThree < waveCount) {
                canvas.drawLine(i, viewHeight - wavePoints[i + offsetThree] - waveHeight, i, viewHeight - wavePoints[i + offsetThree] + lineWidth - waveHeight, paint);

            } else {
                canvas.drawLine(i, viewHeight - wavePoints[pThree] - waveHeight, i, viewHeight - wavePoints[pThree] + lineWidth - waveHeight, paint);

                pThree++;
            }
        }

        // Advancing the offsets after drawing moves every wave left by its own step on the next
        // frame.
        offsetOne += (speedStepOne);
        offsetTwo += (speedStepTwo);
        offsetThree += (speedStepThree);

        // Resetting to 0 keeps each offset within the one-period table.
        if (offsetOne >= waveCount) {
            offsetOne = 0;
        }
        if (offsetTwo > waveCount) {
            offsetTwo = 0;
        }
        if (offsetThree > waveCount) {
            offsetThree = 0;
        }

        // This is the only place the next frame is scheduled. With anim false, drawing stops after
        // the current frame.
        if (anim) {
            new Thread(refreshRunnable).start();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The table holds one point per pixel column. With a width of 0 the table is empty and
        // onDraw draws nothing.
        waveCount = w;
        viewHeight = h;// 获取View高度/px
        wavePoints = new float[waveCount];
        // For a width of 360, angleStep is 2π/360 ≈ 0.01745 rad. The table therefore spans exactly
        // one sine period, and point 90 equals peakValue + baseOffset.
        angleStep = (float) ((2 * Math.PI) / w);// 计算每个位置的点之间的角度(弧度)

        for (int i = 0; i < waveCount; i++) {
            // If peakValue is 0, every point equals baseOffset and all three waves are flat lines.
            wavePoints[i] = (float) (peakValue * Math.sin(angleStep * i) + baseOffset);
        }
    }

    /**
     * Set animation switch. The animation is on by default.
     */
    private boolean anim = true;

    /**
     * ifAnim must be non-null, because it is unboxed for the comparison. Turning the animation on
     * calls postInvalidate, which restarts the chain of frames from onDraw. Turning it off stops
     * the chain at the next onDraw.
     */
    public void setAnim(Boolean ifAnim) {
        if (anim == ifAnim) return;
        this.anim = ifAnim;
        postInvalidate();
    }

}
