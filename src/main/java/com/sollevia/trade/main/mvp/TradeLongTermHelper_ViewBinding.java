/*
 * Looks up five views in a TradeLongTermHelper layout by id, assigns them to the helper's fields,
 * and clears those fields again on unbind.
 */
package com.sollevia.trade.main.mvp;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.widget.icon.BXIconInfoLayout;
import com.sollevia.trade.R;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

public class TradeLongTermHelper_ViewBinding implements Unbinder {
  private TradeLongTermHelper target;

  public TradeLongTermHelper_ViewBinding(TradeLongTermHelper target, View source) {
    this.target = target;

    // ButterKnife's required-view helpers throw when the id is absent from source, naming the
    // field in the message; the typed variants also check the view's class.
    target.bannerContainer = Utils.findRequiredView(source, R.id.banner_container, "field 'bannerContainer'");
    target.indicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'indicator'", LinearLayout.class);
    target.llCommonTools = Utils.findRequiredViewAsType(source, R.id.ll_common_tools, "field 'llCommonTools'", LinearLayout.class);
    target.iilIconList = Utils.findRequiredViewAsType(source, R.id.iil_icon_list, "field 'iilIconList'", BXIconInfoLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    TradeLongTermHelper target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerContainer = null;
    target.indicator = null;
    target.llCommonTools = null;
    target.iilIconList = null;
    target.tagFlowLayout = null;
  }
}
