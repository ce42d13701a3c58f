package com.sollevia.wybx.module.customer.fragment.item;

import android.content.Context;
import android.util.AttributeSet;

import com.sollevia.view.listitem.AttachableItemView;
import com.sollevia.wybx.module.customer.fragment.model.ListItemData;

/**
 * Attached data must be a ListItemData or the cast throws. bindData does nothing unless a subclass
 * overrides it.
 */
public class FooterListItem extends AttachableItemView {

    public FooterListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachData(Object data) {
        bindData((ListItemData) data);
    }

    protected void bindData(ListItemData data) {
    }
}
