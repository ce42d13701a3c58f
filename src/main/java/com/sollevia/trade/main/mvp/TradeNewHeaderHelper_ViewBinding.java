/*
 * Binds the view with id banner into TradeNewHeaderHelper.mBanner, throwing if it is missing or of
 * another type, and nulls it on unbind; unbinding twice throws IllegalStateException.
 */
package com.sollevia.trade.main.mvp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.banner.Banner;

public class TradeNewHeaderHelper_ViewBinding implements Unbinder {
  private TradeNewHeaderHelper target;

  public TradeNewHeaderHelper_ViewBinding(TradeNewHeaderHelper target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    TradeNewHeaderHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
  }
}
