/*
 * Connects NewArchivesActivity's view fields to the views in its layout and disconnects them
 * again. The one-argument constructor searches the activity's window decor view, and each lookup
 * requires the view to exist with the expected type. unbind clears the same nine fields and the
 * stored target.
 */
package com.sollevia.crm.fragment.archives;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;
import com.sollevia.crm.R;

public class NewArchivesActivity_ViewBinding implements Unbinder {
  private NewArchivesActivity target;

  public NewArchivesActivity_ViewBinding(NewArchivesActivity target) {
    // Uses the whole window as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewArchivesActivity_ViewBinding(NewArchivesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name when the view is missing or has
    // another type.
    target.sebName = Utils.findRequiredViewAsType(source, R.id.seb_name, "field 'sebName'", SingleEditBox.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rbSexMale = Utils.findRequiredViewAsType(source, R.id.rb_sex_male, "field 'rbSexMale'", RadioButton.class);
    target.rbSexFemale = Utils.findRequiredViewAsType(source, R.id.rb_sex_female, "field 'rbSexFemale'", RadioButton.class);
    target.sebIdCard = Utils.findRequiredViewAsType(source, R.id.seb_id_card, "field 'sebIdCard'", SingleEditBox.class);
    target.sebBirth = Utils.findRequiredViewAsType(source, R.id.seb_birth, "field 'sebBirth'", SingleEditBox.class);
    target.sebMobile = Utils.findRequiredViewAsType(source, R.id.seb_mobile, "field 'sebMobile'", SingleEditBox.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", BxsCommonButton.class);
    target.tvSaveAndComplete = Utils.findRequiredViewAsType(source, R.id.tv_save_and_complete, "field 'tvSaveAndComplete'", TextView.class);
  }

  @Override
  public void unbind() {
    NewArchivesActivity target = this.target;
    // A second unbind call throws, because target is nulled just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds references to the views.
    target.sebName = null;
    target.rgSex = null;
    target.rbSexMale = null;
    target.rbSexFemale = null;
    target.sebIdCard = null;
    target.sebBirth = null;
    target.sebMobile = null;
    target.btnSave = null;
    target.tvSaveAndComplete = null;
  }
}
