/*
 * Looks up eight child views of a BaseLiveProductMessage by resource id and stores them in its
 * fields, then clears those fields on unbind. The binding keeps its own reference to the target
 * only while bound, so unbind can be called at most once.
 */
package com.sollevia.live.stream.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.live.R;
import com.sollevia.view.widgets.IconFont;

public class BaseLiveProductMessage_ViewBinding implements Unbinder {
  private BaseLiveProductMessage target;

  /**
   * Uses the target itself as the root to search, so the target must already hold the inflated
   * product layout.
   */
  public BaseLiveProductMessage_ViewBinding(BaseLiveProductMessage target) {
    this(target, target);
  }

  public BaseLiveProductMessage_ViewBinding(BaseLiveProductMessage target, View view) {
    this.target = target;

    // Each lookup throws if the id is absent under the root view or the view has another type, and
    // the quoted field name appears in that error.
    target.imvProduct = Utils.findRequiredViewAsType(view, R.id.imv_product, "field 'imvProduct'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvPromotionExpenses = Utils.findRequiredViewAsType(view, R.id.tv_promotion_expenses, "field 'tvPromotionExpenses'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(view, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
    target.llPromotionExpenses = Utils.findRequiredViewAsType(view, R.id.ll_promotion_expenses, "field 'llPromotionExpenses'", LinearLayout.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(view, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.imvCompanyLogo = Utils.findRequiredViewAsType(view, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseLiveProductMessage target = this.target;
    // A second unbind fails here because the first one nulled the stored reference just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvProduct = null;
    target.tvTitle = null;
    target.tvDescription = null;
    target.tvPromotionExpenses = null;
    target.ifArrowRight = null;
    target.llPromotionExpenses = null;
    target.tvProductPrice = null;
    target.imvCompanyLogo = null;
  }
}
