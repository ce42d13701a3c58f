/*
 * Looks up seven required views by resource id, stores each in a field of the activity, and sets
 * those fields back to null on unbind. The one-argument constructor searches the window's decor
 * view, while the two-argument one searches any root view it is given. A binding can be unbound
 * only once, because the first unbind clears its target reference.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class CanWithDrawActivity_ViewBinding implements Unbinder {
  private CanWithDrawActivity target;

  public CanWithDrawActivity_ViewBinding(CanWithDrawActivity target) {
    // Searching the decor view finds views anywhere in the window, so the activity's content must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CanWithDrawActivity_ViewBinding(CanWithDrawActivity target, View source) {
    this.target = target;

    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
    target.tvWithDrawRule = Utils.findRequiredViewAsType(source, R.id.tv_with_draw_rule, "field 'tvWithDrawRule'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", BxsCommonButton.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvWithDrawDescription = Utils.findRequiredViewAsType(source, R.id.tv_with_draw_description, "field 'tvWithDrawDescription'", TextView.class);
    target.imvBanner = Utils.findRequiredViewAsType(source, R.id.imv_banner, "field 'imvBanner'", ImageView.class);
    // The field name differs from the id: the layout must contain indicator_tab_control.
    target.wyIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'wyIndicator'", WYIndicator.class);
  }

  @Override
  public void unbind() {
    CanWithDrawActivity target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wyTipsView = null;
    target.tvWithDrawRule = null;
    target.btnOk = null;
    target.viewpager = null;
    target.tvWithDrawDescription = null;
    target.imvBanner = null;
    target.wyIndicator = null;
  }
}
