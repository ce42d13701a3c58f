/*
 * Attaches RobotIncomingBirthdayMessage's two view fields to views found under a root view and
 * detaches them again; unbind may run only once.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;
import com.sollevia.customerservice.R;

public class RobotIncomingBirthdayMessage_ViewBinding implements Unbinder {
  private RobotIncomingBirthdayMessage target;

  public RobotIncomingBirthdayMessage_ViewBinding(RobotIncomingBirthdayMessage target) {
    // Uses the item itself as the root, so both views must be among its descendants.
    this(target, target);
  }

  public RobotIncomingBirthdayMessage_ViewBinding(RobotIncomingBirthdayMessage target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the id is absent or the view has another type.
    target.rvBirthday = Utils.findRequiredViewAsType(source, R.id.rv_birthday, "field 'rvBirthday'", VerticalScrollRecycleView.class);
    target.llExpend = Utils.findRequiredViewAsType(source, R.id.ll_expend, "field 'llExpend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RobotIncomingBirthdayMessage target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again on
    // released references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBirthday = null;
    target.llExpend = null;
  }
}
