/*
 * Connects the unsupported-message row's annotated fields to views in its layout. The constructor
 * finds each id under the source view and casts it to the field's type, and unbind sets the fields
 * back to null. The one-argument constructor searches the row itself.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.live.R;


public class ItemLiveIncomingNotSupportMessage_ViewBinding implements Unbinder {
    private ItemLiveIncomingNotSupportMessage target;

    public ItemLiveIncomingNotSupportMessage_ViewBinding(ItemLiveIncomingNotSupportMessage target) {
        this(target, target);
    }

    public ItemLiveIncomingNotSupportMessage_ViewBinding(ItemLiveIncomingNotSupportMessage target, View source) {
        this.target = target;
        // If any id is missing or has an unexpected view type, findRequiredViewAsType throws
        // IllegalStateException naming the field.
        target.imvHeader = Utils.findRequiredViewAsType(source, R.id.imv_header, "field 'imvHeader'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemLiveIncomingNotSupportMessage target = this.target;
        // Calling unbind a second time throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvHeader = null;
        target.tvName = null;
        target.tvMessage = null;
    }
}
