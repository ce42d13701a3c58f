/*
 * Connects GiftInsuranceOrderItem's ten view fields to the children of a source view, and later
 * releases them. Each field is looked up by id with findRequiredViewAsType, which fails when the
 * id is absent or the view has another type; the description string names the field in that error.
 * unbind nulls the same fields and may be called only once per binding.
 */
package com.sollevia.order.giftinsurance;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;

public class GiftInsuranceOrderItem_ViewBinding implements Unbinder {
    private GiftInsuranceOrderItem target;

    public GiftInsuranceOrderItem_ViewBinding(GiftInsuranceOrderItem target) {
        // The item is itself a view, so it serves as both the target and the source that its
        // children are searched in.
        this(target, target);
    }

    public GiftInsuranceOrderItem_ViewBinding(GiftInsuranceOrderItem target, View source) {
        this.target = target;

        // These lookups use R ids that correspond to the R2 ids in the item's annotations; a
        // layout without one of them fails here rather than later in bindPolicy.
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
        // target is cleared before the fields are, so a second unbind fails this check instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the item's references to its child views.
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
