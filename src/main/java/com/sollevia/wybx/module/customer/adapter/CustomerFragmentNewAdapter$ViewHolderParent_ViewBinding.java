/*
 * Connects a ViewHolderParent to the name text and gray strip views of one header row. unbind
 * clears both references and throws if the bindings were already cleared.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerFragmentNewAdapter$ViewHolderParent_ViewBinding implements Unbinder {
  private CustomerFragmentNewAdapter.ViewHolderParent target;

  public CustomerFragmentNewAdapter$ViewHolderParent_ViewBinding(CustomerFragmentNewAdapter.ViewHolderParent target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The gray strip must exist in the layout as a TextView, or building the holder throws.
    target.tvGrayBg = Utils.findRequiredViewAsType(source, R.id.tv_gray_bg, "field 'tvGrayBg'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerFragmentNewAdapter.ViewHolderParent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.tvGrayBg = null;
  }
}
