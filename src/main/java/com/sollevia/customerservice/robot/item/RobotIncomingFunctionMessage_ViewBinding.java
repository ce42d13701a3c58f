/*
 * Binds RobotIncomingFunctionMessage's recycler field to its child by id, and clears it on unbind.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;

public class RobotIncomingFunctionMessage_ViewBinding implements Unbinder {
  private RobotIncomingFunctionMessage target;

  public RobotIncomingFunctionMessage_ViewBinding(RobotIncomingFunctionMessage target) {
    this(target, target);
  }

  public RobotIncomingFunctionMessage_ViewBinding(RobotIncomingFunctionMessage target,
      View source) {
    this.target = target;

    // This throws if the id is missing or the view is not a VerticalScrollRecycleView.
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", VerticalScrollRecycleView.class);
  }

  @Override
  public void unbind() {
    RobotIncomingFunctionMessage target = this.target;
    // A second unbind throws, since the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommend = null;
  }
}
