/*
 * Assigns every @BindView field of SearchRecommendListItem from its view in the inflated layout,
 * looked up by id, and nulls them all again on unbind. The one-argument constructor uses the item
 * itself as the view root. Each lookup goes through findRequiredViewAsType, which fails at bind
 * time when an id is missing or the view has the wrong type. The quoted field name is used in that
 * error message.
 */
package com.sollevia.module.search.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;
import com.sollevia.view.tag.WyTag;
import com.sollevia.view.widgets.IconFont;

public class SearchRecommendListItem_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, so a second unbind can be detected.
   */
  private SearchRecommendListItem target;

  public SearchRecommendListItem_ViewBinding(SearchRecommendListItem target) {
    // The item is both the target and the root searched for the ids.
    this(target, target);
  }

  public SearchRecommendListItem_ViewBinding(SearchRecommendListItem target, View source) {
    this.target = target;

    // The order of these lookups does not matter. Each id in item_search_recommend must exist and
    // match the declared type.
    target.order = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'order'", ImageView.class);
    target.ivProductPic = Utils.findRequiredViewAsType(source, R.id.iv_product_pic, "field 'ivProductPic'", ImageView.class);
    target.ivProductPicBrand = Utils.findRequiredViewAsType(source, R.id.iv_product_pic_brand, "field 'ivProductPicBrand'", ImageView.class);
    target.ivCompanyLogoPic = Utils.findRequiredViewAsType(source, R.id.iv_company_logo_pic, "field 'ivCompanyLogoPic'", ImageView.class);
    target.ivProductNameBrand = Utils.findRequiredViewAsType(source, R.id.iv_product_name_brand, "field 'ivProductNameBrand'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'description'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
    target.llProductPushContainer = Utils.findRequiredViewAsType(source, R.id.ll_product_push_container, "field 'llProductPushContainer'", LinearLayout.class);
    target.wtPush = Utils.findRequiredViewAsType(source, R.id.wt_push, "field 'wtPush'", WyTag.class);
    target.llProductAdValue = Utils.findRequiredViewAsType(source, R.id.ll_product_ad_value, "field 'llProductAdValue'", LinearLayout.class);
    target.tvProductAdValue = Utils.findRequiredViewAsType(source, R.id.tv_product_ad_value, "field 'tvProductAdValue'", TextView.class);
    target.ifArrowRight = Utils.findRequiredViewAsType(source, R.id.if_arrow_right, "field 'ifArrowRight'", IconFont.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchRecommendListItem target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any bindData call would dereference null views.
    target.order = null;
    target.ivProductPic = null;
    target.ivProductPicBrand = null;
    target.ivCompanyLogoPic = null;
    target.ivProductNameBrand = null;
    target.title = null;
    target.description = null;
    target.tvProductPrice = null;
    target.llProductPrice = null;
    target.llProductPushContainer = null;
    target.wtPush = null;
    target.llProductAdValue = null;
    target.tvProductAdValue = null;
    target.ifArrowRight = null;
    target.tvNum = null;
  }
}
