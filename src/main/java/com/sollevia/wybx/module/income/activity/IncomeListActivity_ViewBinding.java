/*
 * Binds the seven views that IncomeListActivity annotates with @BindView, looking each one up by
 * id under a source view and writing it into the activity's field. unbind nulls those fields and
 * the stored target, so it may run only once.
 */
package com.sollevia.wybx.module.income.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.ui.empty.EmptyLayout;
import com.sollevia.module.ui.smartrefresh.BxsSmartRefreshLayout;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.wybx.R;

public class IncomeListActivity_ViewBinding implements Unbinder {
  private IncomeListActivity target;

  public IncomeListActivity_ViewBinding(IncomeListActivity target) {
    // Uses the window's decor view as the root to search from.
    this(target, target.getWindow().getDecorView());
  }

  public IncomeListActivity_ViewBinding(IncomeListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or has another type, and the quoted
    // field name goes into that error message.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_income_list, "field 'smartRefreshLayout'", BxsSmartRefreshLayout.class);
    target.llDateSelect = Utils.findRequiredViewAsType(source, R.id.ll_date_select, "field 'llDateSelect'", LinearLayout.class);
    target.llCategorySelect = Utils.findRequiredViewAsType(source, R.id.ll_category_select, "field 'llCategorySelect'", LinearLayout.class);
    target.tvDateSelect = Utils.findRequiredViewAsType(source, R.id.tv_date_select, "field 'tvDateSelect'", TextView.class);
    target.tvCategorySelect = Utils.findRequiredViewAsType(source, R.id.tv_category_select, "field 'tvCategorySelect'", TextView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'emptyLayout'", EmptyLayout.class);
    target.wyTipsView = Utils.findRequiredViewAsType(source, R.id.wy_tips_view, "field 'wyTipsView'", WYTipsView.class);
  }

  @Override
  public void unbind() {
    IncomeListActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.llDateSelect = null;
    target.llCategorySelect = null;
    target.tvDateSelect = null;
    target.tvCategorySelect = null;
    target.emptyLayout = null;
    target.wyTipsView = null;
  }
}
