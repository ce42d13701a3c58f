/*
 * Binds the fourteen view fields of VerifyPhoneActivity to the views in its layout, matched by
 * resource id, and clears the same fields again. ButterKnife calls inject to fill the fields and
 * reset to drop them. The activity's listeners, watchers and timers reach every widget through
 * these fields.
 */
package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

public class VerifyPhoneActivity$$ViewInjector<T extends VerifyPhoneActivity> implements ButterKnife.Injector<T> {
  /**
   * Each field is bound in two steps. findRequiredView looks up the id in source. castView then
   * converts the view to the field's type. The quoted field description is used in the error
   * ButterKnife raises when a view is missing or has the wrong type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Field names do not always match their ids. For example, head_title fills tvTitleHead and
    // tv_begin_professor fills tvBeginStart. If you rename an id, change both the lookup and the
    // cast line for it.
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.plan_back_finish, "field 'backFinish'");
    target.backFinish = finder.castView(view, com.sollevia.wybx.R.id.plan_back_finish, "field 'backFinish'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.et_input_phoneNumber, "field 'etInputPhoneNumber'");
    target.etInputPhoneNumber = finder.castView(view, com.sollevia.wybx.R.id.et_input_phoneNumber, "field 'etInputPhoneNumber'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.imgDelete, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, com.sollevia.wybx.R.id.imgDelete, "field 'imgDelete'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.et_input_authCode, "field 'etInputAuthCode'");
    target.etInputAuthCode = finder.castView(view, com.sollevia.wybx.R.id.et_input_authCode, "field 'etInputAuthCode'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_getAuthCode, "field 'tvGetAuthCode'");
    target.tvGetAuthCode = finder.castView(view, com.sollevia.wybx.R.id.tv_getAuthCode, "field 'tvGetAuthCode'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.imgisselectread, "field 'imgIsSelectRead'");
    target.imgIsSelectRead = finder.castView(view, com.sollevia.wybx.R.id.imgisselectread, "field 'imgIsSelectRead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_legalPrivacyPolicy, "field 'tvLegalPrivacyPolicy'");
    target.tvLegalPrivacyPolicy = finder.castView(view, com.sollevia.wybx.R.id.tv_legalPrivacyPolicy, "field 'tvLegalPrivacyPolicy'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rl_start, "field 'rlStart'");
    target.rlStart = finder.castView(view, com.sollevia.wybx.R.id.rl_start, "field 'rlStart'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rlDelete, "field 'rlDelete'");
    target.rlDelete = finder.castView(view, com.sollevia.wybx.R.id.rlDelete, "field 'rlDelete'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.get_voice_verify, "field 'getVoiceVerify'");
    target.getVoiceVerify = finder.castView(view, com.sollevia.wybx.R.id.get_voice_verify, "field 'getVoiceVerify'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.head_title, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, com.sollevia.wybx.R.id.head_title, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.rlisselectread, "field 'rlIsSelectRead'");
    target.rlIsSelectRead = finder.castView(view, com.sollevia.wybx.R.id.rlisselectread, "field 'rlIsSelectRead'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_begin_professor, "field 'tvBeginStart'");
    target.tvBeginStart = finder.castView(view, com.sollevia.wybx.R.id.tv_begin_professor, "field 'tvBeginStart'");
    view = finder.findRequiredView(source, com.sollevia.wybx.R.id.tv_begin_professor_jump, "field 'tvBeginJump'");
    target.tvBeginJump = finder.castView(view, com.sollevia.wybx.R.id.tv_begin_professor_jump, "field 'tvBeginJump'");
  }

  /**
   * Nulls every field set in inject, so the activity stops holding its views. The activity's code
   * already null-checks several of these fields before using them.
   */
  @Override public void reset(T target) {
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
