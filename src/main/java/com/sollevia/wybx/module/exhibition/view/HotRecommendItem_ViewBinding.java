/*
 * Connects HotRecommendItem's seven view fields to their views by id and clears them again. The
 * one-argument constructor searches the item itself. unbind nulls each field and may be called
 * only once.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class HotRecommendItem_ViewBinding implements Unbinder {
    private HotRecommendItem target;

    public HotRecommendItem_ViewBinding(HotRecommendItem target) {
        this(target, target);
    }

    public HotRecommendItem_ViewBinding(HotRecommendItem target, View source) {
        this.target = target;

        // The spacer fields are typed View, so a plain findRequiredView is enough and no cast is
        // made. It still throws if the id is missing.
        target.viewBlankHead = Utils.findRequiredView(source, R.id.view_blank_head, "field 'viewBlankHead'");
        target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_product_desc, "field 'tvProductDesc'", TextView.class);
        target.tvProductFee = Utils.findRequiredViewAsType(source, R.id.tv_product_fee, "field 'tvProductFee'", TextView.class);
        // Throws if the id is missing or the view is not a RelativeLayout.
        target.rlHotRecommendItem = Utils.findRequiredViewAsType(source, R.id.rl_hot_recommend_item, "field 'rlHotRecommendItem'", RelativeLayout.class);
        target.viewBlankEnd = Utils.findRequiredView(source, R.id.view_blank_end, "field 'viewBlankEnd'");
    }

    @Override
    public void unbind() {
        HotRecommendItem target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewBlankHead = null;
        target.ivProductPic = null;
        target.tvProductName = null;
        target.tvProductDesc = null;
        target.tvProductFee = null;
        target.rlHotRecommendItem = null;
        target.viewBlankEnd = null;
    }
}
