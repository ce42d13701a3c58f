/*
 * Connects the fragment's view fields to the views of its layout and clears them again. The
 * constructor looks each field up by id in the inflated view, and unbind sets every field back to
 * null so the fragment no longer holds the views.
 */
package com.sollevia.crm.fragment.customeredithomemember;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.view.widgets.IconFont;
import com.sollevia.crm.R;

public class CustomerEditHomeMemberFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private CustomerEditHomeMemberFragment target;

  /**
   * Each lookup throws an IllegalStateException naming the field when the id is missing from the
   * layout or the view is not of the expected type.
   */
  public CustomerEditHomeMemberFragment_ViewBinding(CustomerEditHomeMemberFragment target,
      View source) {
    this.target = target;

    target.sebRelationship = Utils.findRequiredViewAsType(source, R.id.seb_relationship, "field 'sebRelationship'", SingleEditBox.class);
    target.icImportClient = Utils.findRequiredViewAsType(source, R.id.ic_import_client, "field 'icImportClient'", IconFont.class);
    target.sebName = Utils.findRequiredViewAsType(source, R.id.seb_name, "field 'sebName'", SingleEditBox.class);
    target.rbSexMale = Utils.findRequiredViewAsType(source, R.id.rb_sex_male, "field 'rbSexMale'", RadioButton.class);
    target.rbSexFemale = Utils.findRequiredViewAsType(source, R.id.rb_sex_female, "field 'rbSexFemale'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.sebIdCard = Utils.findRequiredViewAsType(source, R.id.seb_id_card, "field 'sebIdCard'", SingleEditBox.class);
    target.sebBirth = Utils.findRequiredViewAsType(source, R.id.seb_birth, "field 'sebBirth'", SingleEditBox.class);
    target.sebMobile = Utils.findRequiredViewAsType(source, R.id.seb_mobile, "field 'sebMobile'", SingleEditBox.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", BxsCommonButton.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    CustomerEditHomeMemberFragment target = this.target;
    // A second call to unbind throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sebRelationship = null;
    target.icImportClient = null;
    target.sebName = null;
    target.rbSexMale = null;
    target.rbSexFemale = null;
    target.rgSex = null;
    target.sebIdCard = null;
    target.sebBirth = null;
    target.sebMobile = null;
    target.tvSave = null;
    target.btnRemove = null;
    target.btnSave = null;
  }
}
