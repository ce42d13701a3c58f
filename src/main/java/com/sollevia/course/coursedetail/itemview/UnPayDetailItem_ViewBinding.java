/*
 * Finds the title, description, lesson container, bottom divider and preview image of an
 * UnPayDetailItem by id and assigns them to its fields, then nulls all of them on unbind. When the
 * item itself is the source view, its layout must already be inflated. A missing id fails at
 * lookup, and unbinding twice throws.
 */
package com.sollevia.course.coursedetail.itemview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.course.R;

public class UnPayDetailItem_ViewBinding implements Unbinder {
  private UnPayDetailItem target;

  public UnPayDetailItem_ViewBinding(UnPayDetailItem target) {
    this(target, target);
  }

  public UnPayDetailItem_ViewBinding(UnPayDetailItem target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The divider field is a plain View, so no type cast is requested.
    target.lineBottomHorizontal = Utils.findRequiredView(source, R.id.line_bottom_horizontal, "field 'lineBottomHorizontal'");
    target.imvDisplay = Utils.findRequiredViewAsType(source, R.id.imv_display, "field 'imvDisplay'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnPayDetailItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.llContainer = null;
    target.lineBottomHorizontal = null;
    target.imvDisplay = null;
  }
}
