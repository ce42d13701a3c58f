/*
 * Binds the screen's views to the fields of DisplayQuickEntryActivity through ButterKnife, and
 * clears them again. inject looks up each view by its resource id in the given source and assigns
 * it to the matching field. reset nulls the same ten fields so the activity no longer holds its
 * views.
 */
package com.sollevia.wybx.module.exhibition.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;
import com.sollevia.wybx.commonlib.ui.viewpagerindicator.SimpleIndicator;

public class DisplayQuickEntryActivity$$ViewInjector<T extends DisplayQuickEntryActivity> implements ButterKnife.Injector<T> {
  /**
   * Each lookup uses findRequiredView, so a layout without one of these ids makes inject fail with
   * the quoted field description. castView then checks the view against the field's declared type,
   * for example ViewPager for viewpagerContent.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvFaith = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_faith, "field 'tvFaith'"), R.id.tv_faith, "field 'tvFaith'");
    target.tvPlan = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_plan, "field 'tvPlan'"), R.id.tv_plan, "field 'tvPlan'");
    target.tvTool = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_tool, "field 'tvTool'"), R.id.tv_tool, "field 'tvTool'");
    target.layoutMessage = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_message, "field 'layoutMessage'"), R.id.layout_message, "field 'layoutMessage'");
    target.tvCompany = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'");
    target.ivArrow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'"), R.id.iv_arrow, "field 'ivArrow'");
    target.linearCompanyChoice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_company_choice, "field 'linearCompanyChoice'"), R.id.linear_company_choice, "field 'linearCompanyChoice'");
    target.viewpagerContent = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager_content, "field 'viewpagerContent'"), R.id.viewpager_content, "field 'viewpagerContent'");
    target.layoutBackArrow = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_back_arrow, "field 'layoutBackArrow'"), R.id.layout_back_arrow, "field 'layoutBackArrow'");
    target.vpIndicator = (SimpleIndicator) finder.castView((View) finder.findRequiredView(source, R.id.vp_indicator, "field 'vpIndicator'"), R.id.vp_indicator, "field 'vpIndicator'");
  }

  /**
   * Clears exactly the fields set in inject; a field added to inject but not here would keep its
   * view alive after reset.
   */
  @Override public void reset(T target) {
    target.tvFaith = null;
    target.tvPlan = null;
    target.tvTool = null;
    target.layoutMessage = null;
    target.tvCompany = null;
    target.ivArrow = null;
    target.linearCompanyChoice = null;
    target.viewpagerContent = null;
    target.layoutBackArrow = null;
    target.vpIndicator = null;
  }
}
