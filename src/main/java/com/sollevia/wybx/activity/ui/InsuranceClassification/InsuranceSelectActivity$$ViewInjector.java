/*
 * Binds the seven view fields of InsuranceSelectActivity to views in its layout for ButterKnife,
 * and clears them again. inject looks up each view by resource id through the Finder, requires
 * that it exists and casts it to the field's type. reset sets the same fields back to null so the
 * activity no longer holds those views.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class InsuranceSelectActivity$$ViewInjector<T extends InsuranceSelectActivity> implements Injector<T> {
  /**
   * findRequiredView fails instead of returning null when an id is absent from the source, and the
   * quoted field description is what its error names; castView reports a view of the wrong type in
   * the same way.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    target.backFinish = (LinearLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'"), com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.tvCenter = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'"), com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'");
    target.rlCompanyClassify = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_company_classify, "field 'rlCompanyClassify'"), com.sollevia.wybx.R.id.rl_company_classify, "field 'rlCompanyClassify'");
    target.rlSmallClassify = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_small_classify, "field 'rlSmallClassify'"), com.sollevia.wybx.R.id.rl_small_classify, "field 'rlSmallClassify'");
    target.tvShowSelectConpany = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_show_select_conpany, "field 'tvShowSelectConpany'"), com.sollevia.wybx.R.id.tv_show_select_conpany, "field 'tvShowSelectConpany'");
    target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'"), com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvShowSelectCondition = (TextView) finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_show_select_condition, "field 'tvShowSelectCondition'"), com.sollevia.wybx.R.id.tv_show_select_condition, "field 'tvShowSelectCondition'");
  }

  /**
   * Only the seven fields assigned in inject are cleared; any other state of the target is left as
   * it is.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvCenter = null;
    target.rlCompanyClassify = null;
    target.rlSmallClassify = null;
    target.tvShowSelectConpany = null;
    target.tvTitleRight = null;
    target.tvShowSelectCondition = null;
  }
}
