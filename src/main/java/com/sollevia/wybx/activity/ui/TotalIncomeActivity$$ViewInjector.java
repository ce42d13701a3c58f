/*
 * Binds the four view fields of the income screen and clears them again. inject finds each
 * required view by id through the Finder and casts it to its field's type. The quoted field name
 * is passed for the Finder's error message. reset nulls the same fields. The fields are
 * package-private so that this class in the same package can set them.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class TotalIncomeActivity$$ViewInjector<T extends TotalIncomeActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, com.sollevia.wybx.R.id.layout_back_arrow, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_total_income, "field 'tvTotalIncome'");
    target.tvTotalIncome = finder.castView(view, com.sollevia.wybx.R.id.tv_total_income, "field 'tvTotalIncome'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_total_income, "field 'lvTotalIncome'");
    target.lvTotalIncome = finder.castView(view, com.sollevia.wybx.R.id.lv_total_income, "field 'lvTotalIncome'");
  }

  @Override public void reset(T target) {
    target.layoutBackArrow = null;
    target.errorLayout = null;
    target.tvTotalIncome = null;
    target.lvTotalIncome = null;
  }
}
