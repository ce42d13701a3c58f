/*
 * Connects BXIconInfoView's four bound fields to child views found by id, and clears them on
 * unbind.
 */
package com.sollevia.module.ued.icon;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.module.R;


public class BXIconInfoView_ViewBinding implements Unbinder {
  private BXIconInfoView target;

  public BXIconInfoView_ViewBinding(BXIconInfoView target) {
    // The view itself is used as the search root, so its children must be inflated before this
    // runs.
    this(target, target);
  }

  public BXIconInfoView_ViewBinding(BXIconInfoView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has a different
    // type.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.flRedPoint = Utils.findRequiredViewAsType(source, R.id.fl_red_point, "field 'flRedPoint'", FrameLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    BXIconInfoView target = this.target;
    // A second unbind throws, because target is nulled the first time, which guards against
    // clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.flRedPoint = null;
    target.ivIcon = null;
    target.tvName = null;
  }
}
