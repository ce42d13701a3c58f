/*
 * Binds the five view fields of the course list screen and later clears them. inject looks up each
 * required view in the source by resource id through the Finder and casts it to the field's type.
 * The quoted field name goes into the Finder's error message if a view is missing. reset sets the
 * same five fields back to null. The fields are package-private so that this class can assign them
 * directly.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class StudyCrMoreActivity$$ViewInjector<T extends StudyCrMoreActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.layout_back_arrow, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.layout_back_arrow, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_mid, "field 'tvMid'");
    target.tvMid = finder.castView(view, com.sollevia.wybx.R.id.tv_mid, "field 'tvMid'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_morecr, "field 'lvMoreCr'");
    target.lvMoreCr = finder.castView(view, com.sollevia.wybx.R.id.lv_morecr, "field 'lvMoreCr'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.loadmore, "field 'loadmore'");
    target.loadmore = finder.castView(view, com.sollevia.wybx.R.id.loadmore, "field 'loadmore'");
  }

  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvMid = null;
    target.errorLayout = null;
    target.lvMoreCr = null;
    target.loadmore = null;
  }
}
