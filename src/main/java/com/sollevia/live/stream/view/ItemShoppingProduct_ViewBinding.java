/*
 * Connects ItemShoppingProduct's eight view fields to views found by id under a source view, and
 * clears them again on unbind. Each lookup throws if the id is absent or the view has the wrong
 * type.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.widgets.IconFont;

public class ItemShoppingProduct_ViewBinding implements Unbinder {
  private ItemShoppingProduct target;

  public ItemShoppingProduct_ViewBinding(ItemShoppingProduct target) {
    // The item is its own source, so ids are searched among its own inflated children.
    this(target, target);
  }

  public ItemShoppingProduct_ViewBinding(ItemShoppingProduct target, View source) {
    this.target = target;

    // Fields are assigned directly, which is why the target's fields are package-private rather
    // than private.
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
    // Clearing target before the fields makes a second unbind throw instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
