/*
 * Connects ItemShoppingRedPack's fields to its views in the ButterKnife style. The constructor
 * looks up each view id under the source view and writes the result into the item's
 * package-private fields, and unbind sets all of them back to null. Lookups go through
 * Utils.findRequiredView and findRequiredViewAsType, which throw when an id is missing or a view
 * has the wrong type, quoting the field name given here. The field list has to stay in step with
 * the @BindView annotations on the item. unbind works once; calling it again throws
 * IllegalStateException.
 */
package com.sollevia.shopping.view;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.live.R;

public class ItemShoppingRedPack_ViewBinding implements Unbinder {
    private ItemShoppingRedPack target;

    public ItemShoppingRedPack_ViewBinding(ItemShoppingRedPack target) {
        // Uses the item itself as the search root, so ids are looked up among its own inflated
        // children.
        this(target, target);
    }

    public ItemShoppingRedPack_ViewBinding(ItemShoppingRedPack target, View source) {
        this.target = target;

        // The typed lookups check each view against the field's class, for example Guideline here,
        // before assigning it.
        target.glBoundLeft = Utils.findRequiredViewAsType(source, R.id.gl_bound_left, "field 'glBoundLeft'", Guideline.class);
        target.glBoundRight = Utils.findRequiredViewAsType(source, R.id.gl_bound_right, "field 'glBoundRight'", Guideline.class);
        target.glBoundTop = Utils.findRequiredViewAsType(source, R.id.gl_bound_top, "field 'glBoundTop'", Guideline.class);
        target.glBoundBottom = Utils.findRequiredViewAsType(source, R.id.gl_bound_bottom, "field 'glBoundBottom'", Guideline.class);
        target.glVertical = Utils.findRequiredViewAsType(source, R.id.gl_vertical, "field 'glVertical'", Guideline.class);
        target.glHorizontal = Utils.findRequiredViewAsType(source, R.id.gl_horizontal, "field 'glHorizontal'", Guideline.class);
        // These three fields are declared as plain View, so they use the untyped lookup with no
        // class check.
        target.bgLeft = Utils.findRequiredView(source, R.id.bg_left, "field 'bgLeft'");
        target.bgRight = Utils.findRequiredView(source, R.id.bg_right, "field 'bgRight'");
        target.lineVertical = Utils.findRequiredView(source, R.id.line_vertical, "field 'lineVertical'");
        target.tvRpValue = Utils.findRequiredViewAsType(source, R.id.tv_rp_value, "field 'tvRpValue'", TextView.class);
        target.tvRpUnit = Utils.findRequiredViewAsType(source, R.id.tv_rp_unit, "field 'tvRpUnit'", TextView.class);
        target.tvRpMsg = Utils.findRequiredViewAsType(source, R.id.tv_rp_msg, "field 'tvRpMsg'", TextView.class);
        target.clRpValue = Utils.findRequiredViewAsType(source, R.id.cl_rp_value, "field 'clRpValue'", ConstraintLayout.class);
        target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_code, "field 'tvCouponCode'", TextView.class);
        target.tvValidateTime = Utils.findRequiredViewAsType(source, R.id.tv_validate_time, "field 'tvValidateTime'", TextView.class);
        target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", BxsCommonButton.class);
        target.icCouponSelect = Utils.findRequiredViewAsType(source, R.id.ic_coupon_select, "field 'icCouponSelect'", IconFont.class);
        target.tvRpDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_rp_desc_1, "field 'tvRpDesc1'", TextView.class);
        target.ivStampReceived = Utils.findRequiredViewAsType(source, R.id.iv_stamp_received, "field 'ivStampReceived'", ImageView.class);
        target.icExpand = Utils.findRequiredViewAsType(source, R.id.ic_expand, "field 'icExpand'", IconFont.class);
        target.tvRpUsageScope = Utils.findRequiredViewAsType(source, R.id.tv_rp_usage_scope, "field 'tvRpUsageScope'", TextView.class);
        target.lineHorizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
        target.clRpFoot = Utils.findRequiredViewAsType(source, R.id.cl_rp_foot, "field 'clRpFoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read and cleared before any field is touched, so a second unbind fails
        // fast rather than clearing fields again.
        ItemShoppingRedPack target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.glBoundLeft = null;
        target.glBoundRight = null;
        target.glBoundTop = null;
        target.glBoundBottom = null;
        target.glVertical = null;
        target.glHorizontal = null;
        target.bgLeft = null;
        target.bgRight = null;
        target.lineVertical = null;
        target.tvRpValue = null;
        target.tvRpUnit = null;
        target.tvRpMsg = null;
        target.clRpValue = null;
        target.tvCouponCode = null;
        target.tvValidateTime = null;
        target.btnAction = null;
        target.icCouponSelect = null;
        target.tvRpDesc1 = null;
        target.ivStampReceived = null;
        target.icExpand = null;
        target.tvRpUsageScope = null;
        target.lineHorizontal = null;
        target.clRpFoot = null;
    }
}
