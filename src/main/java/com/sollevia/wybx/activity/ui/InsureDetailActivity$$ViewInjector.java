/*
 * Generated ButterKnife binder for InsureDetailActivity: inject looks up each of the activity's
 * ten view fields by resource id in the given source and assigns it, and reset sets the same ten
 * fields back to null so the activity no longer holds those views. inject must run after the
 * activity's layout is in place, because every lookup here is required.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.sollevia.wybx.R;

public class InsureDetailActivity$$ViewInjector<T extends InsureDetailActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is absent, so a
    // layout missing any of these ids stops injection at that view. castView then converts the
    // found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.layout_back_arrow, "field 'layoutBackArrow'");
    target.layoutBackArrow = finder.castView(view, R.id.layout_back_arrow, "field 'layoutBackArrow'");
    view = finder.findRequiredView(source, R.id.tv_title_simple, "field 'tvTitleSimple'");
    target.tvTitleSimple = finder.castView(view, R.id.tv_title_simple, "field 'tvTitleSimple'");
    view = finder.findRequiredView(source, R.id.layout_help, "field 'layoutHelp'");
    target.layoutHelp = finder.castView(view, R.id.layout_help, "field 'layoutHelp'");
    view = finder.findRequiredView(source, R.id.layout_webview_container, "field 'layoutWebviewContainer'");
    target.layoutWebviewContainer = finder.castView(view, R.id.layout_webview_container, "field 'layoutWebviewContainer'");
    view = finder.findRequiredView(source, R.id.btn_present, "field 'btnPresent'");
    target.btnPresent = finder.castView(view, R.id.btn_present, "field 'btnPresent'");
    view = finder.findRequiredView(source, R.id.btn_insure, "field 'btnInsure'");
    target.btnInsure = finder.castView(view, R.id.btn_insure, "field 'btnInsure'");
    // The divider field is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.divider_between_btn, "field 'dividerBetweenBtn'");
    target.dividerBetweenBtn = view;
    view = finder.findRequiredView(source, R.id.error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.pb_webview_progress, "field 'pbWebviewProgress'");
    target.pbWebviewProgress = finder.castView(view, R.id.pb_webview_progress, "field 'pbWebviewProgress'");
    view = finder.findRequiredView(source, R.id.layout_buttons, "field 'layoutButtons'");
    target.layoutButtons = finder.castView(view, R.id.layout_buttons, "field 'layoutButtons'");
  }

  @Override public void reset(T target) {
    target.layoutBackArrow = null;
    target.tvTitleSimple = null;
    target.layoutHelp = null;
    target.layoutWebviewContainer = null;
    target.btnPresent = null;
    target.btnInsure = null;
    target.dividerBetweenBtn = null;
    target.errorLayout = null;
    target.pbWebviewProgress = null;
    target.layoutButtons = null;
  }
}
