/*
 * Assigns the four view fields of a PolicyExpireMainFragment by looking each one up by id in the
 * given root view, and clears them again on unbind. Every lookup is required, so a view that is
 * missing or has the wrong type fails at bind time rather than later. The binding holds its target
 * until unbind is called.
 */
package com.sollevia.invoice.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.tipsview.WYTipsView;

public class PolicyExpireMainFragment_ViewBinding implements Unbinder {
  private PolicyExpireMainFragment target;

  public PolicyExpireMainFragment_ViewBinding(PolicyExpireMainFragment target, View source) {
    this.target = target;

    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
    target.iilIconList = Utils.findRequiredViewAsType(source, R.id.iil_icon_list, "field 'iilIconList'", BXIconInfoLayout.class);
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PolicyExpireMainFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wyTipsView = null;
    target.iilIconList = null;
    target.indicatorControl = null;
    target.viewPager = null;
  }
}
