/*
 * Connects IncomeListItem's annotated fields to the views in its inflated layout, and clears them
 * again. The constructor looks up each id in the source view, checks its type and assigns it to
 * the target field. unbind nulls the same fields and may run only once per binding.
 */
package com.sollevia.wybx.module.income.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class IncomeListItem_ViewBinding implements Unbinder {
  private IncomeListItem target;

  /**
   * Uses the item itself as the root to search, which suits a view that has inflated its own
   * layout.
   */
  public IncomeListItem_ViewBinding(IncomeListItem target) {
    this(target, target);
  }

  public IncomeListItem_ViewBinding(IncomeListItem target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView, naming the field in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvIncomeState = Utils.findRequiredViewAsType(source, R.id.tv_income_state, "field 'tvIncomeState'", TextView.class);
    target.llContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContentContainer'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IncomeListItem target = this.target;
    // A second unbind call fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTag = null;
    target.tvDate = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvIncomeState = null;
    target.llContentContainer = null;
    target.llTitle = null;
  }
}
