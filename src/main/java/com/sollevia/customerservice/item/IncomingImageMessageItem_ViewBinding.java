/*
 * Finds the time, image content and avatar views in the source view and assigns them to the image
 * item's fields; unbind nulls all three. Each lookup is required, so a layout lacking one of these
 * ids, or holding a view of another type, fails when binding rather than later.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class IncomingImageMessageItem_ViewBinding implements Unbinder {
    private IncomingImageMessageItem target;

    public IncomingImageMessageItem_ViewBinding(IncomingImageMessageItem target) {
        this(target, target);
    }

    public IncomingImageMessageItem_ViewBinding(IncomingImageMessageItem target,
            View source) {
        this.target = target;

        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.ivMsgContent = Utils.findRequiredViewAsType(source, R.id.iv_msg_content, "field 'ivMsgContent'", ImageView.class);
        target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
    }

    @Override
    public void unbind() {
        IncomingImageMessageItem target = this.target;
        // Guards against a second unbind, since target is cleared right after.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTime = null;
        target.ivMsgContent = null;
        target.ivMsgHeader = null;
    }
}
