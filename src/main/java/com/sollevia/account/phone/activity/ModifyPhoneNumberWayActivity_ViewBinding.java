/*
 * Binds the two option rows of ModifyPhoneNumberWayActivity to their layout views and clears them
 * again in unbind. findRequiredViewAsType fails fast when a view is missing. The one-argument
 * constructor searches the activity's decor view.
 */
package com.sollevia.account.phone.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.account.R;

public class ModifyPhoneNumberWayActivity_ViewBinding implements Unbinder {
  private ModifyPhoneNumberWayActivity target;

  public ModifyPhoneNumberWayActivity_ViewBinding(ModifyPhoneNumberWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneNumberWayActivity_ViewBinding(ModifyPhoneNumberWayActivity target,
      View source) {
    this.target = target;

    target.llOldPhoneUsable = Utils.findRequiredViewAsType(source, R.id.ll_old_phone_usable, "field 'llOldPhoneUsable'", LinearLayout.class);
    target.llOldPhoneDisconnected = Utils.findRequiredViewAsType(source, R.id.ll_old_phone_disconnected, "field 'llOldPhoneDisconnected'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyPhoneNumberWayActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOldPhoneUsable = null;
    target.llOldPhoneDisconnected = null;
  }
}
