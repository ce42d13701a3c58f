/*
 * Divider decoration that draws the drawable with the given resource id between items, in the
 * orientation passed to the platform DividerItemDecoration.
 */
package com.sollevia.view.commonrecycler;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 列表分割线：以给定drawable画在每项之间。
 */
public class RecyclerDividerDecoration extends DividerItemDecoration {

    public RecyclerDividerDecoration(Context context, int orientation, int drawableId) {
        super(context, orientation);
        setDrawable(ContextCompat.getDrawable(context, drawableId));
    }
}
