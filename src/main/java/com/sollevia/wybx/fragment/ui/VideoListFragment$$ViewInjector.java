/*
 * Finds the error layout and the video list by id in the given source and casts them into the
 * fragment's two fields, where a missing view fails the lookup; reset sets both fields back to
 * null.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class VideoListFragment$$ViewInjector<T extends VideoListFragment> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_videolist, "field 'lvVideolist'");
    target.lvVideolist = finder.castView(view, com.sollevia.wybx.R.id.lv_videolist, "field 'lvVideolist'");
  }

  /**
   * Called when the fragment's view is torn down, so the fragment keeps no references to views
   * that are gone.
   */
  @Override public void reset(T target) {
    target.errorLayout = null;
    target.lvVideolist = null;
  }
}
