/*
 * Finds the refresh layout and the go-to-top view by id in the inflated layout and assigns them to
 * TradeBaseFragment, and unbind nulls both fields.
 */
package com.sollevia.trade.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.trade.R;

public class TradeBaseFragment_ViewBinding implements Unbinder {
  private TradeBaseFragment target;

  public TradeBaseFragment_ViewBinding(TradeBaseFragment target, View source) {
    this.target = target;

    target.srlTrade = Utils.findRequiredViewAsType(source, R.id.srl_trade, "field 'srlTrade'", BxsSmartRefreshLayout.class);
    target.goTop = Utils.findRequiredView(source, R.id.go_top, "field 'goTop'");
  }

  @Override
  public void unbind() {
    TradeBaseFragment target = this.target;
    // Binding can be undone only once: the target is cleared first, so a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlTrade = null;
    target.goTop = null;
  }
}
