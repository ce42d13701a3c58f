/*
 * Looks up every view the add-bank-card screen needs and stores each one in the matching field of
 * the activity. On unbind it nulls those same fields so the views are no longer held. Each lookup
 * starts from one source view, and unbind may run only once.
 */
package com.sollevia.wybx.module.income.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.wybx.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view containing these ids can serve as source; a lookup throws, naming the field, if the
   * id is absent or the view has a different type.
   */
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    this.target = target;

    target.tvRealNameBase = Utils.findRequiredViewAsType(source, R.id.tv_real_name_base, "field 'tvRealNameBase'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.llVerify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    target.tvIdCardName = Utils.findRequiredViewAsType(source, R.id.tv_id_card_name, "field 'tvIdCardName'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    // rlIdCard, rlBankId and llVerify are all taken as LinearLayout, so the activity's field
    // declarations and the layout XML must match that type.
    target.rlIdCard = Utils.findRequiredViewAsType(source, R.id.rl_id_card, "field 'rlIdCard'", LinearLayout.class);
    target.tvNameBank = Utils.findRequiredViewAsType(source, R.id.tv_name_bank, "field 'tvNameBank'", TextView.class);
    target.etBankId = Utils.findRequiredViewAsType(source, R.id.et_bank_id, "field 'etBankId'", EditText.class);
    target.rlBankId = Utils.findRequiredViewAsType(source, R.id.rl_bank_id, "field 'rlBankId'", LinearLayout.class);
    target.tvSelectBank = Utils.findRequiredViewAsType(source, R.id.tv_select_bank, "field 'tvSelectBank'", TextView.class);
    target.tvSelectBankName = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_name, "field 'tvSelectBankName'", TextView.class);
    // rvSelectBank, rlIsSelectRead and rlSelectBankAddress are taken as RelativeLayout; changing
    // one of those views' types in the XML requires changing the class given here and the field
    // type.
    target.rvSelectBank = Utils.findRequiredViewAsType(source, R.id.rv_select_bank, "field 'rvSelectBank'", RelativeLayout.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", BxsCommonButton.class);
    target.rlIsSelectRead = Utils.findRequiredViewAsType(source, R.id.rl_is_select_read, "field 'rlIsSelectRead'", RelativeLayout.class);
    target.ifIsSelectRead = Utils.findRequiredViewAsType(source, R.id.if_is_select_read, "field 'ifIsSelectRead'", IconFont.class);
    target.tvContactServer = Utils.findRequiredViewAsType(source, R.id.tv_contact_server, "field 'tvContactServer'", TextView.class);
    target.imvBankIcon = Utils.findRequiredViewAsType(source, R.id.imv_bank_icon, "field 'imvBankIcon'", ImageView.class);
    target.tvAddBankAgreement = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_agreement, "field 'tvAddBankAgreement'", TextView.class);
    target.clChangeBankCard = Utils.findRequiredViewAsType(source, R.id.cl_change_bank_card, "field 'clChangeBankCard'", ConstraintLayout.class);
    target.tvSelectBankAddressInfo = Utils.findRequiredViewAsType(source, R.id.tv_select_bank_address_info, "field 'tvSelectBankAddressInfo'", TextView.class);
    // The field edtInputBankName is filled from the id et_input_bank_name; the quoted text names
    // the field so a failed lookup reports it.
    target.edtInputBankName = Utils.findRequiredViewAsType(source, R.id.et_input_bank_name, "field 'edtInputBankName'", EditText.class);
    target.rlSelectBankAddress = Utils.findRequiredViewAsType(source, R.id.rl_select_bank_address, "field 'rlSelectBankAddress'", RelativeLayout.class);
    target.tvChangeBankCard = Utils.findRequiredViewAsType(source, R.id.tv_change_bank_card, "field 'tvChangeBankCard'", TextView.class);
  }

  @Override
  public void unbind() {
    AddBankCardActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set to null here in the same order; a field added
    // above needs a matching line here.
    target.tvRealNameBase = null;
    target.tvRealName = null;
    target.llVerify = null;
    target.tvIdCardName = null;
    target.tvIdCard = null;
    target.rlIdCard = null;
    target.tvNameBank = null;
    target.etBankId = null;
    target.rlBankId = null;
    target.tvSelectBank = null;
    target.tvSelectBankName = null;
    target.rvSelectBank = null;
    target.btnOk = null;
    target.rlIsSelectRead = null;
    target.ifIsSelectRead = null;
    target.tvContactServer = null;
    target.imvBankIcon = null;
    target.tvAddBankAgreement = null;
    target.clChangeBankCard = null;
    target.tvSelectBankAddressInfo = null;
    target.edtInputBankName = null;
    target.rlSelectBankAddress = null;
    target.tvChangeBankCard = null;
  }
}
