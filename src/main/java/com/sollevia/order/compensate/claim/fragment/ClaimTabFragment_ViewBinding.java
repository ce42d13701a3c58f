/*
 * Binds ClaimTabFragment's indicatorTabControl and vpClaimTab to the views with ids
 * indicator_tab_control and vp_claim_tab, and sets both fields back to null on unbind. Unbinding
 * can happen only once, since a second call finds target already cleared and throws
 * IllegalStateException.
 */
package com.sollevia.order.compensate.claim.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.order.R;
import com.sollevia.view.indicator.WYIndicator;

public class ClaimTabFragment_ViewBinding implements Unbinder {
  private ClaimTabFragment target;

  public ClaimTabFragment_ViewBinding(ClaimTabFragment target, View source) {
    this.target = target;

    target.indicatorTabControl = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'indicatorTabControl'", WYIndicator.class);
    target.vpClaimTab = Utils.findRequiredViewAsType(source, R.id.vp_claim_tab, "field 'vpClaimTab'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ClaimTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorTabControl = null;
    target.vpClaimTab = null;
  }
}
