/*
 * Connects GiftInsuranceOrderItem's view fields to the children of a given view and later clears
 * them. The constructor looks up each id in the source and casts it, and fails if a required view
 * is missing or has the wrong type. unbind sets every field to null and drops the target, so a
 * second call is refused.
 */
package com.sollevia.invoice.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.invoice.R;


public class GiftInsuranceOrderItem_ViewBinding implements Unbinder {
    private GiftInsuranceOrderItem target;

    public GiftInsuranceOrderItem_ViewBinding(GiftInsuranceOrderItem target) {
        // The item serves as its own source, so every lookup searches the item's own view tree.
        this(target, target);
    }

    public GiftInsuranceOrderItem_ViewBinding(GiftInsuranceOrderItem target, View source) {
        this.target = target;

        // Each description string names the field in the error that findRequiredViewAsType raises
        // when the id is absent or the type does not match.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.imvOrderStatus = Utils.findRequiredViewAsType(source, R.id.imv_order_status, "field 'imvOrderStatus'", ImageView.class);
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvPayTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_out, "field 'tvPayTimeOut'", TextView.class);
        target.tvPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
        target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
        target.btnTurnPersonalMall = Utils.findRequiredViewAsType(source, R.id.btn_turn_personal_mall, "field 'btnTurnPersonalMall'", Button.class);
    }

    @Override
    public void unbind() {
        GiftInsuranceOrderItem target = this.target;
        // A null target means unbind has already run, so a repeated call throws an
        // IllegalStateException instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the binding no longer holds the item, and
        // any later call is caught by the check above.
        this.target = null;

        target.tvTime = null;
        target.tvPayStatus = null;
        target.imvOrderStatus = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvPayTimeOut = null;
        target.tvPromotionMoney = null;
        target.tvTotalPromotionMoney = null;
        target.btnTurnPersonalMall = null;
    }
}
