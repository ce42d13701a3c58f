/*
 * Binds the car header helper's indicator and banner container views, failing if either id is
 * missing, and clears them on unbind.
 */
package com.sollevia.trade.main.mvp;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.trade.R;


public class TradeCarHelper_ViewBinding implements Unbinder {
  private TradeCarHelper target;

  public TradeCarHelper_ViewBinding(TradeCarHelper target, View source) {
    this.target = target;

    target.indicator = Utils.findRequiredViewAsType(source, R.id.banner_indicator, "field 'indicator'", LinearLayout.class);
    target.bannerContainer = Utils.findRequiredView(source, R.id.banner_container, "field 'bannerContainer'");
  }

  @Override
  public void unbind() {
    TradeCarHelper target = this.target;
    // A second unbind throws; the target is detached first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.bannerContainer = null;
  }
}
