/*
 * Looks up the seven views of an activity-record row and stores them in the holder's fields, then
 * clears them again on unbind. The holder's constructor calls ButterKnife.bind, which finds this
 * class by its name. Each lookup uses Utils.findRequiredViewAsType, which throws
 * IllegalStateException if the id is missing from the row layout or has the wrong view type. The
 * quoted field text is used only in that error message. unbind() may run only once per binding.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class NewCustomerInfoAdapter$ViewHolderActRecoder_ViewBinding implements Unbinder {
  private NewCustomerInfoAdapter.ViewHolderActRecoder target;

  public NewCustomerInfoAdapter$ViewHolderActRecoder_ViewBinding(NewCustomerInfoAdapter.ViewHolderActRecoder target,
      View source) {
    this.target = target;

    target.llCustomerActRecord = Utils.findRequiredViewAsType(source, R.id.ll_customer_act_record, "field 'llCustomerActRecord'", LinearLayout.class);
    target.tvCustomerActRecord = Utils.findRequiredViewAsType(source, R.id.tv_customer_act_record, "field 'tvCustomerActRecord'", TextView.class);
    target.llCustomerDetailsActRecordHeadItem = Utils.findRequiredViewAsType(source, R.id.ll_customer_details_act_record_head_item, "field 'llCustomerDetailsActRecordHeadItem'", LinearLayout.class);
    target.customerAutoAddItem = Utils.findRequiredViewAsType(source, R.id.customer_auto_add_item, "field 'customerAutoAddItem'", LinearLayout.class);
    target.imgCustomerActRigthArrow = Utils.findRequiredViewAsType(source, R.id.img_customer_act_rigth_arrow, "field 'imgCustomerActRigthArrow'", ImageView.class);
    target.imgCustomerActDelete = Utils.findRequiredViewAsType(source, R.id.img_customer_act_delete, "field 'imgCustomerActDelete'", ImageView.class);
    target.tvCustomerAutoAddPlan = Utils.findRequiredViewAsType(source, R.id.tv_customer_auto_add, "field 'tvCustomerAutoAddPlan'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCustomerInfoAdapter.ViewHolderActRecoder target = this.target;
    // The next line drops the stored reference before the fields are cleared, so a second unbind
    // hits this check and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder stop holding the row's views; the holder object itself
    // stays usable.
    target.llCustomerActRecord = null;
    target.tvCustomerActRecord = null;
    target.llCustomerDetailsActRecordHeadItem = null;
    target.customerAutoAddItem = null;
    target.imgCustomerActRigthArrow = null;
    target.imgCustomerActDelete = null;
    target.tvCustomerAutoAddPlan = null;
  }
}
