/*
 * Assigns BankCardListItem's five view fields from views looked up by id, and nulls them on
 * unbind. A missing view or one of the wrong type fails with the field name in the message.
 */
package com.sollevia.crm.fragment.archives.bankcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.sollevia.crm.R;


public class BankCardListItem_ViewBinding implements Unbinder {
  private BankCardListItem target;

  /**
   * Searches within the item itself, matching the ButterKnife.bind(this) call in onFinishInflate.
   */
  public BankCardListItem_ViewBinding(BankCardListItem target) {
    this(target, target);
  }

  public BankCardListItem_ViewBinding(BankCardListItem target, View source) {
    this.target = target;

    target.cbAddCard = Utils.findRequiredViewAsType(source, R.id.cb_add_card, "field 'cbAddCard'", BankCardListItem.class);
    target.imvBankBg = Utils.findRequiredViewAsType(source, R.id.imv_bank_bg, "field 'imvBankBg'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankId = Utils.findRequiredViewAsType(source, R.id.tv_bank_id, "field 'tvBankId'", TextView.class);
    target.cvAddCard = Utils.findRequiredViewAsType(source, R.id.cv_add_card, "field 'cvAddCard'", CardView.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // running again.
    BankCardListItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAddCard = null;
    target.imvBankBg = null;
    target.tvBankName = null;
    target.tvBankId = null;
    target.cvAddCard = null;
  }
}
