/*
 * Copies the three views the classroom fragment uses from its layout into that fragment's fields,
 * and later clears them. inject looks up each id as a required view, so a missing view fails with
 * an error naming the field. It then casts the view to the field's type. reset nulls the same
 * three fields, so the fragment keeps no view references once its view is torn down.
 */
package com.sollevia.wybx.fragment.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class StudyClassRoomFragment$$ViewInjector<T extends StudyClassRoomFragment> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.lv_classroom, "field 'lvClassroom'");
    target.lvClassroom = finder.castView(view, com.sollevia.wybx.R.id.lv_classroom, "field 'lvClassroom'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.err_layout_fragment, "field 'errLayout'");
    target.errLayout = finder.castView(view, com.sollevia.wybx.R.id.err_layout_fragment, "field 'errLayout'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ptr_study, "field 'ptr_study'");
    target.ptr_study = finder.castView(view, com.sollevia.wybx.R.id.ptr_study, "field 'ptr_study'");
  }

  @Override public void reset(T target) {
    target.lvClassroom = null;
    target.errLayout = null;
    target.ptr_study = null;
  }
}
