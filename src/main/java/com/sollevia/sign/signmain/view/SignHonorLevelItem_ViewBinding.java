/*
 * Connects SignHonorLevelItem's image and title fields to the views found inside a source view,
 * and sets both back to null on unbind.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignHonorLevelItem_ViewBinding implements Unbinder {
  private SignHonorLevelItem target;

  public SignHonorLevelItem_ViewBinding(SignHonorLevelItem target) {
    // With a single argument, the item itself is the root for the lookups.
    this(target, target);
  }

  public SignHonorLevelItem_ViewBinding(SignHonorLevelItem target, View source) {
    this.target = target;

    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_sign_honor_item_rank_level, "field 'ivLevel'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_sign_honor_item_rank_level, "field 'tvLevel'", TextView.class);
  }

  @Override
  public void unbind() {
    SignHonorLevelItem target = this.target;
    // Throws on a second unbind, because the first already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLevel = null;
    target.tvLevel = null;
  }
}
