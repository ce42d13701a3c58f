/*
 * Binds the helper's tag flow field to the view with id tag_flow in the inflated header and clears
 * it on unbind. A second unbind throws IllegalStateException because the target reference is
 * already null.
 */
package com.sollevia.trade.main.mvp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.trade.R;
import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;

public class TradeCommonHelper_ViewBinding implements Unbinder {
  private TradeCommonHelper target;

  public TradeCommonHelper_ViewBinding(TradeCommonHelper target, View source) {
    this.target = target;

    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    TradeCommonHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
  }
}
