/*
 * Finds the six views of the settlement screen under a root view, casts each to its declared type
 * and stores it on the activity; unbind sets them back to null. SettlementActivity's onCreate
 * calls ButterKnife.bind(this), which uses this class with the window's decor view as the root. A
 * missing id or mismatched type throws, and the error names the field from its quoted description.
 * unbind works once: it clears target first and throws IllegalStateException if called again.
 */
package com.sollevia.wybx.module.me.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.commonlib.ui.countview.CountView;
import com.sollevia.wybx.R;

public class SettlementActivity_ViewBinding implements Unbinder {
  private SettlementActivity target;

  public SettlementActivity_ViewBinding(SettlementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementActivity_ViewBinding(SettlementActivity target, View source) {
    this.target = target;

    // back_finish must be a RelativeLayout in this screen's layout, unlike the LinearLayout with
    // the same id on the qualification screen.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", RelativeLayout.class);
    target.rvSettlement = Utils.findRequiredViewAsType(source, R.id.rv_settlement, "field 'rvSettlement'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tv_get_money = Utils.findRequiredViewAsType(source, R.id.tv_get_money, "field 'tv_get_money'", TextView.class);
    target.cvSettlement = Utils.findRequiredViewAsType(source, R.id.cv_settlement, "field 'cvSettlement'", CountView.class);
    target.imvSettlementRule = Utils.findRequiredViewAsType(source, R.id.imv_settlement_rule, "field 'imvSettlementRule'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettlementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backFinish = null;
    target.rvSettlement = null;
    target.emptyLayout = null;
    target.tv_get_money = null;
    target.cvSettlement = null;
    target.imvSettlementRule = null;
  }
}
