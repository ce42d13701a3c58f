/*
 * Abstract ListItem for recycler lists; subclasses supply data binding since onAttachData is
 * empty.
 */
package com.sollevia.view.commonrecycler.rvitem;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.listitem.IListItem;
import com.sollevia.view.listitem.ListItem;

@Deprecated
public abstract class RvListItem<D> extends ListItem<D> implements IListItem<D> {

    public RvListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left empty so subclasses need not override it.
     */
    @Override
    protected void onAttachData(D d) {

    }
}
