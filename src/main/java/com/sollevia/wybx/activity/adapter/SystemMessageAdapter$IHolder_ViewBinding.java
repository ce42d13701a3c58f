/*
 * Looks up the seven row views of a system-message item by id and stores them in the fields of a
 * SystemMessageAdapter.IHolder, then clears those fields on unbind. The constructor does all
 * lookups at once. Unbind may run only once: a second call finds target already null and throws.
 */
package com.sollevia.wybx.activity.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SystemMessageAdapter$IHolder_ViewBinding implements Unbinder {
  private SystemMessageAdapter.IHolder target;

  public SystemMessageAdapter$IHolder_ViewBinding(SystemMessageAdapter.IHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another class throws, and the message
    // names the field.
    target.tvRefreshTime = Utils.findRequiredViewAsType(source, R.id.tv_refresh_time, "field 'tvRefreshTime'", TextView.class);
    target.frameCircle = Utils.findRequiredViewAsType(source, R.id.frame_circle, "field 'frameCircle'", FrameLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivRightArrow = Utils.findRequiredViewAsType(source, R.id.iv_right_arrow, "field 'ivRightArrow'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.cvSysMsg = Utils.findRequiredViewAsType(source, R.id.cv_system_msg, "field 'cvSysMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before this.target is nulled, so the holder's fields can still be cleared
    // after the binding drops its reference.
    SystemMessageAdapter.IHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRefreshTime = null;
    target.frameCircle = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivRightArrow = null;
    target.tvTime = null;
    target.cvSysMsg = null;
  }
}
