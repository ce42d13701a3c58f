/*
 * Connects the item's annotated view fields to the views in its layout, and disconnects them
 * again. The constructor looks up each id in the source view and writes the result into the item.
 * unbind clears the target and all five fields, so the item no longer holds the views.
 */
package com.sollevia.wybx.module.message.trade;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TradeHelperListItem_ViewBinding implements Unbinder {
    private com.sollevia.wybx.module.message.trade.TradeHelperListItem target;

    public TradeHelperListItem_ViewBinding(com.sollevia.wybx.module.message.trade.TradeHelperListItem target) {
        // With no separate source, the item itself is searched for its child views.
        this(target, target);
    }

    public TradeHelperListItem_ViewBinding(com.sollevia.wybx.module.message.trade.TradeHelperListItem target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when the id is missing or the
        // view is of another type.
        target.tvTradeHelpItemTime = Utils.findRequiredViewAsType(source, R.id.tv_trade_help_item_time, "field 'tvTradeHelpItemTime'", TextView.class);
        target.tvTradeHelpTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_trade_help_title_item, "field 'tvTradeHelpTitleItem'", TextView.class);
        target.tvTradeHelpContentItem = Utils.findRequiredViewAsType(source, R.id.tv_trade_help_content_item, "field 'tvTradeHelpContentItem'", TextView.class);
        target.rlTradeHelpItem = Utils.findRequiredViewAsType(source, R.id.rl_trade_help_item, "field 'rlTradeHelpItem'", RelativeLayout.class);
        target.tvTradeHelpItemIcon = Utils.findRequiredViewAsType(source, R.id.tv_trade_help_item_icon, "field 'tvTradeHelpItemIcon'", TextView.class);
    }

    @Override
    public void unbind() {
        com.sollevia.wybx.module.message.trade.TradeHelperListItem target = this.target;
        // Unbinding a second time throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTradeHelpItemTime = null;
        target.tvTradeHelpTitleItem = null;
        target.tvTradeHelpContentItem = null;
        target.rlTradeHelpItem = null;
        target.tvTradeHelpItemIcon = null;
    }
}
