/*
 * Gives the course item views one shared ListItem base, passing its type parameter and constructor
 * through unchanged.
 */
package com.sollevia.wybx.module.goodcourses.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.listitem.ListItem;

public abstract class EcListItem<D> extends ListItem<D> {
    public EcListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
