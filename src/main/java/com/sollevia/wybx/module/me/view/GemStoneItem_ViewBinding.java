/*
 * Connects the three timeline views and three text views of GemStoneItem to the layout children
 * with matching ids, and sets them all to null on unbind.
 */
package com.sollevia.wybx.module.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class GemStoneItem_ViewBinding implements Unbinder {
  private GemStoneItem target;

  public GemStoneItem_ViewBinding(GemStoneItem target) {
    this(target, target);
  }

  public GemStoneItem_ViewBinding(GemStoneItem target, View source) {
    this.target = target;

    // The line and circle views are looked up as plain View, so any view type with these ids is
    // accepted; the three text fields below must be TextView.
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.viewTimeLineCircle = Utils.findRequiredView(source, R.id.view_time_line_circle, "field 'viewTimeLineCircle'");
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.tvGemSkuTitle = Utils.findRequiredViewAsType(source, R.id.tv_gem_sku_title, "field 'tvGemSkuTitle'", TextView.class);
    target.tvGemSkuDate = Utils.findRequiredViewAsType(source, R.id.tv_gem_sku_date, "field 'tvGemSkuDate'", TextView.class);
    target.tvGemIncome = Utils.findRequiredViewAsType(source, R.id.tv_gem_income, "field 'tvGemIncome'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local first so the fields can still be cleared after the member is set
    // to null; a second unbind throws.
    GemStoneItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineTop = null;
    target.viewTimeLineCircle = null;
    target.lineBottom = null;
    target.tvGemSkuTitle = null;
    target.tvGemSkuDate = null;
    target.tvGemIncome = null;
  }
}
