package com.sollevia.wybx.fragment.ui;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Binds the fragment's view fields from the inflated root. inject and reset must cover the same
 * fields.
 */
public class DisplayToolFragment$$ViewInjector<T extends DisplayToolFragment>
    implements Injector<T>
{
  @Override
  public void inject(Finder finder, final T target, Object source) {
    // findRequiredView throws if the layout lacks the view, so every field here needs a matching
    // view in the layout.
    target.ptrDisplay = finder.castView(finder.findRequiredView(source, 2131624120, "field 'ptrDisplay'"), 2131624120, "field 'ptrDisplay'");
    target.errorLayout = finder.castView(finder.findRequiredView(source, 2131624112, "field 'errorLayout'"), 2131624112, "field 'errorLayout'");
    target.layoutCommon = finder.castView(finder.findRequiredView(source, 2131624641, "field 'layoutCommon'"), 2131624641, "field 'layoutCommon'");
    target.layoutAccident = finder.castView(finder.findRequiredView(source, 2131624644, "field 'layoutAccident'"), 2131624644, "field 'layoutAccident'");
    target.layoutHealth = finder.castView(finder.findRequiredView(source, 2131624647, "field 'layoutHealth'"), 2131624647, "field 'layoutHealth'");
    target.layoutKids = finder.castView(finder.findRequiredView(source, 2131624650, "field 'layoutKids'"), 2131624650, "field 'layoutKids'");
    target.layoutFinancing = finder.castView(finder.findRequiredView(source, 2131624653, "field 'layoutFinancing'"), 2131624653, "field 'layoutFinancing'");
    target.layoutInherit = finder.castView(finder.findRequiredView(source, 2131624656, "field 'layoutInherit'"), 2131624656, "field 'layoutInherit'");
    target.layoutPension = finder.castView(finder.findRequiredView(source, 2131624659, "field 'layoutPension'"), 2131624659, "field 'layoutPension'");
    target.layoutFamily = finder.castView(finder.findRequiredView(source, 2131624662, "field 'layoutFamily'"), 2131624662, "field 'layoutFamily'");
    target.layoutPreSale = finder.castView(finder.findRequiredView(source, 2131624665, "field 'layoutPreSale'"), 2131624665, "field 'layoutPreSale'");
    target.scroll = finder.castView(finder.findRequiredView(source, 2131623960, "field 'scroll'"), 2131623960, "field 'scroll'");
  }

  @Override
  public void reset(T target) {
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
