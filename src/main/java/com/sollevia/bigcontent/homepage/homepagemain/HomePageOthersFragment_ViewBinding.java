/*
 * Wires the fragment's view fields to views looked up by id in the inflated layout, and clears
 * them again. The constructor assigns every bound field at once, and unbind nulls the same fields
 * so the fragment no longer holds views after teardown.
 */
package com.sollevia.bigcontent.homepage.homepagemain;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.bigcontent.R;
import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.view.indicator.WYIndicator;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class HomePageOthersFragment_ViewBinding implements Unbinder {
  private HomePageOthersFragment target;

  /**
   * Each lookup is a required one, so a missing id or a view of the wrong type fails here. The
   * field name in each message identifies which binding broke.
   */
  public HomePageOthersFragment_ViewBinding(HomePageOthersFragment target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.indicatorTabControl = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'indicatorTabControl'", WYIndicator.class);
    target.vpTabContent = Utils.findRequiredViewAsType(source, R.id.vp_homepage_tab_content, "field 'vpTabContent'", ViewPager.class);
    target.titleBar = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'titleBar'");
    target.ifLeftTitle = Utils.findRequiredViewAsType(source, R.id.if_left_title, "field 'ifLeftTitle'", IconFont.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.ifLeftTitleOut = Utils.findRequiredViewAsType(source, R.id.if_left_title_out, "field 'ifLeftTitleOut'", IconFont.class);
    target.btnFocus = Utils.findRequiredViewAsType(source, R.id.btn_focus, "field 'btnFocus'", BxsCommonButton.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.sectionInfoCard = Utils.findRequiredViewAsType(source, R.id.section_info_card, "field 'sectionInfoCard'", HomePageInfoCard.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    HomePageOthersFragment target = this.target;
    // A second unbind throws instead of passing silently, because the target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding object no
    // longer refers to the fragment.
    this.target = null;

    target.appBarLayout = null;
    target.indicatorTabControl = null;
    target.vpTabContent = null;
    target.titleBar = null;
    target.ifLeftTitle = null;
    target.tvCenter = null;
    target.ifLeftTitleOut = null;
    target.btnFocus = null;
    target.viewLine = null;
    target.sectionInfoCard = null;
    target.emptyLayout = null;
  }
}
