/*
 * Connects the product item's eleven view fields to the views in its layout and later clears them.
 * The constructor looks up each required view by its R id, casts it, and assigns it to the
 * target's package-visible field. unbind nulls those same fields and may be called only once.
 */
package com.sollevia.crm.fragment.exhibition;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.tag.WyTag;
import com.sollevia.crm.R;

public class CrmExhibitionProductItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound item until unbind. Null here marks the bindings as already cleared.
   */
  private CrmExhibitionProductItem target;

  public CrmExhibitionProductItem_ViewBinding(CrmExhibitionProductItem target) {
    // The item is its own view source, because its child views live inside it.
    this(target, target);
  }

  public CrmExhibitionProductItem_ViewBinding(CrmExhibitionProductItem target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has the wrong type, naming
    // the quoted field in the message. These R ids match the R2 ids in the item's @BindView
    // annotations.
    target.ivProductLogo = Utils.findRequiredViewAsType(source, R.id.iv_product_logo, "field 'ivProductLogo'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductCompany = Utils.findRequiredViewAsType(source, R.id.tv_product_company, "field 'tvProductCompany'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.clProduct = Utils.findRequiredViewAsType(source, R.id.cl_product, "field 'clProduct'", ConstraintLayout.class);
    target.wtTag1 = Utils.findRequiredViewAsType(source, R.id.wt_tag_1, "field 'wtTag1'", WyTag.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag_1, "field 'tvTag1'", TextView.class);
    target.llTag1 = Utils.findRequiredViewAsType(source, R.id.ll_tag_1, "field 'llTag1'", LinearLayout.class);
    target.wtTag2 = Utils.findRequiredViewAsType(source, R.id.wt_tag_2, "field 'wtTag2'", WyTag.class);
    target.tvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag_2, "field 'tvTag2'", TextView.class);
    target.llTag2 = Utils.findRequiredViewAsType(source, R.id.ll_tag_2, "field 'llTag2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CrmExhibitionProductItem target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    // Nulls every bound field so the item no longer references its views.
    target.ivProductLogo = null;
    target.tvProductName = null;
    target.tvProductCompany = null;
    target.tvProductCount = null;
    target.clProduct = null;
    target.wtTag1 = null;
    target.tvTag1 = null;
    target.llTag1 = null;
    target.wtTag2 = null;
    target.tvTag2 = null;
    target.llTag2 = null;
  }
}
