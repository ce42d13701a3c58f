/*
 * Binds the views of QuickEntryToolFragment's layout to its fields, and clears them again. inject
 * looks up each id under source and casts the view to the field's type, while reset sets every one
 * of those fields back to null. QuickEntryToolFragment's onCreateView reaches inject through
 * ButterKnife.inject after inflating its layout, and its onDestroyView reaches reset through
 * ButterKnife.reset.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

public class QuickEntryToolFragment$$ViewInjector<T extends com.sollevia.wybx.fragment.ui.QuickEntryToolFragment> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Every lookup is required, so an id missing from the layout fails here, and the quoted field
    // description is what the failure names. castView fails the same way if the view found is not
    // of the field's declared type.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_common, "field 'layoutCommon'");
    target.layoutCommon = finder.castView(view, com.sollevia.wybx.R.id.layout_common, "field 'layoutCommon'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_accident, "field 'layoutAccident'");
    target.layoutAccident = finder.castView(view, com.sollevia.wybx.R.id.layout_accident, "field 'layoutAccident'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_health, "field 'layoutHealth'");
    target.layoutHealth = finder.castView(view, com.sollevia.wybx.R.id.layout_health, "field 'layoutHealth'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_kids, "field 'layoutKids'");
    target.layoutKids = finder.castView(view, com.sollevia.wybx.R.id.layout_kids, "field 'layoutKids'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_financing, "field 'layoutFinancing'");
    target.layoutFinancing = finder.castView(view, com.sollevia.wybx.R.id.layout_financing, "field 'layoutFinancing'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_inherit, "field 'layoutInherit'");
    target.layoutInherit = finder.castView(view, com.sollevia.wybx.R.id.layout_inherit, "field 'layoutInherit'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_pension, "field 'layoutPension'");
    target.layoutPension = finder.castView(view, com.sollevia.wybx.R.id.layout_pension, "field 'layoutPension'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_family, "field 'layoutFamily'");
    target.layoutFamily = finder.castView(view, com.sollevia.wybx.R.id.layout_family, "field 'layoutFamily'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_pre_sale, "field 'layoutPreSale'");
    target.layoutPreSale = finder.castView(view, com.sollevia.wybx.R.id.layout_pre_sale, "field 'layoutPreSale'");
    // The lookups do not depend on each other. Adding an injected view needs one find-and-cast
    // pair here and one matching null line in reset.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.scroll, "field 'scroll'");
    target.scroll = finder.castView(view, com.sollevia.wybx.R.id.scroll, "field 'scroll'");
  }

  /**
   * Nulling the fields drops the fragment's references to the destroyed view tree. Any code that
   * touches these fields after reset sees null until the next inject.
   */
  @Override public void reset(T target) {
    target.ptrDisplay = null;
    target.errorLayout = null;
    target.layoutCommon = null;
    target.layoutAccident = null;
    target.layoutHealth = null;
    target.layoutKids = null;
    target.layoutFinancing = null;
    target.layoutInherit = null;
    target.layoutPension = null;
    target.layoutFamily = null;
    target.layoutPreSale = null;
    target.scroll = null;
  }
}
