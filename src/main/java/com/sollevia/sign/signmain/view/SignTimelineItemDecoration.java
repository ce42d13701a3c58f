/*
 * Item decoration for a horizontal list of points-calendar entries. getItemOffsets leaves room to
 * the right of each item for a connector, above it for a badge and below it for a date. onDrawOver
 * then draws, over each laid-out child, its date below it, a line to the next child and, for
 * today's entry, an orange rounded badge with the points above. Colours follow the entry's status
 * and whether it is today.
 */
package com.sollevia.sign.signmain.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.sollevia.bxs.model.sign.BXPointsCalendar;

import java.util.List;

/**
 * 签到时间线
 */
public class SignTimelineItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Indexed by adapter position, so it must match the adapter's items in order and count.
     */
    private List<BXPointsCalendar> calendarList;

    private Paint textPaint;
    private Paint linePaint;

    public SignTimelineItemDecoration(List<BXPointsCalendar> calendarList) {
        this.calendarList = calendarList;

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(SizeUtils.dp2px(12));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == 0) {
            // Only the first item also gets 21 dp on its left. The 33 dp above fits the 9 dp gap
            // plus the 24 dp badge, and the 21 dp on the right holds the line.
            outRect.set(SizeUtils.dp2px(21), SizeUtils.dp2px(33), SizeUtils.dp2px(21), SizeUtils.dp2px(22));
        } else {
            outRect.set(0, SizeUtils.dp2px(33), SizeUtils.dp2px(21), SizeUtils.dp2px(22));
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(childView);
            BXPointsCalendar pointsCalendar = calendarList.get(position);
            String date = pointsCalendar.getDate();
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float textWidth = textPaint.measureText(date);

            float right = childView.getRight();
            float startRightY = childView.getTop() + childView.getHeight() / 2;
            // ascent is negative, so subtracting it puts the top of the text 6 dp below the child.
            float startY = childView.getTop() + childView.getHeight() + SizeUtils.dp2px(6) - fontMetrics.ascent;
            // Centres the date on a point 12.5 dp from the child's left: at density 2 with left
            // 100 and a 40 px wide date, startX is 105.
            float startX = childView.getLeft() + SizeUtils.dp2px(12.5f) - textWidth / 2;
            // A status other than 0, 1 or 2 keeps whatever colours the paints already had.
            if (pointsCalendar.getStatus() == 0) {
                textPaint.setColor(Color.parseColor("#cccccc"));
                linePaint.setColor(Color.parseColor("#cccccc"));
            } else if (pointsCalendar.getStatus() == 1) {
                textPaint.setColor(Color.parseColor("#ff9900"));
                linePaint.setColor(pointsCalendar.getIsToday() ? Color.parseColor("#cccccc") : Color.parseColor("#ff9900"));
            } else if (pointsCalendar.getStatus() == 2) {
                textPaint.setColor(Color.parseColor("#cccccc"));
                linePaint.setColor(Color.parseColor("#cccccc"));
            }
            c.drawText(date, startX, startY, textPaint);
            // Skips the line after the last child laid out, which need not be the list's last
            // entry.
            if (i != childCount - 1) {
                c.drawLine(right, startRightY, right + SizeUtils.dp2px(21), startRightY, linePaint);
            }
            if (pointsCalendar.getIsToday()) {
                String points = "+" + pointsCalendar.getPointsNum() + "宝石";
                float popWidth = textPaint.measureText(points);
                float popStartY = childView.getTop() - SizeUtils.dp2px(9) - SizeUtils.dp2px(24);
                // Centres the badge on the child, with 6 dp padding on each side of the text.
                float popStartX = childView.getLeft() + childView.getWidth() / 2 - popWidth / 2 - SizeUtils.dp2px(6);

                Paint paintBack = new Paint();
                paintBack.setAntiAlias(true);
                paintBack.setStyle(Paint.Style.FILL);
                paintBack.setColor(Color.parseColor("#ff9900"));
                RectF oval = new RectF(popStartX, popStartY, popStartX + popWidth + SizeUtils.dp2px(6) * 2,
                        childView.getTop() - SizeUtils.dp2px(9));
                c.drawRoundRect(oval, SizeUtils.dp2px(50), SizeUtils.dp2px(50), paintBack);

                float pointFontHeight = fontMetrics.bottom - fontMetrics.top;
                // Baseline that centres the text's full height inside the 24 dp badge; subtracting
                // the negative top turns the box offset into a baseline.
                float pointsBaseY = popStartY + ((SizeUtils.dp2px(24) - pointFontHeight) / 2 - fontMetrics.top);
                // The next child's date resets this colour only when its status is 0, 1 or 2.
                textPaint.setColor(Color.WHITE);
                c.drawText(points, popStartX + SizeUtils.dp2px(6), pointsBaseY, textPaint);
            }
        }
    }
}
