/*
 * Assigns a SignPromotionGoodsItem's name, price, discount text views and goods image from ids
 * under a source view. unbind nulls all four fields and the stored target.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignPromotionGoodsItem_ViewBinding implements Unbinder {
  private SignPromotionGoodsItem target;

  /**
   * With one argument, the item acts as its own lookup root, which suits a view that has already
   * inflated its children.
   */
  public SignPromotionGoodsItem_ViewBinding(SignPromotionGoodsItem target) {
    this(target, target);
  }

  public SignPromotionGoodsItem_ViewBinding(SignPromotionGoodsItem target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is missing or the view has the wrong
    // class; the quoted field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_promotion_goods_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_promotion_goods_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_promotion_goods_discount, "field 'tvDiscount'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_sign_main_promotion_goods, "field 'ivGoods'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignPromotionGoodsItem target = this.target;
    // Bindings can be cleared only once; a repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.ivGoods = null;
  }
}
