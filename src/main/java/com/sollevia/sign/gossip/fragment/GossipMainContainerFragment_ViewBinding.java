/*
 * Fills the container fragment's indicator, pager and floating image from the inflated view, and
 * clears them again in unbind. A missing id or a view of the wrong type throws during binding.
 */
package com.sollevia.sign.gossip.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.indicator.WYIndicator;

public class GossipMainContainerFragment_ViewBinding implements Unbinder {
  private GossipMainContainerFragment target;

  public GossipMainContainerFragment_ViewBinding(GossipMainContainerFragment target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", WYIndicator.class);
    target.vpGossipMain = Utils.findRequiredViewAsType(source, R.id.vp_gossip_main, "field 'vpGossipMain'", ViewPager.class);
    target.ivFloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'ivFloat'", ImageView.class);
  }

  @Override
  public void unbind() {
    GossipMainContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind fails the null check above and
    // throws.
    this.target = null;

    target.indicator = null;
    target.vpGossipMain = null;
    target.ivFloat = null;
  }
}
