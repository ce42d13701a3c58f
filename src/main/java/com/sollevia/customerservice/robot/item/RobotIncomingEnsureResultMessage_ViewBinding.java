/*
 * Assigns and releases RobotIncomingEnsureResultMessage's single view field, rvEnsure, and allows
 * only one unbind.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;
import com.sollevia.customerservice.R;

public class RobotIncomingEnsureResultMessage_ViewBinding implements Unbinder {
  private RobotIncomingEnsureResultMessage target;

  public RobotIncomingEnsureResultMessage_ViewBinding(RobotIncomingEnsureResultMessage target) {
    // Searches from the item itself, so rv_ensure_result must be among its descendants.
    this(target, target);
  }

  public RobotIncomingEnsureResultMessage_ViewBinding(RobotIncomingEnsureResultMessage target,
      View source) {
    this.target = target;

    // Throws with the field name in the message if the view is missing or is not a
    // VerticalScrollRecycleView.
    target.rvEnsure = Utils.findRequiredViewAsType(source, R.id.rv_ensure_result, "field 'rvEnsure'", VerticalScrollRecycleView.class);
  }

  @Override
  public void unbind() {
    RobotIncomingEnsureResultMessage target = this.target;
    // A second unbind throws because target is nulled before the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvEnsure = null;
  }
}
