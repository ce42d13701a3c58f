/*
 * Fills a fragment's presenter field from the provider. injectMembers rejects null first, while
 * the static helper assigns directly. Each call pulls a new value from the provider.
 */
package com.sollevia.wybx.module.message.mvp.activitymessage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageActivityFragment_MembersInjector implements MembersInjector<MessageActivityFragment> {
  private final Provider<MessageActivityPresenter> presenterProvider;

  public MessageActivityFragment_MembersInjector(Provider<MessageActivityPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageActivityFragment> create(Provider<MessageActivityPresenter> presenterProvider) {
    return new MessageActivityFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageActivityFragment instance) {
    // A null fragment fails here with NullPointerException, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectMessageActivityPresenter(MessageActivityFragment instance, Provider<MessageActivityPresenter> presenterProvider) {
    // There is no null check here, so a null instance fails on the field write instead.
    instance.presenter = presenterProvider.get();
  }
}
