/*
 * Measures its children as a flow of rows. Children go left to right, and a new row starts when
 * the next child, margins included, would pass the width left after horizontal padding. The
 * reported width is the widest row and the height is the sum of row heights, unless the parent
 * gives an exact size. Child margins are read from MarginLayoutParams, which the layout-params
 * overrides supply to each child.
 */
package com.sollevia.view.ued.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BxsStackLayout extends ViewGroup {

    public BxsStackLayout(Context context) {
        super(context);
    }

    public BxsStackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BxsStackLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Returning false for other params makes ViewGroup convert them through
     * generateLayoutParams(LayoutParams) when a child is added.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        int resultWidth = 0;
        int resultHeight = 0;
        //每一行的高度和总宽度
        int lineHeight = 0, lineWidth = 0;
        View child;
        for (int i = 0; i < childCount; i++) {
            // Child layout params are cast to MarginLayoutParams below; the generateLayoutParams
            // overrides give every child MarginLayoutParams.
            child = getChildAt(i);
            //测量子View的宽高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //得到LayoutParams
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            //子View占用的宽度
            int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            //子View占用的高度
            int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            // Example with 300 px available and children 120, 120 and 120 wide and 40, 50 and 30
            // tall: the first two share a row 240 wide and 50 tall, then the third wraps, giving
            // 240 by 80. A first child wider than the space wraps at once but only adds an empty
            // row height of 0.
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                //换行,记录宽高
                resultWidth = Math.max(resultWidth, lineWidth);
                resultHeight += lineHeight;
                //重置
                lineHeight = childHeight;
                lineWidth = childWidth;
            } else {
                //不换行
                lineHeight = Math.max(lineHeight, childHeight);
                lineWidth += childWidth;
            }
            // The last row is never closed by a wrap, so it is added here; with no children the
            // loop never runs and the result stays 0 by 0.
            if (i == childCount - 1) {
                resultWidth = Math.max(resultWidth, lineWidth);
                resultHeight += lineHeight;
            }
        }
        // AT_MOST and UNSPECIFIED both report the computed row size.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : resultWidth, heightMode == MeasureSpec.EXACTLY ? heightSize : resultHeight);
    }
}
