/*
 * Finds the fragment's six annotated views in the inflated layout by ID and assigns them to its
 * fields, failing with a message naming the field if a view is missing or of the wrong type.
 * unbind clears the same fields so the fragment no longer holds the views.
 */
package com.sollevia.wybx.module.order.groupinsurance;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class GroupInsuranceOrderFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared on the first unbind.
   */
  private GroupInsuranceOrderFragment fragment;

  public GroupInsuranceOrderFragment_ViewBinding(GroupInsuranceOrderFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    fragment.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    fragment.rlToStart = Utils.findRequiredViewAsType(source, R.id.rl_to_start, "field 'rlToStart'", RelativeLayout.class);
    fragment.btnToStart = Utils.findRequiredViewAsType(source, R.id.btn_to_start, "field 'btnToStart'", BxsCommonButton.class);
    fragment.tvToClose = Utils.findRequiredViewAsType(source, R.id.iconfont_to_close, "field 'tvToClose'", IconFont.class);
    fragment.ablTodayVisit = Utils.findRequiredViewAsType(source, R.id.abl_today_visit, "field 'ablTodayVisit'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    GroupInsuranceOrderFragment fragment = this.fragment;
    // A second unbind throws, because the first one already nulled the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Sets each field bound in the constructor back to null.
    fragment.loadMoreRecyclerView = null;
    fragment.ptrFramelayout = null;
    fragment.rlToStart = null;
    fragment.btnToStart = null;
    fragment.tvToClose = null;
    fragment.ablTodayVisit = null;
  }
}
