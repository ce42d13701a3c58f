/*
 * Fills the view's grid field by looking up the required child by id under the given root and
 * checking its type, and clears the field on unbind. The one-argument constructor uses the view
 * itself as the root, and a second unbind throws IllegalStateException.
 */
package com.sollevia.crm.fragment.schedule;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.addimg.AddImgRecyclerView;
import com.sollevia.crm.R;

public class ScheduleAddImgView_ViewBinding implements Unbinder {
  private ScheduleAddImgView target;

  public ScheduleAddImgView_ViewBinding(ScheduleAddImgView target) {
    this(target, target);
  }

  public ScheduleAddImgView_ViewBinding(ScheduleAddImgView target, View source) {
    this.target = target;

    target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", AddImgRecyclerView.class);
  }

  @Override
  public void unbind() {
    ScheduleAddImgView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddImage = null;
  }
}
