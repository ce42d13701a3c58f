/*
 * Assigns each view field of an ItemShoppingProduct by looking up its id under a source view,
 * failing if a view is missing or has the wrong type. unbind nulls those fields and may run only
 * once per instance.
 */
package com.sollevia.shopping.view;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.widgets.IconFont;
import com.sollevia.live.R;

public class ItemShoppingProduct_ViewBinding implements Unbinder {
  private ItemShoppingProduct target;

  public ItemShoppingProduct_ViewBinding(ItemShoppingProduct target) {
    // With one argument, the row itself serves as the root for the id lookups.
    this(target, target);
  }

  public ItemShoppingProduct_ViewBinding(ItemShoppingProduct target, View source) {
    this.target = target;

    target.imvProduct = Utils.findRequiredViewAsType(source, R.id.imv_product, "field 'imvProduct'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvProductFeeInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_fee_info, "field 'tvProductFeeInfo'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    target.ifChooseProduct = Utils.findRequiredViewAsType(source, R.id.if_choose_product, "field 'ifChooseProduct'", IconFont.class);
    target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemShoppingProduct target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding stops holding the row before its fields are
    // nulled.
    this.target = null;

    target.imvProduct = null;
    target.tvTitle = null;
    target.tvProductPrice = null;
    target.tvDescription = null;
    target.tvProductFeeInfo = null;
    target.clContainer = null;
    target.ifChooseProduct = null;
    target.imvCompanyLogo = null;
  }
}
