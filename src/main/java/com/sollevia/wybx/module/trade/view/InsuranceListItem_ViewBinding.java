/*
 * Assigns InsuranceListItem's @BindView fields from views found by id and clears them again. The
 * two-argument constructor does all the lookups. unbind nulls every field once, after which the
 * binding holds no reference to the item or its views.
 */
package com.sollevia.wybx.module.trade.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class InsuranceListItem_ViewBinding implements Unbinder {
  private InsuranceListItem target;

  public InsuranceListItem_ViewBinding(InsuranceListItem target) {
    // The item serves as both the field owner and the view tree searched.
    this(target, target);
  }

  public InsuranceListItem_ViewBinding(InsuranceListItem target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the quoted field description in the
    // message, if the id is absent or the view is not of the given class, so the layout must
    // contain all ten ids with matching types.
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.ivCompanyLogoPic = Utils.findRequiredViewAsType(source, R.id.iv_company_logo_pic, "field 'ivCompanyLogoPic'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductReward = Utils.findRequiredViewAsType(source, R.id.tv_product_reward, "field 'tvProductReward'", TextView.class);
    target.llProductIntro = Utils.findRequiredViewAsType(source, R.id.ll_product_intro, "field 'llProductIntro'", LinearLayout.class);
    target.tvProductAdValue = Utils.findRequiredViewAsType(source, R.id.tv_product_ad_value, "field 'tvProductAdValue'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.ivSeal = Utils.findRequiredViewAsType(source, R.id.iv_seal, "field 'ivSeal'", ImageView.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
    target.tvDirectStore = Utils.findRequiredViewAsType(source, R.id.tv_direct_store, "field 'tvDirectStore'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceListItem target = this.target;
    // Calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used before the fields are released.
    this.target = null;

    target.ivProductPic = null;
    target.ivCompanyLogoPic = null;
    target.tvProductName = null;
    target.tvProductReward = null;
    target.llProductIntro = null;
    target.tvProductAdValue = null;
    target.tvProductPrice = null;
    target.ivSeal = null;
    target.llProductPrice = null;
    target.tvDirectStore = null;
  }
}
