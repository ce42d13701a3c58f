/*
 * Binds the popup's six view fields from the layout it inflated and clears them on unbind. There
 * is no one-argument constructor because a PopupWindow is not a View, so the views must be found
 * under the separately inflated source. btnLiansong must be a GiveGiftView in that layout.
 */
package com.sollevia.wybx.module.livevideo.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class GiftPopuWindow_ViewBinding implements Unbinder {
    private GiftPopuWindow target;

    /**
     * source is the view passed to ButterKnife.bind in initView; each lookup throws if its id is
     * missing or the view has another type.
     */
    public GiftPopuWindow_ViewBinding(GiftPopuWindow target, View source) {
        this.target = target;

        target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift, "field 'rvGift'", RecyclerView.class);
        target.tvMyGold = Utils.findRequiredViewAsType(source, R.id.tv_my_gold, "field 'tvMyGold'", TextView.class);
        target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        target.tvGiveGift = Utils.findRequiredViewAsType(source, R.id.tv_give_gift, "field 'tvGiveGift'", TextView.class);
        target.btnLiansong = Utils.findRequiredViewAsType(source, R.id.btn_liansong, "field 'btnLiansong'", GiveGiftView.class);
        target.imvShowBottomSheet = Utils.findRequiredViewAsType(source, R.id.imv_show_bottom_sheet, "field 'imvShowBottomSheet'", ImageView.class);
    }

    @Override
    public void unbind() {
        GiftPopuWindow target = this.target;
        // Nulling target first makes any second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGift = null;
        target.tvMyGold = null;
        target.tvRecharge = null;
        target.tvGiveGift = null;
        target.btnLiansong = null;
        target.imvShowBottomSheet = null;
    }
}
