/*
 * Dagger factory for FriendCircleAssistPresenter: each get() constructs a fresh presenter and
 * passes it through the supplied members injector before returning it.
 */
package com.sollevia.sign.friendcirclehelper.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FriendCircleAssistPresenterFactory implements Factory<FriendCircleAssistPresenter> {
  private final MembersInjector<FriendCircleAssistPresenter> membersInjector;

  public FriendCircleAssistPresenterFactory(
      MembersInjector<FriendCircleAssistPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public FriendCircleAssistPresenter get() {
    // Nothing is cached, so two calls to get return two distinct presenters.
    return MembersInjectors.injectMembers(
        membersInjector, new FriendCircleAssistPresenter());
  }

  public static Factory<FriendCircleAssistPresenter> create(
      MembersInjector<FriendCircleAssistPresenter> membersInjector) {
    // Static entry used by DaggerFriendCircleHelperComponent.
    return new FriendCircleAssistPresenterFactory(membersInjector);
  }
}
