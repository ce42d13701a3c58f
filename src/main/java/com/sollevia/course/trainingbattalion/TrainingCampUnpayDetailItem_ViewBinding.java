/*
 * Fills and clears the single image-view field of a TrainingCampUnpayDetailItem; unbind nulls it
 * and throws if called a second time.
 */
package com.sollevia.course.trainingbattalion;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class TrainingCampUnpayDetailItem_ViewBinding implements Unbinder {
  private TrainingCampUnpayDetailItem target;

  public TrainingCampUnpayDetailItem_ViewBinding(TrainingCampUnpayDetailItem target) {
    // The item serves as its own root, so the lookup searches the item's own children.
    this(target, target);
  }

  public TrainingCampUnpayDetailItem_ViewBinding(TrainingCampUnpayDetailItem target,
      View source) {
    this.target = target;

    target.imvTcUnpay = Utils.findRequiredViewAsType(source, R.id.imv_tc_unpay, "field 'imvTcUnpay'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrainingCampUnpayDetailItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvTcUnpay = null;
  }
}
