/*
 * Adapts MessageListModule.providePresenter to a Factory. get calls the module on every request
 * with no caching, and throws NullPointerException with the quoted message if the producer returns
 * null.
 */
package com.sollevia.wybx.module.message.basemsglist;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class MessageListModule_ProvidePresenterFactory implements Factory<BaseMessageListContract.MessageApiFactory> {
    private final MessageListModule module;

    public MessageListModule_ProvidePresenterFactory(MessageListModule module) {
        assert module != null;
        this.module = module;
    }

    public static Factory<BaseMessageListContract.MessageApiFactory> create(
          MessageListModule module) {
        return new MessageListModule_ProvidePresenterFactory(module);
    }

    @Override
    public BaseMessageListContract.MessageApiFactory get() {
        return checkNotNull(
              module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
