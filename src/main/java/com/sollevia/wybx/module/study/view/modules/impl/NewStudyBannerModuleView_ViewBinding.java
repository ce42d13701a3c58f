/*
 * Fills the banner view's two fields from a source view, and later sets them back to null.
 * Unbinding works once per instance; a second call throws.
 */
package com.sollevia.wybx.module.study.view.modules.impl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class NewStudyBannerModuleView_ViewBinding implements Unbinder {
  private NewStudyBannerModuleView target;

  public NewStudyBannerModuleView_ViewBinding(NewStudyBannerModuleView target) {
    // When no separate source is given, the view itself is searched for the child views.
    this(target, target);
  }

  public NewStudyBannerModuleView_ViewBinding(NewStudyBannerModuleView target, View source) {
    this.target = target;

    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_study_new_banner_img, "field 'ivBanner'", ImageView.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_study_new_banner_img, "field 'llBanner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewStudyBannerModuleView target = this.target;
    // A cleared target marks the binding as already released, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBanner = null;
    target.llBanner = null;
  }
}
