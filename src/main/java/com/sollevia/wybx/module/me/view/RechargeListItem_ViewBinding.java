/*
 * Wires the four views of a recharge row to the fields of RechargeListItem through ButterKnife,
 * and clears them again on unbind. The constructor looks up each id in the source view and fails
 * fast when one is missing. unbind may run only once.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class RechargeListItem_ViewBinding implements Unbinder {
    private RechargeListItem target;

    /**
     * Uses the item itself as the view tree to search.
     */
    public RechargeListItem_ViewBinding(RechargeListItem target) {
        this(target, target);
    }

    public RechargeListItem_ViewBinding(RechargeListItem target, View source) {
        this.target = target;

        target.imvGoldIcon = Utils.findRequiredViewAsType(source, R.id.imv_gold_icon, "field 'imvGoldIcon'", ImageView.class);
        target.tvGoldNum = Utils.findRequiredViewAsType(source, R.id.tv_gold_num, "field 'tvGoldNum'", TextView.class);
        target.tvFavourable = Utils.findRequiredViewAsType(source, R.id.tv_favourable, "field 'tvFavourable'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        RechargeListItem target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvGoldIcon = null;
        target.tvGoldNum = null;
        target.tvFavourable = null;
        target.tvPrice = null;
    }
}
