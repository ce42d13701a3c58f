/*
 * Binds the fragment's plan list, pull-to-refresh frame and empty-state layout from an inflated
 * view. inject looks up each required id and casts it into the matching field, and reset clears
 * the same three fields.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.sollevia.wybx.R;

public class QuickEntryPlanFragment$$ViewInjector<T extends QuickEntryPlanFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent, so a layout
    // lacking any of these ids cannot be injected.
    view = finder.findRequiredView(source, R.id.lv_search_content, "field 'lvSearchContent'");
    target.lvSearchContent = finder.castView(view, R.id.lv_search_content, "field 'lvSearchContent'");
    view = finder.findRequiredView(source, R.id.ptr_frame, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, R.id.ptr_frame, "field 'ptrDisplay'");
    view = finder.findRequiredView(source, R.id.empty, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.empty, "field 'errorLayout'");
  }

  @Override public void reset(T target) {
    target.lvSearchContent = null;
    target.ptrDisplay = null;
    target.errorLayout = null;
  }
}
