/*
 * Binds the activity's title-bar, list and error views to its fields by resource id, and clears
 * them again in reset.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class LiveRecordActivity$$ViewInjector<T extends com.sollevia.wybx.module.livevideo.activity.LiveRecordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not found in the source; the quoted field name is used
    // in that error message.
    view = finder.findRequiredView(source, R.id.back_finish, "field 'backFinish'");
    // castView casts the found view to the type of the target field.
    target.backFinish = finder.castView(view, R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, R.id.rv_live_record_list, "field 'rvLiveRecordList'");
    target.rvLiveRecordList = finder.castView(view, R.id.rv_live_record_list, "field 'rvLiveRecordList'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
  }

  /**
   * Drops the view references so the activity no longer holds them after unbinding.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.rvLiveRecordList = null;
    target.errorLayout = null;
  }
}
