/*
 * Fills CustomerLocationItem's three view fields by id from a source view and clears them again on
 * unbind. Each lookup fails at construction if its view is missing or of another type, so the
 * layout must contain all three ids.
 */
package com.sollevia.crm.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.widgets.IconFont;

public class CustomerLocationItem_ViewBinding implements Unbinder {
  private CustomerLocationItem target;

  public CustomerLocationItem_ViewBinding(CustomerLocationItem target) {
    // With one argument the views are looked up inside the target itself.
    this(target, target);
  }

  public CustomerLocationItem_ViewBinding(CustomerLocationItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvAddress'", TextView.class);
    target.icSelect = Utils.findRequiredViewAsType(source, R.id.ic_location_select, "field 'icSelect'", IconFont.class);
  }

  @Override
  public void unbind() {
    CustomerLocationItem target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.icSelect = null;
  }
}
