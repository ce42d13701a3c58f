/*
 * Connects the back button, title, right-hand title text and list view of NewCustomerInfoActivity
 * by id, using the window's decor view as the root unless another root is given, and nulls those
 * fields on unbind. Each lookup fails if the id is absent or its view has another type, and names
 * the field in the message. The target is cleared first, so a second unbind throws
 * IllegalStateException.
 */
package com.sollevia.wybx.module.customer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class NewCustomerInfoActivity_ViewBinding implements Unbinder {
  private NewCustomerInfoActivity target;

  public NewCustomerInfoActivity_ViewBinding(NewCustomerInfoActivity target) {
    // The activity's content view must already be set, since the lookups run against its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public NewCustomerInfoActivity_ViewBinding(NewCustomerInfoActivity target, View source) {
    this.target = target;

    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.lvNewCustomerInfo = Utils.findRequiredViewAsType(source, R.id.lv_new_customer_info, "field 'lvNewCustomerInfo'", ListView.class);
  }

  @Override
  public void unbind() {
    NewCustomerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
    target.lvNewCustomerInfo = null;
  }
}
