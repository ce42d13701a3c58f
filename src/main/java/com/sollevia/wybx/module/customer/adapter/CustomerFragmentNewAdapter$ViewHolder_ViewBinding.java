/*
 * Looks up eleven views of one customer row by id and stores them in a
 * CustomerFragmentNewAdapter.ViewHolder, then on unbind sets the same eleven fields back to null.
 * Every lookup is required, so the row layout must contain each id with a compatible view class,
 * or construction throws an error naming the field. unbind works once: it clears the stored target
 * before clearing the fields, and any further call throws.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.invoice.view.AvatarImageView;

public class CustomerFragmentNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CustomerFragmentNewAdapter.ViewHolder target;

  public CustomerFragmentNewAdapter$ViewHolder_ViewBinding(CustomerFragmentNewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The avatar must be an AvatarImageView, since the adapter calls its setTextAndColor and also
    // loads images into it.
    target.imgCustomerItemHead = Utils.findRequiredViewAsType(source, R.id.img_customer_item_head, "field 'imgCustomerItemHead'", AvatarImageView.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'customerName'", TextView.class);
    target.customIsAdd = Utils.findRequiredViewAsType(source, R.id.custom_is_add, "field 'customIsAdd'", TextView.class);
    target.imgIsSelectContact = Utils.findRequiredViewAsType(source, R.id.img_is_select_contact, "field 'imgIsSelectContact'", ImageView.class);
    target.llCustomerItem = Utils.findRequiredViewAsType(source, R.id.ll_customer_item, "field 'llCustomerItem'", LinearLayout.class);
    target.customerAct = Utils.findRequiredViewAsType(source, R.id.customer_act, "field 'customerAct'", TextView.class);
    target.imgCustomerItemNoPerfect = Utils.findRequiredViewAsType(source, R.id.img_customer_item_no_perfect, "field 'imgCustomerItemNoPerfect'", ImageView.class);
    // Kept as a plain View with no class check, so any view with this id fits; the adapter only
    // toggles its visibility.
    target.birthdayContainer = Utils.findRequiredView(source, R.id.birthday_container, "field 'birthdayContainer'");
    target.birthdayLater = Utils.findRequiredViewAsType(source, R.id.birthday_later, "field 'birthdayLater'", TextView.class);
    target.birthdayYear = Utils.findRequiredViewAsType(source, R.id.birthday_year, "field 'birthdayYear'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerFragmentNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call fails the null check above.
    this.target = null;

    target.imgCustomerItemHead = null;
    target.headLayout = null;
    target.customerName = null;
    target.customIsAdd = null;
    target.imgIsSelectContact = null;
    target.llCustomerItem = null;
    target.customerAct = null;
    target.imgCustomerItemNoPerfect = null;
    target.birthdayContainer = null;
    target.birthdayLater = null;
    target.birthdayYear = null;
  }
}
