/*
 * Sets a CSMsgRepository's dbAdapter field from the provider, calling get on each injection.
 * injectMembers throws NullPointerException for a null instance. The static injectDbAdapter does
 * the same assignment without that check. The constructor's assert runs only when assertions are
 * enabled.
 */
package com.sollevia.customerservice.db;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CSMsgRepositoryMembersInjector implements MembersInjector<CSMsgRepository> {
  private final Provider<ChatMsgDelegate> adapterProvider;

  public CSMsgRepositoryMembersInjector(Provider<ChatMsgDelegate> adapterProvider) {  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CSMsgRepository> create(Provider<ChatMsgDelegate> adapterProvider) {  
      return new CSMsgRepositoryMembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(CSMsgRepository instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dbAdapter = adapterProvider.get();
  }

  public static void injectDbAdapter(CSMsgRepository instance, Provider<ChatMsgDelegate> dbAdapterProvider) {
    instance.dbAdapter = dbAdapterProvider.get();
  }
}
