// Stand-in for the CalendarView widget library (com.haibin.calendarview), which is not served: one
// week row of seven day cells. Subclasses draw the selection, the text and the scheme mark; a tap
// selects the day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * One week row split into seven equal cells: onDraw has the subclass draw each day's selection,
 * scheme mark and text, and a tap selects the touched cell through the pager. Paint colours and
 * sizes are fixed here, whereas the library takes them from the CalendarView's attributes. The
 * three draw methods have default bodies here, whereas the library declares them abstract.
 */
public abstract class WeekView extends View {

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    private CalendarViewDelegate delegate;
    private WeekViewPager pager;
    private List<Calendar> days = Collections.emptyList();
    private boolean hooked;

    public WeekView(Context context) {
        super(context);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setColor(Color.BLACK);
        mCurMonthTextPaint.setTextSize(CalendarUtil.dipToPx(context, 14));
        mSelectTextPaint.setTextAlign(Paint.Align.CENTER);
        mSelectTextPaint.setColor(Color.WHITE);
        mSelectTextPaint.setTextSize(CalendarUtil.dipToPx(context, 14));
        mSelectTextPaint.setFakeBoldText(true);
        mCurMonthTextPaint.setFakeBoldText(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.RED);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(Color.RED);
    }

    void setup(CalendarViewDelegate delegate, WeekViewPager pager, List<Calendar> days) {
        this.delegate = delegate;
        this.pager = pager;
        this.days = days;
    }

    /** Runs once before the first drawing, after the paints are set up. */
    protected void onPreviewHook() {
    }

    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        return false;
    }

    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, mTextBaseLine,
                isSelected ? mSelectTextPaint : mCurMonthTextPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hooked) {
            hooked = true;
            onPreviewHook();
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = delegate != null && delegate.schemeOf(day) != null;
            boolean selected = delegate != null && day.equals(delegate.selectedCalendar);
            boolean drawn = selected && onDrawSelected(canvas, day, x, hasScheme);
            if (hasScheme) {
                onDrawScheme(canvas, day, x);
            }
            onDrawText(canvas, day, x, hasScheme, selected && drawn);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && !days.isEmpty()) {
            int index = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            if (pager != null) {
                pager.select(days.get(index), true, false);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
