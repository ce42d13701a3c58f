/*
 * Fills the four BindView fields of PolicyExpireMainFragment from the source view and nulls them
 * on unbind, which the fragment calls from onDestroyView.
 */
package com.sollevia.wybx.module.me.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.wybx.R;

public class PolicyExpireMainFragment_ViewBinding implements Unbinder {
  private PolicyExpireMainFragment target;

  public PolicyExpireMainFragment_ViewBinding(PolicyExpireMainFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with the field name in the message.
    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
    target.iilIconList = Utils.findRequiredViewAsType(source, R.id.iil_icon_list, "field 'iilIconList'", BXIconInfoLayout.class);
    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicatorControl'", WYIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PolicyExpireMainFragment target = this.target;
    // Only one unbind is allowed; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wyTipsView = null;
    target.iilIconList = null;
    target.indicatorControl = null;
    target.viewPager = null;
  }
}
