/*
 * Supplies presenters. Each get() constructs a new MessageActivityPresenter and runs the stored
 * members injector over it before returning it. With the no-op injector the component passes in,
 * get() returns the constructed instance unchanged.
 */
package com.sollevia.wybx.module.message.mvp.activitymessage;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MessageActivityPresenter_Factory implements Factory<MessageActivityPresenter> {
  /**
   * Applied to every new presenter; the constructor's non-null check runs only when Java
   * assertions are enabled.
   */
  private final MembersInjector<MessageActivityPresenter> messageActivityPresenterMembersInjector;

  public MessageActivityPresenter_Factory(MembersInjector<MessageActivityPresenter> messageActivityPresenterMembersInjector) {
    assert messageActivityPresenterMembersInjector != null;
    this.messageActivityPresenterMembersInjector = messageActivityPresenterMembersInjector;
  }

  @Override
  public MessageActivityPresenter get() {
    return MembersInjectors.injectMembers(messageActivityPresenterMembersInjector, new MessageActivityPresenter());
  }

  public static Factory<MessageActivityPresenter> create(MembersInjector<MessageActivityPresenter> messageActivityPresenterMembersInjector) {
    return new MessageActivityPresenter_Factory(messageActivityPresenterMembersInjector);
  }
}
