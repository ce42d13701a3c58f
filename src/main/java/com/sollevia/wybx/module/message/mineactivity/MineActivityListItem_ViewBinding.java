/*
 * Wires MineActivityListItem's annotated view fields to their layout views and clears them again.
 * The constructor looks up each id in the source view, requiring it to exist with the declared
 * type. unbind nulls every field once, after which the binding holds no target.
 */
package com.sollevia.wybx.module.message.mineactivity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.message.LinearLayoutEx;

public class MineActivityListItem_ViewBinding implements Unbinder {
  private MineActivityListItem target;

  public MineActivityListItem_ViewBinding(MineActivityListItem target) {
    // The single-argument form searches the item's own view tree for the ids.
    this(target, target);
  }

  public MineActivityListItem_ViewBinding(MineActivityListItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or the view has a different class, and the
    // quoted field name appears in that error.
    target.tvMineActivityItemTime = Utils.findRequiredViewAsType(source, R.id.tv_mine_activity_item_time, "field 'tvMineActivityItemTime'", TextView.class);
    target.tvMineActivityTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_mine_activity_title_item, "field 'tvMineActivityTitleItem'", TextView.class);
    target.tvMineActivityContentItem = Utils.findRequiredViewAsType(source, R.id.tv_mine_activity_content_item, "field 'tvMineActivityContentItem'", TextView.class);
    target.rlMineActivityItem = Utils.findRequiredViewAsType(source, R.id.rl_mine_activity_item, "field 'rlMineActivityItem'", RelativeLayout.class);
    target.tvMineActivityItemIcon = Utils.findRequiredViewAsType(source, R.id.tv_mine_activity_item_icon, "field 'tvMineActivityItemIcon'", TextView.class);
    target.llexMineActivityItem = Utils.findRequiredViewAsType(source, R.id.llex_mine_activity_item, "field 'llexMineActivityItem'", LinearLayoutEx.class);
    target.iconfontEditIcon = Utils.findRequiredViewAsType(source, R.id.iconfont_edit_icon, "field 'iconfontEditIcon'", IconFont.class);
  }

  @Override
  public void unbind() {
    MineActivityListItem target = this.target;
    // A second unbind call throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the item's references to its views after unbinding.
    target.tvMineActivityItemTime = null;
    target.tvMineActivityTitleItem = null;
    target.tvMineActivityContentItem = null;
    target.rlMineActivityItem = null;
    target.tvMineActivityItemIcon = null;
    target.llexMineActivityItem = null;
    target.iconfontEditIcon = null;
  }
}
