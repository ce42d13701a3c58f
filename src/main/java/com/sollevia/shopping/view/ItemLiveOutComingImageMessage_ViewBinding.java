package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


/**
 * Fills the item's child fields by id. Each lookup throws if the view is missing or has another
 * type.
 */
public class ItemLiveOutComingImageMessage_ViewBinding implements Unbinder {
    private ItemLiveOutComingImageMessage target;

    public ItemLiveOutComingImageMessage_ViewBinding(ItemLiveOutComingImageMessage target) {
        // The item itself is the view that is searched for children.
        this(target, target);
    }

    public ItemLiveOutComingImageMessage_ViewBinding(ItemLiveOutComingImageMessage target, View source) {
        this.target = target;

        target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
        target.imvMessageImage = Utils.findRequiredViewAsType(source, R.id.imv_message_image, "field 'imvMessageImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        ItemLiveOutComingImageMessage target = this.target;
        // A second unbind throws, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imvHeader = null;
        target.imvMessageImage = null;
    }
}
