/*
 * Looks up the row's child views by id, stores them in SystemMessageItem's bound fields, and
 * clears those fields again on unbind.
 */
package com.sollevia.wybx.module.message.mvp.systemmessage.itemview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SystemMessageItem_ViewBinding implements Unbinder {
  private SystemMessageItem target;

  public SystemMessageItem_ViewBinding(SystemMessageItem target) {
    // The row is its own view root, so the same object serves as both target and search source.
    this(target, target);
  }

  public SystemMessageItem_ViewBinding(SystemMessageItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.frameCircle = Utils.findRequiredViewAsType(source, R.id.frame_circle, "field 'frameCircle'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cvSystemMsg = Utils.findRequiredViewAsType(source, R.id.cv_system_msg, "field 'cvSystemMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SystemMessageItem target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameCircle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvTime = null;
    target.cvSystemMsg = null;
  }
}
