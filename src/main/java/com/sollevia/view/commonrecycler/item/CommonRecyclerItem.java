/*
 * List row base whose override of notifyHandler only calls the parent's version, making it public
 * so code outside the row's own package, such as click listeners set on it, can call it with a
 * message code.
 */
package com.sollevia.view.commonrecycler.item;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.listitem.BaseAttachView;

/**
 * 列表项：BaseAttachView，notifyHandler公开，行内的点击监听也可以把事件发给拥有者的Handler
 */
public abstract class CommonRecyclerItem<D> extends BaseAttachView<D> {

    public CommonRecyclerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyHandler(int what) {
        super.notifyHandler(what);
    }
}
