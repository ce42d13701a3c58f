package com.sollevia.wybx.module.customer.fragment.item;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.module.customer.fragment.data.CustomerItem;

/**
 * Attached data must be a CustomerItem or the cast throws. bindData does nothing unless a subclass
 * overrides it.
 */
public class ImageListItem extends AttachableItemView {

    public ImageListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((CustomerItem) data);
    }

    protected void bindData(CustomerItem data) {
    }
}
