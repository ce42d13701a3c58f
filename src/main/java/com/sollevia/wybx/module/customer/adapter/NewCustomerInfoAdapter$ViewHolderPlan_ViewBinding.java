/*
 * Looks up the eight views of a plan-book row and stores them in the holder's fields, then clears
 * them again on unbind. The holder's constructor calls ButterKnife.bind, which finds this class by
 * its name. Each lookup uses Utils.findRequiredViewAsType, which throws IllegalStateException when
 * the row layout lacks the id or the view has another type. unbind() clears the target reference
 * before the fields, so a second call throws.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class NewCustomerInfoAdapter$ViewHolderPlan_ViewBinding implements Unbinder {
  private NewCustomerInfoAdapter.ViewHolderPlan target;

  public NewCustomerInfoAdapter$ViewHolderPlan_ViewBinding(NewCustomerInfoAdapter.ViewHolderPlan target,
      View source) {
    this.target = target;

    target.llCustomerPlanRecord = Utils.findRequiredViewAsType(source, R.id.ll_customer_plan_record, "field 'llCustomerPlanRecord'", LinearLayout.class);
    target.tvCustomerPlanRecord = Utils.findRequiredViewAsType(source, R.id.tv_customer_plan_record, "field 'tvCustomerPlanRecord'", TextView.class);
    target.tvCustomerPlanIsread = Utils.findRequiredViewAsType(source, R.id.tv_customer_plan_isread, "field 'tvCustomerPlanIsread'", TextView.class);
    target.llCustomerDetailsMakePlanbookHeadItem = Utils.findRequiredViewAsType(source, R.id.ll_customer_details_make_planbook_head_item, "field 'llCustomerDetailsMakePlanbookHeadItem'", LinearLayout.class);
    // The ids customer_auto_add_item and tv_customer_auto_add are also bound by the policy and
    // activity-record holders, so every row layout used by the adapter must contain both.
    target.customerAutoAddItem = Utils.findRequiredViewAsType(source, R.id.customer_auto_add_item, "field 'customerAutoAddItem'", LinearLayout.class);
    target.imgCustomerPlanRigthArrow = Utils.findRequiredViewAsType(source, R.id.img_customer_plan_rigth_arrow, "field 'imgCustomerPlanRigthArrow'", ImageView.class);
    target.imgCustomerPlanDelete = Utils.findRequiredViewAsType(source, R.id.img_customer_plan_delete, "field 'imgCustomerPlanDelete'", ImageView.class);
    // The shared tv_customer_auto_add id goes into a field named for plans; the other two holders
    // give this id their own field names.
    target.tvCustomerAutoAddPlan = Utils.findRequiredViewAsType(source, R.id.tv_customer_auto_add, "field 'tvCustomerAutoAddPlan'", TextView.class);
  }

  @Override
  public void unbind() {
    NewCustomerInfoAdapter.ViewHolderPlan target = this.target;
    // A repeated unbind fails here because the line below has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCustomerPlanRecord = null;
    target.tvCustomerPlanRecord = null;
    target.tvCustomerPlanIsread = null;
    target.llCustomerDetailsMakePlanbookHeadItem = null;
    target.customerAutoAddItem = null;
    target.imgCustomerPlanRigthArrow = null;
    target.imgCustomerPlanDelete = null;
    target.tvCustomerAutoAddPlan = null;
  }
}
