/*
 * Looks up the product row's three views by id into the item's fields and nulls them on unbind;
 * the one-argument constructor uses the item as its own search root.
 */
package com.sollevia.customerservice.underwriting.item;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.customerservice.R;

public class UnderwritingResultProductItem_ViewBinding implements Unbinder {
  private UnderwritingResultProductItem target;

  public UnderwritingResultProductItem_ViewBinding(UnderwritingResultProductItem target) {
    this(target, target);
  }

  public UnderwritingResultProductItem_ViewBinding(UnderwritingResultProductItem target,
      View source) {
    this.target = target;

    // Required lookups: a missing or wrongly typed view makes construction fail, naming the quoted
    // field.
    target.clProduct = Utils.findRequiredViewAsType(source, R.id.cl_product, "field 'clProduct'", ConstraintLayout.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.llProductDesc = Utils.findRequiredViewAsType(source, R.id.ll_product_desc, "field 'llProductDesc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UnderwritingResultProductItem target = this.target;
    // Unbinding twice throws; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clProduct = null;
    target.tvProductName = null;
    target.llProductDesc = null;
  }
}
