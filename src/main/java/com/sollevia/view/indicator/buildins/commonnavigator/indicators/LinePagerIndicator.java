/*
 * Draws one rounded bar along the bottom of the view, whose left and right edges slide from the
 * current tab's bounds to the next tab's as the pager scrolls. CommonNavigator supplies the tab
 * bounds list and forwards page events. onPageScrolled computes the bar's rectangle and color,
 * while onDraw only paints them. The mode selects which edges are used: the whole tab, the tab's
 * content bounds, or a fixed-width bar centered on the tab.
 */
package com.sollevia.view.indicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.sollevia.view.indicator.buildins.ColorEvaluator;
import com.sollevia.view.indicator.buildins.commonnavigator.base.IPagerIndicator;
import com.sollevia.view.indicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 页签下方的直线指示物，随翻页在两个页签之间移动。
 * 模式：1 与页签同宽，2 与页签文字同宽，3 固定宽度（居中）
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 1;
    public static final int MODE_WRAP_CONTENT = 2;
    public static final int MODE_EXACTLY = 3;

    private int mMode = MODE_MATCH_EDGE;
    /**
     * Shapes how the left edge follows the scroll offset, while mEndInterpolator shapes the right
     * edge, so different curves make the bar stretch or shrink during a swipe.
     */
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mLineHeight;
    /**
     * Bar width in px, used only in MODE_EXACTLY.
     */
    private float mLineWidth;
    private float mRoundRadius;
    /**
     * Lifts the bar this many px above the view's bottom.
     */
    private float mYOffset;
    /**
     * A color is picked by page index modulo the list size and blended toward the next page's
     * color.
     */
    private List<Integer> mColors = Arrays.asList(Color.parseColor("#508cee"));
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    /**
     * Holds the list CommonNavigator passes in, not a copy, so its refills after each layout are
     * seen here.
     */
    private List<PositionData> mPositionDataList = new ArrayList<>();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = dp(3);
        mLineWidth = dp(10);
        mRoundRadius = dp(1.5f);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Paints the rectangle last computed in onPageScrolled; until then it is all zeros and
        // nothing shows.
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Indices are clamped into the list, so on the last tab next equals current and the bar
        // stays still; with 4 tabs, position 3 gives a next index of 3.
        int currentIndex = Math.min(mPositionDataList.size() - 1, Math.max(0, position));
        int nextIndex = Math.min(mPositionDataList.size() - 1, Math.max(0, position + 1));
        PositionData current = mPositionDataList.get(currentIndex);
        PositionData next = mPositionDataList.get(nextIndex);

        if (mColors != null && !mColors.isEmpty()) {
            // With three colors, scrolling from page 4 to page 5 blends color 1 into color 2 by
            // the offset.
            int currentColor = mColors.get(Math.abs(position) % mColors.size());
            int nextColor = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor(ColorEvaluator.eval(positionOffset, currentColor, nextColor));
        }

        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        if (mMode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft;
            nextLeftX = next.mContentLeft;
            rightX = current.mContentRight;
            nextRightX = next.mContentRight;
        } else if (mMode == MODE_EXACTLY) {
            // Centers a bar of mLineWidth on the tab: mLeft 100, width() 200 and line width 30
            // give edges 185 and 215.
            leftX = current.mLeft + (current.width() - mLineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;
            rightX = current.mLeft + (current.width() + mLineWidth) / 2;
            nextRightX = next.mLeft + (next.width() + mLineWidth) / 2;
        } else {
            leftX = current.mLeft;
            nextLeftX = next.mLeft;
            rightX = current.mRight;
            nextRightX = next.mRight;
        }
        // Each edge moves from the current tab's edge toward the next one's by its interpolated
        // offset: with linear curves at offset 0.5, a left edge going from 100 to 400 is at 250.
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset);
        // Uses the view's current height, so the bar sits mYOffset above the bottom.
        mLineRect.top = getHeight() - mLineHeight - mYOffset;
        mLineRect.bottom = getHeight() - mYOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // A selection snaps the bar fully onto the selected tab.
        onPageScrolled(position, 0, 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // Only the three mode constants are accepted; any other value throws.
        if (mode == MODE_MATCH_EDGE || mode == MODE_WRAP_CONTENT || mode == MODE_EXACTLY) {
            mMode = mode;
        } else {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // Null restores a linear curve, so onPageScrolled always has one to use.
        mStartInterpolator = startInterpolator != null ? startInterpolator : new LinearInterpolator();
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator != null ? endInterpolator : new LinearInterpolator();
    }

    public void setColors(Integer... colors) {
        // An empty argument list leaves the paint with its previous color.
        mColors = Arrays.asList(colors);
    }

    /**
     * The size and offset setters do not redraw; a change shows at the next page event, where the
     * rectangle is rebuilt.
     */
    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }
}
