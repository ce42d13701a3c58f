/*
 * Connects SignGiftItem's name, price, original-price and image fields to the matching views
 * inside a source view, and sets all four back to null on unbind.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignGiftItem_ViewBinding implements Unbinder {
  private SignGiftItem target;

  public SignGiftItem_ViewBinding(SignGiftItem target) {
    // With a single argument, the item itself is the root searched for its child views.
    this(target, target);
  }

  public SignGiftItem_ViewBinding(SignGiftItem target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given class; the quoted field name
    // identifies the field in the error when it does not.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_gift_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_gift_price, "field 'tvPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_gift_discount, "field 'tvDiscount'", TextView.class);
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_sign_main_gift, "field 'ivGift'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignGiftItem target = this.target;
    // Unbinding twice throws, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvDiscount = null;
    target.ivGift = null;
  }
}
