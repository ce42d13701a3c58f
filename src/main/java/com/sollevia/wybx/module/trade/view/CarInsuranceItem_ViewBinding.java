/*
 * Connects CarInsuranceItem's @BindView fields to views in its layout and releases them again. The
 * constructors look up each id in the source view and assign the result to the matching field.
 * unbind sets every field back to null, so the binding stops holding the views.
 */
package com.sollevia.wybx.module.trade.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class CarInsuranceItem_ViewBinding implements Unbinder {
  private CarInsuranceItem target;

  public CarInsuranceItem_ViewBinding(CarInsuranceItem target) {
    // The item is both the object whose fields are filled and the view whose children are
    // searched.
    this(target, target);
  }

  public CarInsuranceItem_ViewBinding(CarInsuranceItem target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is missing or the view is not of the given class.
    target.imvItemIcon = Utils.findRequiredViewAsType(source, R.id.imv_item_icon, "field 'imvItemIcon'", ImageView.class);
    target.tvCarInsuranceTitle = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_title, "field 'tvCarInsuranceTitle'", TextView.class);
    target.tvPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'tvPayCount'", TextView.class);
    target.tvPromotionInfo = Utils.findRequiredViewAsType(source, R.id.tv_promotion_info, "field 'tvPromotionInfo'", TextView.class);
    target.tvCarInsuranceAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_insurance_address, "field 'tvCarInsuranceAddress'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvPromotionMoney = Utils.findRequiredViewAsType(source, R.id.tv_promotion_money, "field 'tvPromotionMoney'", TextView.class);
    target.imvItemCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_item_company_logo, "field 'imvItemCompanyLogo'", ImageView.class);
    target.ll_content_container = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'll_content_container'", LinearLayout.class);
    target.tvDirectStore = Utils.findRequiredViewAsType(source, R.id.tv_direct_store, "field 'tvDirectStore'", TextView.class);
  }

  @Override
  public void unbind() {
    CarInsuranceItem target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding no longer references the
    // item.
    this.target = null;

    target.imvItemIcon = null;
    target.tvCarInsuranceTitle = null;
    target.tvPayCount = null;
    target.tvPromotionInfo = null;
    target.tvCarInsuranceAddress = null;
    target.tvCarInfo = null;
    target.tvPromotionMoney = null;
    target.imvItemCompanyLogo = null;
    target.ll_content_container = null;
    target.tvDirectStore = null;
  }
}
