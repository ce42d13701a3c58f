/*
 * Assigns CarInfoItem's four view fields from views found by id, and nulls them on unbind. The
 * one-argument constructor searches the item itself.
 */
package com.sollevia.crm.fragment.archives.car;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class CarInfoItem_ViewBinding implements Unbinder {
  private CarInfoItem target;

  public CarInfoItem_ViewBinding(CarInfoItem target) {
    this(target, target);
  }

  public CarInfoItem_ViewBinding(CarInfoItem target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the searched view
    // must hold all four ids.
    target.tvCustomerCarNum = Utils.findRequiredViewAsType(source, R.id.tv_customer_car_num, "field 'tvCustomerCarNum'", TextView.class);
    target.tvCustomerType = Utils.findRequiredViewAsType(source, R.id.tv_customer_type, "field 'tvCustomerType'", TextView.class);
    target.tvCustomerRightAway = Utils.findRequiredViewAsType(source, R.id.tv_customer_right_away, "field 'tvCustomerRightAway'", TextView.class);
    target.cciCustomerCarInfo = Utils.findRequiredViewAsType(source, R.id.cci_customer_car_info, "field 'cciCustomerCarInfo'", CarInfoItem.class);
  }

  @Override
  public void unbind() {
    CarInfoItem target = this.target;
    // Unbinding twice fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerCarNum = null;
    target.tvCustomerType = null;
    target.tvCustomerRightAway = null;
    target.cciCustomerCarInfo = null;
  }
}
