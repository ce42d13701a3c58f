/*
 * Connects the five view fields of CommonAddressItem to the child views with matching ids, and
 * clears them again on unbind.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class CommonAddressItem_ViewBinding implements Unbinder {
  private CommonAddressItem target;

  public CommonAddressItem_ViewBinding(CommonAddressItem target) {
    // Uses the item itself as the root view to search for its children.
    this(target, target);
  }

  public CommonAddressItem_ViewBinding(CommonAddressItem target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type, so the layout must contain all five views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressTag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tvAddressTag'", TextView.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    CommonAddressItem target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.tvAddressTag = null;
    target.btnEdit = null;
  }
}
