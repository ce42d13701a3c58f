/*
 * Looks up the banner view by id in the source view and stores it in the target's field; unbind
 * nulls that field and drops the target. The one-argument constructor uses the view itself as the
 * source.
 */
package com.sollevia.bigcontent.study.views.modules.series;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;
import com.sollevia.view.convenientbanner.ConvenientBanner;

public class StudyBannerModuleView_ViewBinding implements Unbinder {
  private StudyBannerModuleView target;

  public StudyBannerModuleView_ViewBinding(StudyBannerModuleView target) {
    this(target, target);
  }

  public StudyBannerModuleView_ViewBinding(StudyBannerModuleView target, View source) {
    this.target = target;

    target.cbaStudyMainBanner = Utils.findRequiredViewAsType(source, R.id.cba_study_main_banner, "field 'cbaStudyMainBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    StudyBannerModuleView target = this.target;
    // Once cleared, a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbaStudyMainBanner = null;
  }
}
