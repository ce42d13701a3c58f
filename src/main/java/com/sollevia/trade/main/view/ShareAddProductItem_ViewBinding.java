/*
 * Butter Knife binding that assigns the name TextView and delete IconFont of a ShareAddProductItem
 * by resource id and clears them on unbind. The one-argument constructor searches the item itself.
 */
package com.sollevia.trade.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.widgets.IconFont;

public class ShareAddProductItem_ViewBinding implements Unbinder {
  private ShareAddProductItem target;

  public ShareAddProductItem_ViewBinding(ShareAddProductItem target) {
    this(target, target);
  }

  public ShareAddProductItem_ViewBinding(ShareAddProductItem target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_share_add_product_name, "field 'tvName'", TextView.class);
    // The delete icon must be an IconFont, or the lookup throws and names the field 'icDelete'.
    target.icDelete = Utils.findRequiredViewAsType(source, R.id.ic_share_product_delete, "field 'icDelete'", IconFont.class);
  }

  @Override
  public void unbind() {
    ShareAddProductItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null first makes any repeated unbind throw.
    this.target = null;

    target.tvName = null;
    target.icDelete = null;
  }
}
