/*
 * Connects HdLivePlayerFragment's seven view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each id in source with a type check and assigns the
 * result straight to the fragment's fields, and unbind nulls the same fields and can run only
 * once.
 */
package com.sollevia.live.hd.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.sollevia.live.R;
import com.sollevia.view.widgets.IconFont;

import master.flame.danmaku.ui.widget.DanmakuView;

public class HdLivePlayerFragment_ViewBinding implements Unbinder {
  private HdLivePlayerFragment target;

  public HdLivePlayerFragment_ViewBinding(HdLivePlayerFragment target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is missing or the view has another
    // type.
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
    // Because target is cleared before the fields, a second unbind call throws instead of running
    // again.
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
