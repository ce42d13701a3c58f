/*
 * Binds the fourteen child views of a customer edit screen into fields of CustomerEditActivity,
 * and clears them again on unbind. Each lookup uses ButterKnife's Utils.findRequiredViewAsType,
 * which finds the view by id under the given root and casts it to the stated class. If a view is
 * missing or has the wrong type, it throws and names the field from the description string.
 * Constructing the object performs the binding. unbind() may be called only once per instance.
 */
package com.sollevia.crm.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.view.CustomerEditHeadItem;
import com.sollevia.crm.view.addresses.MultiAddressBox;
import com.sollevia.crm.view.credentials.MultiCredentialBox;
import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.view.ued.input.MultiEditBox;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.crm.R;

public class CustomerEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and nulled by unbind(), which uses the null
   * state to detect a second unbind.
   */
  private CustomerEditActivity target;

  /**
   * Convenience form for an activity whose content view is already set: it searches the whole
   * window from its decor view.
   */
  public CustomerEditActivity_ViewBinding(CustomerEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns the target first, then resolves every field. The first missing view throws, and the
   * fields after it stay unassigned.
   */
  public CustomerEditActivity_ViewBinding(CustomerEditActivity target, View source) {
    this.target = target;

    target.layoutHeadItem = Utils.findRequiredViewAsType(source, R.id.layout_head_item, "field 'layoutHeadItem'", CustomerEditHeadItem.class);
    target.sebName = Utils.findRequiredViewAsType(source, R.id.seb_name, "field 'sebName'", SingleEditBox.class);
    target.sebWechatName = Utils.findRequiredViewAsType(source, R.id.sebWechatName, "field 'sebWechatName'", SingleEditBox.class);
    target.ssbSex = Utils.findRequiredViewAsType(source, R.id.ssb_sex, "field 'ssbSex'", SingleSelectBox.class);
    target.ssbBirth = Utils.findRequiredViewAsType(source, R.id.ssb_birth, "field 'ssbBirth'", SingleSelectBox.class);
    target.sebIncome = Utils.findRequiredViewAsType(source, R.id.seb_income, "field 'sebIncome'", SingleEditBox.class);
    target.sebHeight = Utils.findRequiredViewAsType(source, R.id.seb_height, "field 'sebHeight'", SingleEditBox.class);
    target.sebWeight = Utils.findRequiredViewAsType(source, R.id.seb_weight, "field 'sebWeight'", SingleEditBox.class);
    target.mebPhone = Utils.findRequiredViewAsType(source, R.id.meb_phone, "field 'mebPhone'", MultiEditBox.class);
    target.mebEmail = Utils.findRequiredViewAsType(source, R.id.meb_email, "field 'mebEmail'", MultiEditBox.class);
    target.multiCredentialBox = Utils.findRequiredViewAsType(source, R.id.multi_credential_box, "field 'multiCredentialBox'", MultiCredentialBox.class);
    target.multiAddressBox = Utils.findRequiredViewAsType(source, R.id.multi_address_box, "field 'multiAddressBox'", MultiAddressBox.class);
    target.ssbBankCard = Utils.findRequiredViewAsType(source, R.id.ssb_bank_card, "field 'ssbBankCard'", SingleSelectBox.class);
    target.sebComment = Utils.findRequiredViewAsType(source, R.id.seb_comment, "field 'sebComment'", SingleEditBox.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local so its fields can still be cleared after the instance field is
    // reset.
    CustomerEditActivity target = this.target;
    // A second unbind is treated as a misuse and fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHeadItem = null;
    target.sebName = null;
    target.sebWechatName = null;
    target.ssbSex = null;
    target.ssbBirth = null;
    target.sebIncome = null;
    target.sebHeight = null;
    target.sebWeight = null;
    target.mebPhone = null;
    target.mebEmail = null;
    target.multiCredentialBox = null;
    target.multiAddressBox = null;
    target.ssbBankCard = null;
    target.sebComment = null;
  }
}
