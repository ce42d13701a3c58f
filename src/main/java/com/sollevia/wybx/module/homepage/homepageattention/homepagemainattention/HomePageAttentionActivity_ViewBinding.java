/*
 * Binds the activity's two layout views, the tab indicator and the pager, to its fields, and
 * clears them again on unbind. The single-argument constructor searches the window's decor view.
 * Each lookup fails right away if the id is missing or the view has the wrong type.
 */
package com.sollevia.wybx.module.homepage.homepageattention.homepagemainattention;

import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.wybx.R;

public class HomePageAttentionActivity_ViewBinding implements Unbinder {
  private HomePageAttentionActivity target;

  public HomePageAttentionActivity_ViewBinding(HomePageAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomePageAttentionActivity_ViewBinding(HomePageAttentionActivity target, View source) {
    this.target = target;

    target.indicatorControl = Utils.findRequiredViewAsType(source, R.id.indicator_attention_control, "field 'indicatorControl'", WYIndicator.class);
    target.vpHomePageViewPage = Utils.findRequiredViewAsType(source, R.id.vp_home_page_viewpage, "field 'vpHomePageViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomePageAttentionActivity target = this.target;
    // A second `unbind` call throws, because the target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorControl = null;
    target.vpHomePageViewPage = null;
  }
}
