/*
 * Assigns and releases RobotIncomingRecommendMessage's single view field, rvRecommend, and allows
 * only one unbind.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;
import com.sollevia.customerservice.R;

public class RobotIncomingRecommendMessage_ViewBinding implements Unbinder {
  private RobotIncomingRecommendMessage target;

  public RobotIncomingRecommendMessage_ViewBinding(RobotIncomingRecommendMessage target) {
    // Searches from the item itself, so rv_recommend must be among its descendants.
    this(target, target);
  }

  public RobotIncomingRecommendMessage_ViewBinding(RobotIncomingRecommendMessage target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the view is missing or not a VerticalScrollRecycleView.
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", VerticalScrollRecycleView.class);
  }

  @Override
  public void unbind() {
    RobotIncomingRecommendMessage target = this.target;
    // target is nulled first, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommend = null;
  }
}
