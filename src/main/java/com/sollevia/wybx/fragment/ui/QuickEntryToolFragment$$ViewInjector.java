package com.sollevia.wybx.fragment.ui;

import android.view.View;

public class QuickEntryToolFragment$$ViewInjector<T extends com.sollevia.wybx.fragment.ui.QuickEntryToolFragment> implements butterknife.ButterKnife.Injector<T> {
  @Override public void inject(final butterknife.ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624120, "field 'ptrDisplay'");
    target.ptrDisplay = finder.castView(view, 2131624120, "field 'ptrDisplay'");
    view = finder.findRequiredView(source, 2131624112, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, 2131624112, "field 'errorLayout'");
    view = finder.findRequiredView(source, 2131624641, "field 'layoutCommon'");
    target.layoutCommon = finder.castView(view, 2131624641, "field 'layoutCommon'");
    view = finder.findRequiredView(source, 2131624644, "field 'layoutAccident'");
    target.layoutAccident = finder.castView(view, 2131624644, "field 'layoutAccident'");
    view = finder.findRequiredView(source, 2131624647, "field 'layoutHealth'");
    target.layoutHealth = finder.castView(view, 2131624647, "field 'layoutHealth'");
    view = finder.findRequiredView(source, 2131624650, "field 'layoutKids'");
    target.layoutKids = finder.castView(view, 2131624650, "field 'layoutKids'");
    view = finder.findRequiredView(source, 2131624653, "field 'layoutFinancing'");
    target.layoutFinancing = finder.castView(view, 2131624653, "field 'layoutFinancing'");
    view = finder.findRequiredView(source, 2131624656, "field 'layoutInherit'");
    target.layoutInherit = finder.castView(view, 2131624656, "field 'layoutInherit'");
    view = finder.findRequiredView(source, 2131624659, "field 'layoutPension'");
    target.layoutPension = finder.castView(view, 2131624659, "field 'layoutPension'");
    view = finder.findRequiredView(source, 2131624662, "field 'layoutFamily'");
    target.layoutFamily = finder.castView(view, 2131624662, "field 'layoutFamily'");
    view = finder.findRequiredView(source, 2131624665, "field 'layoutPreSale'");
    target.layoutPreSale = finder.castView(view, 2131624665, "field 'layoutPreSale'");
    view = finder.findRequiredView(source, 2131623960, "field 'scroll'");
    target.scroll = finder.castView(view, 2131623960, "field 'scroll'");
  }

  /**
   * This nulls every field that inject binds. When a bound field is added, it belongs in both
   * methods.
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
