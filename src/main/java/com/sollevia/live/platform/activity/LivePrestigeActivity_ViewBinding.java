/*
 * Binds the six views of LivePrestigeActivity's layout to its fields by id and clears them again
 * on unbind.
 */
package com.sollevia.live.platform.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.widgets.SimpleIndicator;

public class LivePrestigeActivity_ViewBinding implements Unbinder {
  private LivePrestigeActivity target;

  /**
   * Searches under the window's decor view, so the activity's content view must be set before this
   * runs.
   */
  public LivePrestigeActivity_ViewBinding(LivePrestigeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePrestigeActivity_ViewBinding(LivePrestigeActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type, so layout and field types must agree.
    target.tvLivePrestigeMonth = Utils.findRequiredViewAsType(source, R.id.tv_live_prestige_month, "field 'tvLivePrestigeMonth'", TextView.class);
    target.tvLivePrestigeTotal = Utils.findRequiredViewAsType(source, R.id.tv_live_prestige_total, "field 'tvLivePrestigeTotal'", TextView.class);
    target.vpLivePrestigeIndicator = Utils.findRequiredViewAsType(source, R.id.vp_live_prestige_indicator, "field 'vpLivePrestigeIndicator'", SimpleIndicator.class);
    target.vpLivePrestige = Utils.findRequiredViewAsType(source, R.id.vp_live_prestige, "field 'vpLivePrestige'", ViewPager.class);
    target.rlLivePrestigeMonth = Utils.findRequiredViewAsType(source, R.id.rl_live_prestige_month, "field 'rlLivePrestigeMonth'", RelativeLayout.class);
    target.rlLivePrestigeTotal = Utils.findRequiredViewAsType(source, R.id.rl_live_prestige_total, "field 'rlLivePrestigeTotal'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LivePrestigeActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, which the activity's null checks in initViewPager and
    // bindIndicator guard against.
    target.tvLivePrestigeMonth = null;
    target.tvLivePrestigeTotal = null;
    target.vpLivePrestigeIndicator = null;
    target.vpLivePrestige = null;
    target.rlLivePrestigeMonth = null;
    target.rlLivePrestigeTotal = null;
  }
}
