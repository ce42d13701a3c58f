/*
 * Wires the five view fields of UnPayDetailItem to their ids in a source view and clears them
 * again on unbind.
 */
package com.sollevia.wybx.module.goodcourses.coursedetail.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class UnPayDetailItem_ViewBinding implements Unbinder {
  /**
   * Holds the item until unbind; null afterwards marks the binding as cleared.
   */
  private UnPayDetailItem target;

  /**
   * Searches the item itself, which fits an item that binds to its own inflated children.
   */
  public UnPayDetailItem_ViewBinding(UnPayDetailItem target) {
    this(target, target);
  }

  public UnPayDetailItem_ViewBinding(UnPayDetailItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type. The divider is
    // looked up untyped because its field is a plain View.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.lineBottomHorizontal = Utils.findRequiredView(source, R.id.line_bottom_horizontal, "field 'lineBottomHorizontal'");
    target.imvDisplay = Utils.findRequiredViewAsType(source, R.id.imv_display, "field 'imvDisplay'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnPayDetailItem target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.llContainer = null;
    target.lineBottomHorizontal = null;
    target.imvDisplay = null;
  }
}
