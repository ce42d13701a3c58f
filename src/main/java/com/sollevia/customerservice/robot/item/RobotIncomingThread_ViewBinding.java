/*
 * Binds the icon, title and divider views of a thread row by id from a source view, using the row
 * itself as the source in the one-argument constructor. unbind nulls all three fields and the
 * target, so a second call throws IllegalStateException.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RobotIncomingThread_ViewBinding implements Unbinder {
  private RobotIncomingThread target;

  public RobotIncomingThread_ViewBinding(RobotIncomingThread target) {
    this(target, target);
  }

  public RobotIncomingThread_ViewBinding(RobotIncomingThread target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_robot_item_thread, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_thread, "field 'tvTitle'", TextView.class);
    // Uses the untyped lookup because the divider field is a plain View; it still throws if the id
    // is missing.
    target.divider = Utils.findRequiredView(source, R.id.view_robot_item_divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    RobotIncomingThread target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.divider = null;
  }
}
