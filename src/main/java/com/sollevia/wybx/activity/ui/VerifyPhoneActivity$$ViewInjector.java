package com.sollevia.wybx.activity.ui;

import android.view.View;

import butterknife.ButterKnife;

public class VerifyPhoneActivity$$ViewInjector<T extends VerifyPhoneActivity> implements ButterKnife.Injector<T> {
  /**
   * Each view is looked up, then cast to the field's type. The quoted text names the field in
   * error messages.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624059, "field 'backFinish'");
    target.backFinish = finder.castView(view, 2131624059, "field 'backFinish'");
    view = finder.findRequiredView(source, 2131624472, "field 'etInputPhoneNumber'");
    target.etInputPhoneNumber = finder.castView(view, 2131624472, "field 'etInputPhoneNumber'");
    view = finder.findRequiredView(source, 2131624474, "field 'imgDelete'");
    target.imgDelete = finder.castView(view, 2131624474, "field 'imgDelete'");
    view = finder.findRequiredView(source, 2131624475, "field 'etInputAuthCode'");
    target.etInputAuthCode = finder.castView(view, 2131624475, "field 'etInputAuthCode'");
    view = finder.findRequiredView(source, 2131624476, "field 'tvGetAuthCode'");
    target.tvGetAuthCode = finder.castView(view, 2131624476, "field 'tvGetAuthCode'");
    view = finder.findRequiredView(source, 2131624080, "field 'imgIsSelectRead'");
    target.imgIsSelectRead = finder.castView(view, 2131624080, "field 'imgIsSelectRead'");
    view = finder.findRequiredView(source, 2131624081, "field 'tvLegalPrivacyPolicy'");
    target.tvLegalPrivacyPolicy = finder.castView(view, 2131624081, "field 'tvLegalPrivacyPolicy'");
    view = finder.findRequiredView(source, 2131624478, "field 'rlStart'");
    target.rlStart = finder.castView(view, 2131624478, "field 'rlStart'");
    view = finder.findRequiredView(source, 2131624473, "field 'rlDelete'");
    target.rlDelete = finder.castView(view, 2131624473, "field 'rlDelete'");
    view = finder.findRequiredView(source, 2131624477, "field 'getVoiceVerify'");
    target.getVoiceVerify = finder.castView(view, 2131624477, "field 'getVoiceVerify'");
    view = finder.findRequiredView(source, 2131624060, "field 'tvTitleHead'");
    target.tvTitleHead = finder.castView(view, 2131624060, "field 'tvTitleHead'");
    view = finder.findRequiredView(source, 2131624079, "field 'rlIsSelectRead'");
    target.rlIsSelectRead = finder.castView(view, 2131624079, "field 'rlIsSelectRead'");
    view = finder.findRequiredView(source, 2131624479, "field 'tvBeginStart'");
    target.tvBeginStart = finder.castView(view, 2131624479, "field 'tvBeginStart'");
    view = finder.findRequiredView(source, 2131624480, "field 'tvBeginJump'");
    target.tvBeginJump = finder.castView(view, 2131624480, "field 'tvBeginJump'");
  }

  /**
   * Nulls every bound field. This is why the activity's UI helpers and timers null-check views
   * before use.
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
