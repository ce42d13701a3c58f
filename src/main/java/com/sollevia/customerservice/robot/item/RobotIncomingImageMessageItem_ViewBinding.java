/*
 * Connects RobotIncomingImageMessageItem's ivMsgContent field to its ImageView and releases it
 * again. The two-argument constructor finds view id iv_robot_image inside source and fails if it
 * is missing or not an ImageView. The one-argument form uses the item itself as source. unbind
 * nulls the field and can run once per binding.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RobotIncomingImageMessageItem_ViewBinding implements Unbinder {
  private RobotIncomingImageMessageItem target;

  public RobotIncomingImageMessageItem_ViewBinding(RobotIncomingImageMessageItem target) {
    this(target, target);
  }

  public RobotIncomingImageMessageItem_ViewBinding(RobotIncomingImageMessageItem target,
      View source) {
    this.target = target;

    target.ivMsgContent = Utils.findRequiredViewAsType(source, R.id.iv_robot_image, "field 'ivMsgContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    RobotIncomingImageMessageItem target = this.target;
    // A second unbind finds target already null and throws instead of clearing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMsgContent = null;
  }
}
