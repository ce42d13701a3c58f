/*
 * Finds each annotated view of the history row in the source view by id and assigns it to the
 * target's field, then clears every one of them on unbind. The one-argument constructor uses the
 * row itself as the source. A lookup throws if an id is missing or the view has the wrong type, so
 * the layout must contain each of these views.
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


public class HistoryInvoiceItem_ViewBinding implements Unbinder {
  private HistoryInvoiceItem target;

  public HistoryInvoiceItem_ViewBinding(HistoryInvoiceItem target) {
    this(target, target);
  }

  public HistoryInvoiceItem_ViewBinding(HistoryInvoiceItem target, View source) {
    this.target = target;

    // The divider is bound as a plain View, so any view type can serve for it.
    target.divider = Utils.findRequiredView(source, R.id.line_divider, "field 'divider'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayStatus = Utils.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'checkBox'", CheckBox.class);
    target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.tvTotalPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_promotion_money, "field 'tvTotalPromotionMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryInvoiceItem target = this.target;
    // Unbinding twice throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the check above catches
    // any repeat call.
    this.target = null;

    target.divider = null;
    target.tvTime = null;
    target.tvPayStatus = null;
    target.checkBox = null;
    target.imvCompanyLogo = null;
    target.tvProductTitle = null;
    target.llContentContainer = null;
    target.tvTotalPromotionMoney = null;
  }
}
