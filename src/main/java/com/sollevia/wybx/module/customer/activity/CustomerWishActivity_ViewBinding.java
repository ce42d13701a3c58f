/*
 * Connects each view field of CustomerWishActivity to its view by id under a root view, and nulls
 * those fields again on unbind. The one-argument constructor uses the window's decor view as the
 * root, so the content view must already be set. Each required-view lookup fails if the id is
 * absent or the view has another type, and names the field in the message. unbind works once only;
 * a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.customer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerWishActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private CustomerWishActivity target;

  public CustomerWishActivity_ViewBinding(CustomerWishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomerWishActivity_ViewBinding(CustomerWishActivity target, View source) {
    this.target = target;

    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.customBomttomLeft = Utils.findRequiredViewAsType(source, R.id.custom_bomttom_left, "field 'customBomttomLeft'", TextView.class);
    target.customBomttomRight = Utils.findRequiredViewAsType(source, R.id.custom_bomttom_right, "field 'customBomttomRight'", TextView.class);
    target.llCustomerManagerFestivalHead = Utils.findRequiredViewAsType(source, R.id.ll_customer_manager_festival_head, "field 'llCustomerManagerFestivalHead'", LinearLayout.class);
    // The divider is looked up as a plain View, so no type cast is checked for it.
    target.viewManagerWishLine = Utils.findRequiredView(source, R.id.view_manager_wish_line, "field 'viewManagerWishLine'");
    target.tvFestivalTitle = Utils.findRequiredViewAsType(source, R.id.tv_festival_title, "field 'tvFestivalTitle'", TextView.class);
    target.tvFestivalDay = Utils.findRequiredViewAsType(source, R.id.tv_festival_day, "field 'tvFestivalDay'", TextView.class);
    target.tvCustomerWishName = Utils.findRequiredViewAsType(source, R.id.tv_customer_wish_name, "field 'tvCustomerWishName'", TextView.class);
    target.edtCustomerWishContent = Utils.findRequiredViewAsType(source, R.id.edt_customer_wish_content, "field 'edtCustomerWishContent'", EditText.class);
    target.tvCustomerWishChange = Utils.findRequiredViewAsType(source, R.id.tv_customer_wish_change, "field 'tvCustomerWishChange'", TextView.class);
    target.tvCustomerWishSelect = Utils.findRequiredViewAsType(source, R.id.tv_customer_wish_select, "field 'tvCustomerWishSelect'", TextView.class);
    target.imgCustomerGetCrm = Utils.findRequiredViewAsType(source, R.id.img_customer_get_crm, "field 'imgCustomerGetCrm'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomerWishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views.
    target.backFinish = null;
    target.tvTitleHead = null;
    target.customBomttomLeft = null;
    target.customBomttomRight = null;
    target.llCustomerManagerFestivalHead = null;
    target.viewManagerWishLine = null;
    target.tvFestivalTitle = null;
    target.tvFestivalDay = null;
    target.tvCustomerWishName = null;
    target.edtCustomerWishContent = null;
    target.tvCustomerWishChange = null;
    target.tvCustomerWishSelect = null;
    target.imgCustomerGetCrm = null;
  }
}
