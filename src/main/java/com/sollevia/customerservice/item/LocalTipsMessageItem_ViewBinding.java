/*
 * Binds the single TextView of a LocalTipsMessageItem from a given root view and releases it on
 * unbind, which may run only once.
 */
package com.sollevia.customerservice.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class LocalTipsMessageItem_ViewBinding implements Unbinder {
  private LocalTipsMessageItem target;

  public LocalTipsMessageItem_ViewBinding(LocalTipsMessageItem target) {
    this(target, target);
  }

  public LocalTipsMessageItem_ViewBinding(LocalTipsMessageItem target, View source) {
    this.target = target;

    // Throws if tv_local_tips_msg is missing from the layout or is not a TextView.
    target.tvLocalTipsMsg = Utils.findRequiredViewAsType(source, R.id.tv_local_tips_msg,
        "field 'tvLocalTipsMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    LocalTipsMessageItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field makes any second unbind fail at the null check above.
    this.target = null;

    target.tvLocalTipsMsg = null;
  }
}
