/*
 * Binds each view ID in the group insurance order layout to the matching field of
 * GroupInsuranceOrderFragment, and clears those fields again on unbind. The constructor looks up
 * each view under source; findRequiredViewAsType throws if a view is missing or has the wrong
 * type, naming the field in the message. unbind may succeed only once per binding.
 */
package com.sollevia.order.groupinsurance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class GroupInsuranceOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; set to null by unbind, which marks the binding as
   * cleared.
   */
  private GroupInsuranceOrderFragment target;

  public GroupInsuranceOrderFragment_ViewBinding(GroupInsuranceOrderFragment target,
      View source) {
    this.target = target;

    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    target.rlToStart = Utils.findRequiredViewAsType(source, R.id.rl_to_start, "field 'rlToStart'", RelativeLayout.class);
    target.btnToStart = Utils.findRequiredViewAsType(source, R.id.btn_to_start, "field 'btnToStart'", BxsCommonButton.class);
    target.tvToClose = Utils.findRequiredViewAsType(source, R.id.iconfont_to_close, "field 'tvToClose'", IconFont.class);
    target.ablTodayVisit = Utils.findRequiredViewAsType(source, R.id.abl_today_visit, "field 'ablTodayVisit'", AppBarLayout.class);
    target.llInquiryPrice = Utils.findRequiredViewAsType(source, R.id.ll_inquiry_price, "field 'llInquiryPrice'", LinearLayout.class);
    target.rlInquiryPrice = Utils.findRequiredViewAsType(source, R.id.rl_inquiry_price, "field 'rlInquiryPrice'", RelativeLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.group_empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    GroupInsuranceOrderFragment target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every bound view reference, so the fragment does not keep the destroyed view tree
    // reachable.
    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
    target.rlToStart = null;
    target.btnToStart = null;
    target.tvToClose = null;
    target.ablTodayVisit = null;
    target.llInquiryPrice = null;
    target.rlInquiryPrice = null;
    target.emptyLayout = null;
  }
}
