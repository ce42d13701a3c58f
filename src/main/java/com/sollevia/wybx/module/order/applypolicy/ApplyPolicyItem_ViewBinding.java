/*
 * Links each view field of an ApplyPolicyItem to its view by id and clears the links again. The
 * two-argument constructor looks up every id under the given root view and fails immediately if a
 * view is missing or has the wrong type. unbind sets every field to null and may be called only
 * once per binding.
 */
package com.sollevia.wybx.module.order.applypolicy;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class ApplyPolicyItem_ViewBinding implements Unbinder {
    /**
     * The item itself is used as the root view, because its layout is inflated into it.
     */
    public ApplyPolicyItem_ViewBinding(ApplyPolicyItem applyPolicyItem) {
        this(applyPolicyItem, applyPolicyItem);
    }

    public ApplyPolicyItem_ViewBinding(ApplyPolicyItem applyPolicyItem, View view) {
        this.target = applyPolicyItem;
        // lineDivider is kept as a plain View, so it gets no type check; every other field is
        // checked against its declared class. The quoted text names the field in the error thrown
        // when an id is not found.
        applyPolicyItem.lineDivider = Utils.findRequiredView(view, R.id.line_divider, "field 'lineDivider'");
        applyPolicyItem.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        applyPolicyItem.tvPayStatus = Utils.findRequiredViewAsType(view, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
        applyPolicyItem.cbSelect = Utils.findRequiredViewAsType(view, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
        applyPolicyItem.imvCompanyLogo = Utils.findRequiredViewAsType(view, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
        applyPolicyItem.tvProductTitle = Utils.findRequiredViewAsType(view, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        applyPolicyItem.llContentContainer = Utils.findRequiredViewAsType(view, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
        applyPolicyItem.tvTotalPromotionMoney = Utils.findRequiredViewAsType(view, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
        applyPolicyItem.btnShare = Utils.findRequiredViewAsType(view, R.id.btn_share, "field 'btnShare'", BxsCommonButton.class);
        applyPolicyItem.btnSeePolicy = Utils.findRequiredViewAsType(view, R.id.btn_see_policy, "field 'btnSeePolicy'", BxsCommonButton.class);
        applyPolicyItem.btnSendToEmail = Utils.findRequiredViewAsType(view, R.id.btn_send_to_email, "field 'btnSendToEmail'", BxsCommonButton.class);
        applyPolicyItem.rlBottomButton = Utils.findRequiredViewAsType(view, R.id.rl_bottom_button, "field 'rlBottomButton'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ApplyPolicyItem applyPolicyItem = this.target;
        if (applyPolicyItem == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        applyPolicyItem.lineDivider = null;
        applyPolicyItem.tvTime = null;
        applyPolicyItem.tvPayStatus = null;
        applyPolicyItem.cbSelect = null;
        applyPolicyItem.imvCompanyLogo = null;
        applyPolicyItem.tvProductTitle = null;
        applyPolicyItem.llContentContainer = null;
        applyPolicyItem.tvTotalPromotionMoney = null;
        applyPolicyItem.btnShare = null;
        applyPolicyItem.btnSeePolicy = null;
        applyPolicyItem.btnSendToEmail = null;
        applyPolicyItem.rlBottomButton = null;
    }

    /**
     * The item whose fields are bound; it becomes null once unbind has run.
     */
    private ApplyPolicyItem target;
}
