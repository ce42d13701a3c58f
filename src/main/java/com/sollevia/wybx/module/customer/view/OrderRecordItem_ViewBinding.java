/*
 * Wires an OrderRecordItem to the child views of a source view and later releases them. The
 * constructor looks up each required child by resource id, casts it to the declared widget type
 * and stores it straight into the item's fields. unbind clears those same fields. One binding
 * serves one bind-and-unbind cycle, since unbind drops its target reference and refuses a second
 * call.
 */
package com.sollevia.wybx.module.customer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.invoice.view.AvatarImageView;

public class OrderRecordItem_ViewBinding implements Unbinder {
  private OrderRecordItem target;

  /**
   * Uses the item itself as the view to search, for items whose children live inside them.
   */
  public OrderRecordItem_ViewBinding(OrderRecordItem target) {
    this(target, target);
  }

  public OrderRecordItem_ViewBinding(OrderRecordItem target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is missing or the view has another type, and
    // the quoted field text goes into that error message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.imgCustomerItemHead = Utils.findRequiredViewAsType(source, R.id.img_customer_item_head, "field 'imgCustomerItemHead'", AvatarImageView.class);
    target.tvFirstLine = Utils.findRequiredViewAsType(source, R.id.tv_first_line, "field 'tvFirstLine'", TextView.class);
    target.llSecLines = Utils.findRequiredViewAsType(source, R.id.ll_sec_lines, "field 'llSecLines'", LinearLayout.class);
    target.tvLastLine = Utils.findRequiredViewAsType(source, R.id.tv_last_line, "field 'tvLastLine'", TextView.class);
    target.tvPayed = Utils.findRequiredViewAsType(source, R.id.tv_payed, "field 'tvPayed'", TextView.class);
    target.tvProductAdValue = Utils.findRequiredViewAsType(source, R.id.tv_product_ad_value, "field 'tvProductAdValue'", TextView.class);
    target.layoutPriceAndPromotion = Utils.findRequiredViewAsType(source, R.id.layout_price_and_promotion, "field 'layoutPriceAndPromotion'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderRecordItem target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.ivLogo = null;
    target.imgCustomerItemHead = null;
    target.tvFirstLine = null;
    target.llSecLines = null;
    target.tvLastLine = null;
    target.tvPayed = null;
    target.tvProductAdValue = null;
    target.layoutPriceAndPromotion = null;
    target.ivStatus = null;
  }
}
