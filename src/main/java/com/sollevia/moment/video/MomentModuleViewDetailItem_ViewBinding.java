/*
 * View binder for MomentModuleViewDetailItem. It assigns the four shown children from the source
 * view and clears them and the target on unbind.
 */
package com.sollevia.moment.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.moment.R;

public class MomentModuleViewDetailItem_ViewBinding implements Unbinder {
  private MomentModuleViewDetailItem target;

  public MomentModuleViewDetailItem_ViewBinding(MomentModuleViewDetailItem target) {
    this(target, target);
  }

  public MomentModuleViewDetailItem_ViewBinding(MomentModuleViewDetailItem target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type.
    target.ivPortrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'ivPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentModuleViewDetailItem target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortrait = null;
    target.tvName = null;
    target.tvContent = null;
    target.tvTime = null;
  }
}
