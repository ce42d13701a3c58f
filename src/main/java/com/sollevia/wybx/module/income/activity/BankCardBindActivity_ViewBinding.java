/*
 * Finds the nine views of the bank-card screen in a source view, by default the activity's decor
 * view, and assigns each to the activity's matching field. Unbind later sets those fields back to
 * null and may run only once.
 */
package com.sollevia.wybx.module.income.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class BankCardBindActivity_ViewBinding implements Unbinder {
  private BankCardBindActivity target;

  public BankCardBindActivity_ViewBinding(BankCardBindActivity target) {
    // The decor view holds these children only once the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardBindActivity_ViewBinding(BankCardBindActivity target, View source) {
    this.target = target;

    target.imvBankIcon = Utils.findRequiredViewAsType(source, R.id.imv_bank_icon, "field 'imvBankIcon'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvChangeBank = Utils.findRequiredViewAsType(source, R.id.tv_change_bank, "field 'tvChangeBank'", TextView.class);
    target.tvBankId = Utils.findRequiredViewAsType(source, R.id.tv_bank_id, "field 'tvBankId'", TextView.class);
    target.rlAddCard = Utils.findRequiredViewAsType(source, R.id.rl_add_card, "field 'rlAddCard'", RelativeLayout.class);
    target.tvChangePwd = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
    target.imvBankBg = Utils.findRequiredViewAsType(source, R.id.imv_bank_bg, "field 'imvBankBg'", ImageView.class);
    // The id rl_change_passward is stored in rlChangePassword; the quoted field name is what a
    // failed lookup reports, since a missing id or wrong view type throws.
    target.rlChangePassword = Utils.findRequiredViewAsType(source, R.id.rl_change_passward, "field 'rlChangePassword'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BankCardBindActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvBankIcon = null;
    target.tvBankName = null;
    target.tvCardType = null;
    target.tvChangeBank = null;
    target.tvBankId = null;
    target.rlAddCard = null;
    target.tvChangePwd = null;
    target.imvBankBg = null;
    target.rlChangePassword = null;
  }
}
