/*
 * Connects LongTermInsuranceFragment's twelve view fields to views in the inflated layout, looked
 * up by id, and clears them again on unbind. The constructor sets every field from the source
 * view. The lookups throw if a view is missing or is of the wrong type, and the field name in the
 * message identifies which one. unbind can run only once per binding.
 */
package com.sollevia.trade.longterm.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.trade.R;
import com.sollevia.trade.longterm.view.LongPromotionView;
import com.sollevia.view.indicator.WYIndicator;

public class LongTermInsuranceFragment_ViewBinding implements Unbinder {
  private LongTermInsuranceFragment target;

  public LongTermInsuranceFragment_ViewBinding(LongTermInsuranceFragment target, View source) {
    // The target is kept so that unbind knows which fragment's fields to clear.
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.clAboveContainer = Utils.findRequiredViewAsType(source, R.id.above_container, "field 'clAboveContainer'", ConstraintLayout.class);
    target.ivAbove = Utils.findRequiredViewAsType(source, R.id.iv_above, "field 'ivAbove'", ImageView.class);
    target.iilIconList = Utils.findRequiredViewAsType(source, R.id.iil_icon_list, "field 'iilIconList'", BXIconInfoLayout.class);
    // Fields declared as plain View are looked up without a type check.
    target.viewHelpEntranceLine = Utils.findRequiredView(source, R.id.view_help_entrance_line, "field 'viewHelpEntranceLine'");
    target.mLongPromotionView = Utils.findRequiredViewAsType(source, R.id.promotion_header_view, "field 'mLongPromotionView'", LongPromotionView.class);
    target.ivBannerInfo = Utils.findRequiredViewAsType(source, R.id.iv_banner_info, "field 'ivBannerInfo'", ImageView.class);
    target.viewBannerLine = Utils.findRequiredView(source, R.id.view_banner_line, "field 'viewBannerLine'");
    target.indicatorTabControl = Utils.findRequiredViewAsType(source, R.id.indicator_tab_control, "field 'indicatorTabControl'", WYIndicator.class);
    target.viewIndicatorTabLine = Utils.findRequiredView(source, R.id.view_indicator_tab_line, "field 'viewIndicatorTabLine'");
    target.vpTabContent = Utils.findRequiredViewAsType(source, R.id.vp_tab_content, "field 'vpTabContent'", ViewPager.class);
    target.ivFloatNotify = Utils.findRequiredViewAsType(source, R.id.iv_float_notify, "field 'ivFloatNotify'", ImageView.class);
  }

  @Override
  public void unbind() {
    LongTermInsuranceFragment target = this.target;
    // The target is cleared right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, any later access to these fields from the fragment, for example a render
    // callback arriving after unbind, finds null.
    target.appBarLayout = null;
    target.clAboveContainer = null;
    target.ivAbove = null;
    target.iilIconList = null;
    target.viewHelpEntranceLine = null;
    target.mLongPromotionView = null;
    target.ivBannerInfo = null;
    target.viewBannerLine = null;
    target.indicatorTabControl = null;
    target.viewIndicatorTabLine = null;
    target.vpTabContent = null;
    target.ivFloatNotify = null;
  }
}
