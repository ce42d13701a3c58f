/*
 * Finds the time, content and avatar views of the not-supported item in a source view and stores
 * them on its fields; unbind nulls all three. Every lookup is required, so a layout missing one of
 * these ids or types throws while binding.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class IncomingNotSupportMessageItem_ViewBinding implements Unbinder {
    private IncomingNotSupportMessageItem target;

    public IncomingNotSupportMessageItem_ViewBinding(IncomingNotSupportMessageItem target) {
        this(target, target);
    }

    public IncomingNotSupportMessageItem_ViewBinding(IncomingNotSupportMessageItem target,
            View source) {
        this.target = target;

        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
        target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
    }

    @Override
    public void unbind() {
        IncomingNotSupportMessageItem target = this.target;
        // A repeat unbind throws here, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTime = null;
        target.tvMsgContent = null;
        target.ivMsgHeader = null;
    }
}
