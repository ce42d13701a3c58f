/*
 * Binds the eight child views of CircleListItem to its fields and clears them again in unbind.
 * Each lookup throws with the field named if the id is missing, and typed lookups also throw if
 * the view has another type; viewGap is taken as a plain View. The one-argument constructor uses
 * the item itself as the root to search.
 */
package com.sollevia.wybx.module.community.mvp.communitymain.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;
import com.sollevia.wybx.module.community.mvp.communitymain.JoinGroupButton;

public class CircleListItem_ViewBinding implements Unbinder {
  private CircleListItem target;

  public CircleListItem_ViewBinding(CircleListItem target) {
    this(target, target);
  }

  public CircleListItem_ViewBinding(CircleListItem target, View source) {
    this.target = target;

    target.viewGap = Utils.findRequiredView(source, R.id.view_gap, "field 'viewGap'");
    target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tvCategoryTitle'", TextView.class);
    target.llCategoryBar = Utils.findRequiredViewAsType(source, R.id.ll_category_bar, "field 'llCategoryBar'", LinearLayout.class);
    target.ivCircleIcon = Utils.findRequiredViewAsType(source, R.id.iv_circle_icon, "field 'ivCircleIcon'", ImageView.class);
    target.joinGroupButton = Utils.findRequiredViewAsType(source, R.id.join_group_button, "field 'joinGroupButton'", JoinGroupButton.class);
    target.ivRedPoint = Utils.findRequiredViewAsType(source, R.id.iv_red_point, "field 'ivRedPoint'", ImageView.class);
    target.tvCircleTitle = Utils.findRequiredViewAsType(source, R.id.tv_circle_title, "field 'tvCircleTitle'", TextView.class);
    target.tvCircleDesc = Utils.findRequiredViewAsType(source, R.id.tv_circle_desc, "field 'tvCircleDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleListItem target = this.target;
    // A second unbind throws IllegalStateException; after unbind all eight fields are null, so
    // bindData would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the row's references to its child views.
    target.viewGap = null;
    target.tvCategoryTitle = null;
    target.llCategoryBar = null;
    target.ivCircleIcon = null;
    target.joinGroupButton = null;
    target.ivRedPoint = null;
    target.tvCircleTitle = null;
    target.tvCircleDesc = null;
  }
}
