/*
 * Binds the list, pull-to-refresh frame and error layout of a BaseListFragment from a source view
 * by id, casting each to its field's type, and reset sets those three fields back to null.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class BaseListFragment$$ViewInjector<T extends BaseListFragment> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the id is absent, so a layout
    // lacking any of these ids stops injection.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.listview, "field 'mListView'");
    target.mListView = finder.castView(view, com.sollevia.wybx.R.id.listview, "field 'mListView'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ptr_study, "field 'ptr_study'");
    target.ptr_study = finder.castView(view, com.sollevia.wybx.R.id.ptr_study, "field 'ptr_study'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.error_layout, "field 'mErrorLayout'");
    target.mErrorLayout = finder.castView(view, com.sollevia.wybx.R.id.error_layout, "field 'mErrorLayout'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.ptr_study = null;
    target.mErrorLayout = null;
  }
}
