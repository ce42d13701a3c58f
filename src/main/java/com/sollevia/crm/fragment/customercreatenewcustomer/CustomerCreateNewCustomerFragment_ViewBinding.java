/*
 * Binds the five views of the customer editing fragment into its fields by id and clears those
 * fields again on unbind.
 */
package com.sollevia.crm.fragment.customercreatenewcustomer;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.view.selectbox.SingleSelectBox;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.crm.R;

public class CustomerCreateNewCustomerFragment_ViewBinding implements Unbinder {
  private CustomerCreateNewCustomerFragment target;

  /**
   * Each view is looked up in source by id and cast to the field's type. The quoted field name is
   * used in the error reported when a required view cannot be found.
   */
  public CustomerCreateNewCustomerFragment_ViewBinding(CustomerCreateNewCustomerFragment target,
      View source) {
    this.target = target;

    target.btnSaveCustomerMember = Utils.findRequiredViewAsType(source, R.id.btn_save_customer_member, "field 'btnSaveCustomerMember'", Button.class);
    target.sebMemberInfoName = Utils.findRequiredViewAsType(source, R.id.seb_member_info_name, "field 'sebMemberInfoName'", SingleEditBox.class);
    target.sebMemberInfoIdentityCard = Utils.findRequiredViewAsType(source, R.id.seb_member_info_identity_card, "field 'sebMemberInfoIdentityCard'", SingleEditBox.class);
    target.ssbMemberInfoBirth = Utils.findRequiredViewAsType(source, R.id.ssb_member_info_birth, "field 'ssbMemberInfoBirth'", SingleSelectBox.class);
    target.ssbMemberInfoSex = Utils.findRequiredViewAsType(source, R.id.ssb_member_info_sex, "field 'ssbMemberInfoSex'", SingleSelectBox.class);
  }

  @Override
  public void unbind() {
    CustomerCreateNewCustomerFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws IllegalStateException
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to views that belong to a torn-down
    // layout.
    target.btnSaveCustomerMember = null;
    target.sebMemberInfoName = null;
    target.sebMemberInfoIdentityCard = null;
    target.ssbMemberInfoBirth = null;
    target.ssbMemberInfoSex = null;
  }
}
