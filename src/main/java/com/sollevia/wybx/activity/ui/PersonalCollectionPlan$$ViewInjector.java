package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PersonalCollectionPlan$$ViewInjector<T extends com.sollevia.wybx.activity.ui.PersonalCollectionPlan> implements Injector<T>{

  /**
   * Every listed view must be in the layout. A missing id makes findRequiredView throw, and the
   * message names the field.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    target.backFinish = finder.castView((View) finder.findRequiredView(source, 2131624059, "field 'backFinish'"), 2131624059, "field 'backFinish'");
    target.tvTitleHead = finder.castView((View) finder.findRequiredView(source, 2131624060, "field 'tvTitleHead'"), 2131624060, "field 'tvTitleHead'");
    target.errorLayout = finder.castView((View) finder.findRequiredView(source, 2131624117, "field 'errorLayout'"), 2131624117, "field 'errorLayout'");
    target.lvCollect = finder.castView((View) finder.findRequiredView(source, 2131624136, "field 'lvCollect'"), 2131624136, "field 'lvCollect'");
    target.loadmore = finder.castView((View) finder.findRequiredView(source, 2131624550, "field 'loadmore'"), 2131624550, "field 'loadmore'");
    target.llContainer = finder.castView((View) finder.findRequiredView(source, 2131624134, "field 'llContainer'"), 2131624134, "field 'llContainer'");
  }

  /**
   * Clears every bound view. PersonalCollectionPlan.onDestroy reaches this through
   * ButterKnife.reset.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.errorLayout = null;
    target.lvCollect = null;
    target.loadmore = null;
    target.llContainer = null;
  }
}
