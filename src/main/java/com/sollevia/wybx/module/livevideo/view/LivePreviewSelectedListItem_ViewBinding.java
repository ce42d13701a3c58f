/*
 * Looks up the five child views of a LivePreviewSelectedListItem by id, including the custom
 * WatchView, and stores them in the item's fields. unbind nulls the fields and throws if it is
 * called again.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.live.common.view.WatchView;

public class LivePreviewSelectedListItem_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private LivePreviewSelectedListItem target;

  public LivePreviewSelectedListItem_ViewBinding(LivePreviewSelectedListItem target) {
    // Uses the item itself as the View to search.
    this(target, target);
  }

  public LivePreviewSelectedListItem_ViewBinding(LivePreviewSelectedListItem target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or its view is not of
    // the listed class.
    target.ivPreviewPic = Utils.findRequiredViewAsType(source, R.id.iv_preview_pic, "field 'ivPreviewPic'", ImageView.class);
    target.tvMsgShowMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg_show_msg, "field 'tvMsgShowMsg'", TextView.class);
    target.tvMsgSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_sub_title, "field 'tvMsgSubTitle'", TextView.class);
    target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    // The layout must declare this id as a WatchView, or the type check throws.
    target.wvWatch = Utils.findRequiredViewAsType(source, R.id.wv_watch, "field 'wvWatch'", WatchView.class);
  }

  @Override
  public void unbind() {
    LivePreviewSelectedListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails the null check instead of running again.
    this.target = null;

    target.ivPreviewPic = null;
    target.tvMsgShowMsg = null;
    target.tvMsgSubTitle = null;
    target.tvMsgTitle = null;
    target.wvWatch = null;
  }
}
