/*
 * Lays out its children in a row and, once an available width is set, gives each child an equal
 * share of it. The share is recomputed both when the width is set and whenever a child is added.
 */
package com.sollevia.view.entrancehorizontallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sollevia.view.linearlistview.LinearListView;

/**
 * 一行入口图标：横向排列适配器的各项，设置了可用宽度时各项平分该宽度
 */
public class EntranceHorizontalLayout extends LinearListView {

    /**
     * Stays 0 until setLayoutRealWidth is called, and while it is 0 or negative, child widths are
     * left untouched.
     */
    private int layoutRealWidth;

    public EntranceHorizontalLayout(Context context) {
        this(context, null);
    }

    public EntranceHorizontalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * @param width 这一行可用的宽度（px），各项宽度为 width / 项数
     */
    public void setLayoutRealWidth(int width) {
        this.layoutRealWidth = width;
        applyItemWidth();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applyItemWidth();
    }

    private void applyItemWidth() {
        int count = getChildCount();
        if (layoutRealWidth <= 0 || count == 0) {
            return;
        }
        // Integer division drops the remainder: 1080 px across 7 children gives 154 px each,
        // leaving 2 px unused.
        int itemWidth = layoutRealWidth / count;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // Children whose params are not LinearLayout params get new ones with wrap-content
            // height.
            LinearLayout.LayoutParams params = lp instanceof LinearLayout.LayoutParams
                    ? (LinearLayout.LayoutParams) lp
                    : new LinearLayout.LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT);
            params.width = itemWidth;
            child.setLayoutParams(params);
        }
    }
}
