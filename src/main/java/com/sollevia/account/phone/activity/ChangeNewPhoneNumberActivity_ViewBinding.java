/*
 * Binds the five view fields of ChangeNewPhoneNumberActivity to views in its layout and clears
 * them again. The two-argument constructor looks up each id under source with
 * findRequiredViewAsType, which throws if a view is missing or of the wrong type. The one-argument
 * form uses the activity's window decor view as source. unbind nulls the fields and may be called
 * only once.
 */
package com.sollevia.account.phone.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.account.R;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;

public class ChangeNewPhoneNumberActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call detects this and throws.
   */
  private ChangeNewPhoneNumberActivity target;

  public ChangeNewPhoneNumberActivity_ViewBinding(ChangeNewPhoneNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeNewPhoneNumberActivity_ViewBinding(ChangeNewPhoneNumberActivity target,
      View source) {
    this.target = target;

    target.sebPhoneNumber = Utils.findRequiredViewAsType(source, R.id.seb_phone_number, "field 'sebPhoneNumber'", SingleEditBox.class);
    target.sebIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.seb_identifying_code, "field 'sebIdentifyingCode'", SingleEditBox.class);
    target.tvGainIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_identifying_code, "field 'tvGainIdentifyingCode'", TextView.class);
    target.tvGainSpeechIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_speech_identifying_code, "field 'tvGainSpeechIdentifyingCode'", TextView.class);
    target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    ChangeNewPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binder no longer holds the
    // activity.
    this.target = null;

    target.sebPhoneNumber = null;
    target.sebIdentifyingCode = null;
    target.tvGainIdentifyingCode = null;
    target.tvGainSpeechIdentifyingCode = null;
    target.btnComplete = null;
  }
}
