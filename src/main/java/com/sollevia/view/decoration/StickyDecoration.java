/*
 * Reserves a title-height gap above each group's first row in getItemOffsets and paints the titles
 * into those gaps in onDrawOver, so the text is drawn over the rows. Both passes ask GroupListener
 * for names position by position, comparing a row's name with its neighbour's to find where groups
 * start. The topmost visible child gets the pinned title instead. Builder collects pixel sizes and
 * colors, and the constructor copies them into two Paint objects once.
 */
package com.sollevia.view.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Group titles over a vertical list: rows with the same group name share one title bar, drawn
 * above the first row of the group; the title of the top group stays pinned to the top of the list
 * and is pushed up by the next group's title.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {

    /**
     * Names the group of the row at a position; an empty name means the row has no title.
     */
    public interface GroupListener {
        String getGroupName(int position);
    }

    private final GroupListener groupListener;
    private final int groupHeight;
    private final int textSideMargin;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(Builder builder) {
        groupListener = builder.groupListener;
        groupHeight = builder.groupHeight;
        textSideMargin = builder.textSideMargin;
        backgroundPaint.setColor(builder.groupBackground);
        textPaint.setColor(builder.groupTextColor);
        textPaint.setTextSize(builder.groupTextSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private String getGroupName(int position) {
        // Negative positions and a missing listener both give null, which the callers treat like
        // an empty name.
        return position < 0 || groupListener == null ? null : groupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = getGroupName(position);
        if (TextUtils.isEmpty(name)) return false;
        // Compares with the previous row's name; rows with empty names never start a group, so
        // they get no gap and no title.
        return position == 0 || !name.equals(getGroupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only group starts get a top offset; other rows, and views with no adapter position, get
        // 0.
        outRect.top = position != RecyclerView.NO_POSITION && isFirstInGroup(position) ? groupHeight : 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            String name = getGroupName(position);
            if (TextUtils.isEmpty(name)) continue;
            // The first visible child with a name shows its title here even mid-group, which is
            // what keeps the title pinned.
            if (i == 0) {
                // The top title stays pinned until the last row of its group scrolls above it.
                int bottom = Math.max(groupHeight, child.getTop());
                // Push-up: when the next row is in another group and this row's bottom is above
                // the pinned bottom, the title rides on that bottom. With groupHeight 120 and this
                // child spanning -50 to 80, the title is drawn from -40 to 80.
                String next = getGroupName(position + 1);
                if (next != null && !name.equals(next) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                drawGroup(c, name, left, right, bottom);
            } else if (isFirstInGroup(position)) {
                // Lower group starts draw their title in the gap that getItemOffsets left above
                // them.
                drawGroup(c, name, left, right, child.getTop());
            }
        }
    }

    private void drawGroup(Canvas c, String name, int left, int right, int bottom) {
        int top = bottom - groupHeight;
        c.drawRect(left, top, right, bottom, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Centers the text vertically: font metrics top is negative and bottom positive, so
        // groupHeight 120, top -46 and bottom 12 put the baseline (120 - 12 + 46) / 2 = 77 below
        // the bar's top.
        float baseline = top + (groupHeight - metrics.bottom - metrics.top) / 2f;
        c.drawText(name, left + textSideMargin, baseline, textPaint);
    }

    public static class Builder {
        private final GroupListener groupListener;
        /**
         * The default sizes for height, text size and margin are raw pixels, not dp.
         */
        private int groupHeight = 120;
        private int groupBackground = Color.parseColor("#48BDFF");
        private int groupTextColor = Color.WHITE;
        private int groupTextSize = 50;
        private int textSideMargin = 10;

        private Builder(GroupListener groupListener) {
            this.groupListener = groupListener;
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        public Builder setGroupBackground(int groupBackground) {
            this.groupBackground = groupBackground;
            return this;
        }

        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        public Builder setGroupTextColor(int groupTextColor) {
            this.groupTextColor = groupTextColor;
            return this;
        }

        public Builder setGroupTextSize(int groupTextSize) {
            this.groupTextSize = groupTextSize;
            return this;
        }

        public Builder setTextSideMargin(int textSideMargin) {
            this.textSideMargin = textSideMargin;
            return this;
        }

        public StickyDecoration build() {
            return new StickyDecoration(this);
        }
    }
}
