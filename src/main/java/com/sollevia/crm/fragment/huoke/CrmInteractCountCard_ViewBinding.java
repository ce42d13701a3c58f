/*
 * ButterKnife binding that fills CrmInteractCountCard's five view fields from a source view and
 * clears them again on unbind.
 */
package com.sollevia.crm.fragment.huoke;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.crm.R;

public class CrmInteractCountCard_ViewBinding implements Unbinder {
  private CrmInteractCountCard target;

  public CrmInteractCountCard_ViewBinding(CrmInteractCountCard target) {
    // The one-argument form uses the card itself as the view to search.
    this(target, target);
  }

  public CrmInteractCountCard_ViewBinding(CrmInteractCountCard target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.btn7Day = Utils.findRequiredViewAsType(source, R.id.btn_7_day, "field 'btn7Day'", BxsCommonButton.class);
    target.btn15Day = Utils.findRequiredViewAsType(source, R.id.btn_15_day, "field 'btn15Day'", BxsCommonButton.class);
    target.btn30Day = Utils.findRequiredViewAsType(source, R.id.btn_30_day, "field 'btn30Day'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    CrmInteractCountCard target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.tvNoData = null;
    target.btn7Day = null;
    target.btn15Day = null;
    target.btn30Day = null;
  }
}
