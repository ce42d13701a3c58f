/*
 * Binds EasyCourseBannerView's ConvenientBanner by id and clears the field on unbind. The
 * one-argument constructor searches the view itself, and findRequiredViewAsType fails if the id is
 * absent.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.wybx.R;

public class EasyCourseBannerView_ViewBinding implements Unbinder {
  private EasyCourseBannerView target;

  public EasyCourseBannerView_ViewBinding(EasyCourseBannerView target) {
    this(target, target);
  }

  public EasyCourseBannerView_ViewBinding(EasyCourseBannerView target, View source) {
    this.target = target;

    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    EasyCourseBannerView target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
