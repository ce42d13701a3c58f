/*
 * Binds EasyCourseBannerItem's image view by id and clears it on unbind; the one-argument
 * constructor searches the item view itself.
 */
package com.sollevia.wybx.module.goodcourses.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class EasyCourseBannerItem_ViewBinding implements Unbinder {
  private EasyCourseBannerItem target;

  public EasyCourseBannerItem_ViewBinding(EasyCourseBannerItem target) {
    this(target, target);
  }

  public EasyCourseBannerItem_ViewBinding(EasyCourseBannerItem target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EasyCourseBannerItem target = this.target;
    // Unbinding twice throws, because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
