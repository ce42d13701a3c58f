/*
 * ButterKnife-style binder for BXIconInfoView. The constructor finds the content row, red-point
 * frame, icon and title views by id under a source view and assigns them to the target's
 * package-visible fields. unbind nulls all four fields and the target reference, so a second call
 * fails.
 */
package com.sollevia.module.widget.icon;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BXIconInfoView_ViewBinding implements Unbinder {
  private BXIconInfoView target;

  public BXIconInfoView_ViewBinding(BXIconInfoView target) {
    // The item view serves as its own root, so every id is looked up among its descendants.
    this(target, target);
  }

  public BXIconInfoView_ViewBinding(BXIconInfoView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The message names the
    // target field.
    target.llContent = Utils.findRequiredViewAsType(source, com.sollevia.module.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.flRedPoint = Utils.findRequiredViewAsType(source, com.sollevia.module.R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, com.sollevia.module.R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, com.sollevia.module.R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    BXIconInfoView target = this.target;
    // The target is cleared before the fields, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.flRedPoint = null;
    target.ivIcon = null;
    target.tvName = null;
  }
}
