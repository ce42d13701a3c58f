/*
 * Binds the seven view fields of the all-products header helper from an inflated layout and clears
 * them on unbind. Each lookup fails if its id is missing from the layout.
 */
package com.sollevia.trade.main.mvp;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.flowlayout.tagflowlayout.TagFlowLayout;
import com.sollevia.trade.R;

public class TradeAllProductHeaderHelper_ViewBinding implements Unbinder {
  private TradeAllProductHeaderHelper target;

  public TradeAllProductHeaderHelper_ViewBinding(TradeAllProductHeaderHelper target, View source) {
    this.target = target;

    // The typed lookups also check that the view has the expected class.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow, "field 'tagFlowLayout'", TagFlowLayout.class);
    target.customContainer = Utils.findRequiredView(source, R.id.custom_container, "field 'customContainer'");
    target.oldContainer = Utils.findRequiredView(source, R.id.ll_old, "field 'oldContainer'");
    target.oldTv = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'oldTv'", TextView.class);
    target.dateContainer = Utils.findRequiredView(source, R.id.ll_date, "field 'dateContainer'");
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'dateTv'", TextView.class);
    target.bottomSpace = Utils.findRequiredView(source, R.id.bottom_space, "field 'bottomSpace'");
  }

  @Override
  public void unbind() {
    TradeAllProductHeaderHelper target = this.target;
    // A second unbind throws; the target is detached before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
    target.customContainer = null;
    target.oldContainer = null;
    target.oldTv = null;
    target.dateContainer = null;
    target.dateTv = null;
    target.bottomSpace = null;
  }
}
