/*
 * Binds CarPromotionView's three images and two dividers from a source view, and clears all five
 * on unbind.
 */
package com.sollevia.trade.ant.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;

public class CarPromotionView_ViewBinding implements Unbinder {
    private CarPromotionView target;

    public CarPromotionView_ViewBinding(CarPromotionView target) {
        // The view is its own source, because its images sit inside the inflated layout.
        this(target, target);
    }

    public CarPromotionView_ViewBinding(CarPromotionView target, View source) {
        this.target = target;

        // The image lookups throw, naming the field, if an id is missing or the view is not an
        // ImageView.
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_promotion_top, "field 'ivTop'", ImageView.class);
        target.ivBottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_promotion_bottom_left, "field 'ivBottomLeft'", ImageView.class);
        target.ivBottomRight = Utils.findRequiredViewAsType(source, R.id.iv_promotion_bottom_right, "field 'ivBottomRight'", ImageView.class);
        // The dividers are plain View fields, so they are only checked for existence, not for
        // type.
        target.dividerHorizontal = Utils.findRequiredView(source, R.id.divider_horizontal, "field 'dividerHorizontal'");
        target.dividerVertical = Utils.findRequiredView(source, R.id.divider_vertical, "field 'dividerVertical'");
    }

    @Override
    public void unbind() {
        CarPromotionView target = this.target;
        // Unbinding twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the guard above rejects any repeat call.
        this.target = null;

        // All five fields are nulled, so the view can free its children.
        target.ivTop = null;
        target.ivBottomLeft = null;
        target.ivBottomRight = null;
        target.dividerHorizontal = null;
        target.dividerVertical = null;
    }
}
