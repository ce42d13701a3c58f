/*
 * Finds the seven views of a ProgressInquiryItem by id, from the time and status labels to the
 * content container and step view, and assigns them to its fields; unbind nulls them. Every lookup
 * is required, so a layout missing one of these ids, or holding a different view type there, makes
 * the constructor throw. The target field records whether the views are bound, and unbind clears
 * it first so that a second unbind throws.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.view.ued.stepview.BxsStepView;

public class ProgressInquiryItem_ViewBinding implements Unbinder {
  private ProgressInquiryItem target;

  public ProgressInquiryItem_ViewBinding(ProgressInquiryItem target) {
    // Uses the item as its own search root, after its layout is inflated.
    this(target, target);
  }

  public ProgressInquiryItem_ViewBinding(ProgressInquiryItem target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.svStep = Utils.findRequiredViewAsType(source, R.id.sv_step, "field 'svStep'", BxsStepView.class);
  }

  @Override
  public void unbind() {
    ProgressInquiryItem target = this.target;
    // Reached on any unbind after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvPayStatus = null;
    target.imvCompanyLogo = null;
    target.tvProductTitle = null;
    target.llContentContainer = null;
    target.tvProductPrice = null;
    target.svStep = null;
  }
}
