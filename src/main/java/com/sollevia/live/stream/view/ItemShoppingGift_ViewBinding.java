/*
 * Assigns the six view fields of an ItemShoppingGift from views found by id in a source view, and
 * nulls them on unbind. Each lookup throws, naming the field, when the id is missing or the type
 * is wrong.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.widgets.IconFont;

public class ItemShoppingGift_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private ItemShoppingGift target;

    public ItemShoppingGift_ViewBinding(ItemShoppingGift target) {
        // Uses the target itself as the root to search.
        this(target, target);
    }

    public ItemShoppingGift_ViewBinding(ItemShoppingGift target, View source) {
        this.target = target;

        target.ifChooseGift = Utils.findRequiredViewAsType(source, R.id.if_choose_gift, "field 'ifChooseGift'", IconFont.class);
        target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
        target.tvGiftDesc = Utils.findRequiredViewAsType(source, R.id.tv_gift_desc, "field 'tvGiftDesc'", TextView.class);
        target.tvGiftSoldCount = Utils.findRequiredViewAsType(source, R.id.tv_gift_sold_count, "field 'tvGiftSoldCount'", TextView.class);
        target.tvGiftPrice = Utils.findRequiredViewAsType(source, R.id.tv_gift_price, "field 'tvGiftPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        ItemShoppingGift target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a second unbind call throws IllegalStateException.
        this.target = null;

        target.ifChooseGift = null;
        target.ivGift = null;
        target.tvGiftName = null;
        target.tvGiftDesc = null;
        target.tvGiftSoldCount = null;
        target.tvGiftPrice = null;
    }
}
