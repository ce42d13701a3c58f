/*
 * Connects the four gift cell fields to their views by id and clears them on unbind. Each lookup
 * is required and cast to the declared class, including the strike-through price view. A second
 * unbind throws, because the target is released on the first one.
 */
package com.sollevia.live.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;

public class LiveGiftItem_ViewBinding implements Unbinder {
    private LiveGiftItem target;

    /**
     * Self-binding form for an item that is its own root view.
     */
    public LiveGiftItem_ViewBinding(LiveGiftItem target) {
        this(target, target);
    }

    public LiveGiftItem_ViewBinding(LiveGiftItem target, View source) {
        this.target = target;

        target.imvChooseStatus = Utils.findRequiredViewAsType(source, R.id.imv_choose_status, "field 'imvChooseStatus'", ImageView.class);
        target.imvGift = Utils.findRequiredViewAsType(source, R.id.imv_gift, "field 'imvGift'", ImageView.class);
        target.tvYuanBao = Utils.findRequiredViewAsType(source, R.id.tv_yuanbao, "field 'tvYuanBao'", TextView.class);
        // The original-price field is looked up as DeleteLineTextVIew, so the layout must use that
        // class for this id.
        target.tvOriginalYb = Utils.findRequiredViewAsType(source, R.id.tv_orignal_yb, "field 'tvOriginalYb'", DeleteLineTextVIew.class);
    }

    @Override
    public void unbind() {
        LiveGiftItem target = this.target;
        // The target is cleared before the fields are nulled, so a repeated call is caught here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvChooseStatus = null;
        target.imvGift = null;
        target.tvYuanBao = null;
        target.tvOriginalYb = null;
    }
}
