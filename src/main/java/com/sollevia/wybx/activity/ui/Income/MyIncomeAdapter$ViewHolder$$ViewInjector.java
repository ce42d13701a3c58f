/*
 * Binds the three text views of an income row to a MyIncomeAdapter.ViewHolder. inject looks up
 * each view by id in the source view and casts it into the matching holder field. reset sets the
 * same three fields back to null.
 */
package com.sollevia.wybx.activity.ui.Income;

import android.view.View;

import com.sollevia.wybx.R;

import butterknife.ButterKnife;

public class MyIncomeAdapter$ViewHolder$$ViewInjector<T extends MyIncomeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, so the row layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.my_count_item_msg, "field 'myCountItemMsg'");
    target.myCountItemMsg = finder.castView(view, R.id.my_count_item_msg, "field 'myCountItemMsg'");
    view = finder.findRequiredView(source, R.id.my_count_item_time, "field 'myCountItemTime'");
    target.myCountItemTime = finder.castView(view, R.id.my_count_item_time, "field 'myCountItemTime'");
    view = finder.findRequiredView(source, R.id.my_count_item_amount, "field 'myCountItemAmount'");
    target.myCountItemAmount = finder.castView(view, R.id.my_count_item_amount, "field 'myCountItemAmount'");
  }

  @Override
  public void reset(T target) {
    target.myCountItemMsg = null;
    target.myCountItemTime = null;
    target.myCountItemAmount = null;
  }
}
