/*
 * Binds the eight view fields of a message row holder, including its row container, to views in a
 * row layout, and clears them again. inject finds each id in the source through the finder, casts
 * the view to the field's type and assigns it to the target. reset nulls those eight fields so the
 * holder drops its references to the row.
 */
package com.sollevia.wybx.fragment.adapter;

import android.view.View;

import com.sollevia.wybx.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MessageMsgAdapter$MessageHolder$$ViewInjector<T extends MessageMsgAdapter$MessageHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, with the quoted description naming the field in
    // the message; the single view local is reused for each lookup.
    view = finder.findRequiredView(source, R.id.imv_display, "field 'imvDisplay'");
    target.imvDisplay = finder.castView(view, R.id.imv_display, "field 'imvDisplay'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_is_give, "field 'tvIsGive'");
    target.tvIsGive = finder.castView(view, R.id.tv_is_give, "field 'tvIsGive'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The description uses the field name as written, so an error for this view names
    // frame_circle.
    view = finder.findRequiredView(source, R.id.frame_circle, "field 'frame_circle'");
    target.frame_circle = finder.castView(view, R.id.frame_circle, "field 'frame_circle'");
    view = finder.findRequiredView(source, R.id.cv_msg_msg, "field 'cvMsgMsg'");
    target.cvMsgMsg = finder.castView(view, R.id.cv_msg_msg, "field 'cvMsgMsg'");
  }

  /**
   * Nulls exactly the fields that inject assigns, in the same order.
   */
  @Override public void reset(T target) {
    target.imvDisplay = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvIsGive = null;
    target.tvTime = null;
    target.frame_circle = null;
    target.cvMsgMsg = null;
  }
}
