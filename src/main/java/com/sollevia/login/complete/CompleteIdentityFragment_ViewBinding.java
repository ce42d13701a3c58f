/*
 * Assigns the two option views of CompleteIdentityFragment from the source layout, throwing when
 * either is missing or of another type. unbind later drops both references.
 */
package com.sollevia.login.complete;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.login.R;


public class CompleteIdentityFragment_ViewBinding implements Unbinder {
  private CompleteIdentityFragment fragment;

  public CompleteIdentityFragment_ViewBinding(CompleteIdentityFragment fragment, View source) {
    this.fragment = fragment;

    fragment.tvPositive = Utils.findRequiredViewAsType(source, R.id.tv_positive, "field 'tvPositive'", TextView.class);
    fragment.tvNegative = Utils.findRequiredViewAsType(source, R.id.tv_negative, "field 'tvNegative'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteIdentityFragment fragment = this.fragment;
    // Guards against a second unbind, since the first one already cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tvPositive = null;
    fragment.tvNegative = null;
  }
}
