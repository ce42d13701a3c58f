/*
 * Connects RobotIncomingBirthday's five view fields to children of a source view by resource id,
 * and sets them back to null on unbind.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.view.trianglelabel.TriangleLabelView;

public class RobotIncomingBirthday_ViewBinding implements Unbinder {
  private RobotIncomingBirthday target;

  public RobotIncomingBirthday_ViewBinding(RobotIncomingBirthday target) {
    // With one argument, the item itself is the root that is searched for its child views.
    this(target, target);
  }

  public RobotIncomingBirthday_ViewBinding(RobotIncomingBirthday target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another class, so the layout must
    // contain all five views.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_birthday_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_birthday_date, "field 'tvDate'", TextView.class);
    target.btnBless = Utils.findRequiredViewAsType(source, R.id.btn_robot_item_birthday, "field 'btnBless'", Button.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label_robot_item_birthday, "field 'label'", TriangleLabelView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_robot_item_birthday_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RobotIncomingBirthday target = this.target;
    // A second unbind call throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.btnBless = null;
    target.label = null;
    target.tvTime = null;
  }
}
