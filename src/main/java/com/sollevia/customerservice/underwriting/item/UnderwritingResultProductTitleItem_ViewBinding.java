/*
 * Binds the product title item's tvProductTitle field to its TextView by resource id and clears it
 * on unbind. Each binding object can be unbound only once.
 */
package com.sollevia.customerservice.underwriting.item;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class UnderwritingResultProductTitleItem_ViewBinding implements Unbinder {
  private UnderwritingResultProductTitleItem target;

  public UnderwritingResultProductTitleItem_ViewBinding(UnderwritingResultProductTitleItem target) {
    // Uses the item itself as the view tree to search, so the TextView must be a descendant of the
    // item.
    this(target, target);
  }

  public UnderwritingResultProductTitleItem_ViewBinding(UnderwritingResultProductTitleItem target,
      View source) {
    this.target = target;

    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    UnderwritingResultProductTitleItem target = this.target;
    // Because target is nulled right after this check, a second unbind on the same binding throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductTitle = null;
  }
}
