/*
 * Binds the activity's title-bar views: inject finds each of three required views by resource id
 * in source, casts it, and stores it in the matching target field; reset clears the same three
 * fields.
 */
package com.sollevia.wybx.activity.ui.mycollection;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MainMyCollection$$ViewInjector<T extends MainMyCollection> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
    target.tvTitleRight = finder.castView(view, com.sollevia.wybx.R.id.tv_title_right, "field 'tvTitleRight'");
  }

  /**
   * Nulls exactly the fields that inject set, so the target holds no view references after reset.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
  }
}
