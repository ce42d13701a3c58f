/*
 * Connects SignMoreDynamicItem's six view fields to the views in its layout and disconnects them
 * again. The constructor looks up each id under the source view and fails if a view is missing or
 * of the wrong type. unbind nulls the fields and may run only once.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import com.sollevia.sign.R;


public class SignMoreDynamicItem_ViewBinding implements Unbinder {
  private SignMoreDynamicItem target;

  public SignMoreDynamicItem_ViewBinding(SignMoreDynamicItem target) {
    // Uses the item itself as the view tree to search.
    this(target, target);
  }

  public SignMoreDynamicItem_ViewBinding(SignMoreDynamicItem target, View source) {
    this.target = target;

    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_sign_dynamic_header, "field 'ivHeader'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_sign_dynamic_content, "field 'tvContent'", TextView.class);
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_sign_dynamic_like, "field 'llLike'", LinearLayout.class);
    target.llLikeBg = Utils.findRequiredViewAsType(source, R.id.ll_sign_dynamic_like_bg, "field 'llLikeBg'", LinearLayout.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_sign_dynamic_like, "field 'tvLike'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_dynamic_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SignMoreDynamicItem target = this.target;
    // Clearing target right after this check makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeader = null;
    target.tvContent = null;
    target.llLike = null;
    target.llLikeBg = null;
    target.tvLike = null;
    target.tvTime = null;
  }
}
