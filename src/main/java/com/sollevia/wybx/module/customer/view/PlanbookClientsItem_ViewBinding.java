/*
 * Fills the seven bound view fields of a PlanbookClientsItem from its layout and clears them again
 * on unbind. The lookups run in the constructor, so every field is non-null once construction
 * returns. A missing or mistyped child therefore fails construction instead of failing later
 * inside bindClient. After unbind the item's fields are null and this binding cannot be used
 * again.
 */
package com.sollevia.wybx.module.customer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.invoice.view.AvatarImageView;

public class PlanbookClientsItem_ViewBinding implements Unbinder {
  private PlanbookClientsItem target;

  /**
   * Searches within the item itself, for callers that pass only the item.
   */
  public PlanbookClientsItem_ViewBinding(PlanbookClientsItem target) {
    this(target, target);
  }

  /**
   * The source view is searched while target only receives the results, so the two may differ.
   */
  public PlanbookClientsItem_ViewBinding(PlanbookClientsItem target, View source) {
    this.target = target;

    target.imgCustomerItemHead = Utils.findRequiredViewAsType(source, R.id.img_customer_item_head, "field 'imgCustomerItemHead'", AvatarImageView.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvClientPlanbookName = Utils.findRequiredViewAsType(source, R.id.tv_client_planbook_name, "field 'tvClientPlanbookName'", TextView.class);
    target.tvClientPlanbookInfo = Utils.findRequiredViewAsType(source, R.id.tv_client_planbook_info, "field 'tvClientPlanbookInfo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadAlready = Utils.findRequiredViewAsType(source, R.id.tv_read_already, "field 'tvReadAlready'", TextView.class);
    target.imgCustomerItemHeadRectangle = Utils.findRequiredViewAsType(source, R.id.img_customer_item_head_rectangle, "field 'imgCustomerItemHeadRectangle'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlanbookClientsItem target = this.target;
    // Only one unbind is allowed; the second throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCustomerItemHead = null;
    target.tvClientName = null;
    target.tvClientPlanbookName = null;
    target.tvClientPlanbookInfo = null;
    target.tvTime = null;
    target.tvReadAlready = null;
    target.imgCustomerItemHeadRectangle = null;
  }
}
