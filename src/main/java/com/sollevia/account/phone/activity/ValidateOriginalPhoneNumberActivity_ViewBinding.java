/*
 * Butter Knife view binding for the activity. The constructor looks up each of the six views by id
 * under the given root, or under the window's decor view, and assigns it to the target's field.
 * Lookup fails when a view is missing or has the wrong type. unbind clears those fields once.
 */
package com.sollevia.account.phone.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.account.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;

@SuppressWarnings("all")
public class ValidateOriginalPhoneNumberActivity_ViewBinding implements Unbinder {
  private ValidateOriginalPhoneNumberActivity target;

  public ValidateOriginalPhoneNumberActivity_ViewBinding(ValidateOriginalPhoneNumberActivity target) {
    // Uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ValidateOriginalPhoneNumberActivity_ViewBinding(ValidateOriginalPhoneNumberActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is absent or not of the given type, and the
    // quoted field name appears in that error.
    target.sebPhoneNumber = Utils.findRequiredViewAsType(source, R.id.seb_phone_number, "field 'sebPhoneNumber'", SingleEditBox.class);
    target.sebPersonalIdCard = Utils.findRequiredViewAsType(source, R.id.seb_personal_id_card, "field 'sebPersonalIdCard'", SingleEditBox.class);
    target.sebIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.seb_identifying_code, "field 'sebIdentifyingCode'", SingleEditBox.class);
    target.tvGainIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_identifying_code, "field 'tvGainIdentifyingCode'", TextView.class);
    target.tvGainSpeechIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_speech_identifying_code, "field 'tvGainSpeechIdentifyingCode'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    ValidateOriginalPhoneNumberActivity target = this.target;
    // target is cleared first, so a second unbind call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.sebPhoneNumber = null;
    target.sebPersonalIdCard = null;
    target.sebIdentifyingCode = null;
    target.tvGainIdentifyingCode = null;
    target.tvGainSpeechIdentifyingCode = null;
    target.btnNext = null;
  }
}
