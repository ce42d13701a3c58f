/*
 * Fills the fourteen view fields of PlanBookInsuranceListItem by id from a source view and sets
 * them all to null on unbind. Any missing id, or a view of the wrong type, throws while the
 * constructor runs, so a layout edit that drops or retypes one of these views fails at bind time,
 * not later in bindInsurance.
 */
package com.sollevia.wybx.module.exhibition.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class PlanBookInsuranceListItem_ViewBinding implements Unbinder {
  private PlanBookInsuranceListItem target;

  public PlanBookInsuranceListItem_ViewBinding(PlanBookInsuranceListItem target) {
    // The item serves as its own root, matching ButterKnife.bind(this) in onFinishInflate.
    this(target, target);
  }

  public PlanBookInsuranceListItem_ViewBinding(PlanBookInsuranceListItem target, View source) {
    this.target = target;

    // Some field names differ from their ids (icon from iv_item_icon, title from tv_item_title,
    // description from tv_item_description), so renaming a field or an id means changing the
    // matching line here.
    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'icon'", ImageView.class);
    target.ivProductPicBrand = Utils.findRequiredViewAsType(source, R.id.iv_product_pic_brand, "field 'ivProductPicBrand'", ImageView.class);
    target.ivProductNameBrand = Utils.findRequiredViewAsType(source, R.id.iv_product_name_brand, "field 'ivProductNameBrand'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'description'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.tvActivityTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag, "field 'tvActivityTag'", WyTag.class);
    target.llActivityMsg = Utils.findRequiredViewAsType(source, R.id.ll_activity_msg, "field 'llActivityMsg'", LinearLayout.class);
    target.tvActivityMsg = Utils.findRequiredViewAsType(source, R.id.tv_activity_msg, "field 'tvActivityMsg'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
    // llRecommendReason is declared as a plain View, so this lookup does no type check, only a
    // presence check.
    target.llRecommendReason = Utils.findRequiredView(source, R.id.ll_recommend_reason, "field 'llRecommendReason'");
    target.tvRecommendReason = Utils.findRequiredViewAsType(source, R.id.tv_recommend_reason, "field 'tvRecommendReason'", TextView.class);
  }

  @Override
  public void unbind() {
    PlanBookInsuranceListItem target = this.target;
    // A second unbind fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the item's view fields are null, so a bindInsurance call on a non-null
    // item would throw.
    target.icon = null;
    target.ivProductPicBrand = null;
    target.ivProductNameBrand = null;
    target.title = null;
    target.description = null;
    target.tvProductPrice = null;
    target.llProductPrice = null;
    target.llActivity = null;
    target.tvActivityTag = null;
    target.llActivityMsg = null;
    target.tvActivityMsg = null;
    target.ifArrowRight = null;
    target.llRecommendReason = null;
    target.tvRecommendReason = null;
  }
}
