/*
 * Connects RobotIncomingLinkMessage's rvLink and tvTitle fields to views found by id in source and
 * clears them on unbind. Each lookup fails if its id is missing or the view is of another type.
 * The one-argument constructor uses the message view itself as source.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RobotIncomingLinkMessage_ViewBinding implements Unbinder {
  private RobotIncomingLinkMessage target;

  public RobotIncomingLinkMessage_ViewBinding(RobotIncomingLinkMessage target) {
    // Uses the message view as both owner and search root.
    this(target, target);
  }

  public RobotIncomingLinkMessage_ViewBinding(RobotIncomingLinkMessage target, View source) {
    this.target = target;

    target.rvLink = Utils.findRequiredViewAsType(source, R.id.rv_robot_incoming_link, "field 'rvLink'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_robot_incoming_link_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RobotIncomingLinkMessage target = this.target;
    // Guards against a second unbind; target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLink = null;
    target.tvTitle = null;
  }
}
