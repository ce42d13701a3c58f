/*
 * Fills the fragment's ten view fields from the source view by resource id and clears them again
 * on unbind. Each lookup uses findRequiredViewAsType with a field description for its error
 * message, so a missing view or a view of the wrong type fails during binding. One binding
 * instance holds its target until unbind and can be unbound only once.
 */
package com.sollevia.crm.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.crm.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;

public class CreateCustomerProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind; null means the bindings are already
   * released.
   */
  private CreateCustomerProfileFragment target;

  /**
   * All ten lookups run in the constructor, so the fragment's fields are ready as soon as this
   * object exists.
   */
  public CreateCustomerProfileFragment_ViewBinding(CreateCustomerProfileFragment target,
      View source) {
    this.target = target;

    target.tvCreateRecordJumpExist = Utils.findRequiredViewAsType(source, R.id.tv_create_record_jump_exist, "field 'tvCreateRecordJumpExist'", TextView.class);
    target.btnCreateRecord = Utils.findRequiredViewAsType(source, R.id.btn_create_record, "field 'btnCreateRecord'", BxsCommonButton.class);
    target.sebName = Utils.findRequiredViewAsType(source, R.id.seb_create_record_name, "field 'sebName'", SingleEditBox.class);
    target.sebMobile = Utils.findRequiredViewAsType(source, R.id.seb_create_record_mobile, "field 'sebMobile'", SingleEditBox.class);
    target.tvCreateRecordLead = Utils.findRequiredViewAsType(source, R.id.tv_create_record_lead, "field 'tvCreateRecordLead'", TextView.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rbSexMale = Utils.findRequiredViewAsType(source, R.id.rb_sex_male, "field 'rbSexMale'", RadioButton.class);
    target.rbSexFemale = Utils.findRequiredViewAsType(source, R.id.rb_sex_female, "field 'rbSexFemale'", RadioButton.class);
    target.sebIdCard = Utils.findRequiredViewAsType(source, R.id.seb_id_card, "field 'sebIdCard'", SingleEditBox.class);
    target.sebBirth = Utils.findRequiredViewAsType(source, R.id.seb_birth, "field 'sebBirth'", SingleEditBox.class);
  }

  @Override
  public void unbind() {
    CreateCustomerProfileFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the fragment's references to the views after the view is gone.
    target.tvCreateRecordJumpExist = null;
    target.btnCreateRecord = null;
    target.sebName = null;
    target.sebMobile = null;
    target.tvCreateRecordLead = null;
    target.rgSex = null;
    target.rbSexMale = null;
    target.rbSexFemale = null;
    target.sebIdCard = null;
    target.sebBirth = null;
  }
}
