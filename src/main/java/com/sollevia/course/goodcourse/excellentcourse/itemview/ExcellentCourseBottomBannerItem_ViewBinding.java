/*
 * Binds ExcellentCourseBottomBannerItem's three banner image fields by id under a source view, and
 * clears them on unbind.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sollevia.course.R;

import butterknife.internal.Utils;

public class ExcellentCourseBottomBannerItem_ViewBinding implements Unbinder {
  private ExcellentCourseBottomBannerItem target;

  public ExcellentCourseBottomBannerItem_ViewBinding(ExcellentCourseBottomBannerItem target) {
    // Uses the item itself as the source for the id lookups.
    this(target, target);
  }

  public ExcellentCourseBottomBannerItem_ViewBinding(ExcellentCourseBottomBannerItem target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is absent or the view is not an ImageView.
    target.imvBanner1 = Utils.findRequiredViewAsType(source, R.id.imv_banner1, "field 'imvBanner1'", ImageView.class);
    target.imvBanner2 = Utils.findRequiredViewAsType(source, R.id.imv_banner2, "field 'imvBanner2'", ImageView.class);
    target.imvBanner3 = Utils.findRequiredViewAsType(source, R.id.imv_banner3, "field 'imvBanner3'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseBottomBannerItem target = this.target;
    // Throws on a second unbind, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBanner1 = null;
    target.imvBanner2 = null;
    target.imvBanner3 = null;
  }
}
