/*
 * Sets a feedback fragment's presenter field from the provider. injectMembers rejects null,
 * whereas the static helper writes the field directly. Each call asks the provider for a new
 * value.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedback;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageFeedbackFragment_MembersInjector implements MembersInjector<MessageFeedbackFragment> {
  private final Provider<MessageFeedbackPresenter> presenterProvider;

  public MessageFeedbackFragment_MembersInjector(Provider<MessageFeedbackPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageFeedbackFragment> create(Provider<MessageFeedbackPresenter> presenterProvider) {
    return new MessageFeedbackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageFeedbackFragment instance) {
    // A null fragment throws NullPointerException here, before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectMessageFeedbackPresenter(MessageFeedbackFragment instance, Provider<MessageFeedbackPresenter> presenterProvider) {
    // This path has no null check, so a null instance fails at the field write.
    instance.presenter = presenterProvider.get();
  }
}
