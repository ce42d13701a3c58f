/*
 * Fills each view field of PersonalInsuranceOrderItem by finding its id in a source view and
 * checking its type, and clears the same fields on unbind. The one-argument constructor uses the
 * item itself as the source, which fits a custom view searching its own children. Lookups go
 * through ButterKnife's findRequiredViewAsType, which throws when a view is missing or has the
 * wrong type, so the layout must contain every listed id. unbind can run only once, because it
 * clears the stored target.
 */
package com.sollevia.wybx.module.order.personalinsurance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.linearlistview.LinearListView;
import com.sollevia.wybx.R;

public class PersonalInsuranceOrderItem_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null as its marker.
     */
    private PersonalInsuranceOrderItem target;

    public PersonalInsuranceOrderItem_ViewBinding(PersonalInsuranceOrderItem target) {
        // The item serves as both target and root, so all ids are searched in its own view tree.
        this(target, target);
    }

    public PersonalInsuranceOrderItem_ViewBinding(PersonalInsuranceOrderItem target, View source) {
        this.target = target;

        // The string names the field in the error message if this lookup fails.
        target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.imvOrderStatus = Utils.findRequiredViewAsType(source, R.id.imv_order_status, "field 'imvOrderStatus'", ImageView.class);
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvStageMsg = Utils.findRequiredViewAsType(source, R.id.tv_stage_msg, "field 'tvStageMsg'", TextView.class);
        target.tvPayTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_out, "field 'tvPayTimeOut'", TextView.class);
        target.tvRenewedInsureInfo = Utils.findRequiredViewAsType(source, R.id.tv_renewed_insure_info, "field 'tvRenewedInsureInfo'", TextView.class);
        target.tvBlackInfo = Utils.findRequiredViewAsType(source, R.id.tv_black_info, "field 'tvBlackInfo'", TextView.class);
        target.tvRedInfo = Utils.findRequiredViewAsType(source, R.id.tv_red_info, "field 'tvRedInfo'", TextView.class);
        target.tvPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
        target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
        target.tvMoreBtn = Utils.findRequiredViewAsType(source, R.id.tv_more_btn, "field 'tvMoreBtn'", TextView.class);
        target.llBtnContainer = Utils.findRequiredViewAsType(source, R.id.ll_btn_container, "field 'llBtnContainer'", LinearLayout.class);
        target.lvPolicyBtnList = Utils.findRequiredViewAsType(source, R.id.lv_policy_btn_list, "field 'lvPolicyBtnList'", LinearListView.class);
        target.cbSelected = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelected'", CheckBox.class);
    }

    @Override
    public void unbind() {
        PersonalInsuranceOrderItem target = this.target;
        // A second unbind call fails here instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned by the constructor is nulled, so the item drops its view
        // references.
        target.flContainer = null;
        target.tvTime = null;
        target.tvPayStatus = null;
        target.imvOrderStatus = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvStageMsg = null;
        target.tvPayTimeOut = null;
        target.tvRenewedInsureInfo = null;
        target.tvBlackInfo = null;
        target.tvRedInfo = null;
        target.tvPromotionMoney = null;
        target.tvTotalPromotionMoney = null;
        target.tvMoreBtn = null;
        target.llBtnContainer = null;
        target.lvPolicyBtnList = null;
        target.cbSelected = null;
    }
}
