/*
 * Binds DisplayToolFragment's annotated view fields to views in an inflated layout, and clears
 * them again. ButterKnife.inject calls inject with the fragment and its root view. inject looks up
 * each id in the source, casts the view to the field's type and stores it. The fragment's
 * onDestroyView calls reset through ButterKnife.reset. Both methods cover the same twelve fields,
 * so a field added to one must also be added to the other.
 */
package com.sollevia.wybx.fragment.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class DisplayToolFragment$$ViewInjector<T extends DisplayToolFragment>
    implements Injector<T>
{
  @Override
  public void inject(Finder finder, final T target, Object source) {
    // findRequiredView fails with an error naming the field when the id is absent from the source,
    // so the layout must contain every one of these ids. castView then converts the found view to
    // the field's declared type and uses the same description in its error if the types don't
    // match.
    target.ptrDisplay = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'"), com.sollevia.wybx.R.id.ptr_display, "field 'ptrDisplay'");
    target.errorLayout = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'"), com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.layoutCommon = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_common, "field 'layoutCommon'"), com.sollevia.wybx.R.id.layout_common, "field 'layoutCommon'");
    target.layoutAccident = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_accident, "field 'layoutAccident'"), com.sollevia.wybx.R.id.layout_accident, "field 'layoutAccident'");
    target.layoutHealth = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_health, "field 'layoutHealth'"), com.sollevia.wybx.R.id.layout_health, "field 'layoutHealth'");
    target.layoutKids = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_kids, "field 'layoutKids'"), com.sollevia.wybx.R.id.layout_kids, "field 'layoutKids'");
    target.layoutFinancing = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_financing, "field 'layoutFinancing'"), com.sollevia.wybx.R.id.layout_financing, "field 'layoutFinancing'");
    target.layoutInherit = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_inherit, "field 'layoutInherit'"), com.sollevia.wybx.R.id.layout_inherit, "field 'layoutInherit'");
    target.layoutPension = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_pension, "field 'layoutPension'"), com.sollevia.wybx.R.id.layout_pension, "field 'layoutPension'");
    target.layoutFamily = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_family, "field 'layoutFamily'"), com.sollevia.wybx.R.id.layout_family, "field 'layoutFamily'");
    target.layoutPreSale = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_pre_sale, "field 'layoutPreSale'"), com.sollevia.wybx.R.id.layout_pre_sale, "field 'layoutPreSale'");
    target.scroll = finder.castView(finder.findRequiredView(source, com.sollevia.wybx.R.id.scroll, "field 'scroll'"), com.sollevia.wybx.R.id.scroll, "field 'scroll'");
  }

  @Override
  public void reset(T target) {
    // Nulling each field drops the fragment's references to the destroyed view tree, so those
    // views are not kept alive after onDestroyView.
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
