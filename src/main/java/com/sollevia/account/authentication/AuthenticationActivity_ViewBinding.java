/*
 * Connects the activity's view fields to views in its layout. Each field is looked up by id in a
 * source view, and its type is checked. The one-argument constructor uses the activity window's
 * decor view as the source. unbind nulls every field and drops the target, and a second unbind
 * throws.
 */
package com.sollevia.account.authentication;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.account.R;
import com.sollevia.view.tipsview.WYTipsView;
import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.ued.input.SingleEditBox;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Delegates with the decor view, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    // Each lookup is required. The quoted field name identifies which binding failed when a view
    // is absent or has the wrong type.
    target.wtvTipsView = Utils.findRequiredViewAsType(source, R.id.wtv_tips_view, "field 'wtvTipsView'", WYTipsView.class);
    target.sebPersonalIdCard = Utils.findRequiredViewAsType(source, R.id.seb_personal_id_card, "field 'sebPersonalIdCard'", SingleEditBox.class);
    target.sebPhoneNumber = Utils.findRequiredViewAsType(source, R.id.seb_phone_number, "field 'sebPhoneNumber'", SingleEditBox.class);
    target.sebIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.seb_identifying_code, "field 'sebIdentifyingCode'", SingleEditBox.class);
    target.tvGainIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_identifying_code, "field 'tvGainIdentifyingCode'", TextView.class);
    target.tvGainSpeechIdentifyingCode = Utils.findRequiredViewAsType(source, R.id.tv_gain_speech_identifying_code, "field 'tvGainSpeechIdentifyingCode'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", BxsCommonButton.class);
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind sees null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wtvTipsView = null;
    target.sebPersonalIdCard = null;
    target.sebPhoneNumber = null;
    target.sebIdentifyingCode = null;
    target.tvGainIdentifyingCode = null;
    target.tvGainSpeechIdentifyingCode = null;
    target.btnNext = null;
  }
}
