/*
 * Connects the eight view fields of MyIncomeActivity to the views with matching ids under a root
 * view, and clears them again on unbind. A required view that is missing or of the wrong type
 * fails with the field's name in the message. The one-argument constructor uses the window's decor
 * view as the root, so the activity's layout must already be set when it runs.
 */
package com.sollevia.wybx.module.income.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  private MyIncomeActivity target;

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(MyIncomeActivity target, View source) {
    this.target = target;

    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.lvMyIncome = Utils.findRequiredViewAsType(source, R.id.lv_my_income, "field 'lvMyIncome'", ListView.class);
    target.llAllIncome = Utils.findRequiredViewAsType(source, R.id.ll_all_income, "field 'llAllIncome'", LinearLayout.class);
    target.tvMyActiveAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_active_account, "field 'tvMyActiveAccount'", TextView.class);
    target.rlLookBill = Utils.findRequiredViewAsType(source, R.id.rl_look_bill, "field 'rlLookBill'", RelativeLayout.class);
    target.loadmore = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadmore'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // unbind works only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so that the activity no longer refers to the views after unbinding.
    target.backFinish = null;
    target.tvTitleHead = null;
    target.tvTitleRight = null;
    target.lvMyIncome = null;
    target.llAllIncome = null;
    target.tvMyActiveAccount = null;
    target.rlLookBill = null;
    target.loadmore = null;
  }
}
