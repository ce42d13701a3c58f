/*
 * Binds the advertisement image and the skip label to an AdversingActivity and clears them on
 * unbind. The one-argument constructor searches the window's decor view, and a missing or mistyped
 * view makes the bind fail.
 */
package com.sollevia.wybx.module.intro.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class AdversingActivity_ViewBinding implements Unbinder {
  private AdversingActivity target;

  public AdversingActivity_ViewBinding(AdversingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdversingActivity_ViewBinding(AdversingActivity target, View source) {
    this.target = target;

    target.imgAdversing = Utils.findRequiredViewAsType(source, R.id.img_adversing, "field 'imgAdversing'", ImageView.class);
    target.tvJumpToMain = Utils.findRequiredViewAsType(source, R.id.tv_jump_to_main, "field 'tvJumpToMain'", TextView.class);
  }

  @Override
  public void unbind() {
    AdversingActivity target = this.target;
    // The target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdversing = null;
    target.tvJumpToMain = null;
  }
}
