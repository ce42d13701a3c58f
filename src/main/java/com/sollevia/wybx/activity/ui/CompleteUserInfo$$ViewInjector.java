/*
 * Binds the ten view fields of a CompleteUserInfo to the views with matching ids under the given
 * source, and clears them again on reset. Each id is first looked up with findRequiredView and
 * then cast to the field's declared type with castView. The quoted field description is passed
 * along so that a failed lookup or cast can name the field in its error.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class CompleteUserInfo$$ViewInjector<T extends CompleteUserInfo> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so every one of
    // these views must exist in the layout the source supplies.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    // castView converts the found View to the field's declared type (a LinearLayout here). A view
    // of another class fails at this point rather than later.
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.tv_title_head, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.edt_complete_name, "field 'edtCompleteUserName'");
    target.edtCompleteUserName = finder.castView(view, com.sollevia.wybx.R.id.edt_complete_name, "field 'edtCompleteUserName'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_complete_company, "field 'tvCompleteUserCompany'");
    target.tvCompleteUserCompany = finder.castView(view, com.sollevia.wybx.R.id.tv_complete_company, "field 'tvCompleteUserCompany'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_completeUserCompanyChoice, "field 'llCompleteUserCompany'");
    target.llCompleteUserCompany = finder.castView(view, com.sollevia.wybx.R.id.ll_completeUserCompanyChoice, "field 'llCompleteUserCompany'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_complete_confirmInfo, "field 'tvCompleteUserConfirm'");
    target.tvCompleteUserConfirm = finder.castView(view, com.sollevia.wybx.R.id.tv_complete_confirmInfo, "field 'tvCompleteUserConfirm'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.img_man_completeInfo, "field 'imgManCompleteInfo'");
    target.imgManCompleteInfo = finder.castView(view, com.sollevia.wybx.R.id.img_man_completeInfo, "field 'imgManCompleteInfo'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_man_completeInfo, "field 'llManCompleteInfo'");
    target.llManCompleteInfo = finder.castView(view, com.sollevia.wybx.R.id.ll_man_completeInfo, "field 'llManCompleteInfo'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.img_woman_completeInfo, "field 'imgWomanCompleteInfo'");
    target.imgWomanCompleteInfo = finder.castView(view, com.sollevia.wybx.R.id.img_woman_completeInfo, "field 'imgWomanCompleteInfo'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.ll_woman_completeInfo, "field 'llWomanCompleteInfo'");
    target.llWomanCompleteInfo = finder.castView(view, com.sollevia.wybx.R.id.ll_woman_completeInfo, "field 'llWomanCompleteInfo'");
  }

  /**
   * Nulls every field set by inject, so the target no longer refers to the views. Any field added
   * to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.backFinish = null;
    target.tvTitleHead = null;
    target.edtCompleteUserName = null;
    target.tvCompleteUserCompany = null;
    target.llCompleteUserCompany = null;
    target.tvCompleteUserConfirm = null;
    target.imgManCompleteInfo = null;
    target.llManCompleteInfo = null;
    target.imgWomanCompleteInfo = null;
    target.llWomanCompleteInfo = null;
  }
}
