/*
 * ButterKnife binding that fills the ten view fields of ShopVideoPlayer from a source view and
 * nulls them again on unbind; it can be unbound once.
 */
package com.sollevia.shopping.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.live.R;

public class ShopVideoPlayer_ViewBinding implements Unbinder {
  private ShopVideoPlayer target;

  public ShopVideoPlayer_ViewBinding(ShopVideoPlayer target) {
    // The player is its own source view, so the ids are looked up inside it.
    this(target, target);
  }

  public ShopVideoPlayer_ViewBinding(ShopVideoPlayer target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of the wrong class, throws with the field
    // name in the message.
    target.liveBack = Utils.findRequiredViewAsType(source, R.id.live_back, "field 'liveBack'", ImageView.class);
    target.liveShare = Utils.findRequiredView(source, R.id.live_share, "field 'liveShare'");
    target.liveTitleBar = Utils.findRequiredView(source, R.id.live_title_bar, "field 'liveTitleBar'");
    target.liveFullScreen = Utils.findRequiredViewAsType(source, R.id.live_fullscreen, "field 'liveFullScreen'", ImageView.class);
    target.playBackContainer = Utils.findRequiredView(source, R.id.rl_playback, "field 'playBackContainer'");
    target.stateTip = Utils.findRequiredViewAsType(source, R.id.state_tip, "field 'stateTip'", TextView.class);
    target.liveDuration = Utils.findRequiredViewAsType(source, R.id.live_duration, "field 'liveDuration'", TextView.class);
    target.playBackBtn = Utils.findRequiredViewAsType(source, R.id.playback, "field 'playBackBtn'", BxsCommonButton.class);
    target.topBg = Utils.findRequiredView(source, R.id.live_shop_video_top_bg, "field 'topBg'");
    target.bottomBg = Utils.findRequiredView(source, R.id.live_shop_video_bottom_bg, "field 'bottomBg'");
  }

  @Override
  public void unbind() {
    ShopVideoPlayer target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the player's references to its child views.
    target.liveBack = null;
    target.liveShare = null;
    target.liveTitleBar = null;
    target.liveFullScreen = null;
    target.playBackContainer = null;
    target.stateTip = null;
    target.liveDuration = null;
    target.playBackBtn = null;
    target.topBg = null;
    target.bottomBg = null;
  }
}
