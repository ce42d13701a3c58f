/*
 * Binds the container's list view and expand view by id from a source view, and clears them again
 * on unbind; the one-argument constructor uses the container itself as the source. Each lookup
 * throws if the view is missing or has the wrong type.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;
import com.sollevia.customerservice.robot.view.VerticalScrollRecycleView;

public class RobotIncomingRvContainer_ViewBinding implements Unbinder {
  private RobotIncomingRvContainer target;

  public RobotIncomingRvContainer_ViewBinding(RobotIncomingRvContainer target) {
    this(target, target);
  }

  public RobotIncomingRvContainer_ViewBinding(RobotIncomingRvContainer target, View source) {
    this.target = target;

    target.rvContainer = Utils.findRequiredViewAsType(source, R.id.rv_birthday, "field 'rvContainer'", VerticalScrollRecycleView.class);
    target.llExpend = Utils.findRequiredViewAsType(source, R.id.ll_expend, "field 'llExpend'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RobotIncomingRvContainer target = this.target;
    // The first unbind sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContainer = null;
    target.llExpend = null;
  }
}
