/*
 * Wires MineOrderServerItem's image, badge container and title fields from a source view, and
 * unbind nulls them. The one-argument constructor passes the item itself as the source. Every
 * lookup is required and type-checked, so a layout without one of these ids, or with a different
 * view class, fails in the constructor.
 */
package com.sollevia.personal.personalcenter.itemview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.personal.R;

public class MineOrderServerItem_ViewBinding implements Unbinder {
  private MineOrderServerItem target;

  public MineOrderServerItem_ViewBinding(MineOrderServerItem target) {
    this(target, target);
  }

  public MineOrderServerItem_ViewBinding(MineOrderServerItem target, View source) {
    this.target = target;

    target.imvMineCommonTool = Utils.findRequiredViewAsType(source, R.id.imv_mine_common_tool, "field 'imvMineCommonTool'", ImageView.class);
    target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
    target.tvMineCommonTool = Utils.findRequiredViewAsType(source, R.id.tv_mine_common_tool, "field 'tvMineCommonTool'", TextView.class);
  }

  @Override
  public void unbind() {
    MineOrderServerItem target = this.target;
    // Clearing the target first makes unbind one-shot: a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMineCommonTool = null;
    target.flRedPoint = null;
    target.tvMineCommonTool = null;
  }
}
