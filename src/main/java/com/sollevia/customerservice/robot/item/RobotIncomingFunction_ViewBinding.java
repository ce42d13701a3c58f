/*
 * Sets RobotIncomingFunction's icon, title and description fields from children of a source view,
 * and clears them on unbind.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RobotIncomingFunction_ViewBinding implements Unbinder {
  private RobotIncomingFunction target;

  public RobotIncomingFunction_ViewBinding(RobotIncomingFunction target) {
    // The item is its own view root.
    this(target, target);
  }

  public RobotIncomingFunction_ViewBinding(RobotIncomingFunction target, View source) {
    this.target = target;

    // Each view is required: a missing id or a wrong class throws, so the layout must hold all
    // three views.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_robot_recommend_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_recommend_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_recommend_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    RobotIncomingFunction target = this.target;
    // Calling unbind again throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
