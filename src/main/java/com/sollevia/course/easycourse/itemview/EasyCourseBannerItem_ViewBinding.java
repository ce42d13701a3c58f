/*
 * Looks up the banner item's ImageView by the id image inside a source view and assigns it to the
 * item's field; unbind clears that field again.
 */
package com.sollevia.course.easycourse.itemview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.course.R;


public class EasyCourseBannerItem_ViewBinding implements Unbinder {
  private EasyCourseBannerItem target;

  public EasyCourseBannerItem_ViewBinding(EasyCourseBannerItem target) {
    // The item itself is used as the view to search.
    this(target, target);
  }

  public EasyCourseBannerItem_ViewBinding(EasyCourseBannerItem target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    EasyCourseBannerItem target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
