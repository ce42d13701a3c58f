/*
 * Looks up the six views the playback activity uses, by id, in the given root (the window's decor
 * view by default) and assigns them to the activity's fields. Each view must exist and have the
 * declared type. unbind clears all six fields and may run once; a second call throws
 * IllegalStateException.
 */
package com.sollevia.live.platform.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.live.common.view.WatchView;
import com.sollevia.videokit.BxsVideoPlayer;

public class LivePlayBackActivity_ViewBinding implements Unbinder {
  private LivePlayBackActivity target;

  public LivePlayBackActivity_ViewBinding(LivePlayBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlayBackActivity_ViewBinding(LivePlayBackActivity target, View source) {
    this.target = target;

    // The description string passed with each lookup names the field in the error raised when a
    // view is missing or has another type.
    target.bxsVideoPlayer = Utils.findRequiredViewAsType(source, R.id.bxs_video_player, "field 'bxsVideoPlayer'", BxsVideoPlayer.class);
    target.llAddWatch = Utils.findRequiredViewAsType(source, R.id.ll_live_audience_over_add_watch, "field 'llAddWatch'", WatchView.class);
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish1, "field 'backFinish'", RelativeLayout.class);
    target.imvBg = Utils.findRequiredViewAsType(source, R.id.imv_bg, "field 'imvBg'", ImageView.class);
    target.imvPlayVideo = Utils.findRequiredViewAsType(source, R.id.imv_play_video, "field 'imvPlayVideo'", ImageView.class);
    target.rlBgContainer = Utils.findRequiredViewAsType(source, R.id.rl_bg_container, "field 'rlBgContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LivePlayBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind call fail fast.
    this.target = null;

    target.bxsVideoPlayer = null;
    target.llAddWatch = null;
    target.backFinish = null;
    target.imvBg = null;
    target.imvPlayVideo = null;
    target.rlBgContainer = null;
  }
}
