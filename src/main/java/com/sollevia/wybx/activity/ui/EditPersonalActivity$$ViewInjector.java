/*
 * Binds the four view fields of EditPersonalActivity to their layout ids and clears them again.
 * inject looks up each view as required and casts it to the field's type; reset nulls the same
 * four fields.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class EditPersonalActivity$$ViewInjector<T extends com.sollevia.wybx.activity.ui.EditPersonalActivity> implements Injector<T> {
  /**
   * Each field takes two steps: findRequiredView fetches the view by id, and castView gives it the
   * field's declared type. The "field '...'" text names the field in the error raised when that
   * step fails.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.backFinish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tvMid, "field 'tvMid'");
    target.tvMid = finder.castView(view, com.sollevia.wybx.R.id.tvMid, "field 'tvMid'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_right, "field 'tv_right'");
    target.tv_right = finder.castView(view, com.sollevia.wybx.R.id.tv_right, "field 'tv_right'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.edtPersonal, "field 'edtPersonal'");
    target.edtPersonal = finder.castView(view, com.sollevia.wybx.R.id.edtPersonal, "field 'edtPersonal'");
  }

  /**
   * Clears exactly the fields that inject set, so the activity holds no views after an unbind.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvMid = null;
    target.tv_right = null;
    target.edtPersonal = null;
  }
}
