/*
 * Binds the six view fields of a SalesClientsItem, looking each up by id and checking its widget
 * type, and sets them back to null on unbind. Both avatar views are required, so a layout lacking
 * either the round or the square avatar fails when the binding is built. One binding supports one
 * unbind.
 */
package com.sollevia.wybx.module.customer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.invoice.view.AvatarImageView;

public class SalesClientsItem_ViewBinding implements Unbinder {
  private SalesClientsItem target;

  public SalesClientsItem_ViewBinding(SalesClientsItem target) {
    this(target, target);
  }

  /**
   * The source view is searched while target only receives the results, so the two may differ.
   */
  public SalesClientsItem_ViewBinding(SalesClientsItem target, View source) {
    this.target = target;

    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvClientType = Utils.findRequiredViewAsType(source, R.id.tv_client_type, "field 'tvClientType'", TextView.class);
    target.tvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'tvInsuranceName'", TextView.class);
    target.tvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.tv_insurance_time, "field 'tvInsuranceTime'", TextView.class);
    target.imgCustomerItemHead = Utils.findRequiredViewAsType(source, R.id.img_customer_item_head, "field 'imgCustomerItemHead'", AvatarImageView.class);
    target.imgCustomerItemHeadRectangle = Utils.findRequiredViewAsType(source, R.id.img_customer_item_head_rectangle, "field 'imgCustomerItemHeadRectangle'", ImageView.class);
  }

  @Override
  public void unbind() {
    SalesClientsItem target = this.target;
    // Repeating unbind throws because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClientName = null;
    target.tvClientType = null;
    target.tvInsuranceName = null;
    target.tvInsuranceTime = null;
    target.imgCustomerItemHead = null;
    target.imgCustomerItemHeadRectangle = null;
  }
}
