/*
 * Assigns TotalIncomeItem's date and amount TextViews from its layout and nulls them again on
 * unbind, which may run once.
 */
package com.sollevia.wybx.module.income.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class TotalIncomeItem_ViewBinding implements Unbinder {
  private TotalIncomeItem target;

  public TotalIncomeItem_ViewBinding(TotalIncomeItem target) {
    this(target, target);
  }

  /**
   * Throws if either id is missing or is not a TextView.
   */
  public TotalIncomeItem_ViewBinding(TotalIncomeItem target, View source) {
    this.target = target;

    target.tvIncomeDate = Utils.findRequiredViewAsType(source, R.id.tv_income_date, "field 'tvIncomeDate'", TextView.class);
    target.tvIncomeNum = Utils.findRequiredViewAsType(source, R.id.tv_income_num, "field 'tvIncomeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    TotalIncomeItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes any later unbind call fail with IllegalStateException.
    this.target = null;

    target.tvIncomeDate = null;
    target.tvIncomeNum = null;
  }
}
