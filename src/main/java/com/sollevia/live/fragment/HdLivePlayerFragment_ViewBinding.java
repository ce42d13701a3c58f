/*
 * Looks up the player, both danmaku views, the loading panel, its image and text, and the refresh
 * icon in the inflated fragment view, and assigns them to HdLivePlayerFragment. unbind later sets
 * all of them to null. After that, the fragment's null checks on player are what keep pause,
 * stopPlayback and isPlaying from failing.
 */
package com.sollevia.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.sollevia.view.widgets.IconFont;

import master.flame.danmaku.ui.widget.DanmakuView;
import com.sollevia.live.R;

public class HdLivePlayerFragment_ViewBinding implements Unbinder {
  private HdLivePlayerFragment target;

  /**
   * Each lookup fails at once if an id is missing or its view has a different type, so the layout
   * must contain all seven views.
   */
  public HdLivePlayerFragment_ViewBinding(HdLivePlayerFragment target, View source) {
    this.target = target;

    target.player = Utils.findRequiredViewAsType(source, R.id.pl_hd_live_player, "field 'player'", PLVideoTextureView.class);
    target.danmakuView = Utils.findRequiredViewAsType(source, R.id.dmv_danmu, "field 'danmakuView'", DanmakuView.class);
    target.trumpetDanmakuView = Utils.findRequiredViewAsType(source, R.id.dmv_trumpet_danmu, "field 'trumpetDanmakuView'", DanmakuView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_hd_live_loading, "field 'rlLoading'", RelativeLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_hd_live_loading, "field 'ivLoading'", ImageView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tv_hd_live_wait, "field 'tvLoading'", TextView.class);
    target.icRefresh = Utils.findRequiredViewAsType(source, R.id.ic_hd_live_refresh, "field 'icRefresh'", IconFont.class);
  }

  @Override
  public void unbind() {
    HdLivePlayerFragment target = this.target;
    // A second unbind throws, because the target reference is cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.player = null;
    target.danmakuView = null;
    target.trumpetDanmakuView = null;
    target.rlLoading = null;
    target.ivLoading = null;
    target.tvLoading = null;
    target.icRefresh = null;
  }
}
