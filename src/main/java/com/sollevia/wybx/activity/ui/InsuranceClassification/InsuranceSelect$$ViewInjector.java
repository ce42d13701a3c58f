/*
 * Binds the seven view fields of an InsuranceSelect target to views found by resource id, and
 * clears them again. inject looks each view up under the source, then casts it to the field's
 * declared type, and reset sets the same fields back to null so the target stops holding the
 * views.
 */
package com.sollevia.wybx.activity.ui.InsuranceClassification;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class InsuranceSelect$$ViewInjector<T extends InsuranceSelect> implements Injector<T> {

  /**
   * Each field takes two steps: findRequiredView locates the view by id, and castView converts it
   * to the field's type. The quoted field name is the text the library puts in its error message
   * when a view is missing or has the wrong type.
   */
  public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'");
    target.tvCenter = finder.castView(view, com.sollevia.wybx.R.id.tv_center, "field 'tvCenter'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_company_classify, "field 'rlCompanyClassify'");
    target.rlCompanyClassify = finder.castView(view, com.sollevia.wybx.R.id.rl_company_classify, "field 'rlCompanyClassify'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_small_classify, "field 'rlSmallClassify'");
    target.rlSmallClassify = finder.castView(view, com.sollevia.wybx.R.id.rl_small_classify, "field 'rlSmallClassify'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_show_select_conpany, "field 'tvShowSelectConpany'");
    target.tvShowSelectConpany = finder.castView(view, com.sollevia.wybx.R.id.tv_show_select_conpany, "field 'tvShowSelectConpany'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_show_select_condition, "field 'tvShowSelectCondition'");
    target.tvShowSelectCondition = finder.castView(view, com.sollevia.wybx.R.id.tv_show_select_condition, "field 'tvShowSelectCondition'");
  }

  /**
   * Nulls exactly the fields that inject assigned, letting the target drop its view references
   * after it is torn down.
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
