/*
 * Binds and clears the time label, connect button and avatar of IncomingConnectMessageItem through
 * ButterKnife's Unbinder interface.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class IncomingConnectMessageItem_ViewBinding implements Unbinder {
    private IncomingConnectMessageItem target;

    public IncomingConnectMessageItem_ViewBinding(IncomingConnectMessageItem target) {
        // Searches the item itself, which holds its own inflated layout.
        this(target, target);
    }

    public IncomingConnectMessageItem_ViewBinding(IncomingConnectMessageItem target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from source or the view has
        // another type.
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.btnConnect = Utils.findRequiredViewAsType(source, R.id.btn_connect, "field 'btnConnect'", Button.class);
        target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
    }

    @Override
    public void unbind() {
        IncomingConnectMessageItem target = this.target;
        // A second unbind throws instead of being ignored, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTime = null;
        target.btnConnect = null;
        target.ivMsgHeader = null;
    }
}
