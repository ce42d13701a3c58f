/*
 * Binds the single name text view of a category row into ViewHolderCategory by id and clears it on
 * unbind, which throws if called a second time.
 */
package com.sollevia.wybx.module.customer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CustomerFragmentNewAdapter$ViewHolderCategory_ViewBinding implements Unbinder {
  private CustomerFragmentNewAdapter.ViewHolderCategory target;

  public CustomerFragmentNewAdapter$ViewHolderCategory_ViewBinding(CustomerFragmentNewAdapter.ViewHolderCategory target,
      View source) {
    this.target = target;

    // Throws if the row lacks this id or the view found is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerFragmentNewAdapter.ViewHolderCategory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
