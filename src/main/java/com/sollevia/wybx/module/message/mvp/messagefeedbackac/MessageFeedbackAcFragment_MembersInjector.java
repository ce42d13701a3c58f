/*
 * Assigns an activity feedback fragment's presenter field from the provider. injectMembers rejects
 * null first, while the static helper assigns without that check. Each call obtains a new value
 * from the provider.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedbackac;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFeedbackAcFragment_MembersInjector implements MembersInjector<MessageFeedbackAcFragment> {
  private final Provider<MessageFeedbackAcPresenter> presenterProvider;

  public MessageFeedbackAcFragment_MembersInjector(Provider<MessageFeedbackAcPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFeedbackAcFragment> create(Provider<MessageFeedbackAcPresenter> presenterProvider) {
    return new MessageFeedbackAcFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFeedbackAcFragment instance) {
    // A null fragment triggers NullPointerException here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectMessageFeedbackAcPresenter(MessageFeedbackAcFragment instance, Provider<MessageFeedbackAcPresenter> presenterProvider) {
    // There is no null check on this path, so a null instance fails when the field is written.
    instance.presenter = presenterProvider.get();
  }
}
