/*
 * Assigns the fragment's three view fields from the source view and nulls them again in unbind.
 */
package com.sollevia.wybx.module.goodcourses.dailyrecommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class DailyRecommendFragment_ViewBinding implements Unbinder {
  private DailyRecommendFragment target;

  public DailyRecommendFragment_ViewBinding(DailyRecommendFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or has another type.
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.rvDailyRecommend = Utils.findRequiredViewAsType(source, R.id.rv_daily_recommend, "field 'rvDailyRecommend'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_daily_recommend, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    DailyRecommendFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyLayout = null;
    target.rvDailyRecommend = null;
    target.ptrFramelayout = null;
  }
}
