/*
 * Binds the thread list view found by id in the source view to the message's rvThread field, using
 * the message itself as the source in the one-argument constructor. unbind clears the field and
 * the target, and calling it again throws IllegalStateException.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;

public class RobotIncomingThreadMessage_ViewBinding implements Unbinder {
  private RobotIncomingThreadMessage target;

  public RobotIncomingThreadMessage_ViewBinding(RobotIncomingThreadMessage target) {
    this(target, target);
  }

  public RobotIncomingThreadMessage_ViewBinding(RobotIncomingThreadMessage target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a VerticalScrollRecycleView.
    target.rvThread = Utils.findRequiredViewAsType(source, R.id.rv_thread, "field 'rvThread'", VerticalScrollRecycleView.class);
  }

  @Override
  public void unbind() {
    RobotIncomingThreadMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvThread = null;
  }
}
