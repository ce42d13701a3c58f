/*
 * A horizontal slider with evenly spaced tick marks and a round white thumb with a shadow that
 * selects one tick. onSizeChanged turns the padded size and sectionCount into tick positions and
 * the thumb radius. onDraw paints the line, the ticks and the thumb from that state. onTouchEvent
 * either drags the thumb, when the touch starts near the selected tick, or treats the touch as a
 * tap on a tick. It reports changes through OnSeekListener. setSectionCount must run before the
 * view is sized, because tick positions are only computed in onSizeChanged.
 */
package com.sollevia.view.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sollevia.view.R;
import com.sollevia.view.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ScaleView extends View {

    /**
     * Tick centres in view coordinates. They are rebuilt on each size change and read by drawing
     * and hit testing.
     */
    private List<Point> sectionPoints = new ArrayList<>();
    private int lineY = 0;
    /**
     * Finger x while dragging. It is reset to 0 on release or cancel.
     */
    private float thumbX = 0;
    private int centerY = 0;
    private int sectionCount;
    private int selectedPosition = 0;
    private int thumbRadius;
    private int sectionSpacing;
    private int lineColor;
    private int sectionColor;
    private int shadowWidth;
    private int sectionPointWidth;
    private int sectionPointHeight;
    private int lineHeight;
    private Paint linePaint;
    private Paint thumbPaint;
    private Paint sectionPaint;
    /**
     * The last index reported to the listener, so the same index is not reported twice during one
     * drag or on release.
     */
    private int lastSeekPosition = 0;
    private int contentWidth;
    private OnSeekListener onSeekListener;
    /**
     * True only while a gesture that began near the selected tick is in progress. It decides
     * whether the thumb follows the finger or sits on a tick.
     */
    private boolean draggable;

    public ScaleView(Context context) {
        this(context, null);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScaleView);
        lineColor = ta.getColor(R.styleable.ScaleView_section_line_color, Color.parseColor("#cccccc"));
        sectionColor = ta.getColor(R.styleable.ScaleView_section_color, Color.parseColor("#cccccc"));
        shadowWidth = (int) ta.getDimension(R.styleable.ScaleView_section_shadow_width, getResources().getDimension(R.dimen.scaleview_shadow_width));
        ta.recycle();

        sectionPointWidth = DensityUtils.dp2px(getContext(), 2);
        sectionPointHeight = DensityUtils.dp2px(getContext(), 7);
        lineHeight = DensityUtils.dp2px(getContext(), 2);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineHeight);
        linePaint.setStyle(Paint.Style.FILL);

        sectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sectionPaint.setColor(sectionColor);
        sectionPaint.setStrokeWidth(sectionPointWidth);
        sectionPaint.setStyle(Paint.Style.FILL);

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setStyle(Paint.Style.FILL);

        // Software rendering is used so the shadow layer set on thumbPaint is drawn around the
        // circle.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        thumbPaint.setShadowLayer(shadowWidth, 0, 0, Color.argb(50, 0, 0, 0));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawLine(sectionPoints.get(0).x, lineY, sectionPoints.get(sectionCount - 1).x, lineY, linePaint);

        for (int i = 0; i < sectionCount; i++) {
            canvas.drawLine(sectionPoints.get(i).x, lineY - sectionPointHeight / 2,
                    sectionPoints.get(i).x, lineY + sectionPointHeight / 2, sectionPaint);
        }

        float drawThumbX;
        if (draggable) {
            // The thumb is clamped to the span between the first tick and the matching right edge.
            // With padding 0, width 300, radius 18 and shadow 4, it stays within 22 to 278.
            if (thumbX < thumbRadius + shadowWidth + getPaddingLeft()) {
                thumbX = thumbRadius + shadowWidth + getPaddingLeft();
            }
            if (thumbX > contentWidth - thumbRadius - shadowWidth + getPaddingLeft()) {
                thumbX = contentWidth - thumbRadius - shadowWidth + getPaddingLeft();
            }
            drawThumbX = thumbX;
        } else {
            // When not dragging, the thumb sits exactly on the selected tick.
            drawThumbX = sectionPoints.get(selectedPosition).x;
        }
        canvas.drawCircle(drawThumbX, centerY, thumbRadius, thumbPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        centerY = getPaddingTop() + contentHeight / 2;
        lineY = centerY;
        // The height minus one shadow width is split in half. For example, a content height of 40
        // with a shadow of 4 gives a radius of 18.
        thumbRadius = (contentHeight - shadowWidth) / 2;
        // The width is spread across sectionCount-1 gaps after a thumb-plus-shadow margin on each
        // side. For example, width 300, margin 22 and 5 ticks give (300-44)/4 = 64. The ticks then
        // land at 22, 86, 150, 214 and 278.
        sectionSpacing = (contentWidth - 2 * (thumbRadius + shadowWidth)) / (sectionCount - 1);

        // 尺寸变化时重新计算各刻度点
        sectionPoints.clear();
        for (int i = 0; i < sectionCount; i++) {
            int pointX = thumbRadius + shadowWidth + sectionSpacing * i + getPaddingLeft();
            Point point = new Point(pointX, centerY);
            sectionPoints.add(point);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float downX = event.getX();
                // Dragging starts only if the touch lands within the thumb radius plus 15dp of the
                // currently selected tick.
                draggable = Math.abs(sectionPoints.get(selectedPosition).x - downX) <= thumbRadius + DensityUtils.dp2px
                        (getContext(), 15);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!draggable) return true;
                thumbX = event.getX();
                invalidate();

                // While dragging, the listener hears about each new tick the thumb passes within
                // one radius of. It can fire several times in one drag.
                for (int i = 0; i < sectionPoints.size(); i++) {
                    if (Math.abs(sectionPoints.get(i).x - thumbX) < thumbRadius) {
                        if (lastSeekPosition != i) {
                            if (onSeekListener != null) {
                                onSeekListener.onSeek(i);
                            }
                            lastSeekPosition = i;
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                // After a drag, release snaps to a tick within half a spacing; on a tie the later
                // tick wins. Past the last tick selects the last, and left of the first tick
                // selects the first.
                if (draggable) {
                    if (upX < sectionPoints.get(0).x) {
                        selectedPosition = 0;
                    } else if (upX > sectionPoints.get(sectionCount - 1).x) {
                        selectedPosition = sectionCount - 1;
                    } else {
                        for (int i = 0; i < sectionPoints.size(); i++) {
                            if (Math.abs(sectionPoints.get(i).x - upX) <= sectionSpacing / 2) {
                                selectedPosition = i;
                            }
                        }
                    }
                } else {
                    // 判断是否点击到某个圆点
                    for (int i = 0; i < sectionPoints.size(); i++) {
                        // A tap selects a tick only if it falls within one thumb radius of it.
                        // Otherwise the selection is unchanged.
                        if (Math.abs(sectionPoints.get(i).x - upX) < thumbRadius) {
                            selectedPosition = i;
                        }
                    }
                }

                draggable = false;
                thumbX = 0;
                invalidate();
                // If the final position equals the last reported one, the method returns here. It
                // skips both the callback and the resync at the end.
                if (lastSeekPosition == selectedPosition) return true;
                if (onSeekListener != null) {
                    onSeekListener.onSeek(selectedPosition);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                draggable = false;
                thumbX = 0;
                invalidate();
                return true;
            default:
                return true;
        }
        // This is reached after ACTION_DOWN, and after ACTION_UP when the selection changed. It
        // resyncs the last reported index with the committed selection.
        lastSeekPosition = selectedPosition;
        return true;
    }

    /**
     * Moves the thumb without notifying the listener and without updating lastSeekPosition.
     */
    public void seekTo(int position) {
        this.selectedPosition = position;
        invalidate();
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        linePaint.setStrokeWidth(lineHeight);
        invalidate();
    }

    public void setOnSeekListener(OnSeekListener onSeekListener) {
        this.onSeekListener = onSeekListener;
    }

    public void setSectionCount(int sectionCount) {
        // Only stores the count. Tick positions change on the next size change.
        this.sectionCount = sectionCount;
    }

    public void setSectionPointHeight(int sectionPointHeight) {
        // This takes effect on the next redraw, because no invalidate is requested here.
        this.sectionPointHeight = sectionPointHeight;
    }

    public void setSectionPointWidth(int sectionPointWidth) {
        this.sectionPointWidth = sectionPointWidth;
        sectionPaint.setStrokeWidth(sectionPointWidth);
        invalidate();
    }

    public void setSelectPosition(int selectPosition) {
        // Unlike seekTo, this does not redraw, so the thumb moves only when the view is next
        // drawn.
        this.selectedPosition = selectPosition;
    }

    public interface OnSeekListener {
        void onSeek(int position);
    }

}
