package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class InsuranceSelect$$ViewInjector<T extends InsuranceSelect> implements Injector<T> {

  /**
   * Each field is looked up by id and cast to its declared type. findRequiredView fails when the
   * view is absent, and the string names the field in that error.
   */
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624052, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624052, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131625197, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, 2131625197, "field 'tvCenter'");
    view = finder.findRequiredView(source, 2131624826, "field 'rlCompanyClassify'");
    target.rlCompanyClassify = finder.castView(view, 2131624826, "field 'rlCompanyClassify'");
    view = finder.findRequiredView(source, 2131624828, "field 'rlSmallClassify'");
    target.rlSmallClassify = finder.castView(view, 2131624828, "field 'rlSmallClassify'");
    view = finder.findRequiredView(source, 2131624827, "field 'tvShowSelectConpany'");
    target.tvShowSelectConpany = finder.castView(view, 2131624827, "field 'tvShowSelectConpany'");
    view = finder.findRequiredView(source, 2131624054, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, 2131624054, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, 2131624829, "field 'tvShowSelectCondition'");
    target.tvShowSelectCondition = finder.castView(view, 2131624829, "field 'tvShowSelectCondition'");
  }

  /**
   * Clears every injected field so the target keeps no references to the views after reset.
   */
  public void reset(T target) {
    target.backFinish = null;
    target.tvCenter = null;
    target.rlCompanyClassify = null;
    target.rlSmallClassify = null;
    target.tvShowSelectConpany = null;
    target.tvTitleRight = null;
    target.tvShowSelectCondition = null;
  }
}
