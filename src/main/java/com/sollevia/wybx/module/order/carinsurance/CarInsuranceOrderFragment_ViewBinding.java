/*
 * Finds the six views the fragment uses inside its inflated layout and assigns them to its fields.
 * unbind clears those fields again.
 */
package com.sollevia.wybx.module.order.carinsurance;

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

public class CarInsuranceOrderFragment_ViewBinding implements Unbinder {
  private CarInsuranceOrderFragment target;

  /**
   * Takes only a source view, because the fragment's views live in the layout it inflated rather
   * than in a window.
   */
  public CarInsuranceOrderFragment_ViewBinding(CarInsuranceOrderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain all six views.
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.loadMoreRecyclerView, "field 'loadMoreRecyclerView'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
    target.rlToStart = Utils.findRequiredViewAsType(source, R.id.rl_to_start, "field 'rlToStart'", RelativeLayout.class);
    target.btnToStart = Utils.findRequiredViewAsType(source, R.id.btn_to_start, "field 'btnToStart'", BxsCommonButton.class);
    target.tvToClose = Utils.findRequiredViewAsType(source, R.id.iconfont_to_close, "field 'tvToClose'", IconFont.class);
    target.ablTodayVisit = Utils.findRequiredViewAsType(source, R.id.abl_today_visit, "field 'ablTodayVisit'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    CarInsuranceOrderFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all six fields back to null, matching the six assignments in the constructor.
    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
    target.rlToStart = null;
    target.btnToStart = null;
    target.tvToClose = null;
    target.ablTodayVisit = null;
  }
}
