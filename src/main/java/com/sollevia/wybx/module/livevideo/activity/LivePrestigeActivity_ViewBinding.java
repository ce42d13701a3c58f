/*
 * Binds six LivePrestigeActivity views into the activity's fields and clears them in unbind: the
 * two figure labels, the indicator, the pager and the two clickable header rows. Every lookup is
 * required and type-checked, so a missing id or a wrong view class fails with an exception that
 * names the field.
 */
package com.sollevia.wybx.module.livevideo.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.SimpleIndicator;
import com.sollevia.wybx.R;

public class LivePrestigeActivity_ViewBinding implements Unbinder {
  private LivePrestigeActivity target;

  /**
   * Looks views up under the window's decor view, so setContentView must already have run.
   */
  public LivePrestigeActivity_ViewBinding(LivePrestigeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePrestigeActivity_ViewBinding(LivePrestigeActivity target, View source) {
    this.target = target;

    target.tvLivePrestigeMonth = Utils.findRequiredViewAsType(source, R.id.tv_live_prestige_month, "field 'tvLivePrestigeMonth'", TextView.class);
    target.tvLivePrestigeTotal = Utils.findRequiredViewAsType(source, R.id.tv_live_prestige_total, "field 'tvLivePrestigeTotal'", TextView.class);
    target.vpLivePrestigeIndicator = Utils.findRequiredViewAsType(source, R.id.vp_live_prestige_indicator, "field 'vpLivePrestigeIndicator'", SimpleIndicator.class);
    target.vpLivePrestige = Utils.findRequiredViewAsType(source, R.id.vp_live_prestige, "field 'vpLivePrestige'", ViewPager.class);
    target.rlLivePrestigeMonth = Utils.findRequiredViewAsType(source, R.id.rl_live_prestige_month, "field 'rlLivePrestigeMonth'", RelativeLayout.class);
    target.rlLivePrestigeTotal = Utils.findRequiredViewAsType(source, R.id.rl_live_prestige_total, "field 'rlLivePrestigeTotal'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target before the fields makes unbind one-shot, and a second call throws
    // IllegalStateException. After unbind, the activity's null checks on vpLivePrestige and
    // vpLivePrestigeIndicator come into effect.
    LivePrestigeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLivePrestigeMonth = null;
    target.tvLivePrestigeTotal = null;
    target.vpLivePrestigeIndicator = null;
    target.vpLivePrestige = null;
    target.rlLivePrestigeMonth = null;
    target.rlLivePrestigeTotal = null;
  }
}
