/*
 * Connects the car order item's fourteen view fields to views in its inflated layout by resource
 * id, and clears them again on unbind.
 */
package com.sollevia.wybx.module.order.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

/**
 * One instance serves one item. After unbind it cannot be reused.
 */
public class CarInsuranceOrderItem_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which marks the binding as cleared.
     */
    private CarInsuranceOrderItem target;

    public CarInsuranceOrderItem_ViewBinding(CarInsuranceOrderItem target) {
        // The item is itself a view, so it serves as both the target and the root searched for
        // ids.
        this(target, target);
    }

    public CarInsuranceOrderItem_ViewBinding(CarInsuranceOrderItem target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type. The quoted field
        // name identifies which binding failed in the error message.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        target.tvPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
        target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
        target.tvSendCustomer = Utils.findRequiredViewAsType(source, R.id.tv_send_customer, "field 'tvSendCustomer'", TextView.class);
        target.tvContactServer = Utils.findRequiredViewAsType(source, R.id.tv_contact_server, "field 'tvContactServer'", TextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
        target.tvPayTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_out, "field 'tvPayTimeOut'", TextView.class);
        target.imvOrderStatus = Utils.findRequiredViewAsType(source, R.id.imv_order_status, "field 'imvOrderStatus'", ImageView.class);
        target.tvUploadFile = Utils.findRequiredViewAsType(source, R.id.tv_upload_file, "field 'tvUploadFile'", TextView.class);
        target.tvAuditing = Utils.findRequiredViewAsType(source, R.id.tv_auditing, "field 'tvAuditing'", TextView.class);
    }

    @Override
    public void unbind() {
        CarInsuranceOrderItem target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding keeps no hold on
        // the item.
        this.target = null;

        // Nulling every field releases the item's references to its child views.
        target.tvTime = null;
        target.tvPayStatus = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvPromotionMoney = null;
        target.tvTotalPromotionMoney = null;
        target.tvSendCustomer = null;
        target.tvContactServer = null;
        target.tvPay = null;
        target.tvPayTimeOut = null;
        target.imvOrderStatus = null;
        target.tvUploadFile = null;
        target.tvAuditing = null;
    }
}
