/*
 * Binds the fold area, error layout and company grid of a ChooseCompanyPop from its inflated view
 * by id, casting each to its field's type; reset sets the three fields back to null.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class ChooseCompanyPop$$ViewInjector<T extends ChooseCompanyPop> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // Each view is required: a missing id fails here with a message naming the field, before any
    // later field is set.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_click_to_fold, "field 'layoutClickToFold'");
    target.layoutClickToFold = finder.castView(view, com.sollevia.wybx.R.id.layout_click_to_fold, "field 'layoutClickToFold'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.gridview_pop_company, "field 'gridviewPopCompany'");
    target.gridviewPopCompany = finder.castView(view, com.sollevia.wybx.R.id.gridview_pop_company, "field 'gridviewPopCompany'");
  }

  @Override public void reset(T target) {
    target.layoutClickToFold = null;
    target.errorLayout = null;
    target.gridviewPopCompany = null;
  }
}
