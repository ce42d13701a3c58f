/*
 * Binds the six view fields of PersonalCollectionPlan to views in the inflated layout, and clears
 * them. inject finds each view by resource id and casts it to the field's declared type. Every
 * lookup is required, so a missing id stops injection. reset nulls the same six fields.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PersonalCollectionPlan$$ViewInjector<T extends com.sollevia.wybx.activity.ui.PersonalCollectionPlan> implements Injector<T>{

  /**
   * The field names here must match the activity's package-visible fields. The activity calls
   * ButterKnife.inject in onCreate and ButterKnife.reset in onDestroy, which route to these two
   * methods.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    target.backFinish = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'"), com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.tvTitleHead = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'"), com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    target.errorLayout = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'"), com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.lvCollect = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_collect, "field 'lvCollect'"), com.sollevia.wybx.R.id.lv_collect, "field 'lvCollect'");
    target.loadmore = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.loadmore, "field 'loadmore'"), com.sollevia.wybx.R.id.loadmore, "field 'loadmore'");
    target.llContainer = finder.castView((View) finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_container, "field 'llContainer'"), com.sollevia.wybx.R.id.ll_container, "field 'llContainer'");
  }

  /**
   * Must clear the same fields inject sets, so that views are not held once the activity is
   * destroyed.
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
