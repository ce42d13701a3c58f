/*
 * Gives ArchivesEditFragment its views. ButterKnife.bind in the fragment constructs this class
 * with the root view, and the constructor looks up each id under that root and casts it to the
 * field's declared type. findRequiredViewAsType fails at once if a view is missing or has the
 * wrong type. unbind sets every field to null and clears the target, which ends the fragment's
 * access to its views.
 */
package com.sollevia.crm.fragment.archives;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.MultiEditBox;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.crm.R;

public class ArchivesEditFragment_ViewBinding implements Unbinder {
  private ArchivesEditFragment target;

  public ArchivesEditFragment_ViewBinding(ArchivesEditFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in ButterKnife's error message when this view is missing
    // or has the wrong type.
    target.sebName = Utils.findRequiredViewAsType(source, R.id.seb_name, "field 'sebName'", SingleEditBox.class);
    target.sebMobile = Utils.findRequiredViewAsType(source, R.id.seb_mobile, "field 'sebMobile'", SingleEditBox.class);
    target.mebPhone = Utils.findRequiredViewAsType(source, R.id.meb_phone, "field 'mebPhone'", MultiEditBox.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rbSexMale = Utils.findRequiredViewAsType(source, R.id.rb_sex_male, "field 'rbSexMale'", RadioButton.class);
    target.rbSexFemale = Utils.findRequiredViewAsType(source, R.id.rb_sex_female, "field 'rbSexFemale'", RadioButton.class);
    target.sebBirth = Utils.findRequiredViewAsType(source, R.id.seb_birth, "field 'sebBirth'", SingleEditBox.class);
    target.mebEmail = Utils.findRequiredViewAsType(source, R.id.meb_email, "field 'mebEmail'", MultiEditBox.class);
    target.sebIncome = Utils.findRequiredViewAsType(source, R.id.seb_income, "field 'sebIncome'", SingleEditBox.class);
    target.sebHeight = Utils.findRequiredViewAsType(source, R.id.seb_height, "field 'sebHeight'", SingleEditBox.class);
    target.sebWeight = Utils.findRequiredViewAsType(source, R.id.seb_weight, "field 'sebWeight'", SingleEditBox.class);
    target.sebComment = Utils.findRequiredViewAsType(source, R.id.seb_comment, "field 'sebComment'", SingleEditBox.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    ArchivesEditFragment target = this.target;
    // The target is cleared on the next line, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null here, so a field added there also needs a
    // line here.
    target.sebName = null;
    target.sebMobile = null;
    target.mebPhone = null;
    target.rgSex = null;
    target.rbSexMale = null;
    target.rbSexFemale = null;
    target.sebBirth = null;
    target.mebEmail = null;
    target.sebIncome = null;
    target.sebHeight = null;
    target.sebWeight = null;
    target.sebComment = null;
    target.btnSave = null;
  }
}
