/*
 * Looks up the banner image, its container and the icon list under a source view for
 * ExcellentCourseBanner, stores them in its fields, and clears them on unbind.
 */
package com.sollevia.course.goodcourse.excellentcourse.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.sollevia.course.R;
import com.sollevia.module.widget.icon.BXIconInfoLayout;

import butterknife.internal.Utils;

public class ExcellentCourseBanner_ViewBinding implements Unbinder {
  private ExcellentCourseBanner target;

  public ExcellentCourseBanner_ViewBinding(ExcellentCourseBanner target) {
    // Uses the item itself as the source view.
    this(target, target);
  }

  public ExcellentCourseBanner_ViewBinding(ExcellentCourseBanner target, View source) {
    this.target = target;

    target.imvBanner = Utils.findRequiredViewAsType(source, R.id.imv_banner, "field 'imvBanner'", ImageView.class);
    // The container's type must match LinearLayout, or the lookup throws with the field name in
    // the message.
    target.llBannerContainer = Utils.findRequiredViewAsType(source, R.id.ll_banner_container, "field 'llBannerContainer'", LinearLayout.class);
    target.iilIconList = Utils.findRequiredViewAsType(source, R.id.iil_icon_list, "field 'iilIconList'", BXIconInfoLayout.class);
  }

  @Override
  public void unbind() {
    ExcellentCourseBanner target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBanner = null;
    target.llBannerContainer = null;
    target.iilIconList = null;
  }
}
