/*
 * Binds and releases the three ButterKnife view fields of CustomerManagerActivity. The constructor
 * finds back_finish, tv_title_head and lv_customer_major under the given root and throws if one is
 * missing or of the wrong type. unbind nulls them, and it can do so only once.
 */
package com.sollevia.wybx.module.customer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerManagerActivity_ViewBinding implements Unbinder {
  private CustomerManagerActivity target;

  public CustomerManagerActivity_ViewBinding(CustomerManagerActivity target) {
    // Searches the whole window, so these ids must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerManagerActivity_ViewBinding(CustomerManagerActivity target, View source) {
    this.target = target;

    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.lvCustomerMajor = Utils.findRequiredViewAsType(source, R.id.lv_customer_major, "field 'lvCustomerMajor'", ListView.class);
  }

  @Override
  public void unbind() {
    CustomerManagerActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinish = null;
    target.tvTitleHead = null;
    target.lvCustomerMajor = null;
  }
}
