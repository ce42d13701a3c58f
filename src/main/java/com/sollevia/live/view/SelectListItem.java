/*
 * Base list row that also stores a selected position for subclasses to use.
 */
package com.sollevia.live.view;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.listitem.ListItem;

/**
 * 可选择list item
 */
public abstract class SelectListItem<D> extends ListItem<D> {

    /**
     * Set by setSelectPos; it stays 0 until that is called.
     */
    protected int selectPos;

    public SelectListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectPos(int position) {

        this.selectPos = position;
    }
}
