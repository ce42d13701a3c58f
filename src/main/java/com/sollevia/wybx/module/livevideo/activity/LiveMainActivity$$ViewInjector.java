/*
 * Binds the six view fields of LiveMainActivity to views looked up by resource id, and clears them
 * again on reset. inject asks the Finder for each required view in the source, which fails with
 * the quoted field description if the id is absent, then casts it to the field's declared type.
 * reset nulls the same six fields so the activity holds no view references after unbinding.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.sollevia.wybx.R;

public class LiveMainActivity$$ViewInjector<T extends LiveMainActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_back_arrow, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, R.id.layout_back_arrow, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, R.id.iv_live_user_head, "field 'ivLiveUserHead'");
    target.ivLiveUserHead = finder.castView(view, R.id.iv_live_user_head, "field 'ivLiveUserHead'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.lv_live_main, "field 'lvLiveMain'");
    target.lvLiveMain = finder.castView(view, R.id.lv_live_main, "field 'lvLiveMain'");
    view = finder.findRequiredView(source, R.id.ptr_display, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, R.id.ptr_display, "field 'ptrDisplay'");
    view = finder.findRequiredView(source, R.id.ll_want_live_btn, "field 'llWantLiveBtn'");
    target.llWantLiveBtn = finder.castView(view, R.id.ll_want_live_btn, "field 'llWantLiveBtn'");
  }

  /**
   * Must name exactly the fields that inject sets; a field bound there but left out here would
   * stay referenced after reset.
   */
  @Override public void reset(T target) {
    target.layoutBackArrow = null;
    target.ivLiveUserHead = null;
    target.errorLayout = null;
    target.lvLiveMain = null;
    target.ptrDisplay = null;
    target.llWantLiveBtn = null;
  }
}
