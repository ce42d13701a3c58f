/*
 * Binds the content and money text views of SettlementItem by id and nulls them on unbind, which
 * may run only once.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SettlementItem_ViewBinding implements Unbinder {
    private SettlementItem target;

    public SettlementItem_ViewBinding(SettlementItem target) {
        // The item is both the target and the view searched.
        this(target, target);
    }

    public SettlementItem_ViewBinding(SettlementItem target, View source) {
        this.target = target;

        // A missing id makes the lookup throw, naming the quoted field in the message.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        SettlementItem target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvMoney = null;
    }
}
