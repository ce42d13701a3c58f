/*
 * Gives the excellent-course item views a shared base over ListItem, passing the context and
 * attributes straight through without adding behavior.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.listitem.ListItem;

public abstract class EcListItem<D> extends ListItem<D> {
    public EcListItem(Context context, AttributeSet attrs) {super(context, attrs);}
}
