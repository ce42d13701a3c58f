/*
 * Looks up RenewalOrderFragment's tab strip and pager by id on construction and sets both fields
 * back to null on unbind.
 */
package com.sollevia.wybx.module.me.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class RenewalOrderFragment_ViewBinding implements Unbinder {
  private RenewalOrderFragment target;

  public RenewalOrderFragment_ViewBinding(RenewalOrderFragment target, View source) {
    this.target = target;

    // Both lookups fail at bind time if the id is missing or the view has the wrong type.
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RenewalOrderFragment target = this.target;
    // The target is cleared on the first unbind, so a repeat call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.viewPager = null;
  }
}
