package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class InsuranceSelectActivity$$ViewInjector<T extends InsuranceSelectActivity> implements Injector<T> {
  /**
   * findRequiredView fails at once if a view is missing from the layout, so a bad layout shows up
   * when inject runs, not later.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    target.backFinish = (LinearLayout) finder.castView((View) finder.findRequiredView(source, 2131624059, "field 'backFinish'"), 2131624059, "field 'backFinish'");
    target.tvCenter = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625834, "field 'tvCenter'"), 2131625834, "field 'tvCenter'");
    target.rlCompanyClassify = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131625240, "field 'rlCompanyClassify'"), 2131625240, "field 'rlCompanyClassify'");
    target.rlSmallClassify = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131625242, "field 'rlSmallClassify'"), 2131625242, "field 'rlSmallClassify'");
    target.tvShowSelectConpany = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625241, "field 'tvShowSelectConpany'"), 2131625241, "field 'tvShowSelectConpany'");
    target.tvTitleRight = (TextView) finder.castView((View) finder.findRequiredView(source, 2131624061, "field 'tvTitleRight'"), 2131624061, "field 'tvTitleRight'");
    target.tvShowSelectCondition = (TextView) finder.castView((View) finder.findRequiredView(source, 2131625243, "field 'tvShowSelectCondition'"), 2131625243, "field 'tvShowSelectCondition'");
  }

  /**
   * Nulls every bound field so the target stops referencing views; code that reads them after this
   * must handle null.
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
