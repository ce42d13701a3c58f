/*
 * Binds nine views of VerifyPhoneActivity's layout into the activity's fields through ButterKnife
 * lookups, and clears them again in unbind. The one-argument constructor uses the window's decor
 * view as the lookup root and passes it to the two-argument constructor, which does all the
 * lookups. unbind may run only once, because the second call finds target already null and throws.
 */
package com.sollevia.module.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.module.R;
import com.sollevia.view.widgets.IconFont;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared.
   */
  private VerifyPhoneActivity target;

  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // The decor view holds the content only after setContentView has run, so binding before that
    // makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target, View source) {
    this.target = target;

    // Each lookup needs the id to be present under source and the view to have the given type, and
    // otherwise throws with the quoted field name in its message.
    target.etInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_input_phone_number, "field 'etInputPhoneNumber'", EditText.class);
    target.icDelete = Utils.findRequiredViewAsType(source, R.id.ic_delete, "field 'icDelete'", IconFont.class);
    target.etInputAuthCode = Utils.findRequiredViewAsType(source, R.id.et_input_auth_code, "field 'etInputAuthCode'", EditText.class);
    target.tvGetAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
    target.icPolicySelected = Utils.findRequiredViewAsType(source, R.id.ic_policy_selected, "field 'icPolicySelected'", IconFont.class);
    target.tvLegalPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_legal_privacy_policy, "field 'tvLegalPrivacyPolicy'", TextView.class);
    target.getVoiceVerify = Utils.findRequiredViewAsType(source, R.id.get_voice_verify, "field 'getVoiceVerify'", TextView.class);
    target.tvBeginStart = Utils.findRequiredViewAsType(source, R.id.tv_begin_start, "field 'tvBeginStart'", TextView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind fails at the check above
    // and does nothing else.
    this.target = null;

    // Nulling each field drops the activity's references to its views, so a stale field can't be
    // used after unbinding.
    target.etInputPhoneNumber = null;
    target.icDelete = null;
    target.etInputAuthCode = null;
    target.tvGetAuthCode = null;
    target.icPolicySelected = null;
    target.tvLegalPrivacyPolicy = null;
    target.getVoiceVerify = null;
    target.tvBeginStart = null;
    target.pbLoading = null;
  }
}
