/*
 * Connects ApplyPolicyItem's annotated view fields to the views found under a source view, and
 * clears them again. The constructor looks up each id and casts the view to the field's type.
 * ButterKnife's Utils throws if a required view is absent or of another type, naming the quoted
 * field in the message. unbind nulls every field and the stored target, so it can run only once
 * per binding.
 */
package com.sollevia.invoice.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.ued.button.BxsCommonButton;

public class ApplyPolicyItem_ViewBinding implements Unbinder {
    private ApplyPolicyItem target;

    /**
     * The item is itself the root view, so it serves both as the target and as the place to search
     * for children.
     */
    public ApplyPolicyItem_ViewBinding(ApplyPolicyItem target) {
        this(target, target);
    }

    public ApplyPolicyItem_ViewBinding(ApplyPolicyItem target, View source) {
        this.target = target;

        // lineDivider is typed as a plain View, so no type check or cast is needed.
        target.lineDivider = Utils.findRequiredView(source, R.id.line_divider,
                "field 'lineDivider'");
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time,
                "field 'tvTime'", TextView.class);
        target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status,
                "field 'tvPayStatus'", TextView.class);
        target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select,
                "field 'cbSelect'", CheckBox.class);
        target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo,
                "field 'imvCompanyLogo'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title,
                "field 'tvProductTitle'", TextView.class);
        target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container,
                "field 'llContentContainer'", LinearLayout.class);
        target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money,
                "field 'tvTotalPromotionMoney'", TextView.class);
        target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share,
                "field 'btnShare'", BxsCommonButton.class);
        target.btnSeePolicy = Utils.findRequiredViewAsType(source, R.id.btn_see_policy,
                "field 'btnSeePolicy'", BxsCommonButton.class);
        target.btnSendToEmail = Utils.findRequiredViewAsType(source, R.id.btn_send_to_email,
                "field 'btnSendToEmail'", BxsCommonButton.class);
        target.rlBottomButton = Utils.findRequiredViewAsType(source, R.id.rl_bottom_button,
                "field 'rlBottomButton'", LinearLayout.class);
        target.formalPolicyLabel = Utils.findRequiredViewAsType(source, R.id.formal_policy_label,
                "field 'formalPolicyLabel'", WyTag.class);
        target.platformPrintLabel = Utils.findRequiredViewAsType(source, R.id.platform_print_label,
                "field 'platformPrintLabel'", WyTag.class);
    }

    @Override
    public void unbind() {
        ApplyPolicyItem target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the item's references to its child views, so they must be bound again before the
        // next bindOrder.
        target.lineDivider = null;
        target.tvTime = null;
        target.tvPayStatus = null;
        target.cbSelect = null;
        target.imvCompanyLogo = null;
        target.tvProductTitle = null;
        target.llContentContainer = null;
        target.tvTotalPromotionMoney = null;
        target.btnShare = null;
        target.btnSeePolicy = null;
        target.btnSendToEmail = null;
        target.rlBottomButton = null;
        target.formalPolicyLabel = null;
        target.platformPrintLabel = null;
    }
}
