/*
 * Binds the eight view fields of SaleProductListItem by id from a source view, each cast to its
 * declared widget type, and clears them on unbind. The one-argument constructor uses the item
 * itself as the source. A lookup fails with an error naming the field when an id is missing or the
 * type differs. unbind may run only once; a second call throws IllegalStateException.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class SaleProductListItem_ViewBinding implements Unbinder {
  private SaleProductListItem target;

  public SaleProductListItem_ViewBinding(SaleProductListItem target) {
    this(target, target);
  }

  public SaleProductListItem_ViewBinding(SaleProductListItem target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'icon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'title'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.tv_item_description, "field 'description'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.llProductPrice = Utils.findRequiredViewAsType(source, R.id.ll_product_price, "field 'llProductPrice'", LinearLayout.class);
    target.tvActivityMsg = Utils.findRequiredViewAsType(source, R.id.tv_activity_msg, "field 'tvActivityMsg'", TextView.class);
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.tvActivityTag = Utils.findRequiredViewAsType(source, R.id.tv_activity_tag, "field 'tvActivityTag'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleProductListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.icon = null;
    target.title = null;
    target.description = null;
    target.tvProductPrice = null;
    target.llProductPrice = null;
    target.tvActivityMsg = null;
    target.llActivity = null;
    target.tvActivityTag = null;
  }
}
