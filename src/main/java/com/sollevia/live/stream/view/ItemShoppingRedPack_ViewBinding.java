/*
 * Connects ItemShoppingRedPack's twenty-three view fields to views found by id under a source
 * view, and nulls them all on unbind. Each lookup is required and throws if the id is missing;
 * typed lookups also throw when the found view is not of the expected class.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class ItemShoppingRedPack_ViewBinding implements Unbinder {
  private ItemShoppingRedPack target;

  public ItemShoppingRedPack_ViewBinding(ItemShoppingRedPack target) {
    // The item is searched as its own source view.
    this(target, target);
  }

  public ItemShoppingRedPack_ViewBinding(ItemShoppingRedPack target, View source) {
    this.target = target;

    // The six guidelines are bound only as fields; ItemShoppingRedPack never reads them after
    // binding.
    target.glBoundLeft = Utils.findRequiredViewAsType(source, R.id.gl_bound_left, "field 'glBoundLeft'", Guideline.class);
    target.glBoundRight = Utils.findRequiredViewAsType(source, R.id.gl_bound_right, "field 'glBoundRight'", Guideline.class);
    target.glBoundTop = Utils.findRequiredViewAsType(source, R.id.gl_bound_top, "field 'glBoundTop'", Guideline.class);
    target.glBoundBottom = Utils.findRequiredViewAsType(source, R.id.gl_bound_bottom, "field 'glBoundBottom'", Guideline.class);
    target.glVertical = Utils.findRequiredViewAsType(source, R.id.gl_vertical, "field 'glVertical'", Guideline.class);
    target.glHorizontal = Utils.findRequiredViewAsType(source, R.id.gl_horizontal, "field 'glHorizontal'", Guideline.class);
    // These fields are declared as plain View, so the untyped lookup is enough and no class check
    // is made.
    target.bgLeft = Utils.findRequiredView(source, R.id.bg_left, "field 'bgLeft'");
    target.bgRight = Utils.findRequiredView(source, R.id.bg_right, "field 'bgRight'");
    target.lineVertical = Utils.findRequiredView(source, R.id.line_vertical, "field 'lineVertical'");
    // Both value texts are recoloured per theme in bindCouponData, so their ids must resolve to
    // TextView or the bind fails.
    target.tvRpValue = Utils.findRequiredViewAsType(source, R.id.tv_rp_value, "field 'tvRpValue'", TextView.class);
    target.tvRpUnit = Utils.findRequiredViewAsType(source, R.id.tv_rp_unit, "field 'tvRpUnit'", TextView.class);
    target.tvRpMsg = Utils.findRequiredViewAsType(source, R.id.tv_rp_msg, "field 'tvRpMsg'", TextView.class);
    target.clRpValue = Utils.findRequiredViewAsType(source, R.id.cl_rp_value, "field 'clRpValue'", ConstraintLayout.class);
    target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_code, "field 'tvCouponCode'", TextView.class);
    target.tvValidateTime = Utils.findRequiredViewAsType(source, R.id.tv_validate_time, "field 'tvValidateTime'", TextView.class);
    // The typed lookup only checks that the view is a BxsCommonButton; bindCouponData separately
    // casts that button's background to ButtonBackground.
    target.btnAction = Utils.findRequiredViewAsType(source, R.id.btn_action, "field 'btnAction'", BxsCommonButton.class);
    target.icCouponSelect = Utils.findRequiredViewAsType(source, R.id.ic_coupon_select, "field 'icCouponSelect'", IconFont.class);
    target.tvRpDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_rp_desc_1, "field 'tvRpDesc1'", TextView.class);
    target.ivStampReceived = Utils.findRequiredViewAsType(source, R.id.iv_stamp_received, "field 'ivStampReceived'", ImageView.class);
    target.icExpand = Utils.findRequiredViewAsType(source, R.id.ic_expand, "field 'icExpand'", IconFont.class);
    // The usage scope text size is read right after binding to create the measuring paint, so this
    // view must exist at that point.
    target.tvRpUsageScope = Utils.findRequiredViewAsType(source, R.id.tv_rp_usage_scope, "field 'tvRpUsageScope'", TextView.class);
    target.lineHorizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineHorizontal'");
    // The footer's type must match RelativeLayout exactly as the field declares, or the cast
    // inside the lookup throws.
    target.clRpFoot = Utils.findRequiredViewAsType(source, R.id.cl_rp_foot, "field 'clRpFoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ItemShoppingRedPack target = this.target;
    // Clearing target before the fields makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the item no longer holds references to its views; using a
    // field afterwards causes a NullPointerException.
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
