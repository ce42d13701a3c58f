/*
 * Supplies the chat DAO by calling ChatDbModule.provideChatMsgDao on each get.
 * Preconditions.checkNotNull turns a null result into a NullPointerException.
 */
package com.sollevia.customerservice.db;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatDbDaoFactory implements Factory<ChatMsgDao<ChatMsgModel>> {
  private final ChatDbModule module;

  public ChatDbDaoFactory(ChatDbModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ChatMsgDao<ChatMsgModel> get() {  
    return Preconditions.checkNotNull(
        module.provideChatMsgDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMsgDao<ChatMsgModel>> create(ChatDbModule module) {  
      return new ChatDbDaoFactory(module);
  }
}
