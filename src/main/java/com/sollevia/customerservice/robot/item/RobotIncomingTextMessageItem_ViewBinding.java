/*
 * Looks up the message text view by id in the source view and assigns it to the item's tvMsg
 * field. unbind nulls that field and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RobotIncomingTextMessageItem_ViewBinding implements Unbinder {
  private RobotIncomingTextMessageItem target;

  public RobotIncomingTextMessageItem_ViewBinding(RobotIncomingTextMessageItem target) {
    this(target, target);
  }

  public RobotIncomingTextMessageItem_ViewBinding(RobotIncomingTextMessageItem target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_robot_incoming_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    RobotIncomingTextMessageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsg = null;
  }
}
