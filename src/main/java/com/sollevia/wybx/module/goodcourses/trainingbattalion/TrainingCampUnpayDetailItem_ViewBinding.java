/*
 * Butter Knife binding that looks up R.id.imv_tc_unpay as an ImageView, stores it in the item's
 * imvTcUnpay field, and sets that field back to null on unbind.
 */
package com.sollevia.wybx.module.goodcourses.trainingbattalion;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TrainingCampUnpayDetailItem_ViewBinding implements Unbinder {
  private TrainingCampUnpayDetailItem target;

  /**
   * Passes the item as its own root view, so the lookup searches only the item's own children.
   */
  public TrainingCampUnpayDetailItem_ViewBinding(TrainingCampUnpayDetailItem target) {
    this(target, target);
  }

  public TrainingCampUnpayDetailItem_ViewBinding(TrainingCampUnpayDetailItem target, View source) {
    this.target = target;

    // Throws with the quoted field name in the message if the id is missing or the view is not an
    // ImageView.
    target.imvTcUnpay = Utils.findRequiredViewAsType(source, R.id.imv_tc_unpay, "field 'imvTcUnpay'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrainingCampUnpayDetailItem target = this.target;
    // A second unbind throws instead of succeeding quietly, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvTcUnpay = null;
  }
}
