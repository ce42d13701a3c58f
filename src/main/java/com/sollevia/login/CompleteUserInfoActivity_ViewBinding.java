/*
 * Binds the activity's nine annotated view fields to views found under a source view and clears
 * them again on unbind. findRequiredViewAsType takes each view by id and casts it, passing the
 * field name for the error it raises when a view is absent or of the wrong type.
 */
package com.sollevia.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.commonlistitem.BxsSingleLineListItem;
import com.sollevia.view.ued.button.BxsCommonButton;

public class CompleteUserInfoActivity_ViewBinding implements Unbinder {
  private CompleteUserInfoActivity target;

  /**
   * Uses the window's decor view as the source, so views anywhere in the activity's layout can be
   * found.
   */
  public CompleteUserInfoActivity_ViewBinding(CompleteUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CompleteUserInfoActivity_ViewBinding(CompleteUserInfoActivity target, View source) {
    this.target = target;

    target.tvNickNameHint = Utils.findRequiredViewAsType(source, R.id.tv_nick_name_hint, "field 'tvNickNameHint'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rgSex'", RadioGroup.class);
    target.rbSexFemale = Utils.findRequiredViewAsType(source, R.id.rb_sex_female, "field 'rbSexFemale'", RadioButton.class);
    target.rbSexMale = Utils.findRequiredViewAsType(source, R.id.rb_sex_male, "field 'rbSexMale'", RadioButton.class);
    target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", BxsCommonButton.class);
    target.slCompleteUserInfoPosition = Utils.findRequiredViewAsType(source, R.id.sl_complete_user_info_position, "field 'slCompleteUserInfoPosition'", BxsSingleLineListItem.class);
    target.slInterestCompany = Utils.findRequiredViewAsType(source, R.id.sl_interest_company, "field 'slInterestCompany'", BxsSingleLineListItem.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    CompleteUserInfoActivity target = this.target;
    // Because target is nulled below, a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set back to null so the activity no longer holds its views after unbinding.
    target.tvNickNameHint = null;
    target.etNickName = null;
    target.rgSex = null;
    target.rbSexFemale = null;
    target.rbSexMale = null;
    target.btnComplete = null;
    target.slCompleteUserInfoPosition = null;
    target.slInterestCompany = null;
    target.tvCancel = null;
  }
}
