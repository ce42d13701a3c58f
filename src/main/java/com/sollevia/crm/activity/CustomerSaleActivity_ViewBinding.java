/*
 * Binds CustomerSaleActivity's indicator and pager fields to views found by id under a source
 * view, and clears them in unbind. A second unbind call throws, because the target reference is
 * nulled after the first.
 */
package com.sollevia.crm.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.crm.R;

public class CustomerSaleActivity_ViewBinding implements Unbinder {
  private CustomerSaleActivity target;

  public CustomerSaleActivity_ViewBinding(CustomerSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerSaleActivity_ViewBinding(CustomerSaleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
    // names the field in the message.
    target.indicatorCustomerSaleControl = Utils.findRequiredViewAsType(source, R.id.indicator_customer_sale_control, "field 'indicatorCustomerSaleControl'", WYIndicator.class);
    target.vpCustomerSale = Utils.findRequiredViewAsType(source, R.id.vp_customer_sale, "field 'vpCustomerSale'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CustomerSaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorCustomerSaleControl = null;
    target.vpCustomerSale = null;
  }
}
