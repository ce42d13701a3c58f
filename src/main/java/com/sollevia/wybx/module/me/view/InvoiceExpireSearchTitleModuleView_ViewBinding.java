/*
 * Assigns the heading TextView of the search title module view from the id in a source view, cast
 * to TextView, and clears it on unbind. The one-argument constructor uses the view itself as the
 * source. A missing id or a wrong type raises an error naming the field, and a second unbind
 * throws IllegalStateException.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class InvoiceExpireSearchTitleModuleView_ViewBinding implements Unbinder {
  private InvoiceExpireSearchTitleModuleView target;

  public InvoiceExpireSearchTitleModuleView_ViewBinding(InvoiceExpireSearchTitleModuleView target) {
    this(target, target);
  }

  public InvoiceExpireSearchTitleModuleView_ViewBinding(InvoiceExpireSearchTitleModuleView target, View source) {
    this.target = target;

    target.categoryName = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'categoryName'", TextView.class);
  }

  @Override
  public void unbind() {
    InvoiceExpireSearchTitleModuleView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
  }
}
