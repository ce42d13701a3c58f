/*
 * Binds RobotIncomingRecommend's icon, title and description views from a root view and clears
 * them on unbind, which is allowed once.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.customerservice.R;


public class RobotIncomingRecommend_ViewBinding implements Unbinder {
  private RobotIncomingRecommend target;

  public RobotIncomingRecommend_ViewBinding(RobotIncomingRecommend target) {
    // The card itself is the search root, so all three ids must be among its descendants.
    this(target, target);
  }

  public RobotIncomingRecommend_ViewBinding(RobotIncomingRecommend target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view has the wrong type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_robot_recommend_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_recommend_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_recommend_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    RobotIncomingRecommend target = this.target;
    // target is cleared before the fields, so a repeat unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
