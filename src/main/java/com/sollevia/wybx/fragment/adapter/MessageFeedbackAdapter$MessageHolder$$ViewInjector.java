/*
 * Binds the seven view fields of a feedback message row holder to views inside a row layout, and
 * clears them again. inject looks each id up in the source through the finder, casts the found
 * view to the field's declared type and stores it on the target. reset sets the same seven fields
 * back to null so the holder no longer references that row's views.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import com.sollevia.wybx.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MessageFeedbackAdapter$MessageHolder$$ViewInjector<T extends MessageFeedbackAdapter$MessageHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in that error; the one view local is reused for every lookup.
    view = finder.findRequiredView(source, R.id.tv_refresh_time, "field 'tvRefreshTime'");
    target.tvRefreshTime = finder.castView(view, R.id.tv_refresh_time, "field 'tvRefreshTime'");
    view = finder.findRequiredView(source, R.id.imv_display, "field 'imvDisplay'");
    target.imvDisplay = finder.castView(view, R.id.imv_display, "field 'imvDisplay'");
    view = finder.findRequiredView(source, R.id.frame_circle, "field 'frameCircle'");
    target.frameCircle = finder.castView(view, R.id.frame_circle, "field 'frameCircle'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  /**
   * Clears exactly the fields assigned in inject, in the same order.
   */
  @Override public void reset(T target) {
    target.tvRefreshTime = null;
    target.imvDisplay = null;
    target.frameCircle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvTime = null;
  }
}
