/*
 * Assigns the twelve view fields of RenewalOrderBaseItem from ids in a source view and clears them
 * all again on unbind.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class RenewalOrderBaseItem_ViewBinding implements Unbinder {
  private RenewalOrderBaseItem target;

  /**
   * Uses the item itself as the source view to search.
   */
  public RenewalOrderBaseItem_ViewBinding(RenewalOrderBaseItem target) {
    this(target, target);
  }

  public RenewalOrderBaseItem_ViewBinding(RenewalOrderBaseItem target, View source) {
    this.target = target;

    // The divider, menu and bottom divider are looked up as plain Views with no type check; the
    // rest are cast to their declared widget class. Any missing id raises an error naming the
    // field.
    target.divider = Utils.findRequiredView(source, R.id.line_divider, "field 'divider'");
    target.imvCompanyLogo = Utils.findRequiredViewAsType(source, R.id.imv_company_logo, "field 'imvCompanyLogo'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_content_container, "field 'llContentContainer'", LinearLayout.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.warning_info, "field 'message'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.bottom_right_total, "field 'tvOrderAmount'", TextView.class);
    target.menu = Utils.findRequiredView(source, R.id.right_top_btn, "field 'menu'");
    target.bonus = Utils.findRequiredViewAsType(source, R.id.bottom_left_total, "field 'bonus'", TextView.class);
    target.btn = Utils.findRequiredViewAsType(source, R.id.bottom_right_btn, "field 'btn'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.bottom_right_btn2, "field 'btn2'", TextView.class);
    target.viewBottomDivider = Utils.findRequiredView(source, R.id.view_bottom_divider, "field 'viewBottomDivider'");
    target.rlBottomLayout = Utils.findRequiredViewAsType(source, R.id.rl_bottom_layout, "field 'rlBottomLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RenewalOrderBaseItem target = this.target;
    // Guards against a second unbind; target is cleared before the fields, so this binding cannot
    // be used again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the item's references to its child views.
    target.divider = null;
    target.imvCompanyLogo = null;
    target.tvProductTitle = null;
    target.llContentContainer = null;
    target.message = null;
    target.tvOrderAmount = null;
    target.menu = null;
    target.bonus = null;
    target.btn = null;
    target.btn2 = null;
    target.viewBottomDivider = null;
    target.rlBottomLayout = null;
  }
}
