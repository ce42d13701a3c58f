/*
 * Binds the group header's indicator, tool row, icon list and check-all views, after the parent
 * binding has bound the tag flow from the same source, so the group layout must contain every one
 * of these ids. unbind clears these fields first and then calls the parent unbind to clear the tag
 * flow. Calling it twice throws IllegalStateException.
 */
package com.sollevia.trade.main.mvp;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.trade.R;

public class TradeGroupHelper_ViewBinding extends TradeCommonHelper_ViewBinding {
  private TradeGroupHelper target;

  public TradeGroupHelper_ViewBinding(TradeGroupHelper target, View source) {
    super(target, source);

    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'indicator'", LinearLayout.class);
    target.llCommonTools = Utils.findRequiredViewAsType(source, R.id.ll_common_tools, "field 'llCommonTools'", LinearLayout.class);
    target.iilIconList = Utils.findRequiredViewAsType(source, R.id.iil_icon_list, "field 'iilIconList'", BXIconInfoLayout.class);
    target.llCheckAll = Utils.findRequiredViewAsType(source, R.id.ll_check_all, "field 'llCheckAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TradeGroupHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.llCommonTools = null;
    target.iilIconList = null;
    target.llCheckAll = null;

    super.unbind();
  }
}
