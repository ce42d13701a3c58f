/*
 * Binds the three TextViews of one income list row to the holder's fields, looking each up by id
 * in the given source and casting it to the field's declared type; reset sets the same three
 * fields back to null.
 */
package com.sollevia.wybx.activity.ui.Income;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MyIncome1Adapter$ViewHolder$$ViewInjector<T extends MyIncome1Adapter.ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails if the id is not found, and the quoted field name goes into that
    // failure's message.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.my_count_item_msg, "field 'myCountItemMsg'");
    target.myCountItemMsg = finder.castView(view, com.sollevia.wybx.R.id.my_count_item_msg, "field 'myCountItemMsg'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.my_count_item_time, "field 'myCountItemTime'");
    target.myCountItemTime = finder.castView(view, com.sollevia.wybx.R.id.my_count_item_time, "field 'myCountItemTime'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.my_count_item_amount, "field 'myCountItemAmount'");
    target.myCountItemAmount = finder.castView(view, com.sollevia.wybx.R.id.my_count_item_amount, "field 'myCountItemAmount'");
  }

  @Override public void reset(T target) {
    target.myCountItemMsg = null;
    target.myCountItemTime = null;
    target.myCountItemAmount = null;
  }
}
