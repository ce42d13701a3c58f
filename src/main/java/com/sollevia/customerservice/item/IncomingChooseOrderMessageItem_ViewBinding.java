/*
 * Binds the time, content, button and avatar views of IncomingChooseOrderMessageItem and clears
 * them on unbind, following ButterKnife's Unbinder interface. The one-argument constructor
 * searches the item itself, while the two-argument one searches any given view.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class IncomingChooseOrderMessageItem_ViewBinding implements Unbinder {
    private IncomingChooseOrderMessageItem target;

    public IncomingChooseOrderMessageItem_ViewBinding(IncomingChooseOrderMessageItem target) {
        this(target, target);
    }

    public IncomingChooseOrderMessageItem_ViewBinding(IncomingChooseOrderMessageItem target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if its id is absent or the view has
        // another type, so the item's layout must contain all four ids.
        target.tvMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
        target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
        target.btnChooseOrder = Utils.findRequiredViewAsType(source, R.id.btn_choose_order, "field 'btnChooseOrder'", Button.class);
        target.ivMsgHeader = Utils.findRequiredViewAsType(source, R.id.iv_msg_header, "field 'ivMsgHeader'", ImageView.class);
    }

    @Override
    public void unbind() {
        IncomingChooseOrderMessageItem target = this.target;
        // Only the first unbind succeeds; later calls throw because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMsgTime = null;
        target.tvMsgContent = null;
        target.btnChooseOrder = null;
        target.ivMsgHeader = null;
    }
}
