/*
 * Connects fourteen views of a VerifyPhoneActivity screen to the activity's fields as a
 * ButterKnife Unbinder, and clears them on unbind. The views include the phone-number and code
 * inputs, the delete control, the get-code and voice-code buttons, the read-agreement toggle and
 * policy link, and the start and jump controls. Construction binds all fourteen from one view
 * tree. A single call to unbind sets all fourteen back to null.
 */
package com.sollevia.wybx.module.login.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sollevia.wybx.R;

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind, and a second call uses that to detect the
   * misuse.
   */
  private VerifyPhoneActivity target;

  /**
   * Uses the window's decor view, so each id is searched throughout the activity's whole window.
   */
  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the listed class. A missing view
    // or a mismatched type ends construction with an error that quotes the field name.
    target.backFinish = Utils.findRequiredViewAsType(source, R.id.back_finish, "field 'backFinish'", LinearLayout.class);
    target.etInputPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_input_phone_number, "field 'etInputPhoneNumber'", EditText.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.etInputAuthCode = Utils.findRequiredViewAsType(source, R.id.et_input_auth_code, "field 'etInputAuthCode'", EditText.class);
    target.tvGetAuthCode = Utils.findRequiredViewAsType(source, R.id.tv_get_auth_code, "field 'tvGetAuthCode'", TextView.class);
    target.imgIsSelectRead = Utils.findRequiredViewAsType(source, R.id.img_is_select_read, "field 'imgIsSelectRead'", ImageView.class);
    target.tvLegalPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tv_legal_privacy_policy, "field 'tvLegalPrivacyPolicy'", TextView.class);
    target.rlStart = Utils.findRequiredViewAsType(source, R.id.rl_start, "field 'rlStart'", RelativeLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.getVoiceVerify = Utils.findRequiredViewAsType(source, R.id.get_voice_verify, "field 'getVoiceVerify'", TextView.class);
    target.tvTitleHead = Utils.findRequiredViewAsType(source, R.id.tv_title_head, "field 'tvTitleHead'", TextView.class);
    target.rlIsSelectRead = Utils.findRequiredViewAsType(source, R.id.rl_is_select_read, "field 'rlIsSelectRead'", RelativeLayout.class);
    target.tvBeginStart = Utils.findRequiredViewAsType(source, R.id.tv_begin_start, "field 'tvBeginStart'", TextView.class);
    target.tvBeginJump = Utils.findRequiredViewAsType(source, R.id.tv_begin_jump, "field 'tvBeginJump'", TextView.class);
  }

  /**
   * Throws if the bindings are already cleared. Otherwise it drops the target reference first and
   * then nulls each of the fourteen fields.
   */
  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound, so each field set in the
    // constructor has a matching line here.
    target.backFinish = null;
    target.etInputPhoneNumber = null;
    target.imgDelete = null;
    target.etInputAuthCode = null;
    target.tvGetAuthCode = null;
    target.imgIsSelectRead = null;
    target.tvLegalPrivacyPolicy = null;
    target.rlStart = null;
    target.rlDelete = null;
    target.getVoiceVerify = null;
    target.tvTitleHead = null;
    target.rlIsSelectRead = null;
    target.tvBeginStart = null;
    target.tvBeginJump = null;
  }
}
