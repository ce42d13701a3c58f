/*
 * Binds StudyBannerModuleView's banner field by id and clears it on unbind. With one argument, the
 * view itself is searched.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.wybx.R;

public class StudyBannerModuleView_ViewBinding implements Unbinder {
  private StudyBannerModuleView target;

  public StudyBannerModuleView_ViewBinding(StudyBannerModuleView target) {
    this(target, target);
  }

  public StudyBannerModuleView_ViewBinding(StudyBannerModuleView target, View source) {
    this.target = target;

    // The lookup fails with an error naming the quoted field if the id is missing or the view is
    // not a ConvenientBanner.
    target.cbaStudyMainBanner = Utils.findRequiredViewAsType(source, R.id.cba_study_main_banner, "field 'cbaStudyMainBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    StudyBannerModuleView target = this.target;
    // The target is nulled first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbaStudyMainBanner = null;
  }
}
