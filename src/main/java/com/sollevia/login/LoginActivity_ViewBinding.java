/*
 * Binds the nine view fields of LoginActivity to their layout views and clears them again on
 * unbind. A single-argument constructor looks them up under the activity's decor view.
 */
package com.sollevia.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.view.ued.button.BxsCommonButton;
import com.sollevia.view.widgets.IconFont;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Searches the whole window, so every bound ID must be present somewhere in the activity's
   * layout.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or has a
    // different type.
    target.etInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_input_phone_number, "field 'etInputPhoneNumber'", EditText.class);
    target.icDelete = Utils.findRequiredViewAsType(source, R.id.ic_delete, "field 'icDelete'", IconFont.class);
    target.etInputAuthCode = Utils.findRequiredViewAsType(source, R.id.et_input_auth_code, "field 'etInputAuthCode'", EditText.class);
    target.tvGetAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
    target.icPolicySelected = Utils.findRequiredViewAsType(source, R.id.ic_policy_selected, "field 'icPolicySelected'", IconFont.class);
    target.tvLegalPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_legal_privacy_policy, "field 'tvLegalPrivacyPolicy'", TextView.class);
    target.getVoiceVerify = Utils.findRequiredViewAsType(source, R.id.get_voice_verify, "field 'getVoiceVerify'", TextView.class);
    target.btnBegin = Utils.findRequiredViewAsType(source, R.id.btn_begin, "field 'btnBegin'", BxsCommonButton.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field so the activity drops its view references; any later use of a bound view
    // would then hit null.
    target.etInputPhoneNumber = null;
    target.icDelete = null;
    target.etInputAuthCode = null;
    target.tvGetAuthCode = null;
    target.icPolicySelected = null;
    target.tvLegalPrivacyPolicy = null;
    target.getVoiceVerify = null;
    target.btnBegin = null;
    target.pbLoading = null;
  }
}
