/*
 * Injects a SearchFragmentBase by storing the presenter provider in its presenterProvider field,
 * so the fragment holds the provider rather than a ready presenter. create and the constructor
 * wrap one provider. injectMembers rejects a null fragment with a NullPointerException, while the
 * static injectProvider does the same assignment without that check.
 */
package com.sollevia.module.search;

import javax.inject.Provider;

import com.sollevia.module.search.mvp.SearchContract;

import dagger.MembersInjector;

public final class SearchFragmentBase_MembersInjector implements MembersInjector<SearchFragmentBase> {
  private final Provider<SearchContract.SearchPresenter> provider;
  public SearchFragmentBase_MembersInjector(Provider<SearchContract.SearchPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SearchFragmentBase> create(Provider<SearchContract.SearchPresenter> provider) {
    return new SearchFragmentBase_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SearchFragmentBase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = provider;
  }

  public static void injectProvider(SearchFragmentBase instance, Provider<SearchContract.SearchPresenter> provider) {
    instance.presenterProvider = provider;
  }
}
