/*
 * Binds the video player and play-icon image of a VideoDetailActivity on top of the base detail
 * bindings, searching the given source or the window's decor view. unbind clears these two fields
 * first and then lets the base binding clear its own; a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.study.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.sollevia.view.videoplayer.view.SuperVideoPlayer;
import com.sollevia.wybx.R;

public class VideoDetailActivity_ViewBinding extends BaseDetailActivity_ViewBinding {
  private VideoDetailActivity target;

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    // The base class binds its own fields first, from the same source view.
    super(target, source);

    this.target = target;

    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SuperVideoPlayer.class);
    target.imvPlayVideo = Utils.findRequiredViewAsType(source, R.id.imv_play_video, "field 'imvPlayVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.imvPlayVideo = null;

    super.unbind();
  }
}
