/*
 * Binds PolicyRenewalFragment's six view fields from the inflated layout by id and clears them
 * again on unbind; the constructor does the lookups, and unbind can run only once.
 */
package com.sollevia.wybx.module.me.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.wybx.R;

public class PolicyRenewalFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is how a second unbind call is detected.
   */
  private PolicyRenewalFragment target;

  public PolicyRenewalFragment_ViewBinding(PolicyRenewalFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails at bind time with the
    // field named in the message.
    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
    target.leftContainer = Utils.findRequiredView(source, R.id.left_container, "field 'leftContainer'");
    target.midContainer = Utils.findRequiredView(source, R.id.mid_container, "field 'midContainer'");
    target.rightContainer = Utils.findRequiredView(source, R.id.right_container, "field 'rightContainer'");
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PolicyRenewalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above trips on any repeat call.
    this.target = null;

    target.wyTipsView = null;
    target.leftContainer = null;
    target.midContainer = null;
    target.rightContainer = null;
    target.indicatorControl = null;
    target.viewPager = null;
  }
}
