/*
 * Binds the views of a LiveShopMainFragment layout to that fragment's fields, and clears them
 * again. The constructor finds each view by id inside the given source view, casts it to the
 * field's type and assigns it to the matching field on the target. unbind later sets those same
 * fields to null and drops the target, so the pair must be used once each, in that order.
 */
package com.sollevia.live.stream.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.live.stream.view.ShopVideoPlayer;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.ued.button.BxsCommonButton;

public class LiveShopMainFragment_ViewBinding implements Unbinder {
  private LiveShopMainFragment target;

  public LiveShopMainFragment_ViewBinding(LiveShopMainFragment target, View source) {
    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType throws if the id is absent from
    // source or the view has a different type, and the quoted field name appears in that error.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.video_toolbar_left_title, "field 'backBtn'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.video_toolbar_right_title, "field 'shareBtn'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.video_toolbar_close, "field 'closeBtn'", BxsCommonButton.class);
    target.bxsVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'bxsVideoPlayer'", ShopVideoPlayer.class);
    target.wyIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'wyIndicator'", WYIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.rlLiveInfo = Utils.findRequiredViewAsType(source, R.id.rl_live_info, "field 'rlLiveInfo'", RelativeLayout.class);
    target.visitorNumber = Utils.findRequiredViewAsType(source, R.id.visitor_number, "field 'visitorNumber'", TextView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'liveTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveShopMainFragment target = this.target;
    // Clearing the stored target first makes unbind one-shot, so a second call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.shareBtn = null;
    target.closeBtn = null;
    target.bxsVideoPlayer = null;
    target.wyIndicator = null;
    target.viewPager = null;
    target.rlLiveInfo = null;
    target.visitorNumber = null;
    target.liveTime = null;
  }
}
