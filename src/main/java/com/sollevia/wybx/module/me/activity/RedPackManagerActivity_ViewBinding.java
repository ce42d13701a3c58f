/*
 * Finds the six views of the red pack screen under a root view, casts each to its widget type and
 * stores it on the activity; unbind later sets them to null. The one-argument constructor searches
 * the activity window's decor view. A missing id or wrong type throws, and the error names the
 * field from its quoted description. unbind works once: it clears target first, so a second call
 * throws IllegalStateException.
 */
package com.sollevia.wybx.module.me.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.SimpleIndicator;
import com.sollevia.wybx.R;

public class RedPackManagerActivity_ViewBinding implements Unbinder {
  private RedPackManagerActivity target;

  public RedPackManagerActivity_ViewBinding(RedPackManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedPackManagerActivity_ViewBinding(RedPackManagerActivity target, View source) {
    this.target = target;

    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rlLabelCompany = Utils.findRequiredViewAsType(source, R.id.rl_label_company, "field 'rlLabelCompany'", RelativeLayout.class);
    target.tvThirdPart = Utils.findRequiredViewAsType(source, R.id.tv_third_part, "field 'tvThirdPart'", TextView.class);
    target.rlLabelThirdPart = Utils.findRequiredViewAsType(source, R.id.rl_label_third_part, "field 'rlLabelThirdPart'", RelativeLayout.class);
    target.siIndicator = Utils.findRequiredViewAsType(source, R.id.si_indicator, "field 'siIndicator'", SimpleIndicator.class);
    // Must be a real ViewPager, because setupViewPager and the indicator use it as one.
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RedPackManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.rlLabelCompany = null;
    target.tvThirdPart = null;
    target.rlLabelThirdPart = null;
    target.siIndicator = null;
    target.vpContent = null;
  }
}
