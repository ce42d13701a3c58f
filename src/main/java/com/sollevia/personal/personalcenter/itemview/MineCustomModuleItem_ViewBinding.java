/*
 * Wires MineCustomModuleItem's four view fields from a source view, and unbind sets them back to
 * null. The one-argument constructor passes the item as its own source. Each lookup is required,
 * so a layout missing any of these ids fails here. line is fetched as a plain View with no type
 * check.
 */
package com.sollevia.personal.personalcenter.itemview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.personal.R;

public class MineCustomModuleItem_ViewBinding implements Unbinder {
  private MineCustomModuleItem target;

  public MineCustomModuleItem_ViewBinding(MineCustomModuleItem target) {
    this(target, target);
  }

  public MineCustomModuleItem_ViewBinding(MineCustomModuleItem target, View source) {
    this.target = target;

    target.imvIcon = Utils.findRequiredViewAsType(source, R.id.imv_icon, "field 'imvIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    MineCustomModuleItem target = this.target;
    // The target is nulled before its fields, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvIcon = null;
    target.tvTitle = null;
    target.flRedPoint = null;
    target.line = null;
  }
}
