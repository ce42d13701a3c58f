/*
 * Assigns VoipActivity's five call-dialog view fields by looking up each id under a root view,
 * which defaults to the window's decor view. unbind nulls the fields again and can run only once
 * per binding.
 */
package com.sollevia.wybx.module.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class VoipActivity_ViewBinding implements Unbinder {
  private VoipActivity target;

  public VoipActivity_ViewBinding(VoipActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VoipActivity_ViewBinding(VoipActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout
    // mismatch fails at bind time.
    target.ivUserLogo = Utils.findRequiredViewAsType(source, R.id.iv_user_logo, "field 'ivUserLogo'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", BxsCommonButton.class);
    target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btnReceive'", BxsCommonButton.class);
    target.tvUserReading = Utils.findRequiredViewAsType(source, R.id.tv_user_reading, "field 'tvUserReading'", TextView.class);
  }

  @Override
  public void unbind() {
    VoipActivity target = this.target;
    // The target is cleared before the fields, so a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserLogo = null;
    target.tvUserName = null;
    target.btnRefuse = null;
    target.btnReceive = null;
    target.tvUserReading = null;
  }
}
