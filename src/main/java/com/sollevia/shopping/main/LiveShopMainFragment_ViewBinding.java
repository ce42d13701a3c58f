/*
 * ButterKnife view binder for LiveShopMainFragment. The constructor resolves eight views by id
 * from source and assigns them to the fragment's @BindView fields, and unbind clears the same
 * fields. findRequiredViewAsType throws, naming the quoted field, when a view is missing or has
 * the wrong type. The target reference is released on unbind, so only the first unbind succeeds.
 */
package com.sollevia.shopping.main;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.shopping.view.ShopVideoPlayer;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.live.R;

public class LiveShopMainFragment_ViewBinding implements Unbinder {
  private LiveShopMainFragment target;

  public LiveShopMainFragment_ViewBinding(LiveShopMainFragment target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.video_toolbar_left_title, "field 'backBtn'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.video_toolbar_right_title, "field 'shareBtn'", TextView.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.video_toolbar_close, "field 'closeBtn'", BxsCommonButton.class);
    target.bxsVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'bxsVideoPlayer'", ShopVideoPlayer.class);
    target.wyIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'wyIndicator'", WYIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.visitorNumber = Utils.findRequiredViewAsType(source, R.id.visitor_number, "field 'visitorNumber'", TextView.class);
    target.liveTime = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'liveTime'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveShopMainFragment target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, fragment code that runs later sees every bound view as null, which is why the
    // fragment checks isViewDestroyed and null before touching them.
    target.backBtn = null;
    target.shareBtn = null;
    target.closeBtn = null;
    target.bxsVideoPlayer = null;
    target.wyIndicator = null;
    target.viewPager = null;
    target.visitorNumber = null;
    target.liveTime = null;
  }
}
