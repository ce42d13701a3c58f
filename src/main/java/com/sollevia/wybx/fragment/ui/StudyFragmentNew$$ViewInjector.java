/*
 * Binds the rv_study view from the inflated layout into the fragment's rvStudy field on inject,
 * and sets that field back to null on reset.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife;

public class StudyFragmentNew$$ViewInjector<T extends StudyFragmentNew> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rv_study, "field 'rvStudy'");
    target.rvStudy = finder.castView(view, com.sollevia.wybx.R.id.rv_study, "field 'rvStudy'");
  }

  @Override public void reset(T target) {
    target.rvStudy = null;
  }
}
