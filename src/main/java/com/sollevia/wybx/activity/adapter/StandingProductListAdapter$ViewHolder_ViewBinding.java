/*
 * Attaches a StandingProductListAdapter.ViewHolder to one reward row. The constructor, called
 * through ButterKnife.bind, looks up the icon, name, price and buy button by id and casts each to
 * its widget type. unbind nulls the four fields so the holder drops its views, and it may run only
 * once.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class StandingProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StandingProductListAdapter.ViewHolder target;

    public StandingProductListAdapter$ViewHolder_ViewBinding(StandingProductListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivRewardIcon = Utils.findRequiredViewAsType(source, R.id.iv_reward_icon, "field 'ivRewardIcon'", ImageView.class);
        target.tvRewardName = Utils.findRequiredViewAsType(source, R.id.tv_reward_name, "field 'tvRewardName'", TextView.class);
        target.tvRewardPrice = Utils.findRequiredViewAsType(source, R.id.tv_reward_price, "field 'tvRewardPrice'", TextView.class);
        // As with the other lookups, a missing btn_reward_buy id, or a view there that is not a
        // Button, makes binding fail when the row is created.
        target.btnRewardBuy = Utils.findRequiredViewAsType(source, R.id.btn_reward_buy, "field 'btnRewardBuy'", Button.class);
    }

    @Override
    public void unbind() {
        StandingProductListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRewardIcon = null;
        target.tvRewardName = null;
        target.tvRewardPrice = null;
        target.btnRewardBuy = null;
    }
}
