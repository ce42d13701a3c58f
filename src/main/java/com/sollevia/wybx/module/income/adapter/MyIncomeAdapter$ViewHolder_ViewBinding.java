/*
 * Binds the three text views of one income row to a MyIncomeAdapter.ViewHolder and clears them
 * again. The constructor looks each view up by id in the row and fails if one is missing or has
 * another type.
 */
package com.sollevia.wybx.module.income.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class MyIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyIncomeAdapter.ViewHolder target;

  public MyIncomeAdapter$ViewHolder_ViewBinding(MyIncomeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.myCountItemMsg = Utils.findRequiredViewAsType(source, R.id.my_count_item_msg, "field 'myCountItemMsg'", TextView.class);
    target.myCountItemTime = Utils.findRequiredViewAsType(source, R.id.my_count_item_time, "field 'myCountItemTime'", TextView.class);
    target.myCountItemAmount = Utils.findRequiredViewAsType(source, R.id.my_count_item_amount, "field 'myCountItemAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyIncomeAdapter.ViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myCountItemMsg = null;
    target.myCountItemTime = null;
    target.myCountItemAmount = null;
  }
}
