/*
 * Supplies activity feedback presenters. Each get() creates a new MessageFeedbackAcPresenter and
 * applies the stored members injector before returning it. With the no-op injector the component
 * passes in, get() yields the fresh instance as constructed.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedbackac;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageFeedbackAcPresenter_Factory implements Factory<MessageFeedbackAcPresenter> {
  /**
   * Runs on every presenter the factory builds; the constructor's non-null check takes effect only
   * when Java assertions are enabled.
   */
  private final MembersInjector<MessageFeedbackAcPresenter> messageFeedbackAcPresenterMembersInjector;

  public MessageFeedbackAcPresenter_Factory(MembersInjector<MessageFeedbackAcPresenter> messageFeedbackAcPresenterMembersInjector) {
    assert messageFeedbackAcPresenterMembersInjector != null;
    this.messageFeedbackAcPresenterMembersInjector = messageFeedbackAcPresenterMembersInjector;
  }

  @Override
  public MessageFeedbackAcPresenter get() {
    return MembersInjectors.injectMembers(messageFeedbackAcPresenterMembersInjector, new MessageFeedbackAcPresenter());
  }

  public static Factory<MessageFeedbackAcPresenter> create(MembersInjector<MessageFeedbackAcPresenter> messageFeedbackAcPresenterMembersInjector) {
    return new MessageFeedbackAcPresenter_Factory(messageFeedbackAcPresenterMembersInjector);
  }
}
