/*
 * Resolves every @BindView field of HistoryInvoiceItem from a root view and nulls them again on
 * unbind. The one-argument constructor uses the item itself as the root. Subclass bindings extend
 * this class and call its constructor first, so base fields exist before subclass fields are
 * looked up.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class HistoryInvoiceItem_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null means the bindings are already cleared.
   */
  private HistoryInvoiceItem target;

  public HistoryInvoiceItem_ViewBinding(HistoryInvoiceItem target) {
    this(target, target);
  }

  public HistoryInvoiceItem_ViewBinding(HistoryInvoiceItem target, View source) {
    this.target = target;

    // Each lookup is independent and throws if its id is absent from the root or, for typed
    // lookups, if the view has another type.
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
    // A repeated unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the item's references to its views after unbind.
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
