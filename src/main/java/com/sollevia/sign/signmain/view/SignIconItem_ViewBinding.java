/*
 * Looks up the ImageView with id iv_icon under a source view, assigns it to SignIconItem's ivIcon,
 * and sets it back to null on unbind.
 */
package com.sollevia.sign.signmain.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.sign.R;

public class SignIconItem_ViewBinding implements Unbinder {
  private SignIconItem target;

  public SignIconItem_ViewBinding(SignIconItem target) {
    // With one argument the item itself is the view searched for the id.
    this(target, target);
  }

  public SignIconItem_ViewBinding(SignIconItem target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignIconItem target = this.target;
    // Clearing target first means unbind works once; a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
  }
}
