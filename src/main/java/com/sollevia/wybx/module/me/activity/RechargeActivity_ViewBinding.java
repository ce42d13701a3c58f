/*
 * Binds the activity's RecyclerView, EmptyLayout and balance TextView fields to views looked up by
 * id, failing with the quoted field name if a required view is missing. unbind sets those fields
 * back to null and drops the target, so a second unbind throws.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.wybx.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    private RechargeActivity target;

    public RechargeActivity_ViewBinding(RechargeActivity target) {
        // With no root view given, lookups search the activity's whole window, starting from its
        // decor view.
        this(target, target.getWindow().getDecorView());
    }

    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;

        target.rvRecharge = Utils.findRequiredViewAsType(source, R.id.rv_recharge, "field 'rvRecharge'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'emptyLayout'", EmptyLayout.class);
        target.tvLeftGold = Utils.findRequiredViewAsType(source, R.id.tv_leftgold, "field 'tvLeftGold'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // target is cleared on the first unbind, so calling unbind again reaches this check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecharge = null;
        target.emptyLayout = null;
        target.tvLeftGold = null;
    }
}
