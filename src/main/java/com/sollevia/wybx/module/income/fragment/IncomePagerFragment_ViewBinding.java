/*
 * Connects IncomePagerFragment's view fields to their views in the inflated layout by resource id,
 * and clears them again on unbind.
 */
package com.sollevia.wybx.module.income.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.module.income.view.IncomeCircleView;

public class IncomePagerFragment_ViewBinding implements Unbinder {
  private IncomePagerFragment target;

  public IncomePagerFragment_ViewBinding(IncomePagerFragment target, View source) {
    this.target = target;

    target.tvIncomeNum = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tvIncomeNum'", CountView.class);
    target.rlIncome = Utils.findRequiredViewAsType(source, R.id.rl_income, "field 'rlIncome'", RelativeLayout.class);
    target.incomeView = Utils.findRequiredViewAsType(source, R.id.incomeView, "field 'incomeView'", IncomeCircleView.class);
  }

  @Override
  public void unbind() {
    IncomePagerFragment target = this.target;
    // A second unbind fails here instead of clearing the fields silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIncomeNum = null;
    target.rlIncome = null;
    target.incomeView = null;
  }
}
