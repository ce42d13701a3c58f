/*
 * Binds the three views of WithDrawResultActivity by id, using the window's decor view as the root
 * when no source is given, and clears them again on unbind. A missing or mistyped view makes the
 * constructor throw, and a second unbind throws because target is already null.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class WithDrawResultActivity_ViewBinding implements Unbinder {
  private WithDrawResultActivity target;

  public WithDrawResultActivity_ViewBinding(WithDrawResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawResultActivity_ViewBinding(WithDrawResultActivity target, View source) {
    this.target = target;

    target.tvArriveAccountTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_account_time, "field 'tvArriveAccountTime'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", BxsCommonButton.class);
    target.tvWithdrawRequestTime = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_request_time, "field 'tvWithdrawRequestTime'", TextView.class);
  }

  @Override
  public void unbind() {
    WithDrawResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means the null check above rejects any later unbind call.
    this.target = null;

    target.tvArriveAccountTime = null;
    target.btnOk = null;
    target.tvWithdrawRequestTime = null;
  }
}
