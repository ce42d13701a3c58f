/*
 * Fills the wish screen's view fields on a CustomerWishActivity from a view hierarchy and clears
 * them again. The constructor looks up each field by its resource id under a root view. unbind
 * nulls every field it set and detaches the target, so each binding can be unbound only once.
 */
package com.sollevia.crm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class CustomerWishActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private CustomerWishActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs, or the lookups below fail.
   */
  public CustomerWishActivity_ViewBinding(CustomerWishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires a view with that id to exist under source and to be of the given class;
   * the quoted description names the field in the error raised when it is missing or of another
   * type.
   */
  public CustomerWishActivity_ViewBinding(CustomerWishActivity target, View source) {
    this.target = target;

    target.tvCustomerWishName = Utils.findRequiredViewAsType(source, R.id.tv_customer_wish_name, "field 'tvCustomerWishName'", TextView.class);
    target.edtCustomerWishContent = Utils.findRequiredViewAsType(source, R.id.edt_customer_wish_content, "field 'edtCustomerWishContent'", EditText.class);
    target.tvCustomerWishSelect = Utils.findRequiredViewAsType(source, R.id.tv_customer_wish_select, "field 'tvCustomerWishSelect'", TextView.class);
    target.rlCustomerWish = Utils.findRequiredViewAsType(source, R.id.rl_customer_wish, "field 'rlCustomerWish'", RelativeLayout.class);
    target.tvSendPhoneMessage = Utils.findRequiredViewAsType(source, R.id.tv_send_phone_message, "field 'tvSendPhoneMessage'", TextView.class);
    target.ivCustomerSendBirthdayCard = Utils.findRequiredViewAsType(source, R.id.iv_customer_send_birthday_card, "field 'ivCustomerSendBirthdayCard'", ImageView.class);
    target.ivCustomerSendGift = Utils.findRequiredViewAsType(source, R.id.iv_customer_send_gift, "field 'ivCustomerSendGift'", ImageView.class);
    target.tvCustomerWishTime = Utils.findRequiredViewAsType(source, R.id.tv_customer_wish_time, "field 'tvCustomerWishTime'", TextView.class);
    target.ivCustomerWishCake = Utils.findRequiredViewAsType(source, R.id.iv_customer_wish_cake, "field 'ivCustomerWishCake'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerWishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind reaches the check above and throws
    // instead of silently running again.
    this.target = null;

    target.tvCustomerWishName = null;
    target.edtCustomerWishContent = null;
    target.tvCustomerWishSelect = null;
    target.rlCustomerWish = null;
    target.tvSendPhoneMessage = null;
    target.ivCustomerSendBirthdayCard = null;
    target.ivCustomerSendGift = null;
    target.tvCustomerWishTime = null;
    target.ivCustomerWishCake = null;
  }
}
