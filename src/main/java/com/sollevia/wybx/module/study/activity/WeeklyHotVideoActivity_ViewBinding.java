/*
 * Binds the activity's two @BindView fields to views in a layout and clears them again. Each view
 * is found by id and cast, and the required-view lookup throws when the id is missing or the view
 * has another type.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonrecycler.LoadMoreRecyclerView;
import com.sollevia.view.pulltorefresh.PtrFrameLayout;
import com.sollevia.wybx.R;

public class WeeklyHotVideoActivity_ViewBinding implements Unbinder {
  private WeeklyHotVideoActivity target;

  public WeeklyHotVideoActivity_ViewBinding(WeeklyHotVideoActivity target) {
    // When no root view is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WeeklyHotVideoActivity_ViewBinding(WeeklyHotVideoActivity target, View source) {
    this.target = target;

    target.rvWeeklyHotVideo = Utils.findRequiredViewAsType(source, R.id.rv_weekly_hot_video, "field 'rvWeeklyHotVideo'", LoadMoreRecyclerView.class);
    target.ptrFramelayout = Utils.findRequiredViewAsType(source, R.id.ptr_framelayout, "field 'ptrFramelayout'", PtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    WeeklyHotVideoActivity target = this.target;
    // unbind may run only once; a second call throws, because the target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWeeklyHotVideo = null;
    target.ptrFramelayout = null;
  }
}
