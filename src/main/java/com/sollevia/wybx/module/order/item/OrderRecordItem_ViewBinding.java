/*
 * Connects the ten view fields of OrderRecordItem, including the AvatarImageView and the price
 * RelativeLayout, to views in its inflated layout by id, and clears them on unbind. Each lookup is
 * required and typed, so a missing id or a view of another class fails when the binding is built,
 * and the message names the field.
 */
package com.sollevia.wybx.module.order.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.widget.AvatarImageView;

public class OrderRecordItem_ViewBinding implements Unbinder {
  private OrderRecordItem target;

  public OrderRecordItem_ViewBinding(OrderRecordItem target) {
    // Uses the item as both the target and the root searched for views.
    this(target, target);
  }

  public OrderRecordItem_ViewBinding(OrderRecordItem target, View source) {
    // Stored so that unbind can reach the same item later.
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
    // Unbind works only once: target is nulled first, so a second call finds null and throws
    // instead of clearing the fields of an already released item.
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
