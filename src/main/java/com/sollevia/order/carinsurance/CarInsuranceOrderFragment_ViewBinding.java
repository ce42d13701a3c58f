/*
 * Binds the fragment's six view fields to views looked up by id in the content view, and nulls
 * them again on unbind. Each lookup throws if the view is missing or has the wrong type, so
 * binding either sets all six fields or stops with an error. An instance can unbind only once.
 */
package com.sollevia.order.carinsurance;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.order.R;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class CarInsuranceOrderFragment_ViewBinding implements Unbinder {
  private CarInsuranceOrderFragment target;

  public CarInsuranceOrderFragment_ViewBinding(CarInsuranceOrderFragment target, View source) {
    this.target = target;

    // The description string names the field, so an error about a missing or mistyped view points
    // to the field by name.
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
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding is marked as used.
    this.target = null;

    target.loadMoreRecyclerView = null;
    target.ptrFramelayout = null;
    target.rlToStart = null;
    target.btnToStart = null;
    target.tvToClose = null;
    target.ablTodayVisit = null;
  }
}
