/*
 * Produces a ChatMsgDbAdapter by pulling a LiteOrm from its provider and passing it to
 * ActivityModule.provideChatMsgDbAdapter, then checking that the result is non-null.
 */
package com.sollevia.wybx.dagger.modules;

import com.sollevia.database.LiteOrm;
import com.sollevia.wybx.db.adapter.ChatMsgDbAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideChatMsgDbAdapterFactory
    implements Factory<ChatMsgDbAdapter> {
  private final ActivityModule module;
  private final Provider<LiteOrm> liteOrmProvider;

  public ActivityModule_ProvideChatMsgDbAdapterFactory(
      ActivityModule module, Provider<LiteOrm> liteOrmProvider) {
    assert module != null;
    this.module = module;
    assert liteOrmProvider != null;
    this.liteOrmProvider = liteOrmProvider;
  }

  @Override
  public ChatMsgDbAdapter get() {
    // The LiteOrm provider is asked on every get() call, and the module builds a new DAO and
    // adapter each time, so callers never share adapters through this factory.
    return Preconditions.checkNotNull(
        module.provideChatMsgDbAdapter(liteOrmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatMsgDbAdapter> create(
      ActivityModule module, Provider<LiteOrm> liteOrmProvider) {
    return new ActivityModule_ProvideChatMsgDbAdapterFactory(module, liteOrmProvider);
  }
}
