/*
 * Assigns the banner item's imageView from the image view in source, failing if it is absent or
 * not an ImageView; unbind clears the field and throws on a second call.
 */
package com.sollevia.bigcontent.moneycourse;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class MoneyCourseBannerItem_ViewBinding implements Unbinder {
  private MoneyCourseBannerItem target;

  /**
   * Uses the item itself as the source view to search.
   */
  public MoneyCourseBannerItem_ViewBinding(MoneyCourseBannerItem target) {
    this(target, target);
  }

  public MoneyCourseBannerItem_ViewBinding(MoneyCourseBannerItem target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoneyCourseBannerItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
