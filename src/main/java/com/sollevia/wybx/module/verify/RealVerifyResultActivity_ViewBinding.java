/*
 * Looks up the activity's tip text and result image by id and nulls them again on unbind.
 */
package com.sollevia.wybx.module.verify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class RealVerifyResultActivity_ViewBinding implements Unbinder {
  private RealVerifyResultActivity target;

  public RealVerifyResultActivity_ViewBinding(RealVerifyResultActivity target) {
    // With no explicit root, views are searched in the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RealVerifyResultActivity_ViewBinding(RealVerifyResultActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the message names the field.
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.imvResult = Utils.findRequiredViewAsType(source, R.id.imv_result, "field 'imvResult'", ImageView.class);
  }

  @Override
  public void unbind() {
    RealVerifyResultActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
    target.imvResult = null;
  }
}
