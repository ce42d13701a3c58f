/*
 * Finds the ConvenientBanner with the id convenient_banner inside a source view and assigns it to
 * the banner view's field; unbind sets that field to null.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.convenientbanner.ConvenientBanner;
import com.sollevia.course.R;

public class EasyCourseBannerView_ViewBinding implements Unbinder {
  private EasyCourseBannerView target;

  public EasyCourseBannerView_ViewBinding(EasyCourseBannerView target) {
    this(target, target);
  }

  public EasyCourseBannerView_ViewBinding(EasyCourseBannerView target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view found is not a ConvenientBanner.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenientBanner'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    EasyCourseBannerView target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenientBanner = null;
  }
}
