/*
 * Finds the eleven views of CustomerPersonalActItem and stores them in its fields: the four count
 * labels, the row and content containers, the no-record and detail labels, the detail icon, and
 * the date and month labels. The row is itself the root searched. unbind sets the same fields back
 * to null and can run only once.
 */
package com.sollevia.crm.fragment.customerpersonalact;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.widgets.IconFont;

public class CustomerPersonalActItem_ViewBinding implements Unbinder {
  private CustomerPersonalActItem target;

  /**
   * The item is a view itself, so it serves as both the target and the root that is searched.
   */
  public CustomerPersonalActItem_ViewBinding(CustomerPersonalActItem target) {
    this(target, target);
  }

  public CustomerPersonalActItem_ViewBinding(CustomerPersonalActItem target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type raises an error instead
    // of leaving a null field.
    target.tvNewCreateCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_new_create_customer_num, "field 'tvNewCreateCustomerNum'", TextView.class);
    target.tvFinishVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_finish_visit_num, "field 'tvFinishVisitNum'", TextView.class);
    target.tvMakePlanCustomerNum = Utils.findRequiredViewAsType(source, R.id.tv_make_plan_customer_num, "field 'tvMakePlanCustomerNum'", TextView.class);
    target.tvSendPlanNum = Utils.findRequiredViewAsType(source, R.id.tv_send_plan_num, "field 'tvSendPlanNum'", TextView.class);
    target.rlPersonalActItem = Utils.findRequiredViewAsType(source, R.id.rl_personal_act_item, "field 'rlPersonalActItem'", RelativeLayout.class);
    target.rlActManageContent = Utils.findRequiredViewAsType(source, R.id.rl_act_manage_content, "field 'rlActManageContent'", RelativeLayout.class);
    target.tvPersonalActNoWorkRecord = Utils.findRequiredViewAsType(source, R.id.tv_personal_act_no_work_record, "field 'tvPersonalActNoWorkRecord'", TextView.class);
    target.tvPersonalActLookDetail = Utils.findRequiredViewAsType(source, R.id.tv_personal_act_look_detail, "field 'tvPersonalActLookDetail'", TextView.class);
    target.ifPersonalActLookDetail = Utils.findRequiredViewAsType(source, R.id.if_personal_act_look_detail, "field 'ifPersonalActLookDetail'", IconFont.class);
    target.tvPersonalActDate = Utils.findRequiredViewAsType(source, R.id.tv_personal_act_date, "field 'tvPersonalActDate'", TextView.class);
    target.tvPersonalActMonth = Utils.findRequiredViewAsType(source, R.id.tv_personal_act_month, "field 'tvPersonalActMonth'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerPersonalActItem target = this.target;
    // A second unbind throws IllegalStateException, because the target reference was cleared by
    // the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the row's references to its child views once bindings are
    // released.
    target.tvNewCreateCustomerNum = null;
    target.tvFinishVisitNum = null;
    target.tvMakePlanCustomerNum = null;
    target.tvSendPlanNum = null;
    target.rlPersonalActItem = null;
    target.rlActManageContent = null;
    target.tvPersonalActNoWorkRecord = null;
    target.tvPersonalActLookDetail = null;
    target.ifPersonalActLookDetail = null;
    target.tvPersonalActDate = null;
    target.tvPersonalActMonth = null;
  }
}
