/*
 * Binds SignMainNewActivity's two title containers, guide image and guide overlay to their views
 * by id, searching the window's decor view unless another root is given. Each lookup fails if its
 * view is missing or of the wrong type, so all four fields are set after construction. unbind sets
 * them back to null and throws when the bindings were already cleared, so it can run only once per
 * binding.
 */
package com.sollevia.sign.signmain.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;
import com.sollevia.view.widgets.DesignLayout;

public class SignMainNewActivity_ViewBinding implements Unbinder {
  private SignMainNewActivity target;

  public SignMainNewActivity_ViewBinding(SignMainNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignMainNewActivity_ViewBinding(SignMainNewActivity target, View source) {
    this.target = target;

    target.flTitleStatusContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_status_container, "field 'flTitleStatusContainer'", FrameLayout.class);
    target.flTitleContainer = Utils.findRequiredViewAsType(source, R.id.fl_title_container, "field 'flTitleContainer'", FrameLayout.class);
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_sign_main_guide, "field 'ivGuide'", ImageView.class);
    target.dlGuide = Utils.findRequiredViewAsType(source, R.id.dl_sign_main_guide, "field 'dlGuide'", DesignLayout.class);
  }

  @Override
  public void unbind() {
    SignMainNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flTitleStatusContainer = null;
    target.flTitleContainer = null;
    target.ivGuide = null;
    target.dlGuide = null;
  }
}
