/*
 * Looks up each view the activity marks with @BindView and assigns it to the matching field, then
 * clears those fields again on unbind. The one-argument constructor searches from the window's
 * decor view, and findRequiredViewAsType throws, naming the quoted field, if a view is missing or
 * has another type.
 */
package com.sollevia.wybx.module.income.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class TotalIncomeActivity_ViewBinding implements Unbinder {
  private TotalIncomeActivity target;

  public TotalIncomeActivity_ViewBinding(TotalIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TotalIncomeActivity_ViewBinding(TotalIncomeActivity target, View source) {
    this.target = target;

    target.layoutBackArrow = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'layoutBackArrow'", RelativeLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", CountView.class);
    target.lvTotalIncome = Utils.findRequiredViewAsType(source, R.id.lv_total_income, "field 'lvTotalIncome'", ListView.class);
  }

  @Override
  public void unbind() {
    TotalIncomeActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBackArrow = null;
    target.errorLayout = null;
    target.tvTotalIncome = null;
    target.lvTotalIncome = null;
  }
}
