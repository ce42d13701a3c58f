/*
 * Binds the seven view fields of RobotIncomingEnsureResult to children of a source view by id, and
 * sets them back to null on unbind.
 */
package com.sollevia.customerservice.robot.item;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class RobotIncomingEnsureResult_ViewBinding implements Unbinder {
  private RobotIncomingEnsureResult target;

  public RobotIncomingEnsureResult_ViewBinding(RobotIncomingEnsureResult target) {
    // The item itself serves as the view root that is searched for its children.
    this(target, target);
  }

  public RobotIncomingEnsureResult_ViewBinding(RobotIncomingEnsureResult target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws. The layout must
    // therefore hold all seven views, including the LinearLayout that receives the gap rows.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_robot_ensure_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_robot_ensure_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_robot_ensure_sex, "field 'ivSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_robot_ensure_age, "field 'tvAge'", TextView.class);
    target.btnDetail = Utils.findRequiredViewAsType(source, R.id.btn_robot_ensure_detail, "field 'btnDetail'", Button.class);
    target.btnRecommend = Utils.findRequiredViewAsType(source, R.id.btn_robot_ensure_recommend, "field 'btnRecommend'", Button.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_robot_ensure_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RobotIncomingEnsureResult target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any item code that still uses them fails with
    // NullPointerException.
    target.ivHeader = null;
    target.tvName = null;
    target.ivSex = null;
    target.tvAge = null;
    target.btnDetail = null;
    target.btnRecommend = null;
    target.llDetail = null;
  }
}
