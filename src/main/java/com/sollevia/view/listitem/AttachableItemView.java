/*
 * Abstract subclass that adds nothing to BaseAttachView, so list items can extend it under this
 * name.
 */
package com.sollevia.view.listitem;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 可绑定数据的列表项（BaseAttachView的另一个名字，供按此名引用的列表项继承）
 */
public abstract class AttachableItemView<D> extends BaseAttachView<D> {

    public AttachableItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
