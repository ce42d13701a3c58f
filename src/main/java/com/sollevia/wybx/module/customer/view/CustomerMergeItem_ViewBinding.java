/*
 * Connects the six annotated views of a CustomerMergeItem to their layout ids and releases them on
 * unbind. The constructor finds each view inside source, type-checking the widget fields, and
 * stores it on the target. unbind clears the target first, then nulls the same six fields.
 */
package com.sollevia.wybx.module.customer.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.invoice.view.AvatarImageView;

public class CustomerMergeItem_ViewBinding implements Unbinder {
  private CustomerMergeItem target;

  /**
   * Searches the item's own view tree, so the item must already be inflated.
   */
  public CustomerMergeItem_ViewBinding(CustomerMergeItem target) {
    this(target, target);
  }

  public CustomerMergeItem_ViewBinding(CustomerMergeItem target, View source) {
    this.target = target;

    // A missing id throws IllegalStateException naming the field, and the view in the layout must
    // be an AvatarImageView or the typed lookup fails.
    target.imgCustomerMergeItemHead = Utils.findRequiredViewAsType(source, R.id.img_customer_merge_item_head, "field 'imgCustomerMergeItemHead'", AvatarImageView.class);
    target.imgCustomerMergeItemNoPerfect = Utils.findRequiredViewAsType(source, R.id.img_customer_merge_item_no_perfect, "field 'imgCustomerMergeItemNoPerfect'", ImageView.class);
    target.tvCustomerMergeItemName = Utils.findRequiredViewAsType(source, R.id.tv_customer_merge_item_name, "field 'tvCustomerMergeItemName'", TextView.class);
    target.tvCustomerMergeItemTel = Utils.findRequiredViewAsType(source, R.id.tv_customer_merge_item_tel, "field 'tvCustomerMergeItemTel'", TextView.class);
    target.cbCustomerMergeItemCheck = Utils.findRequiredViewAsType(source, R.id.cb_customer_merge_item_check, "field 'cbCustomerMergeItemCheck'", CheckBox.class);
    target.viewCustomerMergeItemClickArea = Utils.findRequiredView(source, R.id.view_customer_merge_item_click_area, "field 'viewCustomerMergeItemClickArea'");
  }

  @Override
  public void unbind() {
    CustomerMergeItem target = this.target;
    // Guards against a double unbind: the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCustomerMergeItemHead = null;
    target.imgCustomerMergeItemNoPerfect = null;
    target.tvCustomerMergeItemName = null;
    target.tvCustomerMergeItemTel = null;
    target.cbCustomerMergeItemCheck = null;
    target.viewCustomerMergeItemClickArea = null;
  }
}
