/*
 * ButterKnife binding for HotRecommendItem's three child views. The constructor stores each one
 * found by id and type in the item's fields. unbind clears them and may run only once.
 */
package com.sollevia.module.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.module.R;


public class HotRecommendItem_ViewBinding implements Unbinder {
    private HotRecommendItem target;

    public HotRecommendItem_ViewBinding(HotRecommendItem target) {
        this(target, target);
    }

    public HotRecommendItem_ViewBinding(HotRecommendItem target, View source) {
        this.target = target;

        // Throws if a required id is missing from the inflated layout or has another view type.
        target.imvHot = Utils.findRequiredViewAsType(source, R.id.imv_hot, "field 'imvHot'", ImageView.class);
        target.tvRecommendPosition = Utils.findRequiredViewAsType(source, R.id.tv_recommend_position, "field 'tvRecommendPosition'", TextView.class);
        target.tvHotRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_recommend_title, "field 'tvHotRecommendTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        HotRecommendItem target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvHot = null;
        target.tvRecommendPosition = null;
        target.tvHotRecommendTitle = null;
    }
}
