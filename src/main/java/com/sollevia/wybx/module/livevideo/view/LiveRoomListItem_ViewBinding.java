/*
 * Connects LiveRoomListItem's thirteen view fields to the children of an inflated view and later
 * releases them. The constructor looks up each id in the source view with a type check, and unbind
 * sets the same fields back to null. The one-argument constructor uses the item itself as the
 * lookup root. The target reference is cleared before the fields, so unbind can succeed only once;
 * a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.livevideo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.live.common.view.WatchView;

public class LiveRoomListItem_ViewBinding implements Unbinder {
  /**
   * The target is null after unbind, and this field doubles as the already-unbound marker.
   */
  private LiveRoomListItem target;

  public LiveRoomListItem_ViewBinding(LiveRoomListItem target) {
    this(target, target);
  }

  public LiveRoomListItem_ViewBinding(LiveRoomListItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is the
    // wrong class. Binding therefore fails fast if the layout lacks any of these ids.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.ivUserLv = Utils.findRequiredViewAsType(source, R.id.iv_user_lv, "field 'ivUserLv'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tvTag1'", TextView.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tvTag2'", TextView.class);
    target.tvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tvLiveTitle'", TextView.class);
    target.ivLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'ivLiveCover'", ImageView.class);
    target.ivLiveFree = Utils.findRequiredViewAsType(source, R.id.iv_live_free, "field 'ivLiveFree'", ImageView.class);
    target.tvExtraMsg = Utils.findRequiredViewAsType(source, R.id.tv_extra_msg, "field 'tvExtraMsg'", TextView.class);
    target.tvLiveAudienceCount = Utils.findRequiredViewAsType(source, R.id.tv_live_audience_count, "field 'tvLiveAudienceCount'", TextView.class);
    target.ivLiveStatus = Utils.findRequiredViewAsType(source, R.id.iv_live_status, "field 'ivLiveStatus'", ImageView.class);
    target.llLiveStatus = Utils.findRequiredViewAsType(source, R.id.ll_live_status, "field 'llLiveStatus'", LinearLayout.class);
    // llWatch is cast to WatchView, so the layout must use that class for ll_watch.
    target.llWatch = Utils.findRequiredViewAsType(source, R.id.ll_watch, "field 'llWatch'", WatchView.class);
  }

  @Override
  public void unbind() {
    LiveRoomListItem target = this.target;
    // The check comes before clearing the target, which is what turns a repeated unbind into an
    // exception instead of a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserIcon = null;
    target.ivUserLv = null;
    target.tvUserName = null;
    target.tvTag1 = null;
    target.tvTag2 = null;
    target.tvLiveTitle = null;
    target.ivLiveCover = null;
    target.ivLiveFree = null;
    target.tvExtraMsg = null;
    target.tvLiveAudienceCount = null;
    target.ivLiveStatus = null;
    target.llLiveStatus = null;
    target.llWatch = null;
  }
}
