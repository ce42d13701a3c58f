/*
 * Connects SignGiftContainerItem's title and grid fields to the matching views found inside a
 * source view, and sets both fields back to null on unbind.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignGiftContainerItem_ViewBinding implements Unbinder {
  private SignGiftContainerItem target;

  public SignGiftContainerItem_ViewBinding(SignGiftContainerItem target) {
    // With a single argument, the item itself is the root searched for its child views.
    this(target, target);
  }

  public SignGiftContainerItem_ViewBinding(SignGiftContainerItem target, View source) {
    this.target = target;

    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_sign_main_classify, "field 'tvClassify'", TextView.class);
    target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_sign_main_gift, "field 'rvGift'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignGiftContainerItem target = this.target;
    // A second unbind is rejected with an exception, because the first call has already cleared
    // the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClassify = null;
    target.rvGift = null;
  }
}
