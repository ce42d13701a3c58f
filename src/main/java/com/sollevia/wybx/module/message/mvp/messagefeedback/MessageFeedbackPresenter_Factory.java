/*
 * Supplies feedback presenters. Each get() builds a new MessageFeedbackPresenter and runs the
 * stored members injector on it before returning it. With the no-op injector the component
 * supplies, the new instance comes back unchanged.
 */
package com.sollevia.wybx.module.message.mvp.messagefeedback;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageFeedbackPresenter_Factory implements Factory<MessageFeedbackPresenter> {
  /**
   * Applied to every new presenter; the non-null check in the constructor only runs when Java
   * assertions are enabled.
   */
  private final MembersInjector<MessageFeedbackPresenter> messageFeedbackPresenterMembersInjector;

  public MessageFeedbackPresenter_Factory(MembersInjector<MessageFeedbackPresenter> messageFeedbackPresenterMembersInjector) {
    assert messageFeedbackPresenterMembersInjector != null;
    this.messageFeedbackPresenterMembersInjector = messageFeedbackPresenterMembersInjector;
  }

  @Override
  public MessageFeedbackPresenter get() {
    return MembersInjectors.injectMembers(messageFeedbackPresenterMembersInjector, new MessageFeedbackPresenter());
  }

  public static Factory<MessageFeedbackPresenter> create(MembersInjector<MessageFeedbackPresenter> messageFeedbackPresenterMembersInjector) {
    return new MessageFeedbackPresenter_Factory(messageFeedbackPresenterMembersInjector);
  }
}
