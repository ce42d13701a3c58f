/*
 * Binds the indicator and pager views of RenewalPolicyFragment by id, and releases them again. The
 * constructor does all the lookups, and unbind undoes them exactly once.
 */
package com.sollevia.invoice.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.invoice.R;
import com.sollevia.view.indicator.WYIndicator;

public class RenewalPolicyFragment_ViewBinding implements Unbinder {
  private RenewalPolicyFragment target;

  public RenewalPolicyFragment_ViewBinding(RenewalPolicyFragment target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the layout lacks the id or the view has another
    // type; the string names the field in that error.
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RenewalPolicyFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.viewPager = null;
  }
}
