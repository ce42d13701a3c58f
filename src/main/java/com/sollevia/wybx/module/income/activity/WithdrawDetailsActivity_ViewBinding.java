/*
 * Finds the back button, title, list, load-more container and empty layout in the activity's view
 * tree and stores them in its @BindView fields; unbind sets them all back to null. The
 * one-argument constructor searches from the window's decor view, and findRequiredViewAsType
 * throws, naming the quoted field, if a view is missing or has another type, so the layout must
 * contain every id listed here.
 */
package com.sollevia.wybx.module.income.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.loadmore.LoadMoreListViewContainer;
import com.sollevia.wybx.R;
import com.sollevia.wybx.ui.empty.EmptyLayout;

public class WithdrawDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawDetailsActivity target;

  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawDetailsActivity_ViewBinding(WithdrawDetailsActivity target, View source) {
    this.target = target;

    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lvWithdrawDetails = Utils.findRequiredViewAsType(source, R.id.lv_withdraw_details, "field 'lvWithdrawDetails'", ListView.class);
    target.loadmore = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadmore'", LoadMoreListViewContainer.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawDetailsActivity target = this.target;
    // Once target has been cleared, a second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinish = null;
    target.tvCenter = null;
    target.lvWithdrawDetails = null;
    target.loadmore = null;
    target.errorLayout = null;
  }
}
