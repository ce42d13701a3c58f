/*
 * Assigns GiftItem's four view fields from its inflated layout and nulls them again on unbind.
 * tvOrignalyb is looked up as a DeleteLineTextVIew, so the view with that id must be of that type
 * or the lookup throws.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.live.common.view.DeleteLineTextVIew;

public class GiftItem_ViewBinding implements Unbinder {
    private GiftItem target;

    /**
     * Searches for the views under the item itself.
     */
    public GiftItem_ViewBinding(GiftItem target) {
        this(target, target);
    }

    public GiftItem_ViewBinding(GiftItem target, View source) {
        this.target = target;

        target.imvChooseStatus = Utils.findRequiredViewAsType(source, R.id.imv_choose_status, "field 'imvChooseStatus'", ImageView.class);
        target.imvGift = Utils.findRequiredViewAsType(source, R.id.imv_gift, "field 'imvGift'", ImageView.class);
        target.tvYuanbao = Utils.findRequiredViewAsType(source, R.id.tv_yuanbao, "field 'tvYuanbao'", TextView.class);
        target.tvOrignalyb = Utils.findRequiredViewAsType(source, R.id.tv_orignal_yb, "field 'tvOrignalyb'", DeleteLineTextVIew.class);
    }

    @Override
    public void unbind() {
        GiftItem target = this.target;
        // After the first unbind target is null, so any later call throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvChooseStatus = null;
        target.imvGift = null;
        target.tvYuanbao = null;
        target.tvOrignalyb = null;
    }
}
