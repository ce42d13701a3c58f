/*
 * Sets a series detail fragment's presenter field from a held presenter provider, either through
 * an injector instance or through the static helper. Each call asks the provider for a value once.
 */
package com.sollevia.bigcontent.study.activity.seriesdetail;

import javax.inject.Provider;

public final class MvpSeriesDetailFragmentMembersInjector implements dagger.MembersInjector<MvpSeriesDetailFragment> {
  private final Provider<SeriesDetailPresenter> presenterProvider;

  public MvpSeriesDetailFragmentMembersInjector(Provider<SeriesDetailPresenter> presenterProvider) {
    // This assert only runs when assertions are enabled, so a null provider may be stored and then
    // fail at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<MvpSeriesDetailFragment> create(Provider<SeriesDetailPresenter> presenterProvider) {
    return new MvpSeriesDetailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MvpSeriesDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MvpSeriesDetailFragment instance, Provider<SeriesDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
