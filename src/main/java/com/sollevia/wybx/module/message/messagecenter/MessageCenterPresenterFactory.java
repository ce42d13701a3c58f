/*
 * Supplies MessageDrawerPresenter instances for dependency injection, asking the module for a
 * presenter on each get() and failing with a null-check error if it returns null.
 */
package com.sollevia.wybx.module.message.messagecenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageCenterPresenterFactory
        implements Factory<MessageDrawerPresenter> {
    private final MessageCenterListModule module;

    public MessageCenterPresenterFactory(MessageCenterListModule module) {
        // The assert only runs when JVM assertions are enabled, so otherwise a null module
        // surfaces later in get().
        assert module != null;
        this.module = module;
    }

    public static Factory<MessageDrawerPresenter> create(MessageCenterListModule module) {
        return new MessageCenterPresenterFactory(module);
    }

    @Override
    public MessageDrawerPresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
