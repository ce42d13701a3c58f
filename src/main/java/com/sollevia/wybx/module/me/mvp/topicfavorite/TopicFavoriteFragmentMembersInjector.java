/*
 * Sets the presenter field of a TopicFavoriteFragment from a presenter provider. The component
 * builds one instance around its memoized provider and calls injectMembers() from inject(), so
 * every injected fragment and presenter() share one presenter.
 */
package com.sollevia.wybx.module.me.mvp.topicfavorite;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TopicFavoriteFragmentMembersInjector implements MembersInjector<TopicFavoriteFragment> {
  private final Provider<TopicFavoritePresenter> presenterProvider;

  public TopicFavoriteFragmentMembersInjector(Provider<TopicFavoritePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopicFavoriteFragment> create(Provider<TopicFavoritePresenter> presenterProvider) {
    return new TopicFavoriteFragmentMembersInjector(presenterProvider);
  }

  /**
   * A null instance throws NullPointerException with its own message; otherwise each call assigns
   * presenterProvider.get().
   */
  @Override
  public void injectMembers(TopicFavoriteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes the same field as injectMembers() without needing an injector instance; the provider is
   * passed in on each call.
   */
  public static void injectPresenter(TopicFavoriteFragment instance, Provider<TopicFavoritePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
