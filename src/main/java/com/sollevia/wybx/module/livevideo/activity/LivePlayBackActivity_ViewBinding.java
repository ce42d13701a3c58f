/*
 * Binds six LivePlayBackActivity views, among them the video player, the follow view and the cover
 * container, into the activity's fields, and nulls them again in unbind. Every lookup is required
 * and type-checked, so a layout missing one of these ids fails with an exception that names the
 * field.
 */
package com.sollevia.wybx.module.livevideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.videoplayer.view.SuperVideoPlayer;
import com.sollevia.wybx.R;
import com.sollevia.live.common.view.WatchView;

public class LivePlayBackActivity_ViewBinding implements Unbinder {
  private LivePlayBackActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be inflated before this
   * constructor runs.
   */
  public LivePlayBackActivity_ViewBinding(LivePlayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlayBackActivity_ViewBinding(LivePlayBackActivity target, View source) {
    this.target = target;

    target.video_player = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'video_player'", SuperVideoPlayer.class);
    target.ll_live_audience_over_add_watch = Utils.findRequiredViewAsType(source, R.id.ll_live_audience_over_add_watch, "field 'll_live_audience_over_add_watch'", WatchView.class);
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish1, "field 'backFinish'", RelativeLayout.class);
    target.imvBg = Utils.findRequiredViewAsType(source, R.id.imv_bg, "field 'imvBg'", ImageView.class);
    target.imvPlayVideo = Utils.findRequiredViewAsType(source, R.id.imv_play_video, "field 'imvPlayVideo'", ImageView.class);
    target.rlBgContainer = Utils.findRequiredViewAsType(source, R.id.rl_bg_container, "field 'rlBgContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws instead of clearing anything.
    LivePlayBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_player = null;
    target.ll_live_audience_over_add_watch = null;
    target.backFinish = null;
    target.imvBg = null;
    target.imvPlayVideo = null;
    target.rlBgContainer = null;
  }
}
