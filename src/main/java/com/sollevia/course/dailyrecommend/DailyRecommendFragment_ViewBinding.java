/*
 * Binds the three view fields of DailyRecommendFragment from the fragment's root view and clears
 * them on unbind. Each lookup is required and type-checked, so a layout lacking one of these ids
 * fails at bind time. Clearing ptrFramelayout here is the case the fragment's onEnd null check
 * guards against.
 */
package com.sollevia.course.dailyrecommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.course.R;

public class DailyRecommendFragment_ViewBinding implements Unbinder {
  private DailyRecommendFragment target;

  /**
   * There is no single-argument form; the caller passes the root view, as ButterKnife.bind(this,
   * rootView) in the fragment does.
   */
  public DailyRecommendFragment_ViewBinding(DailyRecommendFragment target, View source) {
    this.target = target;

    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.rvDailyRecommend = Utils.findRequiredViewAsType(source, R.id.rv_daily_recommend, "field 'rvDailyRecommend'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_daily_recommend, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    DailyRecommendFragment target = this.target;
    // Unbinding twice throws. The fragment reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.rvDailyRecommend = null;
    target.ptrFramelayout = null;
  }
}
