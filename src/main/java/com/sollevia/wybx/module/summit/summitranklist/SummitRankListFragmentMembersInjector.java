/*
 * Fills SummitRankListFragment's presenter field from a Provider held since construction. The
 * component uses injectMembers, which rejects a null fragment. injectPresenter makes the same
 * write with a provider passed in by the caller. Each call asks the provider again, so whether
 * fragments share a presenter depends on that provider.
 */
package com.sollevia.wybx.module.summit.summitranklist;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SummitRankListFragmentMembersInjector implements MembersInjector<SummitRankListFragment> {
  private final Provider<RankListPresenter> presenterProvider;

  /**
   * The assert fires only when assertions are enabled; otherwise a null provider is stored and
   * only shows up when injectMembers() calls get().
   */
  public SummitRankListFragmentMembersInjector(Provider<RankListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SummitRankListFragment> create(Provider<RankListPresenter> presenterProvider) {  
      return new SummitRankListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SummitRankListFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Takes its provider per call instead of using the stored one and has no explicit null check, so
   * a null instance fails with NullPointerException on the field write.
   */
  public static void injectPresenter(SummitRankListFragment instance, Provider<RankListPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
