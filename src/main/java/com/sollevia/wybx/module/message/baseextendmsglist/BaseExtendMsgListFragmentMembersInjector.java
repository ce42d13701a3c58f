/*
 * Dagger members injector for the fragment. It stores the presenter Provider given at construction
 * in presenterProvider, a Provider and not a presenter, so the fragment creates its presenter
 * later in createPresenter. injectMembers rejects a null fragment, and the static injectProvider
 * sets the field without that check.
 */
package com.sollevia.wybx.module.message.baseextendmsglist;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseExtendMsgListFragmentMembersInjector implements MembersInjector<BaseExtendMsgListFragment> {
  private final Provider<BaseExtendMsgListContract.Presenter> provider;

  public BaseExtendMsgListFragmentMembersInjector(Provider<BaseExtendMsgListContract.Presenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BaseExtendMsgListFragment> create(Provider<BaseExtendMsgListContract.Presenter> provider) {
    return new BaseExtendMsgListFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(BaseExtendMsgListFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    instance.presenterProvider = provider;
  }

  public static void injectProvider(BaseExtendMsgListFragment instance, Provider<BaseExtendMsgListContract.Presenter> provider) {  
    instance.presenterProvider = provider;
  }
}
