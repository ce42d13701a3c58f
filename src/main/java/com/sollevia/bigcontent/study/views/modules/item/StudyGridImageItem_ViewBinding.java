/*
 * Connects StudyGridImageItem's ivImg field to the iv_grid_image view and clears it again on
 * unbind. findRequiredViewAsType throws when the view is missing or is not an ImageView, and a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.sollevia.bigcontent.study.views.modules.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.bigcontent.R;

public class StudyGridImageItem_ViewBinding implements Unbinder {
  private StudyGridImageItem target;

  public StudyGridImageItem_ViewBinding(StudyGridImageItem target) {
    this(target, target);
  }

  public StudyGridImageItem_ViewBinding(StudyGridImageItem target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_grid_image, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyGridImageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
