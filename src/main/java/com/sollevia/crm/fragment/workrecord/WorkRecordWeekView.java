/*
 * Draws each day cell of the week strip: a filled circle near the top for the selected day, the
 * day number, or 今天 in a smaller size for today, placed on that circle, and a small dot near the
 * bottom for days that have a scheme. The draw methods rely on the sizes and paint settings fixed
 * in onPreviewHook.
 */
package com.sollevia.crm.fragment.workrecord;

import android.content.Context;
import android.graphics.Canvas;

import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.WeekView;

public class WorkRecordWeekView extends WeekView {
    private int dotTop;
    private int dotRadius;
    private float normalTextSize;
    private float todayTextSize;

    public WorkRecordWeekView(Context context) {
        super(context);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // A circle of radius dotTop centered dotTop below the cell top touches the top edge; at
        // 15dp it gives a 30dp disc.
        canvas.drawCircle(x + mItemWidth /2, dotTop, dotTop, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // Shifts the default baseline by dotTop minus half the item height, then 4px up, moving
        // the text toward the selection circle's center height.
        float cy = mTextBaseLine - mItemHeight / 2 + dotTop - 4.0F;
        int cx = x + mItemWidth / 2;
        float textSize = calendar.isCurrentDay() ? todayTextSize : normalTextSize;
        String text = calendar.isCurrentDay() ? "今天" : String.valueOf(calendar.getDay());
        if (isSelected) {
            mSelectTextPaint.setTextSize(textSize);
            canvas.drawText(text, cx, cy, mSelectTextPaint);
        } else {
            mCurMonthTextPaint.setTextSize(textSize);
            canvas.drawText(text, cx, cy, mCurMonthTextPaint);
        }
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // The scheme dot sits 8dp above the bottom of the cell.
        canvas.drawCircle(x + mItemWidth /2, mItemHeight - CalendarUtil.dipToPx(getContext(), 8), dotRadius, mSchemePaint);
    }

    @Override
    protected void onPreviewHook() {
        super.onPreviewHook();

        mSelectTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        dotTop = SizeUtils.dp2px(15);
        dotRadius = SizeUtils.dp2px(2.5f);

        // 初始化字体大小
        normalTextSize = mCurMonthTextPaint.getTextSize();
        // Today's label gets a fixed 12dp size; other days keep the paint's original size read
        // just above.
        todayTextSize = SizeUtils.dp2px(12);
    }

}
