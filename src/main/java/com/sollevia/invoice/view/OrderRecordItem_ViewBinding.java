/*
 * Connects each view field of an OrderRecordItem to its child view by id, and clears them again
 * later. The single-argument constructor searches within the item itself. unbind drops the stored
 * item and nulls every field, and may run only once per binding.
 */
package com.sollevia.invoice.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.invoice.R;


public class OrderRecordItem_ViewBinding implements Unbinder {
  private OrderRecordItem target;

  public OrderRecordItem_ViewBinding(OrderRecordItem target) {
    this(target, target);
  }

  /**
   * Each lookup requires a view with that id and of the given type under source. The quoted field
   * name appears in the error when the view is absent.
   */
  public OrderRecordItem_ViewBinding(OrderRecordItem target, View source) {
    this.target = target;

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
    // A second unbind throws rather than doing nothing, because the first call cleared the target
    // reference.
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
