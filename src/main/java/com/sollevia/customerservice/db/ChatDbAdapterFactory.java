/*
 * Supplies the ChatMsgDelegate by asking ChatDbModule to build one around a DAO taken from
 * daoProvider on each get call. Preconditions.checkNotNull turns a null result from the module
 * into a NullPointerException carrying the given message. The constructor asserts run only when
 * assertions are enabled.
 */
package com.sollevia.customerservice.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatDbAdapterFactory implements Factory<ChatMsgDelegate> {
  private final ChatDbModule module;
  private final Provider<ChatMsgDao<ChatMsgModel>> daoProvider;

  public ChatDbAdapterFactory(ChatDbModule module, Provider<ChatMsgDao<ChatMsgModel>> daoProvider) {  
    assert module != null;
    this.module = module;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
  }

  @Override
  public ChatMsgDelegate get() {  
    return Preconditions.checkNotNull(
        module.provideChatDbAdapter(daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMsgDelegate> create(ChatDbModule module, Provider<ChatMsgDao<ChatMsgModel>> daoProvider) {  
      return new ChatDbAdapterFactory(module, daoProvider);
  }
}
