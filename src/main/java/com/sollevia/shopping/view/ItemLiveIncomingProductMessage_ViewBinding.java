package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


/**
 * Fills the item's child fields by id. Each lookup throws if the view is missing or has another
 * type.
 */
public class ItemLiveIncomingProductMessage_ViewBinding implements Unbinder {
    private ItemLiveIncomingProductMessage target;

    public ItemLiveIncomingProductMessage_ViewBinding(ItemLiveIncomingProductMessage target) {
        // The item itself is the view that is searched for children.
        this(target, target);
    }

    public ItemLiveIncomingProductMessage_ViewBinding(ItemLiveIncomingProductMessage target, View source) {
        this.target = target;

        target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.baseLiveProductMessage = Utils.findRequiredViewAsType(source, R.id.baseLiveProductMessage, "field 'baseLiveProductMessage'", BaseLiveProductMessage.class);
    }

    @Override
    public void unbind() {
        ItemLiveIncomingProductMessage target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imvHeader = null;
        target.tvName = null;
        target.baseLiveProductMessage = null;
    }
}
