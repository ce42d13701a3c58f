/*
 * Links ExcellentCourseBannerItem's single banner image to its field by id, and clears that field
 * on unbind.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sollevia.course.R;

import butterknife.internal.Utils;

public class ExcellentCourseBannerItem_ViewBinding implements Unbinder {
  private ExcellentCourseBannerItem target;

  public ExcellentCourseBannerItem_ViewBinding(ExcellentCourseBannerItem target) {
    this(target, target);
  }

  public ExcellentCourseBannerItem_ViewBinding(ExcellentCourseBannerItem target, View source) {
    this.target = target;

    // Throws if imv_banner is missing or is not an ImageView.
    target.imvBanner = Utils.findRequiredViewAsType(source, R.id.imv_banner, "field 'imvBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseBannerItem target = this.target;
    // Unbinding twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBanner = null;
  }
}
