/*
 * Connects RobotIncomingLink's tvContent to the TextView with id tv_robot_item_link and clears it
 * on unbind. The one-argument constructor searches inside the row itself, and a second unbind
 * throws IllegalStateException.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RobotIncomingLink_ViewBinding implements Unbinder {
  private RobotIncomingLink target;

  public RobotIncomingLink_ViewBinding(RobotIncomingLink target) {
    this(target, target);
  }

  public RobotIncomingLink_ViewBinding(RobotIncomingLink target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_link, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RobotIncomingLink target = this.target;
    // After a successful unbind target is null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
