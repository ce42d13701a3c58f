/*
 * Binds fourteen views of the withdraw-cash screen into fields of a WithDrawCashV2Activity, then
 * clears them again. The constructor looks up each id under a source view and throws on a missing
 * or wrongly typed view. unbind nulls the same fields and the stored target, so each binding can
 * be unbound only once.
 */
package com.sollevia.wybx.module.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.wybx.R;

public class WithDrawCashV2Activity_ViewBinding implements Unbinder {
  private WithDrawCashV2Activity target;

  /**
   * Uses the window's decor view as the search root, so every bound id must already exist in the
   * activity's current content hierarchy.
   */
  public WithDrawCashV2Activity_ViewBinding(WithDrawCashV2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithDrawCashV2Activity_ViewBinding(WithDrawCashV2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class. The quoted
    // string only labels the field in that error message.
    target.imvBankIcon = Utils.findRequiredViewAsType(source, R.id.imv_bank_icon, "field 'imvBankIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvChangeBank = Utils.findRequiredViewAsType(source, R.id.tv_change_bank, "field 'tvChangeBank'", TextView.class);
    target.etWithdrawCash = Utils.findRequiredViewAsType(source, R.id.et_withdraw_cash, "field 'etWithdrawCash'", EditText.class);
    target.llFocus = Utils.findRequiredViewAsType(source, R.id.ll_focus, "field 'llFocus'", LinearLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", BxsCommonButton.class);
    target.tvAllWithDraw = Utils.findRequiredViewAsType(source, R.id.tv_all_with_draw, "field 'tvAllWithDraw'", TextView.class);
    target.tvWithdrawTips = Utils.findRequiredViewAsType(source, R.id.tv_withdraw_tips, "field 'tvWithdrawTips'", TextView.class);
    target.tvArriveTime = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time, "field 'tvArriveTime'", TextView.class);
    target.rlBankCard = Utils.findRequiredViewAsType(source, R.id.rl_bank_card, "field 'rlBankCard'", RelativeLayout.class);
    // The id cv_add_card and the field cvAddBankCard differ in name; the field is chosen only by
    // this line.
    target.cvAddBankCard = Utils.findRequiredViewAsType(source, R.id.cv_add_card, "field 'cvAddBankCard'", CardView.class);
    target.imvBankBg = Utils.findRequiredViewAsType(source, R.id.imv_bank_bg, "field 'imvBankBg'", ImageView.class);
    target.tvBankId = Utils.findRequiredViewAsType(source, R.id.tv_bank_id, "field 'tvBankId'", TextView.class);
  }

  @Override
  public void unbind() {
    WithDrawCashV2Activity target = this.target;
    // A second call finds target already null and fails here, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the stored reference first means the binding no longer holds the activity, and any
    // later unbind is rejected by the check above.
    this.target = null;

    // Once nulled, these fields read as null, so activity code that touches them after unbind gets
    // a NullPointerException.
    target.imvBankIcon = null;
    target.tvBankName = null;
    target.tvCardType = null;
    target.tvChangeBank = null;
    target.etWithdrawCash = null;
    target.llFocus = null;
    target.btnOk = null;
    target.tvAllWithDraw = null;
    target.tvWithdrawTips = null;
    target.tvArriveTime = null;
    target.rlBankCard = null;
    target.cvAddBankCard = null;
    target.imvBankBg = null;
    target.tvBankId = null;
  }
}
