/*
 * Builds MvpSeriesDetailPresenter instances for dependency injection. Each get() call creates a
 * new presenter from the current seriesIdProvider value and then runs the members injector on it.
 * create is the static entry that wires both providers into a factory. The asserts reject null
 * arguments only when Java assertions are enabled.
 */
package com.sollevia.wybx.module.study.mvp.seriesdetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MvpSeriesDetailPresenter_Factory implements Factory<MvpSeriesDetailPresenter> {
  private final MembersInjector<MvpSeriesDetailPresenter> membersInjector;

  private final Provider<Integer> seriesIdProvider;

  public MvpSeriesDetailPresenter_Factory(
      MembersInjector<MvpSeriesDetailPresenter> membersInjector,
      Provider<Integer> seriesIdProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert seriesIdProvider != null;
    this.seriesIdProvider = seriesIdProvider;
  }

  @Override
  public MvpSeriesDetailPresenter get() {
    // The Integer from seriesIdProvider is unboxed to int for the constructor, so the provider
    // must not return null.
    return MembersInjectors.injectMembers(
        membersInjector, new MvpSeriesDetailPresenter(seriesIdProvider.get()));
  }

  public static Factory<MvpSeriesDetailPresenter> create(
      MembersInjector<MvpSeriesDetailPresenter> membersInjector,
      Provider<Integer> seriesIdProvider) {
    return new MvpSeriesDetailPresenter_Factory(membersInjector, seriesIdProvider);
  }
}
