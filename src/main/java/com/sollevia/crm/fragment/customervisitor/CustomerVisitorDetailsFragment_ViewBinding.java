/*
 * Connects a CustomerVisitorDetailsFragment to its layout. The constructor looks up each view by
 * id in the source view and assigns it to the matching fragment field, using Butter Knife's
 * required-view lookup, which throws when an id is missing or the view has the wrong type. unbind
 * nulls the same fields and drops the fragment reference, so it can run only once per binding.
 */
package com.sollevia.crm.fragment.customervisitor;

import com.google.android.material.appbar.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.crm.R;

public class CustomerVisitorDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; set to null by unbind, which marks the binding as cleared.
   */
  private CustomerVisitorDetailsFragment target;

  /**
   * Assigns all 19 annotated fields of the fragment; the string names the field in the exception
   * thrown when a lookup fails.
   */
  public CustomerVisitorDetailsFragment_ViewBinding(CustomerVisitorDetailsFragment target,
      View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    // titleBar is declared as a plain View, so the untyped lookup is used and no cast is needed.
    target.titleBar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'titleBar'");
    target.ifLeftTitle = Utils.findRequiredViewAsType(source, R.id.if_left_title, "field 'ifLeftTitle'", IconFont.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", LoadMoreRecyclerView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvCustomerDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_customer_details_name, "field 'tvCustomerDetailsName'", TextView.class);
    target.rlCustomerVisitorDetails = Utils.findRequiredViewAsType(source, R.id.rl_customer_visitor_details, "field 'rlCustomerVisitorDetails'", RelativeLayout.class);
    target.tvTitleBg = Utils.findRequiredViewAsType(source, R.id.tv_title_bg, "field 'tvTitleBg'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.el_widget_empty_view, "field 'emptyLayout'", EmptyLayout.class);
    target.llWidgetEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_widget_empty_view, "field 'llWidgetEmptyView'", LinearLayout.class);
    target.rlCustomerDeletedNoData = Utils.findRequiredViewAsType(source, R.id.rl_customer_deleted_no_data, "field 'rlCustomerDeletedNoData'", RelativeLayout.class);
    target.elCustomerDeletedNoData = Utils.findRequiredViewAsType(source, R.id.el_customer_deleted_no_data, "field 'elCustomerDeletedNoData'", EmptyLayout.class);
    target.ifLeftTitleDeleted = Utils.findRequiredViewAsType(source, R.id.if_left_title_deleted, "field 'ifLeftTitleDeleted'", IconFont.class);
    target.rlCustomerClientFootmarkTips = Utils.findRequiredViewAsType(source, R.id.rl_customer_client_footmark_tips, "field 'rlCustomerClientFootmarkTips'", RelativeLayout.class);
    target.tvCustomerClientFootmarkTips = Utils.findRequiredViewAsType(source, R.id.tv_customer_client_footmark_tips, "field 'tvCustomerClientFootmarkTips'", TextView.class);
    target.rlCustomerVisitorLabel = Utils.findRequiredViewAsType(source, R.id.rl_customer_visitor_label, "field 'rlCustomerVisitorLabel'", RelativeLayout.class);
    target.rlCustomerVisitorCommuniteRecord = Utils.findRequiredViewAsType(source, R.id.rl_customer_visitor_communite_record, "field 'rlCustomerVisitorCommuniteRecord'", RelativeLayout.class);
    target.tvRightTitleFeedback = Utils.findRequiredViewAsType(source, R.id.tv_right_title_feedback, "field 'tvRightTitleFeedback'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerVisitorDetailsFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a failure partway still leaves the
    // binding marked as cleared.
    this.target = null;

    target.appBarLayout = null;
    target.titleBar = null;
    target.ifLeftTitle = null;
    target.tvCenter = null;
    target.rvList = null;
    target.ivHeadPortrait = null;
    target.tvCustomerDetailsName = null;
    target.rlCustomerVisitorDetails = null;
    target.tvTitleBg = null;
    target.emptyLayout = null;
    target.llWidgetEmptyView = null;
    target.rlCustomerDeletedNoData = null;
    target.elCustomerDeletedNoData = null;
    target.ifLeftTitleDeleted = null;
    target.rlCustomerClientFootmarkTips = null;
    target.tvCustomerClientFootmarkTips = null;
    target.rlCustomerVisitorLabel = null;
    target.rlCustomerVisitorCommuniteRecord = null;
    target.tvRightTitleFeedback = null;
  }
}
