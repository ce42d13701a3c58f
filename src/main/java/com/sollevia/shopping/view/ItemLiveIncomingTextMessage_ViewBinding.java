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
public class ItemLiveIncomingTextMessage_ViewBinding implements Unbinder {
    private ItemLiveIncomingTextMessage target;

    public ItemLiveIncomingTextMessage_ViewBinding(ItemLiveIncomingTextMessage target) {
        // The item itself is the view that is searched for children.
        this(target, target);
    }

    public ItemLiveIncomingTextMessage_ViewBinding(ItemLiveIncomingTextMessage target, View source) {
        this.target = target;

        target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemLiveIncomingTextMessage target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imvHeader = null;
        target.tvName = null;
        target.tvMessage = null;
    }
}
