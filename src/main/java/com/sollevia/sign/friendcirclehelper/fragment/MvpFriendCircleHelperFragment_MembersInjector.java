/*
 * Supplies MvpFriendCircleHelperFragment with its presenter by calling get on the Provider held
 * since construction. injectMembers rejects a null fragment, while the static injectPresenter does
 * no null check.
 */
package com.sollevia.sign.friendcirclehelper.fragment;

import javax.inject.Provider;

import dagger.MembersInjector;

import com.sollevia.sign.friendcirclehelper.injection.FriendCircleAssistPresenter;

public final class MvpFriendCircleHelperFragment_MembersInjector implements MembersInjector<MvpFriendCircleHelperFragment> {
  private final Provider<FriendCircleAssistPresenter> presenterProvider;

  public MvpFriendCircleHelperFragment_MembersInjector(
      Provider<FriendCircleAssistPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MvpFriendCircleHelperFragment> create(
      Provider<FriendCircleAssistPresenter> presenterProvider) {
    return new MvpFriendCircleHelperFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MvpFriendCircleHelperFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each call returns a fresh presenter or a shared one depends on the Provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MvpFriendCircleHelperFragment instance,
      Provider<FriendCircleAssistPresenter> presenterProvider) {
    // A null instance here fails with a plain NullPointerException on the field write.
    instance.presenter = presenterProvider.get();
  }
}
