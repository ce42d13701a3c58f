/*
 * Row for a horizontal list that also stores a total count, set by the code binding it; the count
 * is 0 until setCount is called.
 */
package com.sollevia.view.commonrecycler.rvitem;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 横向列表项：除位置外还知道列表的总数
 */
public abstract class HorListItem<D> extends RvListItem<D> {

    private int count;

    public HorListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
