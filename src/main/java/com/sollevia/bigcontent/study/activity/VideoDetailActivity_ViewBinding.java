/*
 * Binds videoPlayer and imvPlayVideo on a VideoDetailActivity by view id under the given source
 * view, after the base binding has done its own work. unbind clears both fields before the base
 * unbind, and a second unbind throws IllegalStateException.
 */
package com.sollevia.bigcontent.study.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.videoplayer.view.SuperVideoPlayer;

public class VideoDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private VideoDetailActivity target;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // Without an explicit source, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SuperVideoPlayer.class);
    target.imvPlayVideo = Utils.findRequiredViewAsType(source, R.id.imv_play_video, "field 'imvPlayVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    // A null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.imvPlayVideo = null;

    super.unbind();
  }
}
